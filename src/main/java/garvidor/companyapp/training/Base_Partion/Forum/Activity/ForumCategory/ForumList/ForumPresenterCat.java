/*
 * Fetches the forum category list over Retrofit with RxJava and reports the result to a
 * ForumViewCat. forumCategory shows the loading state, subscribes on the IO scheduler and delivers
 * callbacks on the main thread. It turns both unsuccessful HTTP responses and stream errors into
 * onFailure, after removing the loading state. Every subscription is added to one
 * CompositeDisposable, which onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCategory.ForumList;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class ForumPresenterCat {

    public RetrofitApiInterface retrofitInterface;
    public ForumViewCat actForumView;
    /**
     * Gathers every request's Disposable; once disposed, any Disposable added later is disposed at
     * once.
     */
    public CompositeDisposable compositeDisposable;
    public Context context;

    public ForumPresenterCat(RetrofitApiInterface retrofitInterface, ForumViewCat actForumView, Context context) {
        this.actForumView = actForumView;
        this.context = context;
        this.retrofitInterface = retrofitInterface;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * level is passed through, while the last two arguments stay fixed at 0 and 18 on every call.
     */
    public void forumCategory(String uuid_user,String accessToken, int level) {
        actForumView.showLoading();




        // subscribeOn moves the network work to the IO pool, and observeOn keeps the view
        // callbacks on the main thread where views may be changed.
        retrofitInterface.getCategoryList(accessToken,uuid_user,level,0,18).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Category>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Category> response) {
                        // The loading state is cleared first on both outcomes, before success or
                        // failure is reported.
                        actForumView.removeLoading();
                        // A non-2xx reply arrives here rather than in onError because the stream
                        // emits the whole Response; a 401 becomes the message "HTTP 401".
                        if (!response.isSuccessful()) {
                            actForumView.onFailure(new Exception("HTTP " + response.code()));
                            return;
                        }
                        actForumView.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing errors arrive here and go to the view as they are.
                        actForumView.removeLoading();
                        actForumView.onFailure(e);
                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }


    /**
     * Cancels pending requests so no view callback runs after this.
     */
    public void onDestroy() {
        compositeDisposable.dispose();
    }
}
