/*
 * Builds the multipart request for a new message, sends it off the main thread and turns the HTTP
 * status into calls on UploadMessageView or UnauthorizedView. Every text field becomes a
 * text/plain part, and the file, if any, is wrapped so its upload reports progress. Subscriptions
 * gather in one CompositeDisposable, which onDestroy disposes to end pending uploads.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import android.content.Context;

import java.io.File;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Component.ProgressRequestBody;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Sends a new discussion message with its optional attachment as one multipart upload. The
 * attachment's progress goes to the given UploadCallbacks; 201 is success.
 */
public class UploadMessagePresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public UploadMessageView uploadMessageView;
    public UnauthorizedView unauthorizedView;
    public Context contInst;
    /**
     * Collects each upload's subscription. Once disposed, it disposes anything added later at
     * once, so no new upload can report back.
     */
    public CompositeDisposable disposable = new CompositeDisposable();

    public UploadMessagePresenter(RetrofitApiInterface retrofitApiInterface, UploadMessageView uploadMessageView, Context contInst, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.uploadMessageView = uploadMessageView;
        this.contInst = contInst;
        this.unauthorizedView = unauthorizedView;
    }

    private static RequestBody text(String value) {
        // Null values are sent as empty strings, so no part is ever left out.
        return RequestBody.create(value == null ? "" : value, MediaType.parse("text/plain"));
    }

    public void Upload_Message(String uuid, String api_token, String p_uuid, int type_product, String group_uuid, String title,
                               String body, String type, File file, String mime, ProgressRequestBody.UploadCallbacks callbacks) {
        // The view is told to wait before the request is built, and it leaves that state in onNext
        // or onError.
        uploadMessageView.showWait();
        MultipartBody.Part part = null;
        if (file != null) {
            // The file goes in a form field named file under its own name. ProgressRequestBody
            // reports to the given callbacks as it is written.
            part = MultipartBody.Part.createFormData("file", file.getName(), new ProgressRequestBody(file, mime, callbacks));
        }
        // type_product is sent as its decimal text, for example 4 as "4". The request runs on the
        // io scheduler, and the results arrive on the main thread.
        retrofitApiInterface.uploadMessage(text(uuid), text(api_token), text(p_uuid), text(String.valueOf(type_product)), text(group_uuid),
                text(title), text(body), text(type), part, text("18"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> response) {
                        uploadMessageView.removeWait();
                        // Only 201 counts as success. A 200, for example, falls through to
                        // onServerFailure.
                        if (response.code() == 201) {
                            uploadMessageView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else if (response.code() == 413) {
                            uploadMessageView.tooLarge();
                        } else {
                            // For codes outside 200–299, Retrofit's body() is null, so the view
                            // then receives null.
                            uploadMessageView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing errors end the wait and pass on only the exception's
                        // message, which may be null.
                        uploadMessageView.removeWait();
                        uploadMessageView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void onDestroy() {
        // Called from the activity's onDestroy. It stops delivery of any pending upload result.
        disposable.dispose();
    }
}
