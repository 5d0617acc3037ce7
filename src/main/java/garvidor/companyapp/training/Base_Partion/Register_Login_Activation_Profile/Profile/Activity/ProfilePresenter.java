/*
 * Builds the page list of a profile screen, a title and a fragment for each page, and hands it to
 * Profile_View through RxJava on the main thread. Which pages appear depends on the class of the
 * context passed in. The fragments it creates stay in fields so the screen can reach them. Call
 * OnCreateOrders after construction; onDestroy disposes the subscription so a late delivery does
 * not reach a finished screen.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity;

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
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.R;

/**
 * Builds the pages of a profile screen. Act_Profile_with_fragment gets payments (0), my
 * discussions (1) and profile (2); Act_Profile_with_fragment_no_discuss gets payments (0) and
 * profile (1). The screens cast the pages by these positions.
 */
public class ProfilePresenter {

    public Context context;
    public Profile_View profile_view;
    /**
     * Holds every subscription OnCreateOrders makes, so onDestroy can cancel them together.
     */
    public CompositeDisposable compositeDisposable;
    /**
     * These three hold the latest pages; each build replaces them with new instances, and
     * frg_myDiscuss stays null when the discussion page is left out.
     */
    public Frg_MyPayments frg_myPayments;
    public Frg_MyDiscuss frg_myDiscuss;
    public Frg_Profile frg_profile;

    public ProfilePresenter(Context context, Profile_View profile_view) {
        this.context = context;
        this.profile_view = profile_view;
        this.compositeDisposable = new CompositeDisposable();
    }

    private List<ForumViewPagerModel> profileViewPagerModels() {
        List<ForumViewPagerModel> list = new ArrayList<>();

        ForumViewPagerModel payments = new ForumViewPagerModel();
        payments.setTitle(context.getResources().getString(R.string.mypayment));
        frg_myPayments = new Frg_MyPayments();
        payments.setFragment(frg_myPayments);
        list.add(payments);

        // Only a context that is an Act_Profile_with_fragment gets the discussion page, which
        // moves the profile page from position 1 to 2.
        if (context instanceof Act_Profile_with_fragment) {
            ForumViewPagerModel discuss = new ForumViewPagerModel();
            discuss.setTitle(context.getResources().getString(R.string.mydiscuss));
            frg_myDiscuss = new Frg_MyDiscuss();
            discuss.setFragment(frg_myDiscuss);
            list.add(discuss);
        }

        ForumViewPagerModel profile = new ForumViewPagerModel();
        profile.setTitle(context.getResources().getString(R.string.user_profie));
        frg_profile = new Frg_Profile();
        profile.setFragment(frg_profile);
        list.add(profile);

        return list;
    }

    public void OnCreateOrders() {
        // just() takes a list that is already built, so the pages and fragments are created on the
        // calling thread when OnCreateOrders runs; observeOn puts OnCreateFrags on the main
        // thread.
        Observable.just(profileViewPagerModels())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<ForumViewPagerModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so onDestroy can still dispose a delivery that has not
                        // happened yet.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<ForumViewPagerModel> response) {
                        profile_view.OnCreateFrags(response);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onDestroy() {
        // A disposed CompositeDisposable disposes anything added later, so after this each new
        // subscription is cancelled as soon as onSubscribe adds it.
        compositeDisposable.dispose();
    }
}
