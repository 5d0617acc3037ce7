/*
 * Runs two network requests for a quiz screen, one to log out and one to load a single quiz, and
 * turns each HTTP result into calls on the screen's view interfaces. Each method shows a wait
 * indicator and subscribes to the Retrofit observable with the request on an IO thread and results
 * on the Android main thread. It clears the indicator on any response or error, then picks a
 * callback by status code. Every subscription is added to one shared CompositeDisposable, so
 * onDestroy cancels all requests still in flight.
 */
package garvidor.companyapp.training.Base_Partion.Quiz;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Single_QuizPresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public Single_QuizView single_View;
    /**
     * Holds each request's Disposable from onSubscribe; after onDestroy disposes it, RxJava
     * disposes anything added later at once, so the presenter is not reusable after that.
     */
    public CompositeDisposable disposable;
    public UnauthorizedView unauthorizedView;

    public Single_QuizPresenter(RetrofitApiInterface retrofitApiInterface, Single_QuizView single_View, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.single_View = single_View;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Only 201 counts as success here; every other status code, 401 included, goes to
     * onServerFailure_logout with the possibly null body, and a thrown error such as a lost
     * connection goes to onFailure_logout with its message.
     */
    public void Logout(String api_token, String uuid,String deviceId,String macAddress,int typeDevice) {
        unauthorizedView.showWait_logout();

        // subscribeOn moves the request onto the IO scheduler wherever it sits in the chain, while
        // observeOn makes the Observer callbacks below run on the main thread, where view updates
        // have to happen.
        retrofitApiInterface.logout(api_token, uuid,deviceId,macAddress,typeDevice,18)
                .observeOn(AndroidSchedulers.mainThread())

                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        if (response.code()==201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if ((response.code()==401)) {
                            unauthorizedView.onServerFailure_logout(response.body());
                        }else {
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
    /**
     * Unlike Logout, success here is 200, and a 401 asks unauthorizedView to log the user out
     * instead of reporting a failure to single_View.
     */
    public void get_single(String api_token, String uuid, int test_id,int type_test) {
        single_View.showWait();
        retrofitApiInterface.getsingleQuiz(api_token, uuid,test_id,type_test,18)
                .observeOn(AndroidSchedulers.mainThread())

                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Single_Quiz>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Single_Quiz> response) {
                        single_View.removeWait();
                        if (response.code()==200) {
                            single_View.Response(response.body());
                        } else if ((response.code()==401)){
                           unauthorizedView.SetLogOut();
                        }else {
                            single_View.onServerFailure(response.body());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        single_View.removeWait();
                        single_View.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Call this when the screen goes away, so a late response cannot reach a destroyed view.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
