/*
 * Loads a page of private classes and performs logout through Retrofit calls wrapped in RxJava,
 * reporting each outcome to PrivateClassView or UnauthorizedView. Work runs on the io scheduler,
 * and results are delivered on the Android main thread. Every subscription is added to one
 * CompositeDisposable. onDestroy disposes that container, which cancels pending requests; once it
 * is disposed, any subscription added later is disposed at once.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.private_class;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Ser_Private_Class;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class PrivateClassPresenter {
    public PrivateClassView privateClassView;
    public UnauthorizedView unauthorizedView;
    public RetrofitApiInterface retrofitApiInterface;
    public CompositeDisposable disposable;

    public PrivateClassPresenter(RetrofitApiInterface retrofitApiInterface, PrivateClassView privateClassView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.privateClassView = privateClassView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void Get_list(String key, String image_domain, String start_input, String end_input, int sort_type, int row_count, int page_num) {
        privateClassView.showWait();
        // The wait indicator is shown before the request and removed first in both onNext and
        // onError, so every outcome hides it. The trailing 18 is passed unchanged to the endpoint.
        retrofitApiInterface.getPrivateClasses(key, image_domain, start_input, end_input, sort_type, row_count, page_num, 18).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new Observer<Response<Ser_Private_Class>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Private_Class> response) {
                        privateClassView.removeWait();
                        // Only 200 counts as success. 401 ends the session through the
                        // unauthorized view, and any other code goes to onServerFailure, where
                        // body() is null for codes outside 2xx because Retrofit keeps those in
                        // errorBody.
                        if (response.code() == 200) {
                            privateClassView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            privateClassView.onServerFailure(response.body());
                            Log.i("LOG", "Error Code: " + response.code());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        privateClassView.removeWait();
                        privateClassView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as Get_list, but the wait state and results go to the unauthorized view's logout
     * callbacks.
     */
    public void Logout(String user_uuid, String device_id, String firebase_token, String firebase_id, int phone_number) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(user_uuid, device_id, firebase_token, firebase_id, phone_number, 18).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> ser_status_changeResponse) {
                unauthorizedView.removeWait_logout();
                // Logout succeeds only on 201; 401 and every other code go to
                // onServerFailure_logout alike.
                if (ser_status_changeResponse.code() == 201) {
                    unauthorizedView.Responce_logout(ser_status_changeResponse.body());
                } else if (ser_status_changeResponse.code() == 401) {
                    unauthorizedView.onServerFailure_logout(ser_status_changeResponse.body());
                } else {
                    unauthorizedView.onServerFailure_logout(ser_status_changeResponse.body());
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

    /**
     * Call once when the owning screen is destroyed; it cancels in-flight requests so no callback
     * reaches a view that is gone.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
