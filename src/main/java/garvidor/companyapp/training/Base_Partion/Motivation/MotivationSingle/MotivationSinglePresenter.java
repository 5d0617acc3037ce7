/*
 * Runs two Retrofit requests for the motivation pack screen and sends their results to two
 * listeners. Get_List reports files to MotivationSingleView, while Logout reports only to the
 * UnauthorizedView. Both requests run on the io scheduler, deliver on the main thread and add
 * their subscriptions to one CompositeDisposable. onDestroy therefore cancels whichever request is
 * still running. Each callback path removes its own wait indicator before it reports.
 */
package garvidor.companyapp.training.Base_Partion.Motivation.MotivationSingle;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Loads a motivation pack (its information, parent and a page of its files) for
 * MotivationSingleView. A 401 goes to the unauthorized view.
 */
public class MotivationSinglePresenter {

    public RetrofitApiInterface retrofitApiInterface;
    public MotivationSingleView motivationSingleView;
    public Context contInst;
    public UnauthorizedView unauthorizedView;
    /**
     * Both requests share this composite. Once it is disposed, any later subscription added here
     * is disposed immediately, and its callbacks never arrive.
     */
    public CompositeDisposable disposable;

    public MotivationSinglePresenter(RetrofitApiInterface retrofitApiInterface, MotivationSingleView motivationSingleView,
                                     Context contInst, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.motivationSingleView = motivationSingleView;
        this.contInst = contInst;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /** mediaType -1 asks for every kind of file (1 video, 2 voice, 3 pdf otherwise). */
    public void Get_List(String api_token, String uuid, String product_uuid, int mediaType, int page, int type) {
        motivationSingleView.showWait();
        // subscribeOn sets where the call runs and observeOn sets where the callbacks run, so
        // every view method below runs on the main thread.
        retrofitApiInterface.get_motivation_files(api_token, uuid, product_uuid, mediaType, page, type, 18)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products_Single>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products_Single> response) {
                        motivationSingleView.removeWait();
                        // Only a 200 counts as success; other codes go to onServerFailure. For
                        // codes outside 200–299, Retrofit's body() is null there.
                        if (response.code() == 200) {
                            motivationSingleView.Get_List_Files(response.body());
                        } else if (response.code() == 401) {
                            // On a 401 the view gets no callback after removeWait, and SetLogOut
                            // on the unauthorized view takes over.
                            unauthorizedView.SetLogOut();
                        } else {
                            motivationSingleView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        motivationSingleView.removeWait();
                        // onError covers transport and conversion failures. getMessage() can be
                        // null, so onFailure must accept null.
                        motivationSingleView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void Logout(String uuid, String api_token, String deviceID, String mac_address, int type) {
        // The logout flow uses the unauthorized view's own wait and result callbacks, not those of
        // MotivationSingleView.
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, deviceID, mac_address, type, 18)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        // Success here is exactly 201, not the 200 that Get_List checks for.
                        unauthorizedView.removeWait_logout();
                        // a refused logout (401) ends here too: the session is gone either way, and
                        // SetLogOut would only send the logout again
                        if (response.code() == 201)
                            unauthorizedView.Responce_logout(response.body());
                        else
                            unauthorizedView.onServerFailure_logout(response.body());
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
        // Cancels a Get_List or Logout that is still running, so none of their callbacks reach a
        // view that has been torn down.
        disposable.dispose();
    }
}
