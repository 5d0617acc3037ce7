/*
 * Fetches a blog post by its uuid and reports to a BlogSingleView. It calls showWait before the
 * request, then removeWait followed by Response, onServerFailure or onFailure. Every subscription
 * goes into one CompositeDisposable, which onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_BlogSingle;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Loads one blog post (get_single_blog). Posts are public, as the main page's blog list is, so no
 * session is sent.
 */
public class BlogSinglePresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public BlogSingleView view;
    public CompositeDisposable compositeDisposable;

    public BlogSinglePresenter(RetrofitApiInterface retrofitApiInterface, BlogSingleView view) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.view = view;
        compositeDisposable = new CompositeDisposable();
    }

    public void Get_Blog(String blog_uuid) {
        view.showWait();
        // The request runs on the IO scheduler and its results arrive on the main thread, so the
        // view callbacks may touch widgets.
        retrofitApiInterface.get_single_blog(blog_uuid, 18)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_BlogSingle>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Recorded here so onDestroy can cancel a request that is still in flight.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_BlogSingle> response) {
                        view.removeWait();
                        // Only status 200 counts as success; any other code, 201 included, goes to
                        // onServerFailure, and for non-2xx codes Retrofit's body() is null.
                        if (response.code() == 200) view.Response(response.body());
                        else view.onServerFailure(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.removeWait();
                        // Network and parsing errors arrive here with the exception's message,
                        // which may be null.
                        view.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void onDestroy() {
        // Once disposed, the composite also disposes any subscription added later, so the
        // presenter cannot be reused.
        compositeDisposable.dispose();
    }
}
