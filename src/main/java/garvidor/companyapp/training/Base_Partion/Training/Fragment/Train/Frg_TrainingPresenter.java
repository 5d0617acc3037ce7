/*
 * Each public call shows its own wait state, sends a Retrofit request on the io scheduler, and on
 * the main thread clears that wait state before routing the response. Course loading, the
 * favourite request and the consultation request each have their own wait and failure callbacks on
 * Frg_TrainingView, so they can run side by side without hiding each other's spinners. A 401 from
 * any of these calls goes to UnauthorizedView, which also owns the logout request and its
 * callbacks. All subscriptions share one CompositeDisposable, which onDestroy clears.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Request_Store;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Runs the training page's calls (the training with one page of its courses, favourite toggle,
 * consultation request, logout) and routes each HTTP status to the view: 200 (201 for logout) is
 * success, 401 logs out, anything else is a server failure.
 */
public class Frg_TrainingPresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public Frg_TrainingView frg_trainingView;
    public FragmentActivity context;
    /**
     * Receives every 401 from the three page calls, plus the whole logout exchange.
     */
    public UnauthorizedView unauthorizedView;
    /**
     * Holds every request's subscription so onDestroy can cancel them together.
     */
    public CompositeDisposable disposable;

    public Frg_TrainingPresenter(RetrofitApiInterface retrofitApiInterface, Frg_TrainingView frg_trainingView, FragmentActivity context, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.frg_trainingView = frg_trainingView;
        this.context = context;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * page selects which page of courses comes back with the training; type and device_type pass
     * straight through, together with the fixed trailing 18.
     */
    public void get_list_course(String api_token, String uuid, String product_uuid, int page, int type, int device_type) {
        frg_trainingView.showWait();
        // Results are observed on the main thread because the view methods touch the UI;
        // subscribeOn puts the request on the io scheduler wherever it sits in the chain.
        retrofitApiInterface.get_training_single(api_token, uuid, product_uuid, page, type, device_type, 18)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products_Single>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products_Single> response) {
                        // Cleared before branching, so the spinner goes away on every outcome,
                        // including a 401.
                        frg_trainingView.removeWait();
                        // Only 200 counts as success; with a Response wrapper, HTTP errors arrive
                        // here rather than in onError.
                        if (response.code() == 200) {
                            frg_trainingView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // For non-2xx statuses Retrofit's body() is null, so the view gets
                            // null; a 2xx other than 200 passes its body.
                            frg_trainingView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        frg_trainingView.removeWait();
                        frg_trainingView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends the favourite request for this training; the result is whatever the server reports in
     * the body handed to Favorite_Store.
     */
    public void set_favotite(String api_token, String uuid, String product_uuid, int type, int device_type) {
        // Uses the favourite's own wait pair, so the page's main loading state is left alone.
        frg_trainingView.showWaitFav();
        retrofitApiInterface.set_favorite_training(api_token, uuid, product_uuid, type, device_type, 18)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Favorite_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Favorite_Store> response) {
                        frg_trainingView.removeWaitFav();
                        if (response.code() == 200) {
                            frg_trainingView.Favorite_Store(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            frg_trainingView.onServerFailureFav(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        frg_trainingView.removeWaitFav();
                        frg_trainingView.onFailureFav(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Follows the same pattern as the other calls but takes no type argument.
     */
    public void consultationRequest(String api_token, String uuid, String product_uuid, int device_type) {
        // The consultation request has its own wait pair, separate from the page and favourite
        // states.
        frg_trainingView.showWaitConsultationRequest();
        retrofitApiInterface.consultation_request(api_token, uuid, product_uuid, device_type, 18)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Request_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Request_Store> response) {
                        frg_trainingView.removeWaitConsultationRequest();
                        if (response.code() == 200) {
                            frg_trainingView.Response_consultationRequest(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            frg_trainingView.onServerFailureConsultationRequest(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        frg_trainingView.removeWaitConsultationRequest();
                        frg_trainingView.onFailureConsultationRequest(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Everything here goes through unauthorizedView's own wait pair and callbacks;
     * frg_trainingView takes no part.
     */
    public void Logout(String uuid, String api_token, String deviceId, String macAddress, int typeDevice) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, deviceId, macAddress, typeDevice, 18)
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
                        // A 401 here means the session is already gone; it goes to the failure
                        // callback (which logs out locally) rather than SetLogOut, which would send
                        // this request again and again.
                        if (response.code() == 201) {
                            // Only 201 counts as success for logout, unlike the 200 the other
                            // calls expect.
                            unauthorizedView.Responce_logout(response.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        // Network or parsing failures of the logout request also end its wait
                        // state before reporting.
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void onDestroy() {
        // Cancels every kind of pending request at once; after this any new subscription is
        // disposed as soon as it is added.
        disposable.dispose();
    }
}
