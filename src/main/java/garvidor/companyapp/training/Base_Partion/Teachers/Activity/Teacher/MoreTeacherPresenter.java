/*
 * Requests a page of teachers and sends logout through the Retrofit interface, passing results to
 * MoreTeacherView or UnauthorizedView. Work is done on the io scheduler and results are delivered
 * on the Android main thread. Subscriptions are collected in a shared CompositeDisposable, which
 * onDestroy disposes. A 401 on the teacher request is passed to SetLogOut on the unauthorized
 * view.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class MoreTeacherPresenter {

    public MoreTeacherView moreTeacherView;
    public UnauthorizedView unauthorizedView;

    public RetrofitApiInterface retrofitApiInterface;
    public CompositeDisposable disposable;

    public MoreTeacherPresenter(RetrofitApiInterface api, MoreTeacherView moreTeacherView,UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = api;
        this.moreTeacherView = moreTeacherView;
        this.unauthorizedView = unauthorizedView;

        disposable = new CompositeDisposable();
    }

    /**
     * pagging is the 1-based page number from the activity. showWait runs before the call, and
     * every result path calls removeWait first.
     */
    public void Get_Teacher(int pagging,int type)
    {
        moreTeacherView.showWait();

        // subscribeOn moves the network call to the io pool wherever it sits in the chain;
        // observeOn brings onNext and onError back to the main thread for view updates.
        retrofitApiInterface.moreteacher(pagging,type,18).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Teacher>>() {
            @Override
            public void onSubscribe(Disposable d) {disposable.add(d);}
            @Override
            public void onNext(Response<Ser_Teacher> response) {
                moreTeacherView.removeWait();
                // 200 delivers the body to Responce, 401 triggers logout, and any other status
                // goes to onServerFailure, where Retrofit's body() is null.
                if (response.code() == 200) {
                    moreTeacherView.Responce(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else
                    moreTeacherView.onServerFailure(response.body());
            }

            @Override
            public void onError(Throwable e) {
                // Network or parsing failures end here with no HTTP status; the view shows a retry
                // option.
                moreTeacherView.removeWait();
                moreTeacherView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {}
        });
    }

    /**
     * Success is 201 only. 401 and every other status take the same server-failure callback, and
     * onError goes to onFailure_logout.
     */
    public void Logout(String uuid,String api_token, String deviceID,String mac_address,int type) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid,api_token, deviceID,mac_address,type,18).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {disposable.add(d);}
                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        if (response.code() == 201)
                            unauthorizedView.Responce_logout(response.body());
                        else if (response.code() == 401)
                            unauthorizedView.onServerFailure_logout(response.body());
                        else
                            unauthorizedView.onServerFailure_logout(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    /**
     * Disposing cancels pending requests so their callbacks no longer reach the views.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
