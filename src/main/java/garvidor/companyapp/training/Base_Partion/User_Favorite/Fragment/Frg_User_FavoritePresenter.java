/*
 * Requests one page of the user's favourites for a given type and passes the outcome to the page's
 * view. Get_List shows the wait state, sends the request on the IO scheduler and delivers the
 * result on the main thread. It then sorts the outcome by status code into the list, logout or a
 * failure message. Every subscription goes into one composite, which onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment;

import android.app.Activity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.DefaultStaticMethodsView;

/**
 * Loads the user's favourites of one kind (the tab's type). Like UserFavoritePresenter,
 * a 401 logs out and other failures go to the screen's DefaultStaticMethodsView.
 */
public class Frg_User_FavoritePresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public Frg_User_FavoriteView view;
    public DefaultStaticMethodsView defaultStaticMethodsView;
    public Activity context;
    public CompositeDisposable compositeDisposable;

    public Frg_User_FavoritePresenter(RetrofitApiInterface retrofitApiInterface, Frg_User_FavoriteView view,
                                      DefaultStaticMethodsView defaultStaticMethodsView, Activity context) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.view = view;
        this.defaultStaticMethodsView = defaultStaticMethodsView;
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Each call starts a new request without cancelling an earlier one, and all of them are held
     * in the same composite.
     */
    public void Get_List(String api_token, String uuid, String type) {
        // The wait state is shown before the request, and every outcome removes it first.
        view.showWait();
        retrofitApiInterface.get_list_favorite(api_token, uuid, type, 18)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Storing the subscription is what lets onDestroy cancel a pending
                        // request.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products> response) {
                        view.removeWait();
                        // Only 200 reaches the view, and the body may be null there; the view
                        // handles that case. A 401 logs the user out, and any other code, such as
                        // 500, counts as a server failure.
                        if (response.code() == 200)
                            view.Response(response.body());
                        else if (response.code() == 401)
                            defaultStaticMethodsView.SetLogOut(context);
                        else defaultStaticMethodsView.onServerFailure(context);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error with no response, such as a network or parsing failure, goes to
                        // the general failure handler rather than the server-failure one.
                        view.removeWait();
                        defaultStaticMethodsView.onFailure(context);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void onDestroy() {
        // A disposed composite cannot be used again, so Get_List should not be called after this.
        compositeDisposable.dispose();
    }
}
