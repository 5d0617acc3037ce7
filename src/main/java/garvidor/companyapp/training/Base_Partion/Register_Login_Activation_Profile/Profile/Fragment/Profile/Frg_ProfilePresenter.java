/*
 * Runs the profile page's four requests: loading the record, saving the name and family, uploading
 * a new avatar and logging out. Each HTTP status is turned into one call on Frg_ProfileView or
 * UnauthorizedView. Every request runs on the io scheduler and is observed on the main thread, and
 * its Disposable joins one CompositeDisposable that onDestroy clears. Loading and saving show and
 * remove their own wait state; logout uses UnauthorizedView's wait methods, and the upload reports
 * progress through ProgressRequestBody instead. A 401 on loading, saving or uploading calls
 * SetLogOut, while logout reports a 401 as a server failure.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Component.ProgressRequestBody;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * The profile page's requests: the user's record, its change, the avatar upload and the logout.
 * 200 is success (201 for logout), 401 means the session is gone.
 */
public class Frg_ProfilePresenter {

    public RetrofitApiInterface retrofitApiInterface;
    public Frg_ProfileView profileView;
    public UnauthorizedView unauthorizedView;
    /**
     * Shared by all four requests. Once it is disposed, anything added later is disposed at once,
     * so the presenter is finished after onDestroy.
     */
    public CompositeDisposable compositeDisposable;

    public Frg_ProfilePresenter(RetrofitApiInterface retrofitApiInterface, Frg_ProfileView profileView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.profileView = profileView;
        this.unauthorizedView = unauthorizedView;
        this.compositeDisposable = new CompositeDisposable();
    }

    public void GetInfo(String api_token, String uuid) {
        profileView.ShowWait();
        // The api_token is passed before the uuid here, the reverse of the order in the other
        // calls.
        retrofitApiInterface.get_user_info(api_token, uuid, 0, 18)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Show>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Show> response) {
                        // The wait state is removed before branching, so every outcome, including
                        // the 401 logout, leaves the content visible.
                        profileView.RemoveWait();
                        if (response.code() == 200) {
                            profileView.GetInfo(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // Statuses other than 200 and 401 land here. Retrofit leaves body()
                            // null for non-2xx answers, so the view receives null.
                            profileView.OnServerFailureInfo(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        profileView.RemoveWait();
                        profileView.OnFailureInfo(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /** 406: the name or family is missing. */
    public void UpdateUser(String uuid, String api_token, String name, String family) {
        profileView.ShowWaitUpdate();
        retrofitApiInterface.update_user(uuid, api_token, name, family, 0, 18)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Update>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Update> response) {
                        profileView.RemoveWaitUpdate();
                        if (response.code() == 200) {
                            profileView.UpdateUser(response.body());
                        } else if (response.code() == 406) {
                            profileView.IncorrectName();
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // Any other status, for example 500, ends in the generic update
                            // failure.
                            profileView.OnServerFailureUpdate(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        profileView.RemoveWaitUpdate();
                        profileView.OnFailureUpdate(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /** Sends the picture as the multipart field "avatar"; the callbacks hear how much has gone. */
    public void UploadImage(String uuid, String api_token, File file, ProgressRequestBody.UploadCallbacks callbacks) {
        // Plain-text media type for the form fields that are not the file: uuid, api_token and the
        // "18" field.
        MediaType text = MediaType.parse("text/plain");
        // Wraps the file so that writing it to the network reports percentages to the callbacks.
        // The upload has no wait state of its own, only this progress.
        ProgressRequestBody body = new ProgressRequestBody(file, "image/*", callbacks);
        // file.getName() becomes the filename of the multipart part.
        MultipartBody.Part avatar = MultipartBody.Part.createFormData("avatar", file.getName(), body);
        // Each text value is sent as its own multipart part next to the avatar file.
        retrofitApiInterface.upload_avatar(RequestBody.create(uuid, text), RequestBody.create(api_token, text), avatar,
                        RequestBody.create("18", text))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Show>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Show> response) {
                        // No wait state is removed here because none was shown. The fragment hides
                        // its progress text in each outcome method instead.
                        if (response.code() == 200) {
                            profileView.UploadAvatar(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            profileView.OnServerFailureUpload(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Connection and parse errors end here, and progress callbacks may already
                        // have reported part of the upload.
                        profileView.OnFailureUpload(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void Logout(String uuid, String api_token, String device_id, String mac_address, int type) {
        // Logout uses UnauthorizedView for its wait state and results, because its callbacks are
        // declared there rather than in Frg_ProfileView.
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, type, 18)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        // Logout counts as success only on 201, unlike the 200 the other requests
                        // expect. For example, a 200 here shows the server-failure message.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            // A 401 gets the same server-failure message as any other status, so
                            // the stored session is not cleared on this path.
                            unauthorizedView.onServerFailure_logout(response.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The wait state is removed on errors too, or the loading layer would stay
                        // visible.
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onDestroy() {
        // Cancels every pending request; their callbacks do not run afterwards.
        compositeDisposable.dispose();
    }
}
