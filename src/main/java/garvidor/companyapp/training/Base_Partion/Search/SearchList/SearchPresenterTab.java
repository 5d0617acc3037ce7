/*
 * Builds the search screen's tab list and hands it to SearchTabView.OnCreateFrags through a
 * one-item Rx stream. The list holds four titled fragments in a fixed order: product, file, fasl,
 * train. Act_Search maps page indices to fragment classes by this order, so reordering here breaks
 * its casts. onDestroy disposes the stream's subscription.
 */
package garvidor.companyapp.training.Base_Partion.Search.SearchList;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train;
import garvidor.companyapp.training.R;

public class SearchPresenterTab {
    public SearchTabView searchView;
    public Context context;
    public CompositeDisposable compositeDisposable;
    public Frg_Product frg_product;
    public Frg_File frg_file;
    public Frg_Fasl frg_fasl;
    public Frg_Train frg_train;


    public SearchPresenterTab(SearchTabView searchView, Context context) {
        this.searchView = searchView;
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Titles come from string resources through context, so context must be set before this runs.
     * Each call creates four new fragment instances.
     */
    private List<ForumViewPagerModel> forumViewPagerModels() {
        List<ForumViewPagerModel> forumViewPagerModels = new ArrayList<>();

        ForumViewPagerModel forumViewPagerModel = new ForumViewPagerModel();
        forumViewPagerModel.setTitle(context.getResources().getString(R.string.Search_product));
        forumViewPagerModel.setFragment(Frg_Product.newInstance());
        forumViewPagerModels.add(forumViewPagerModel);

        ForumViewPagerModel forumViewPagerModel2 = new ForumViewPagerModel();
        forumViewPagerModel2.setTitle(context.getResources().getString(R.string.Search_file));
        forumViewPagerModel2.setFragment(Frg_File.newInstance());
        forumViewPagerModels.add(forumViewPagerModel2);

        ForumViewPagerModel forumViewPagerModel3 = new ForumViewPagerModel();
        forumViewPagerModel3.setTitle(context.getResources().getString(R.string.Search_fasl));
        forumViewPagerModel3.setFragment(Frg_Fasl.newInstance());
        forumViewPagerModels.add(forumViewPagerModel3);

        ForumViewPagerModel forumViewPagerModel4 = new ForumViewPagerModel();
        forumViewPagerModel4.setTitle(context.getResources().getString(R.string.Search_train));
        forumViewPagerModel4.setFragment(Frg_Train.newInstance());
        forumViewPagerModels.add(forumViewPagerModel4);

        return forumViewPagerModels;
    }

    public void OnCreateOrders() {
        // Observable.just evaluates forumViewPagerModels() at once on the calling thread, so the
        // fragments are built there. Only the emission moves to io and then back to the main
        // thread, where OnCreateFrags runs.
        Observable.just(forumViewPagerModels())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<ForumViewPagerModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<ForumViewPagerModel> forumViewPagerModels) {
                        // Runs at most once, since just emits a single list.
                        searchView.OnCreateFrags(forumViewPagerModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Disposing stops a delivery to OnCreateFrags that is still pending. After this, any
     * subscription added to the composite is disposed at once.
     */
    public void onDestroy()
    {
        compositeDisposable.dispose();
    }

}
