/*
 * Each request first shows its wait state, then sends one Retrofit call.
 * subscribeOn(Schedulers.io()) runs the call off the main thread, and results come back on the
 * Android main thread. There onNext removes the wait state and then calls exactly one result
 * method, chosen by response.code(). Network and parsing errors reach onError instead, which also
 * removes the wait before passing on the throwable's message. Every subscription joins
 * compositeDisposable, and onDestroy disposes them all, so no callback reaches a view that is
 * gone. A disposed CompositeDisposable also disposes anything added later, so requests made after
 * onDestroy are cancelled at once.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Check_Code;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Checks the code the user typed (check_code) and loads the profile of the account it opened
 * (get_user_info), mapping each HTTP status to one ActivationView callback.
 */
public class ActivationPresenter {

    public final ActivationView activationView;
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Holds every live request so that onDestroy can cancel them together.
     */
    public CompositeDisposable compositeDisposable;

    public ActivationPresenter(ActivationView activationView, RetrofitApiInterface retrofitApiInterface) {
        this.activationView = activationView;
        this.retrofitApiInterface = retrofitApiInterface;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * 200 opens the session. 406: no code was sent to this number; 401: blocked user; 413: too
     * many wrong tries, wait; 409: too many devices; 422: wrong code; 410: the code expired.
     */
    public void CheckCode(String mobile, String country_code, String code, String device_id, String device_name,
                          String fcm_token, int type_device, int build, String mac_address, int type) {
        activationView.ShowWaitActivation();
        // The order of observeOn and subscribeOn does not matter here: subscribeOn moves the
        // request to the io scheduler wherever it appears, and observeOn moves the results to the
        // main thread.
        retrofitApiInterface.check_code(mobile, country_code, code, device_id, device_name, fcm_token, type_device, build, mac_address, type)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Check_Code>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription at once lets onDestroy cancel it even
                        // before an answer arrives.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Check_Code> response) {
                        // The wait state is removed before branching, so it is cleared for every
                        // status code.
                        activationView.RemoveWaitActivation();
                        if (response.code() == 200) {
                            activationView.CheckCode(response.body());
                        } else if (response.code() == 406) {
                            activationView.IncorrectPhone();
                        } else if (response.code() == 401) {
                            activationView.onBlockedUser();
                        } else if (response.code() == 413) {
                            // Retrofit fills body() only for 2xx codes, so for 413 the view
                            // receives null here, and any error content is left in errorBody().
                            activationView.LimitedIP(response.body());
                        } else if (response.code() == 409) {
                            activationView.LimitedDevice();
                        } else if (response.code() == 422) {
                            activationView.IncorrectCode();
                        } else if (response.code() == 410) {
                            activationView.expireCode();
                        } else {
                            // Every code not listed above ends here, including 2xx codes other
                            // than 200 and all 5xx codes.
                            activationView.OnServerFailureActivation(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        activationView.RemoveWaitActivation();
                        // getMessage() can be null for some throwables, so the view must accept a
                        // null string.
                        activationView.OnFailureActivation(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Only 200 counts as success; every other code goes to OnServerFailurShowInfo, and transport
     * errors go to OnFailureShowInfo.
     */
    public void GetInfo(String api_token, String uuid, int type) {
        activationView.ShowWaitShowInfo();
        retrofitApiInterface.get_user_info(api_token, uuid, type, 18)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Show>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Show> response) {
                        // Cleared before branching, for the same reason as in CheckCode.
                        activationView.RemoveWaitShowInfo();
                        if (response.code() == 200) {
                            activationView.GetInfo(response.body());
                        } else {
                            activationView.OnServerFailurShowInfo(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        activationView.RemoveWaitShowInfo();
                        activationView.OnFailureShowInfo(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Call this when the view is destroyed; after it, pending answers are dropped and no callback
     * is made.
     */
    public void onDestroy() {
        compositeDisposable.dispose();
    }
}
