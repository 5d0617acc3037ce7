/*
 * Sends the course page's network requests through RetrofitApiInterface and reports each result to
 * Act_CourseSingleView, or to UnauthorizedView for sign-out. Every method follows one pattern:
 * show that request's wait indicator, then subscribe with the work on the io scheduler and
 * delivery on the main thread. The subscription goes into a shared CompositeDisposable, and on a
 * reply the method hides the indicator and routes by HTTP status. onDestroy disposes that shared
 * container, which cancels any request still running, so the view gets no callbacks afterwards.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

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
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Presenter of the new course page: the course with one page of its files, all its files, the
 * favourite of the course and of a file, a free file, and the watched percentages. Requests run on
 * the io scheduler and report on the main thread.
 */
public class Act_CourseSinglePresenter {

    public Context contInst;
    /**
     * Receives SetLogOut for any 401 reply to a course request, and every callback of Logout.
     */
    public UnauthorizedView unauthorizedView;
    public ClsSharedPreference sharedPreference;
    public Act_CourseSingleView courseView;
    /**
     * Collects each subscription made here so that onDestroy can cancel them together. Once it is
     * disposed, RxJava disposes anything later added to it straight away, so a request started
     * after onDestroy is cancelled as soon as it subscribes.
     */
    public CompositeDisposable disposable;

    public RetrofitApiInterface retrofitApiInterface;

    public Act_CourseSinglePresenter(RetrofitApiInterface retrofitApiInterface, Act_CourseSingleView courseView, Context contInst, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.courseView = courseView;
        this.unauthorizedView = unauthorizedView;
        this.sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        this.disposable = new CompositeDisposable();
    }

    /** One page of the course with its files of type_file (-1: every type). */
    public void Get_List(String api_token, String uuid, String product_uuid, int type_file, int page, int type) {
        // The wait is shown before subscribing, and either onNext or onError removes it. A request
        // cancelled by onDestroy never removes it.
        courseView.showWait();
        // With a Response wrapper, Retrofit delivers every HTTP reply, 4xx and 5xx included,
        // through onNext; onError gets only transport or parsing failures. Even with observeOn
        // written before subscribeOn, the request runs on io and the callbacks run on the main
        // thread.
        retrofitApiInterface.get_course_files(api_token, uuid, product_uuid, type_file, page, type, 18).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Products_Single>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Products_Single> value) {
                courseView.removeWait();
                // Only 200 counts as success; a 201 reply, for example, falls to the last branch
                // and reaches onServerFailure. For a non-2xx reply Retrofit's body() is null, so
                // onServerFailure then receives null.
                if (value.code() == 200) {
                    courseView.Get_List(value.body());
                } else if (value.code() == 401) {
                    // A 401 reply only triggers sign-out: the view receives neither data nor a
                    // failure callback, and its wait has already been removed.
                    unauthorizedView.SetLogOut();
                } else {
                    courseView.onServerFailure(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                courseView.removeWait();
                // getMessage() may return null for some throwables, so onFailure must accept null.
                courseView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Works like Get_List but unpaged: it asks for every file of type_file at once and answers
     * through the _all_files callbacks, using the same 200/401/other routing.
     */
    public void Get_all_file(String api_token, String uuid, String product_uuid, int type_file, int type) {
        courseView.showWait_all_files();
        retrofitApiInterface.get_course_all_files(api_token, uuid, product_uuid, type_file, type, 18).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_all_file>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_all_file> value) {
                courseView.removeWait_all_files();
                if (value.code() == 200) {
                    courseView.Get_List_File_all_filess(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    courseView.onServerFailure_all_files(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                courseView.removeWait_all_files();
                courseView.onFailure_all_files(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends status as the course's favourite state and answers through the Fav callbacks, using
     * the same routing as Get_List.
     */
    public void set_favotite(String api_token, String uuid, String product_uuid, int status, int type) {
        courseView.showWaitFav();
        retrofitApiInterface.set_favorite_course(api_token, uuid, product_uuid, status, type, 18).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Favorite_Store>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Favorite_Store> value) {
                courseView.removeWaitFav();
                if (value.code() == 200) {
                    courseView.Favorite_Store(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    courseView.onServerFailureFav(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                courseView.removeWaitFav();
                courseView.onFailureFav(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Works like set_favotite but for one file and through the Favclass callbacks. A course
     * favourite and a file favourite can therefore be pending side by side, each with its own
     * indicator.
     */
    public void set_favotite_class(String api_token, String uuid, String file_uuid, int status, int type) {
        courseView.showWaitFavclass();
        retrofitApiInterface.set_favorite_file(api_token, uuid, file_uuid, status, type, 18).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Favorite_Store>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Favorite_Store> value) {
                courseView.removeWaitFavclass();
                if (value.code() == 200) {
                    courseView.Favorite_Storeclass(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    courseView.onServerFailureFavclass(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                courseView.removeWaitFavclass();
                courseView.onFailureFavclass(e.getMessage());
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
        // type_free and position are captured by the observer and passed to every callback. This
        // lets the view update the row that started this request even if other free-file requests
        // were started in the meantime.
        courseView.showWait_freeFile(type_free, position);
        retrofitApiInterface.free_file(api_token, uuid, file_uuid, type, 18).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Favorite_Store>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Favorite_Store> value) {
                courseView.removeWait_freeFile(type_free, position);
                if (value.code() == 200) {
                    // path and playType are handed back only on success; the failure callbacks
                    // receive just type_free and position.
                    courseView.response_freeFile(value.body(), path, position, type_free, playType);
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    courseView.onServerFailure_freeFile(value.body(), type_free, position);
                }
            }

            @Override
            public void onError(Throwable e) {
                courseView.removeWait_freeFile(type_free, position);
                courseView.onFailure_freeFile(e.getMessage(), type_free, position);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /** Sends the watched percentages (a JSON array of {file_uuid, percent, counter}). */
    public void setPercentFile(String uuid, String api_token, String json) {
        courseView.showWaitPercent();
        // The json string is sent exactly as given, with uuid before api_token here and a fixed 0
        // before the trailing 18; nothing in this method checks the string's shape.
        retrofitApiInterface.setPercentFile(uuid, api_token, json, 0, 18).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Message_Store>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Message_Store> value) {
                courseView.removeWaitPercent();
                if (value.code() == 200) {
                    courseView.ResponsePercent(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    courseView.onServerFailurePercent(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                courseView.removeWaitPercent();
                courseView.onFailurePercent(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void Logout(String uuid, String api_token, String device_uuid, String mac_address, int type) {
        // Logout reports only to unauthorizedView; courseView's indicators and callbacks are not
        // involved.
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_uuid, mac_address, type, 18).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> value) {
                unauthorizedView.removeWait_logout();
                // Success here is 201, not 200. A 200 reply goes to onServerFailure_logout like
                // every other status, and a 401 gets that same callback instead of SetLogOut.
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

    /**
     * Call this when the view is going away. After it runs, no callback reaches courseView or
     * unauthorizedView, and any request started later on this presenter is cancelled at once.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
