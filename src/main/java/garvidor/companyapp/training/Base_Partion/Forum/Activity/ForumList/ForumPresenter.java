/*
 * Builds the forum screen's three pages and hands them to the ForumView. OnCreateOrders wraps the
 * page list in an Observable and delivers it on the main thread to OnCreateFrags. Its subscription
 * joins a CompositeDisposable that onDestroy disposes. The created fragments are also kept in
 * public fields.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_First;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Second;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Third;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class ForumPresenter {

    public Context context;
    public CompositeDisposable compositeDisposable;
    public RetrofitApiInterface retrofitInterface;
    public ForumView actForumView;
    /**
     * Reassigned each time forumViewPagerModels runs, pointing at the fragments most recently
     * placed in the list.
     */
    public Frg_Forum_First frg_forum_first;
    public Frg_Forum_Second frg_forum_second;
    public Frg_Forum_Third frg_forum_third;

    public ForumPresenter(RetrofitApiInterface retrofitInterface, ForumView actForumView, Context context) {
        this.actForumView = actForumView;
        this.context = context;
        this.retrofitInterface = retrofitInterface;
        this.compositeDisposable = new CompositeDisposable();
    }

    /**
     * Order matters: index 0 is Frg_Forum_Third, 1 is Frg_Forum_Second and 2 is Frg_Forum_First,
     * each titled from its string resource. Act_Forum casts pages by these indexes.
     */
    private List<ForumViewPagerModel> forumViewPagerModels() {
        List<ForumViewPagerModel> list = new ArrayList<>();

        ForumViewPagerModel response0page = new ForumViewPagerModel();
        response0page.setTitle(context.getResources().getString(R.string.forum_page_three));
        frg_forum_third = new Frg_Forum_Third();
        response0page.setFragment(frg_forum_third);
        list.add(response0page);

        ForumViewPagerModel response1page = new ForumViewPagerModel();
        response1page.setTitle(context.getResources().getString(R.string.forum_page_two));
        frg_forum_second = new Frg_Forum_Second();
        response1page.setFragment(frg_forum_second);
        list.add(response1page);

        ForumViewPagerModel response2page = new ForumViewPagerModel();
        response2page.setTitle(context.getResources().getString(R.string.forum_page_one));
        frg_forum_first = new Frg_Forum_First();
        response2page.setFragment(frg_forum_first);
        list.add(response2page);

        return list;
    }

    public void OnCreateOrders() {
        // Observable.just receives a list that is already built, so the fragments are created on
        // the calling thread at this point. subscribeOn only moves the emission to io, and
        // observeOn brings it back to the main thread for the view.
        Observable.just(forumViewPagerModels())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<ForumViewPagerModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<ForumViewPagerModel> response) {
                        actForumView.OnCreateFrags(response);
                    }

                    // Left empty, so an error delivered here produces no view callback.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Disposing drops a delivery still in flight, so OnCreateFrags is not called on a destroyed
     * view.
     */
    public void onDestroy() {
        compositeDisposable.dispose();
    }
}
