/*
 * Fetches one motivation list over Retrofit and routes the outcome to the screen. Get_List shows
 * the wait and runs the request on the io scheduler, then delivers the result on the main thread,
 * where every path first removes the wait. Subscriptions collect in one CompositeDisposable that
 * onDestroy disposes, which stops later callbacks from reaching a screen that is gone.
 */
package garvidor.companyapp.training.Base_Partion.Motivation.Category_Motivation;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Loads a motivation list for CategoryMotivationView: the categories (product_uuid "") or the packs
 * of one category. A 401 (the session is no longer valid) goes to the unauthorized view.
 */
public class CategoryMotivationPresenter {

    public RetrofitApiInterface retrofitApiInterface;
    public CategoryMotivationView categoryMotivationView;
    public UnauthorizedView unauthorizedView;
    public CompositeDisposable disposable;

    public CategoryMotivationPresenter(RetrofitApiInterface api, CategoryMotivationView categoryMotivationView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = api;
        this.categoryMotivationView = categoryMotivationView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void Get_List(String api_token, String uuid, String product_uuid, int type) {
        categoryMotivationView.showWait();
        // The last argument, 18, is sent with every call. subscribeOn picks the io scheduler for
        // the call itself, and observeOn moves the callbacks to the main thread, whatever their
        // order in the chain.
        retrofitApiInterface.get_motivation_list(api_token, uuid, product_uuid, type, 18)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Once onDestroy has disposed the composite, an added disposable is
                        // disposed at once, so a Get_List after onDestroy shows the wait and never
                        // removes it.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products> response) {
                        categoryMotivationView.removeWait();
                        // Only an exact 200 counts as success. For codes outside 200–299
                        // Retrofit's body() is null, so onServerFailure may receive null.
                        if (response.code() == 200)
                            categoryMotivationView.Response(response.body());
                        else if (response.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            categoryMotivationView.onServerFailure(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        categoryMotivationView.removeWait();
                        categoryMotivationView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void onDestroy() {
        disposable.dispose();
    }
}
