/*
 * Sends the teacher-details and logout requests through Retrofit with RxJava. Each call runs on
 * the io scheduler and delivers its result on the Android main thread. A request shows a wait
 * state, clears it, and then routes the HTTP status to success, server-failure or unauthorized
 * callbacks on the two view interfaces. Every subscription goes into one CompositeDisposable,
 * which onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.details_teacher;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Ser_Details_Teacher;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Details_Teacher_Presenter {
    public RetrofitApiInterface retrofitApiInterface;
    public DetailsTeachersView detailsTeachersView;
    /**
     * Once disposed, it disposes at once any subscription added later, so requests started after
     * onDestroy never deliver.
     */
    public CompositeDisposable disposable;
    public UnauthorizedView unauthorizedView;

    public Details_Teacher_Presenter(RetrofitApiInterface retrofitApiInterface, DetailsTeachersView detailsTeachersView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.detailsTeachersView = detailsTeachersView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }


    public void onDestroy() {

        disposable.dispose();
    }

    /**
     * All arguments are forwarded unchanged, and the trailing 18 is a fixed value sent with every
     * details request.
     */
    public void Get_list(String p_uuid, String c_uuid, String api, String uuid, int paging, int web_version) {
        detailsTeachersView.showWait();
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
        // brings the callbacks back to it, as the view methods touch widgets.
        retrofitApiInterface.get_details_teacher(p_uuid, c_uuid, api, uuid, paging, web_version, 18)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Details_Teacher>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Details_Teacher> value) {
                        // The wait state is cleared before branching, so it ends for every status
                        // code.
                        detailsTeachersView.removeWait();
                        // Only 200 counts as success, and 401 goes to the unauthorized view. Any
                        // other code reaches onServerFailure, where body() is null for non-2xx
                        // replies because Retrofit parses only successful bodies.
                        if (value.code() == 200) {
                            detailsTeachersView.Response(value.body());

                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            detailsTeachersView.onServerFailure(value.body());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        detailsTeachersView.removeWait();
                        detailsTeachersView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void Logout(String p_uuid, String api, String uuid, String mac, int web_version) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(p_uuid, api, uuid, mac,   web_version, 18)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> value) {
                        unauthorizedView.removeWait_logout();
                        // Success here is 201, and every other code, 401 included, is reported
                        // through onServerFailure_logout.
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


}
