/*
 * Wires the main screen to its layout. The constructor looks up twenty-two required views and
 * writes them straight into the activity's fields. It then finds nine clickable views and gives
 * each a listener that calls one of the activity's handler methods. The binding keeps target and
 * those nine views as its own state, because unbind needs them to clear the fields and detach the
 * listeners. The constructor must run after setContentView. unbind may run at most once
 * afterwards, and a second call throws.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

/**
 * Binds Act_Main's views and click handlers to its view tree. unbind reverses every assignment.
 */
public class Act_Main_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here as its marker that the
     * bindings are already cleared.
     */
    public Act_Main target;
    /**
     * The nine clickable views are kept only so unbind can remove their listeners; the activity
     * itself gets no field for any of them.
     */
    public View tvAll_tryconnectionView;
    public View tvRetryView;
    public View tv_offlineView;
    public View tv_searchView;
    public View tv_favoriteView;
    public View tv_profileView;
    public View tv_more_teacherView;
    public View tv_category_classView;
    public View tv_list_reservesView;

    @UiThread
    public Act_Main_ViewBinding(Act_Main target) {
        // The window's decor view is the search root, so an id anywhere in the activity's content
        // is found. If this runs before setContentView, the required lookups find nothing and
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_Main_ViewBinding(final Act_Main target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the field from its description, when
        // the id is missing from source or the view is not of the given class. A layout change
        // that drops or retypes one of these ids therefore fails here at bind time rather than
        // later as a null.
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.rv_story = Utils.findRequiredViewAsType(source, R.id.rv_story, "field 'rv_story'", RecyclerView.class);
        target.vp_slider = Utils.findRequiredViewAsType(source, R.id.vp_slider, "field 'vp_slider'", ViewPager.class);
        target.rv_ads = Utils.findRequiredViewAsType(source, R.id.rv_ads, "field 'rv_ads'", RecyclerView.class);
        target.ll_category = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'll_category'", LinearLayout.class);
        target.ll_train = Utils.findRequiredViewAsType(source, R.id.ll_train, "field 'll_train'", LinearLayout.class);
        target.rv_train = Utils.findRequiredViewAsType(source, R.id.rv_train, "field 'rv_train'", RecyclerView.class);
        target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
        target.ll_vip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'll_vip'", LinearLayout.class);
        target.vp_vip = Utils.findRequiredViewAsType(source, R.id.vp_vip, "field 'vp_vip'", ViewPager.class);
        target.ll_teacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'll_teacher'", LinearLayout.class);
        target.vp_teacher = Utils.findRequiredViewAsType(source, R.id.vp_teacher, "field 'vp_teacher'", ViewPager.class);
        target.vp_banner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vp_banner'", ViewPager.class);
        target.ll_special_offer = Utils.findRequiredViewAsType(source, R.id.ll_special_offer, "field 'll_special_offer'", LinearLayout.class);
        target.vp_special_offer = Utils.findRequiredViewAsType(source, R.id.vp_special_offer, "field 'vp_special_offer'", ViewPager.class);
        target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
        target.rv_shop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rv_shop'", RecyclerView.class);
        target.ll_blog = Utils.findRequiredViewAsType(source, R.id.ll_blog, "field 'll_blog'", LinearLayout.class);
        target.rv_blog = Utils.findRequiredViewAsType(source, R.id.rv_blog, "field 'rv_blog'", RecyclerView.class);
        target.rv_tags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rv_tags'", RecyclerView.class);

        // The description string is only used in the exception text when tvAll_tryconnection is
        // absent. The view is stored so its listener can be removed later.
        tvAll_tryconnectionView = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
        // The debouncing listener ignores taps that come before the previous tap's re-enable has
        // been posted back on the main thread, so a quick double tap runs the handler once. The
        // flag is shared by every such listener, so a tap on another bound view in that moment is
        // dropped too.
        tvAll_tryconnectionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous class captures target, so each of these views holds a reference to
                // the activity until unbind clears its listener.
                target.clicktvAll_tryconnection();
            }
        });

        // tvRetry runs the same handler as tvAll_tryconnection, so both retry controls share one
        // code path; its description therefore names that method too.
        tvRetryView = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
        tvRetryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });

        tv_offlineView = Utils.findRequiredView(source, R.id.tv_offline, "method 'tv_offline'");
        tv_offlineView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_offline();
            }
        });

        tv_searchView = Utils.findRequiredView(source, R.id.tv_search, "method 'tv_search'");
        tv_searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_search();
            }
        });

        tv_favoriteView = Utils.findRequiredView(source, R.id.tv_favorite, "method 'tv_favorite'");
        tv_favoriteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_favorite();
            }
        });

        tv_profileView = Utils.findRequiredView(source, R.id.tv_profile, "method 'tv_profile'");
        tv_profileView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_profile();
            }
        });

        tv_more_teacherView = Utils.findRequiredView(source, R.id.tv_more_teacher, "method 'tv_more_teacher'");
        tv_more_teacherView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_more_teacher();
            }
        });

        tv_category_classView = Utils.findRequiredView(source, R.id.tv_category_class, "method 'tv_category_class'");
        tv_category_classView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_category_class();
            }
        });

        tv_list_reservesView = Utils.findRequiredView(source, R.id.tv_list_reserves, "method 'tv_list_reserves'");
        tv_list_reservesView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_list_reserves();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local and the field nulled before anything is cleared. A second
        // call then reaches the throw instead of clearing again, while this call can still reach
        // the activity.
        Act_Main target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the old view tree; activity code
        // that reads any of them after unbind gets null.
        target.rlLoading = null;
        target.rlNoWifi = null;
        target.rlRetry = null;
        target.rv_story = null;
        target.vp_slider = null;
        target.rv_ads = null;
        target.ll_category = null;
        target.ll_train = null;
        target.rv_train = null;
        target.tvNoitem = null;
        target.ll_vip = null;
        target.vp_vip = null;
        target.ll_teacher = null;
        target.vp_teacher = null;
        target.vp_banner = null;
        target.ll_special_offer = null;
        target.vp_special_offer = null;
        target.ll_shop = null;
        target.rv_shop = null;
        target.ll_blog = null;
        target.rv_blog = null;
        target.rv_tags = null;

        // Each listener is removed before its view is dropped. This breaks the chain from view to
        // listener to activity, so a view kept alive elsewhere no longer holds the activity.
        tvAll_tryconnectionView.setOnClickListener(null);
        tvAll_tryconnectionView = null;
        tvRetryView.setOnClickListener(null);
        tvRetryView = null;
        tv_offlineView.setOnClickListener(null);
        tv_offlineView = null;
        tv_searchView.setOnClickListener(null);
        tv_searchView = null;
        tv_favoriteView.setOnClickListener(null);
        tv_favoriteView = null;
        tv_profileView.setOnClickListener(null);
        tv_profileView = null;
        tv_more_teacherView.setOnClickListener(null);
        tv_more_teacherView = null;
        tv_category_classView.setOnClickListener(null);
        tv_category_classView = null;
        tv_list_reservesView.setOnClickListener(null);
        tv_list_reservesView = null;
    }
}
