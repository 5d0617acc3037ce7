/*
 * Fetches reserve-class data and performs logout through the Retrofit API as RxJava calls. The
 * work runs on the io scheduler and results arrive on the main thread, where each HTTP status is
 * routed to a view callback. Both calls add their subscription to one shared CompositeDisposable.
 * onDestroy disposes it, which stops callbacks still pending. A 401 on the fetch asks
 * unauthorizedView to log out rather than reporting an error.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.reserve_class;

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

public class Reserve_Class_Presenter {
    public RetrofitApiInterface retrofitApiInterface;
    public CompositeDisposable disposable;
    public ReserveClassView reserveClassView;
    public UnauthorizedView unauthorizedView;

    public Reserve_Class_Presenter(RetrofitApiInterface retrofitApiInterface, ReserveClassView reserveClassView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.reserveClassView = reserveClassView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Pairs showWait with exactly one removeWait, from onNext or onError, so the wait indicator is
     * always hidden once the request ends.
     */
    public void Get_list(String token, String user_id, String class_id, int page) {
        reserveClassView.showWait();
        retrofitApiInterface.get_reserve_Classs(token, user_id, class_id, page, 18)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Reserve_Class>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Tracking the subscription lets onDestroy cancel it so no callback reaches a
                // destroyed view.
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Reserve_Class> result) {
                reserveClassView.removeWait();
                // Only 200 counts as success here. A 201 with a body goes to onServerFailure, and
                // for error statuses such as 500 Retrofit's body() is null, so onServerFailure
                // receives null.
                if (result.code() == 200) {
                    reserveClassView.Response(result.body());
                } else if (result.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    reserveClassView.onServerFailure(result.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                reserveClassView.removeWait();
                reserveClassView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Uses the logout wait callbacks on unauthorizedView rather than reserveClassView, so the
     * logout flow has its own indicator.
     */
    public void Logout(String token,String user_id,String firebase_id,String device,int type){
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(token,user_id,firebase_id,device,type,18)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> ser_statusBodyResponse) {
                unauthorizedView.removeWait_logout();
                // Logout success is 201, not 200 as in Get_list; every other status, including
                // 401, reaches onServerFailure_logout, usually with a null body.
                if (ser_statusBodyResponse.code()==201){
                    unauthorizedView.Responce_logout(ser_statusBodyResponse.body());
                }
                else if (ser_statusBodyResponse.code()==401){
                    unauthorizedView.onServerFailure_logout(ser_statusBodyResponse.body());
                } else
                    unauthorizedView.onServerFailure_logout(ser_statusBodyResponse.body());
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
        // A disposed CompositeDisposable immediately disposes anything added later, so calls made
        // after this never deliver results.
        disposable.dispose();
    }
}
