/*
 * Fetches one page of teachers for a category and sends a logout request through the Retrofit
 * interface, reporting each outcome to view callbacks. Both requests subscribe on the io scheduler
 * and observe on the Android main thread, so every view callback runs on the UI thread. Each
 * subscription is added to one shared CompositeDisposable, and onDestroy disposes it to cancel
 * requests still in flight. A 401 on the list request is routed to UnauthorizedView.SetLogOut
 * rather than to the category view.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.teacher_category_class;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Ser_Image_Teacher;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Teacher_Category_Presenter {

    public TeacherCategoryClassView teacherCategoryClassView;
    public UnauthorizedView unauthorizedView;
    public RetrofitApiInterface retrofitApiInterface;
    public CompositeDisposable disposable;

    public Teacher_Category_Presenter(RetrofitApiInterface api, TeacherCategoryClassView view, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = api;
        this.teacherCategoryClassView = view;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * showWait runs before the request is built, and every outcome path (onNext with any status,
     * or onError) calls removeWait first, so the indicator is always cleared.
     */
    public void Get_list(String uuid,String api_token, String categoryID,int page,int type)
    {
        teacherCategoryClassView.showWait();

        // The trailing 18 is a fixed argument passed unchanged to both API calls in this class.
        retrofitApiInterface.getTeachersFromClass(uuid,api_token,categoryID,page,type,18).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Image_Teacher>>() {
            @Override
            public void onSubscribe(Disposable d) {disposable.add(d);}
            @Override
            public void onNext(Response<Ser_Image_Teacher> response) {
                teacherCategoryClassView.removeWait();
                // Status dispatch: 200 delivers the body, 401 starts logout, and any other code
                // goes to onServerFailure. For a non-2xx status Retrofit's body() is null, so the
                // failure callback must cope with a null argument.
                if (response.code() == 200) {
                    teacherCategoryClassView.Response(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else
                    teacherCategoryClassView.onServerFailure(response.body());
            }

            @Override
            public void onError(Throwable e) {
                // Reached for transport or conversion errors where no HTTP response was delivered;
                // getMessage() may return null.
                teacherCategoryClassView.removeWait();
                teacherCategoryClassView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete(){}
        });
    }

    /**
     * Only 201 counts as a successful logout. Both 401 and every other status are reported through
     * onServerFailure_logout.
     */
    public void Logout(String uuid,String api_token, String deviceID, String mac_address,int type) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid,api_token, deviceID,mac_address,type,18).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {disposable.add(d);}
                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        if (response.code() == 201)
                            unauthorizedView.Responce_logout(response.body());
                        else if (response.code() == 401)
                            unauthorizedView.onServerFailure_logout(response.body());
                        else
                            unauthorizedView.onServerFailure_logout(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {}
                });
    }


    /**
     * After dispose, a CompositeDisposable disposes anything added to it later, so this presenter
     * cannot be reused once this has run.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
