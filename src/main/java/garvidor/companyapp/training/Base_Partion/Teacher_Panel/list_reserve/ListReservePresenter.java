/*
 * Fetches the teacher's reservation list and performs logout through Retrofit, running each
 * request on the io scheduler and delivering results on the Android main thread. List results go
 * to ListReserveView and logout results go to UnauthorizedView; a 401 on the list request calls
 * UnauthorizedView.SetLogOut. Every subscription is added to one CompositeDisposable, and
 * onDestroy disposes it, after which no further results arrive.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.list_reserve;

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

public class ListReservePresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public ListReserveView listReserveView;
    /**
     * Once disposed, this container disposes anything added later straight away, so requests
     * started after onDestroy produce no callbacks.
     */
    public CompositeDisposable disposable;
    public UnauthorizedView unauthorizedView;

    public ListReservePresenter(RetrofitApiInterface retrofitApiInterface, ListReserveView listReserveView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.listReserveView = listReserveView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void Get_list(String token, String locale, int status, int page) {
        // The wait indicator is shown before the request and removed in both onNext and onError;
        // onComplete does nothing.
        listReserveView.showWait();
        retrofitApiInterface.getReserveLists(token, locale, status, 1, 18)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Private_Class>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Private_Class> response) {
                        listReserveView.removeWait();
                        // A 200 delivers the body and a 401 hands off to logout handling. Any
                        // other code, for example 500, passes the body to onServerFailure, and
                        // Retrofit's body is null for error responses.
                        if (response.code() == 200) {
                            listReserveView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            listReserveView.onServerFailure(response.body());
                            Log.i("LOG", "Error Code: " + response.code());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        listReserveView.removeWait();
                        // Network or parsing failures arrive here with the throwable's message,
                        // which can be null.
                        listReserveView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void Logout(String access_token, String fcm, String android_id, String token, int level) {
        unauthorizedView.showWait_logout();
        // Logout uses the same threading as the list request, but its wait indicator is separate
        // from the list's.
        retrofitApiInterface.logout(access_token, fcm, android_id, token, level, 18)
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
                        // Success here is 201, not 200; every other code, 401 included, goes to
                        // onServerFailure_logout.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.onServerFailure_logout(response.body());
                        } else {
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

    public void onDestroy() {
        // Disposing cancels requests still in progress, so no callback reaches a view that has
        // been destroyed.
        disposable.dispose();
    }
}
