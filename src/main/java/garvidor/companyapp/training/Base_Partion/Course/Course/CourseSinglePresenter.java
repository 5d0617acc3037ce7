/*
 * Sends two Retrofit requests, logout and setPercentFile. Each runs on the io scheduler and
 * delivers on the Android main thread, where the HTTP status code picks a callback on one of the
 * two views held here. Every subscription's Disposable joins one CompositeDisposable, and
 * onDestroy disposes it so no callback fires afterwards. Logout reports only to unauthorizedView.
 * setPercentFile reports to courseView, except that a 401 goes to unauthorizedView.SetLogOut.
 */
package garvidor.companyapp.training.Base_Partion.Course.Course;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_CourseSingleView;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class CourseSinglePresenter {

    public Context contInst;
    public UnauthorizedView unauthorizedView;
    public ClsSharedPreference sharedPreference;
    public Act_CourseSingleView courseView;
    /**
     * Shared by both requests. Once onDestroy has disposed it, RxJava disposes any Disposable
     * added later straight away, so calls made after onDestroy are cancelled as soon as they
     * subscribe.
     */
    public CompositeDisposable disposable;

    public RetrofitApiInterface retrofitApiInterface;

    public CourseSinglePresenter(RetrofitApiInterface retrofitApiInterface, Act_CourseSingleView courseView, Context contInst, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.courseView = courseView;
        this.unauthorizedView = unauthorizedView;
        this.sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        this.disposable = new CompositeDisposable();
    }

    public void Logout(String uuid, String api_token, String device_uuid, String mac_address,int code_activation) {
        unauthorizedView.showWait_logout();
        // The wait indicator is shown before the request, and both onNext and onError remove it,
        // so it never stays up after a response or an error.
        retrofitApiInterface.logout(uuid, api_token, device_uuid, mac_address, code_activation, 18).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {

                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> value) {
                unauthorizedView.removeWait_logout();
                // Only 201 counts as a successful logout. A 401 and any other code both go to
                // onServerFailure_logout, and for a non-2xx response Retrofit's body() is null.
                if (value.code() == 201) {
                    unauthorizedView.Responce_logout(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.onServerFailure_logout(value.body());
                } else {
                    unauthorizedView.onServerFailure_logout(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Reached for exceptions such as network failures, not for HTTP error codes, which
                // arrive in onNext.
                unauthorizedView.removeWait_logout();
                unauthorizedView.onFailure_logout(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Call from the owning view's teardown so that late responses do not touch a destroyed view.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    public void setPercentFile(String api_token, String uuid_user, String uuid) {
        courseView.showWaitPercent();
        retrofitApiInterface.setPercentFile(api_token, uuid_user, uuid, 0, 18).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Message_Store>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Message_Store> value) {
                courseView.removeWaitPercent();
                // Unlike logout, success here is 200. A 401 skips courseView and asks
                // unauthorizedView to log the user out.
                if (value.code() == 200) {
                    courseView.ResponsePercent(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    courseView.onServerFailurePercent(value.body());
                }

            }

            @Override
            public void onError(Throwable e) {

                courseView.removeWaitPercent();
                courseView.onFailurePercent(e.getMessage());

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
