/*
 * Runs the search and logout requests on the io scheduler and delivers their results to the main
 * thread. Each call first shows a wait indicator on its view, removes it in onNext or onError, and
 * then sorts the HTTP status into a success, unauthorized or failure callback. Search results go
 * to SearchView, while logout results and the unauthorized case go to UnauthorizedView. Every
 * subscription is added to compositeDisposable.
 */
package garvidor.companyapp.training.Base_Partion.Search.SearchList;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Search.model.Ser_Search;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class SearchPresenter {

    public RetrofitApiInterface retrofitApiInterface;
    public CompositeDisposable compositeDisposable;
    public SearchView searchView;
    public Context context;
    public UnauthorizedView unauthorizedView;

    public SearchPresenter(RetrofitApiInterface retrofitApiInterface, SearchView searchView, Context context, UnauthorizedView unauthorizedView) {
        this.searchView = searchView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.context = context;
        this.unauthorizedView = unauthorizedView;
        this.compositeDisposable = new CompositeDisposable();
    }

    /**
     * Callbacks on searchView run on the main thread. RemoveWait always comes before the result or
     * failure callback, so the wait indicator is cleared on every outcome.
     */
    public void GetSearchList(String q, String category, String order, int price, int min, int max) {

        searchView.ShowWait();
        retrofitApiInterface.get_search(q, category, order, price, min, max, 18)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Search>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Search> response) {
                        searchView.RemoveWait();
                        // Only 200 counts as success. A 401 logs the user out through
                        // unauthorizedView, and searchView gets nothing beyond RemoveWait.
                        if (response.code() == 200) {
                            searchView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // Every other code lands here, including other 2xx codes such as 201.
                            // For codes outside 200 to 299, Retrofit's body() is null, so the view
                            // receives null.
                            searchView.OnServerFailur(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        searchView.RemoveWait();
                        searchView.OnFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Follows the same pattern as GetSearchList but reports through unauthorizedView's logout
     * callbacks.
     */
    public void Logout(String userToken, String user_id, String unique_id, String developer, int version) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(userToken, user_id, unique_id, developer, version, 18)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        // Logout success is 201, not 200, so a 200 reply takes the failure path. A
                        // 401 and all other codes share onServerFailure_logout.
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

}
