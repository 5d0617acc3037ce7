/*
 * Fetches the signed-in user's payments list over Retrofit and passes each answer to
 * MyPaymentsView, or to UnauthorizedView when the session has expired. GetPayments shows the wait
 * state, runs the request on the io scheduler and delivers the result on the main thread. There
 * the wait is removed before any outcome is reported. Every subscription joins one
 * CompositeDisposable, so onDestroy must be called when the page goes away to stop callbacks from
 * reaching a view that no longer exists.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Payments;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Loads the user's payments (get_my_payments): 200 the list, 401 the session is gone.
 */
public class MyPaymentsPresenter {

    public RetrofitApiInterface retrofitApiInterface;
    public MyPaymentsView myPaymentsView;
    public UnauthorizedView unauthorizedView;
    /**
     * Holds the subscriptions of all requests. Once it is disposed, RxJava also disposes anything
     * added to it later, so the presenter cannot be reused after onDestroy.
     */
    public CompositeDisposable compositeDisposable;

    public MyPaymentsPresenter(RetrofitApiInterface retrofitApiInterface, MyPaymentsView myPaymentsView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.myPaymentsView = myPaymentsView;
        this.unauthorizedView = unauthorizedView;
        this.compositeDisposable = new CompositeDisposable();
    }

    public void GetPayments(String uuid, String api_token) {
        myPaymentsView.showWait();
        // The request runs on the io scheduler and its answer is observed on the main thread,
        // where the view methods below may touch widgets.
        retrofitApiInterface.get_my_payments(uuid, api_token, 0, 18)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Payments>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Payments> response) {
                        myPaymentsView.removeWait();
                        // Any status other than 200 and 401, for example 500, reaches
                        // onServerFailure. Retrofit leaves body() null for non-2xx answers, so the
                        // view receives null there.
                        if (response.code() == 200) {
                            myPaymentsView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            myPaymentsView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        myPaymentsView.removeWait();
                        myPaymentsView.onFailure(e.getMessage());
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
