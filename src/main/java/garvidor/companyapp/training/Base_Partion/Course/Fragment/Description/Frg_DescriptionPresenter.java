/*
 * Fetches a course's description, sets the course's favourite status and logs the user out, each
 * as one Retrofit Rx call whose outcome is routed to a view callback. Every request runs on the io
 * scheduler, delivers on the main thread and adds its Disposable to the shared
 * CompositeDisposable, which onDestroy disposes to cancel whatever is still pending. The course
 * and favourite calls hand a 401 to UnauthorizedView.SetLogOut, while Logout reports to the same
 * UnauthorizedView through its own wait and result callbacks.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Description;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Presenter of the description tab of the course page: the course and its favourite. Requests run
 * on the io scheduler and report on the main thread.
 */
public class Frg_DescriptionPresenter {

    public Context contInst;
    public UnauthorizedView unauthorizedView;
    public ClsSharedPreference sharedPreference;
    public Frg_DescriptionView descriptionView;
    /**
     * Holds every request's subscription. Once onDestroy has disposed it, any Disposable added
     * later is disposed at once, so a request started after that never delivers.
     */
    public CompositeDisposable disposable;

    public RetrofitApiInterface retrofitApiInterface;

    public Frg_DescriptionPresenter(RetrofitApiInterface retrofitApiInterface, Frg_DescriptionView descriptionView, Context contInst, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.descriptionView = descriptionView;
        this.unauthorizedView = unauthorizedView;
        this.sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        this.disposable = new CompositeDisposable();
    }

    public void get_list_course(String api_token, String uuid, String product_uuid, int page, int list_type, int type) {
        // The wait shown here is hidden in both onNext and onError. It stays up only while the
        // request is pending, or if the subscription is disposed before an answer arrives.
        descriptionView.showWait();
        // subscribeOn takes effect wherever it sits in the chain, so the network call runs on io
        // even though observeOn comes first. The callbacks below run on the main thread and may
        // touch views.
        retrofitApiInterface.get_course_description(api_token, uuid, product_uuid, page, list_type, type, 18).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Products_Single>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Products_Single> value) {
                descriptionView.removeWait();
                // Only exactly 200 counts as success. Any other code, other 2xx codes included,
                // goes to onServerFailure, and Retrofit's body() is null for non-2xx codes, so the
                // view must accept a null response there.
                if (value.code() == 200) {
                    descriptionView.GetCourse(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    descriptionView.onServerFailure(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                descriptionView.removeWait();
                // Network and parsing errors land here. getMessage() can be null, so onFailure
                // must cope with a null message.
                descriptionView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void set_favotite(String api_token, String uuid, String product_uuid, int status, int type) {
        // The Fav wait and failure callbacks are separate from the course ones, so a favourite
        // toggle can overlap a course load without either hiding the other's indicator.
        descriptionView.showWaitFav();
        retrofitApiInterface.set_favorite_course(api_token, uuid, product_uuid, status, type, 18).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Favorite_Store>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Favorite_Store> value) {
                descriptionView.removeWaitFav();
                if (value.code() == 200) {
                    descriptionView.SetFavorite(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    descriptionView.onServerFailureFav(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                descriptionView.removeWaitFav();
                descriptionView.onFailureFav(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void Logout(String uuid, String api_token, String device_uuid, String mac_address, int type) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_uuid, mac_address, type, 18).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> value) {
                unauthorizedView.removeWait_logout();
                // Logout succeeds only on 201, unlike the 200 the other calls expect. A 401 and
                // every other code are both reported through onServerFailure_logout.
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
                unauthorizedView.removeWait_logout();
                unauthorizedView.onFailure_logout(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void onDestroy() {
        // Cancels all pending requests, after which none of their callbacks run. A disposed
        // CompositeDisposable cannot be reused, so the presenter should be dropped together with
        // its view.
        disposable.dispose();
    }
}
