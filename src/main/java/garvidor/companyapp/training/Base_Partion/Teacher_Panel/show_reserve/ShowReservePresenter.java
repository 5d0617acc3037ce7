/*
 * Runs the reserve and logout requests for the show-reserve screen with RxJava over the Retrofit
 * interface and turns each reply into calls on the two view callbacks. Requests run on the io
 * scheduler and results arrive on the Android main thread, so the callbacks can touch views
 * directly. Every subscription is added to one CompositeDisposable, which onDestroy disposes to
 * stop callbacks once the screen is gone.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.show_reserve;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Ser_Reserve_Class;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class ShowReservePresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public ShowReserveView showReserveView;
    public UnauthorizedView unauthorizedView;
    public CompositeDisposable disposable;

    public ShowReservePresenter(RetrofitApiInterface retrofitApiService, ShowReserveView showReserveView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiService;
        this.showReserveView = showReserveView;
        this.unauthorizedView = unauthorizedView;
        // One container per presenter; after it is disposed, any subscription added to it is
        // disposed at once, so the presenter cannot be reused after onDestroy.
        this.disposable = new CompositeDisposable();
    }


    public void Get_list(String api_token, String uuid, String product_vip_uuid,int is_link) {
        // The view switches to its loading panel before the request is sent, so each load passes
        // through that state.
        showReserveView.showWait();

        retrofitApiInterface.getSingleReserve(api_token, uuid , product_vip_uuid, is_link, 18).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Reserve_Class>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                ShowReservePresenter.this.disposable.add(disposable);
            }

            @Override
            public void onNext(Response<Ser_Reserve_Class> response) {
                showReserveView.removeWait();
                // Only exactly 200 counts as success. 401 ends the session through SetLogOut, and
                // any other code, for example 404 or 500, goes to onServerFailure with whatever
                // body Retrofit returns for it.
                if (response.code() == 200) {
                    showReserveView.Response(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    showReserveView.onServerFailure(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or conversion errors, which bring no HTTP reply, still clear the loading
                // state before the failure is reported.
                showReserveView.removeWait();
                showReserveView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    public void Logout(String uuidMember, String api_token, String deviceid, String macaddres, int type) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuidMember, api_token, deviceid, macaddres, type, 18).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                ShowReservePresenter.this.disposable.add(disposable);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> response) {
                unauthorizedView.removeWait_logout();
                // Only 201 counts as a successful logout; 401 and every other code take the same
                // onServerFailure_logout path.
                if (response.code() == 201) {
                    unauthorizedView.Responce_logout(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.onServerFailure_logout(response.body());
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
        // Cancels every pending request so that no callback reaches a destroyed activity.
        disposable.dispose();
    }
}
