/*
 * Loads the favorite tab list from the API and turns it into pager pages for the favorites screen.
 * Get_TabsFav sends the request and reports back through the view. On success the view returns the
 * data to OnCreateOrders, which builds one model and one new Frg_User_Favorite per entry and hands
 * the list back. Every subscription goes into one CompositeDisposable, which onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Activity;

import android.app.Activity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Model.UserFavoriteViewPagerModel;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.DefaultStaticMethodsView;

public class UserFavoritePresenter {
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * This holds the fragment created last in pagerModelList, and that fragment is the one given
     * the full list.
     */
    public Frg_User_Favorite frg_user_favorite;
    public CompositeDisposable compositeDisposable;
    public DefaultStaticMethodsView defaultStaticMethodsView;

    public UserFavoriteView userFavoriteView;
    public Activity context;

    public UserFavoritePresenter(RetrofitApiInterface retrofitApiInterface,
                                 UserFavoriteView userFavoriteView, DefaultStaticMethodsView defaultStaticMethodsView, Activity context) {
        this.userFavoriteView = userFavoriteView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.defaultStaticMethodsView = defaultStaticMethodsView;

        this.context = context;
        compositeDisposable = new CompositeDisposable();

    }


    /**
     * Each entry maps its description to the tab title and its title to the type. For example,
     * three entries give three models, three new fragments, and only the third fragment receives
     * the list of three.
     */
    private List<UserFavoriteViewPagerModel> pagerModelList(List<Obj_Data> data) {
        List<UserFavoriteViewPagerModel> pagerModelList = new ArrayList<>();
        for (Obj_Data d : data) {
            UserFavoriteViewPagerModel pagerModel = new UserFavoriteViewPagerModel();
            pagerModel.setTitle(d.getDescription());
            pagerModel.setType(d.getTitle());
            pagerModel.setF_uuid(d.getUuid());
            pagerModel.setFragment(frg_user_favorite = new Frg_User_Favorite());
            pagerModelList.add(pagerModel);
        }
        // With empty data no fragment is created, so no fragment receives the list.
        if (!pagerModelList.isEmpty())
            frg_user_favorite.getList(pagerModelList);
        return pagerModelList;
    }

    public void Get_TabsFav() {
        userFavoriteView.showWait();
        Observable<Response<Ser_Products>> observable = retrofitApiInterface.
                get_tablayout_favotire(0, 18);
        // subscribeOn(io) sends the network call off the main thread, and observeOn(mainThread)
        // delivers the callbacks where views can be changed.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new Observer<Response<Ser_Products>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products> product) {
                        // Loading is hidden before the status check, so it is cleared for every
                        // HTTP code.
                        userFavoriteView.removeWait();
                        // 200 passes the body to the view, 401 logs the user out, and any other
                        // code is reported as a server failure.
                        if (product.code() == 200)
                            userFavoriteView.Response(product.body());
                        else if (product.code() == 401)
                            defaultStaticMethodsView.SetLogOut(context);
                        else defaultStaticMethodsView.onServerFailure(context);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing errors arrive here instead of onNext, and they are
                        // shown as a general failure after loading is hidden.
                        userFavoriteView.removeWait();
                        defaultStaticMethodsView.onFailure(context);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void OnCreateOrders(List<Obj_Data> data) {
        // Observable.just evaluates its argument immediately, so the models and fragments are
        // built on the calling thread before subscribeOn has any effect.
        Observable.just(pagerModelList(data)).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<List<UserFavoriteViewPagerModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);

            }

            @Override
            public void onNext(List<UserFavoriteViewPagerModel> userFavoriteViewPagerModel) {
                userFavoriteView.OnCreateFrags(userFavoriteViewPagerModel);

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void onDestroy() {
        // Disposing cancels requests still in flight. Any subscription added to this container
        // afterward is disposed at once, so the presenter cannot be reused after this call.
        compositeDisposable.dispose();
    }
}
