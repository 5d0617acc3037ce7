/*
 * Wraps one Retrofit payment call in RxJava and reports back through Dialog_CodeoffView. The
 * online and wallet paths differ only in the endpoint, so both feed send. Every request adds its
 * subscription to one CompositeDisposable, which onDestroy clears.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Request_Store;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Sends a payment (online gateway or wallet, with an optional discount code) of a course, file,
 * training, motivation or reserve: 200 is the server's answer, 401 logs out, anything else is a
 * server failure.
 */
public class Dialog_CodeoffPresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public Dialog_CodeoffView dialog_codeoffView;
    public CompositeDisposable disposable;

    public Dialog_CodeoffPresenter(RetrofitApiInterface retrofitApiInterface, Dialog_CodeoffView dialog_codeoffView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.dialog_codeoffView = dialog_codeoffView;
        disposable = new CompositeDisposable();
    }

    public void payment_online(String api_token, String uuid, String uuid_value, String type_param, String price, String discount_code, String product_uuid) {
        // Both endpoints receive the same fixed trailing arguments, 0 and 18.
        send(retrofitApiInterface.payment_online(api_token, uuid, uuid_value, type_param, price, discount_code, product_uuid, 0, 18));
    }

    public void payment_wallet(String api_token, String uuid, String uuid_value, String type_param, String price, String discount_code, String product_uuid) {
        send(retrofitApiInterface.payment_wallet(api_token, uuid, uuid_value, type_param, price, discount_code, product_uuid, 0, 18));
    }

    /**
     * The request runs on the io scheduler and its result is delivered on the main thread, where
     * the view may be touched.
     */
    private void send(Observable<Response<Ser_Request_Store>> call) {
        // Shown before subscribing and removed in both onNext and onError, so the wait state ends
        // with the request whether it succeeds or fails.
        dialog_codeoffView.showWait();
        call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Request_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Request_Store> response) {
                        dialog_codeoffView.removeWait();
                        // Because the call yields Retrofit's Response, HTTP error statuses arrive
                        // here rather than in onError; only 200 is treated as an answer, so any
                        // other 2xx also counts as a failure.
                        if (response.code() == 200) {
                            dialog_codeoffView.Response_payment(response.body());
                        } else if (response.code() == 401) {
                            dialog_codeoffView.SetLogOut();
                        } else {
                            // For a non-2xx status Retrofit's body() is null, so the view receives
                            // null in that case.
                            dialog_codeoffView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog_codeoffView.removeWait();
                        dialog_codeoffView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void onDestroy() {
        // After this the CompositeDisposable disposes any subscription added to it at once, so a
        // payment started afterwards is dropped.
        disposable.dispose();
    }
}
