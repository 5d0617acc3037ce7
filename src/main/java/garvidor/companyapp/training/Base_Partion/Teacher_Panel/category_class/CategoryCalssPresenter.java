/*
 * Fetches one page of a category's classes and sends the logout request, reporting results to a
 * CategoryClassView and an UnauthorizedView. Each call shows a wait state and subscribes the
 * Retrofit observable on the io scheduler, with callbacks delivered on the Android main thread.
 * The wait state is removed before the code branches on the HTTP status. Every subscription goes
 * into one CompositeDisposable, which onDestroy disposes to cancel requests still running, so the
 * owning screen must call onDestroy when it goes away.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.category_class;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Ser_Category_Class;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class CategoryCalssPresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public CategoryClassView categoryClassView;
    /**
     * Holds every subscription from both request methods. After it is disposed, RxJava also
     * disposes anything added later, so this presenter cannot be reused after onDestroy.
     */
    public CompositeDisposable disposable;
    public UnauthorizedView unauthorizedView;



    public CategoryCalssPresenter(RetrofitApiInterface retrofitApiInterface, CategoryClassView categoryClassView,UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.categoryClassView = categoryClassView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }


    public void Get_list(String api_token , String user_code , int category_id, int page_number){
        categoryClassView.showWait();
        retrofitApiInterface.get_category_class(api_token,user_code,category_id,3,page_number,18).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Category_Class>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Category_Class> value) {
                categoryClassView.removeWait();
                // A 200 hands the body to the view and a 401 asks the UnauthorizedView to end the
                // session. Any other status goes to onServerFailure, and for non-2xx codes
                // Retrofit's body() is null.
                if (value.code()==200)
                    categoryClassView.Response(value.body());
                else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                }else
                    categoryClassView.onServerFailure(value.body());
            }

            @Override
            public void onError(Throwable e) {
                // Reached when no HTTP response arrives, for example a network or parsing error.
                // getMessage() may be null for some throwables.
                categoryClassView.removeWait();
                categoryClassView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void Logout(String c, String u, String t, String m, int o){
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(c,u,t,m,o,18).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> value) {
                unauthorizedView.removeWait_logout();
                // Only 201 counts as success. Every other status, 401 included, goes to
                // onServerFailure_logout, and the body is null for non-2xx codes.
                if (value.code()==201)
                    unauthorizedView.Responce_logout(value.body());
                else if (value.code() == 401)
                    unauthorizedView.onServerFailure_logout(value.body());
                else
                    unauthorizedView.onServerFailure_logout(value.body());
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
     * Cancels any in-flight list or logout request, so no callback reaches a view that has gone
     * away.
     */
    public void onDestroy() {

        disposable.dispose();
    }

}
