/*
 * Runs the two requests behind Act_Introduce_List: get_list fetches the persons given access to a
 * training, and store adds a mobile number. Each shows its own wait state, runs on an IO thread
 * and delivers on the main thread. Each hides its wait before dispatching on the status code.
 * Every subscription joins one CompositeDisposable that onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Activity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Request_Store;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Loads the persons given access to a training and gives access to one more mobile number:
 * 200 is success, 401 logs out, anything else is a server failure.
 */
public class Introduce_ListPresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public Introduce_ListView introduce_listView;
    /**
     * Collects every request's subscription. Once onDestroy disposes it, anything added later is
     * disposed too, so a request started after that never calls back.
     */
    public CompositeDisposable disposable;

    public Introduce_ListPresenter(RetrofitApiInterface retrofitApiInterface, Introduce_ListView introduce_listView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.introduce_listView = introduce_listView;
        disposable = new CompositeDisposable();
    }

    public void get_list(String api_token, String uuid, String product_uuid) {
        introduce_listView.showWait();
        // subscribeOn runs the call on an IO thread and observeOn moves the callbacks to the main
        // thread, so the view methods below may touch widgets. The trailing 0 and 18 are fixed
        // arguments sent with every call.
        retrofitApiInterface.get_introduce_list(api_token, uuid, product_uuid, 0, 18)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Introduce>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Introduce> response) {
                        // The wait is hidden first, so the loader goes away whatever the code.
                        introduce_listView.removeWait();
                        // Only exactly 200 counts as success; any other 2xx code goes to
                        // onServerFailure.
                        if (response.code() == 200) {
                            introduce_listView.Response(response.body());
                        } else if (response.code() == 401) {
                            introduce_listView.SetLogOut();
                        } else {
                            // Retrofit leaves body() null for a code outside 200–299, so
                            // onServerFailure usually receives null here.
                            introduce_listView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached on a network or parsing failure; getMessage may be null.
                        introduce_listView.removeWait();
                        introduce_listView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void store(String api_token, String uuid, String product_uuid, String mobile) {
        introduce_listView.showWaitStore();
        retrofitApiInterface.store_introduce(api_token, uuid, product_uuid, mobile, 0, 18)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Request_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Request_Store> response) {
                        introduce_listView.removeWaitStore();
                        if (response.code() == 200) {
                            introduce_listView.Response_store(response.body());
                        } else if (response.code() == 401) {
                            introduce_listView.SetLogOut();
                        } else {
                            // Replies other than 200 and 401 pass a null message; the activity
                            // ignores it and shows a fixed error.
                            introduce_listView.onFailureStore(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        introduce_listView.removeWaitStore();
                        introduce_listView.onFailureStore(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void onDestroy() {
        // Cancels in-flight requests so no callback reaches a destroyed view.
        disposable.dispose();
    }
}
