/*
 * Runs the product page's two server calls, fetching one product and logging out, and routes each
 * result to a callback interface. Each call shows a wait state, runs the request on an io thread
 * and delivers results on the main thread. Each call also adds its subscription to one shared
 * CompositeDisposable, which onDestroy disposes. Product results go to the ShopProductSingleView,
 * while logout results go to the UnauthorizedView.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Activity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Loads one shop product (get_single_shop) for its page. A 401 goes to UnauthorizedView.
 */
public class ShopProductSinglePresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public ShopProductSingleView view;
    public UnauthorizedView unauthorizedView;
    /**
     * Both requests share this. Once onDestroy has disposed it, RxJava disposes any subscription
     * added later at once, so calls made after onDestroy never report back.
     */
    public CompositeDisposable compositeDisposable;

    public ShopProductSinglePresenter(RetrofitApiInterface retrofitApiInterface, ShopProductSingleView view, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.view = view;
        this.unauthorizedView = unauthorizedView;
        compositeDisposable = new CompositeDisposable();
    }

    public void Get_Product(String api_token, String uuid, String product_uuid) {
        // The wait shown here is removed only in onNext or onError, not in onComplete.
        view.showWait();
        // The order of observeOn and subscribeOn does not matter here: the request runs on
        // Schedulers.io and every callback below runs on the Android main thread.
        retrofitApiInterface.get_single_shop(api_token, uuid, product_uuid, 18)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products_Single>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products_Single> response) {
                        view.removeWait();
                        // Only 200 counts as success; another 2xx code such as 201 takes the
                        // server-failure branch. Retrofit's body() returns null for codes outside
                        // 200–299, so onServerFailure must accept null.
                        if (response.code() == 200) {
                            view.Response(response.body());
                        } else if (response.code() == 401) {
                            // The wait is already removed here, and no product callback follows
                            // for this request.
                            unauthorizedView.SetLogOut();
                        } else {
                            view.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.removeWait();
                        // Network and parsing errors land here with only the message, and
                        // e.getMessage() may be null.
                        view.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** Success is 201, as for every logout. */
    public void Logout(String uuid, String api_token, String device_id, String mac, int type) {
        // The logout uses its own wait callbacks on unauthorizedView, separate from the product
        // page's showWait and removeWait.
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac, type, 18)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        // Any code but 201, including 200, goes to onServerFailure_logout, where
                        // body() is null for codes outside 200–299.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void onDestroy() {
        // This cancels any request still pending. The presenter cannot be reused afterwards
        // because the composite stays disposed.
        compositeDisposable.dispose();
    }
}
