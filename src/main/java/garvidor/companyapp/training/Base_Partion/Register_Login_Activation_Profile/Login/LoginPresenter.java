/*
 * Sends a phone-number login request off the main thread and turns the HTTP status of the reply
 * into calls on the LoginView. login() shows the wait indicator, subscribes on the io scheduler
 * and delivers the result on the main thread. There the indicator is removed before any outcome
 * callback. Each subscription joins a shared CompositeDisposable that onDestroy() disposes, so an
 * in-flight reply no longer reaches the view after the screen is gone.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class LoginPresenter  {

    public final LoginView loginView;
    public RetrofitApiInterface retrofitApiInterface;
    public Context context;
    public CompositeDisposable compositeDisposable;


    public LoginPresenter(LoginView loginView, RetrofitApiInterface retrofitApiInterface) {
        this.loginView = loginView;
        this.retrofitApiInterface = retrofitApiInterface;
        // Created once per presenter; after onDestroy() disposes it, any later login()
        // subscription is disposed as soon as it is added.
        compositeDisposable = new CompositeDisposable();


    }

    public void login(String phone, String code, String device_id, String token, int flag) {
        loginView.ShowWait();
        // Wrapping the body in Response means non-2xx replies arrive in onNext with their status
        // code instead of reaching onError.
        retrofitApiInterface.store_number(code, phone, device_id, token, flag, 18).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);

            }

            @Override
            public void onNext(Response<Ser_Status_Change> responseObj) {
                loginView.RemoveWait();
                if(responseObj.code()==406) {
                    loginView.IncorrectPhone();

                }else  if(responseObj.code()==413) {
                    loginView.limitedUser();

                }else  if(responseObj.code()==401) {
                    loginView.onBlockedUser();

                }  else  if(responseObj.code()==201) {
                    // Only a 201 passes the body on as success; a 200 or any status not listed
                    // here falls through to OnServerFailure in the final branch.
                    loginView.Response(responseObj.body());

                }else if(responseObj.code()==409){
                    loginView.onBlockedDevice();
                }else if(responseObj.code()==502){
                    loginView.failure_Sending_Sms();
                }else if(responseObj.code()==500){
                    // For non-2xx replies Retrofit fills errorBody() rather than body(), so the
                    // value passed here may be null.
                    loginView.OnServerFailure(responseObj.body());
                }
                else{
                    loginView.OnServerFailure(responseObj.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                loginView.RemoveWait();
                // Reached for failures with no HTTP status at all, such as no connection or a
                // timeout; the wait indicator is removed first here as well.
                loginView.OnFailure(e.getMessage());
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
