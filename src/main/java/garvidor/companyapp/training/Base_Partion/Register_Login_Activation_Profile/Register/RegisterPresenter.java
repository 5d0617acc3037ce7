/*
 * Sends the registration form to update_user on an IO thread and hands the reply back on the main
 * thread as a RegisterView callback, with ShowWait and RemoveWait around the request. Every
 * subscription goes into compositeDisposable, which onDestroy disposes so no callback reaches a
 * destroyed view.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Registers the name and family of a new account (update_user) and maps the HTTP status of the
 * reply to one RegisterView callback.
 */
public class RegisterPresenter {

    public final RegisterView registerView;
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Once disposed, an RxJava CompositeDisposable disposes anything added later, so a Register
     * call after onDestroy never delivers a result.
     */
    public CompositeDisposable compositeDisposable;

    public RegisterPresenter(RegisterView registerView, RetrofitApiInterface retrofitApiInterface) {
        this.registerView = registerView;
        this.retrofitApiInterface = retrofitApiInterface;
        compositeDisposable = new CompositeDisposable();
    }

    /** 200 registered; 406 the name or family is missing; 401 the session is gone. */
    public void Register(String uuid, String api_token, String name, String family) {
        registerView.ShowWait();
        // The order of observeOn and subscribeOn doesn't matter here: the call runs on io and the
        // callbacks run on the main thread.
        retrofitApiInterface.update_user(uuid, api_token, name, family, 0, 18)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Update>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Update> response) {
                        registerView.RemoveWait();
                        // Only 200 counts as success; another 2xx such as 201 falls through to
                        // OnServerFailure.
                        if (response.code() == 200) {
                            registerView.Response(response.body());
                        } else if (response.code() == 406) {
                            registerView.IncorrectName();
                        } else if (response.code() == 401) {
                            registerView.SetLogOut();
                        } else {
                            // Retrofit's body() is null for non-2xx replies, so for example a 500
                            // passes null to OnServerFailure.
                            registerView.OnServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        registerView.RemoveWait();
                        // getMessage() may be null, for example for an exception built without a
                        // message.
                        registerView.OnFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onDestroy() {
        compositeDisposable.dispose();
    }
}
