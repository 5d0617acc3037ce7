/*
 * Loads a page of a course's files, loads the full file list, sets a file's favourite status,
 * claims a free file and logs out, each as one Retrofit Rx call whose outcome goes to a view
 * callback. Each call has its own wait callbacks and its own failure callbacks, so different
 * requests can run together without clearing each other's indicators. All subscriptions run on io,
 * deliver on the main thread and join one CompositeDisposable that onDestroy disposes. A 401 from
 * any call except Logout triggers UnauthorizedView.SetLogOut instead of the view's failure path.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Course.Model.Ser_all_file;
import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Presenter of one file tab of the course page: a page of the course's files of one type, all of
 * them, the favourite of a file and a free file. Requests run on the io scheduler and report on
 * the main thread.
 */
public class Frg_Type_FilePresenter {

    public Context contInst;
    public UnauthorizedView unauthorizedView;
    public ClsSharedPreference sharedPreference;
    public Frg_Type_FileView fileView;
    /**
     * Collects every subscription so that onDestroy can cancel them all in one step.
     */
    public CompositeDisposable disposable;

    public RetrofitApiInterface retrofitApiInterface;

    public Frg_Type_FilePresenter(RetrofitApiInterface retrofitApiInterface, Frg_Type_FileView fileView, Context contInst, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.fileView = fileView;
        this.unauthorizedView = unauthorizedView;
        this.sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        this.disposable = new CompositeDisposable();
    }

    public void Get_List(String api_token, String uuid, String product_uuid, int type_file, int page, int type) {
        // The wait shown here is removed in both onNext and onError, before any result is passed
        // on.
        fileView.showWait();
        // The arguments reach get_course_files in this order, with 18 appended. subscribeOn
        // applies regardless of its place after observeOn, so the request still runs on io.
        retrofitApiInterface.get_course_files(api_token, uuid, product_uuid, type_file, page, type, 18).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Products_Single>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Products_Single> value) {
                fileView.removeWait();
                // Only 200 is success. For non-2xx codes Retrofit's body() is null, so
                // onServerFailure may receive null.
                if (value.code() == 200) {
                    fileView.Get_List_Files(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    fileView.onServerFailure(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                fileView.removeWait();
                fileView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void Get_all_file(String api_token, String uuid, String product_uuid, int type_file, int type) {
        // Unlike Get_List, this call takes no page and yields Ser_all_file. Its separate
        // _all_files wait callbacks let it overlap Get_List.
        fileView.showWait_all_files();
        retrofitApiInterface.get_course_all_files(api_token, uuid, product_uuid, type_file, type, 18).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_all_file>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_all_file> value) {
                fileView.removeWait_all_files();
                if (value.code() == 200) {
                    fileView.Get_List_File_all_filess(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    fileView.onServerFailure_all_files(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                fileView.removeWait_all_files();
                // Transport and parse errors report getMessage(), which may be null.
                fileView.onFailure_all_files(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void set_favotite(String api_token, String uuid, String file_uuid, int status, int type) {
        // The favourite is set on a file identified by file_uuid through set_favorite_file, not on
        // the product. status is passed through as given.
        fileView.showWaitFav();
        retrofitApiInterface.set_favorite_file(api_token, uuid, file_uuid, status, type, 18).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Favorite_Store>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Favorite_Store> value) {
                fileView.removeWaitFav();
                if (value.code() == 200) {
                    fileView.Favorite_Store(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    fileView.onServerFailureFav(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                fileView.removeWaitFav();
                fileView.onFailureFav(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Takes a free file for the user; path, position, type_free and playType come back with the
     * answer.
     */
    public void freeFile(String api_token, String uuid, String file_uuid, int type, String path, int position, Adapter_List_File_New.TYPE_FREE_FILE type_free, String playType) {
        // type_free and position are captured by the observer and passed to every callback, so the
        // view can update the row that started this request even when several free-file requests
        // overlap.
        fileView.showWait_freeFile(type_free, position);
        // Only file_uuid and type, plus the token and uuid, reach the server. path and playType
        // stay local.
        retrofitApiInterface.free_file(api_token, uuid, file_uuid, type, 18).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Favorite_Store>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Favorite_Store> value) {
                fileView.removeWait_freeFile(type_free, position);
                if (value.code() == 200) {
                    // path and playType come back only on success. The failure callbacks receive
                    // just type_free and position.
                    fileView.response_freeFile(value.body(), path, position, type_free, playType);
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    fileView.onServerFailure_freeFile(value.body(), type_free, position);
                }
            }

            // onError also clears the wait for the same type_free and position before reporting
            // the message.
            @Override
            public void onError(Throwable e) {
                fileView.removeWait_freeFile(type_free, position);
                fileView.onFailure_freeFile(e.getMessage(), type_free, position);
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
                // Success here is 201. A 401 and all other codes both reach
                // onServerFailure_logout, with a body that is null for non-2xx codes.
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
        // After dispose, any later request on this presenter is disposed as soon as it subscribes,
        // so none of its callbacks run.
        disposable.dispose();
    }
}
