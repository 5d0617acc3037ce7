/*
 * Connects Act_Course_Single_New to its layout. The constructor finds each required view by id,
 * stores it in the activity's matching field, and attaches debounced listeners on six views that
 * call five activity methods. unbind undoes both steps and can run only once per binding.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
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

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import me.relex.circleindicator.CircleIndicator;

import garvidor.companyapp.training.R;

/**
 * Binds Act_Course_Single_New's views and click handlers to its view tree; unbind reverses every
 * assignment.
 */
public class Act_Course_Single_New_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses it both to reach the activity and to
     * detect a second call.
     */
    public Act_Course_Single_New target;
    /**
     * The six views below are the click sources, held only so that unbind can detach their
     * listeners.
     */
    public View tv_DiscussView;
    public View tvAll_tryconnectionView;
    public View tvRetryView;
    public View rl_click_download_allView;
    public View btn_backView;
    public View iv_favView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set; otherwise every required lookup throws.
     */
    @UiThread
    public Act_Course_Single_New_ViewBinding(Act_Course_Single_New target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_Course_Single_New_ViewBinding(final Act_Course_Single_New target, View source) {
        this.target = target;

        // A missing id, or a view of another class, makes the lookup throw IllegalStateException
        // with the quoted field description in its message. Binding stops at the first such view
        // and leaves the later fields unset.
        target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
        target.rl_Discuss = Utils.findRequiredViewAsType(source, R.id.rl_Discuss, "field 'rl_Discuss'", RelativeLayout.class);
        target.rl_fav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rl_fav'", RelativeLayout.class);
        target.rl_click_download_all = Utils.findRequiredViewAsType(source, R.id.rl_click_download_all, "field 'rl_click_download_all'", RelativeLayout.class);
        target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", TextView.class);
        // Several field names differ from their ids: tvNoitem becomes tvNotItem, llbutton_toggle
        // becomes button_toggle, view_pager_slider becomes mViewPager, and tvexpandview becomes
        // tvbutton_toggle. Renaming a layout id means changing the id here, not the field.
        target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
        target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
        // The view with id iv_fav is stored as iv_favorite and is looked up again below as the
        // click source for iv_fav.
        target.iv_favorite = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'iv_favorite'", ImageView.class);
        target.pb_favorite = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_favorite'", AVLoadingIndicatorView.class);
        target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
        target.button_toggle = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
        target.rlLp_slider = Utils.findRequiredViewAsType(source, R.id.rlLp_slider, "field 'rlLp_slider'", RelativeLayout.class);
        target.tv_title_train = Utils.findRequiredViewAsType(source, R.id.tv_title_train, "field 'tv_title_train'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tvexpandview, "field 'tvbutton_toggle'", TextView.class);
        target.tv_payment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tv_payment'", TextView.class);
        target.cl_payment = Utils.findRequiredViewAsType(source, R.id.cl_payment, "field 'cl_payment'", RelativeLayout.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);

        // Click sources are looked up after all the fields, so a missing click view fails only
        // once every field has been assigned.
        tv_DiscussView = Utils.findRequiredView(source, R.id.tv_Discuss, "method 'tv_Discuss'");
        tv_DiscussView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_Discuss();
            }
        });

        // tvAll_tryconnection and tvRetry both call clicktvAll_tryconnection, so the two views
        // share one retry handler.
        tvAll_tryconnectionView = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
        // Each DebouncingOnClickListener drops clicks that arrive before the main thread runs the
        // reset posted by the last accepted click, so a quick double tap runs the handler once.
        tvAll_tryconnectionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });

        tvRetryView = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
        tvRetryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });

        rl_click_download_allView = Utils.findRequiredView(source, R.id.rl_click_download_all, "method 'rl_click_download_all'");
        rl_click_download_allView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rl_click_download_all();
            }
        });

        // btn_back has no field; it is bound only as the click source for Back.
        btn_backView = Utils.findRequiredView(source, R.id.btn_back, "method 'Back'");
        btn_backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Back();
            }
        });

        iv_favView = Utils.findRequiredView(source, R.id.iv_fav, "method 'iv_fav'");
        iv_favView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_fav();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Act_Course_Single_New target = this.target;
        // Because target is cleared first, a second unbind fails here instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the activity keeps no reference to the old view tree. Code that
        // touches them after unbind gets a NullPointerException.
        target.AVLoading = null;
        target.indicator = null;
        target.rl_Discuss = null;
        target.rl_fav = null;
        target.rl_click_download_all = null;
        target.tv_download = null;
        target.tvNotItem = null;
        target.pv_loadingbt = null;
        target.iv_favorite = null;
        target.pb_favorite = null;
        target.llLoading = null;
        target.rlLoading = null;
        target.rlNoWifi = null;
        target.rlRetry = null;
        target.rvList = null;
        target.ll_desc = null;
        target.button_toggle = null;
        target.mViewPager = null;
        target.rlLp_slider = null;
        target.tv_title_train = null;
        target.webView = null;
        target.tvbutton_toggle = null;
        target.tv_payment = null;
        target.cl_payment = null;
        target.tv_price = null;
        // Each anonymous listener captures target, so detaching it stops the views from keeping
        // the activity reachable.
        tv_DiscussView.setOnClickListener(null);
        tv_DiscussView = null;
        tvAll_tryconnectionView.setOnClickListener(null);
        tvAll_tryconnectionView = null;
        tvRetryView.setOnClickListener(null);
        tvRetryView = null;
        rl_click_download_allView.setOnClickListener(null);
        rl_click_download_allView = null;
        btn_backView.setOnClickListener(null);
        btn_backView = null;
        iv_favView.setOnClickListener(null);
        iv_favView = null;
    }
}
