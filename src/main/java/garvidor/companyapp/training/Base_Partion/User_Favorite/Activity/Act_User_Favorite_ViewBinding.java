/*
 * Binds the favorites screen views into Act_User_Favorite's fields and connects the back arrow and
 * both retry views to its handlers. unbind() must be called once, and it clears the fields and
 * listeners again.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

public class Act_User_Favorite_ViewBinding implements Unbinder {
    public Act_User_Favorite target;

    /**
     * These three clickable views are kept so unbind() can remove their listeners.
     */
    public View viewIvBack;
    public View viewTvAllTryconnection;
    public View viewTvRetry;

    @UiThread
    public Act_User_Favorite_ViewBinding(Act_User_Favorite target) {
        // The one-argument form searches the whole window, because it uses the activity's decor
        // view as the root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_User_Favorite_ViewBinding(final Act_User_Favorite target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has a different type, so
        // layout and field types must match.
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The pager field is declared as RtlViewPager, so the layout must use that class at
        // R.id.view_pager, not a plain ViewPager.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", RtlViewPager.class);
        target.recyclerTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout, "field 'recyclerTabLayout'", RecyclerTabLayout.class);
        View view;
        // The back arrow calls back(), which finishes the activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        viewIvBack = view;
        // The debouncing listener ignores a click that arrives while another is still being
        // dispatched, which prevents double handling of fast taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
        viewTvAllTryconnection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });
        // tvRetry calls the same handler as tvAll_tryconnection, so both panels reissue the tab
        // request.
        view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
        viewTvRetry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Act_User_Favorite target = this.target;
        // Calling unbind() a second time throws, because target was already cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlNoWifi = null;
        target.ll_main = null;
        target.rlLoading = null;
        target.rlRetry = null;
        target.tv_title = null;
        target.viewPager = null;
        target.recyclerTabLayout = null;

        // Removing the listeners releases the references the anonymous listeners hold on the
        // activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvAllTryconnection.setOnClickListener(null);
        viewTvAllTryconnection = null;
        viewTvRetry.setOnClickListener(null);
        viewTvRetry = null;
    }
}
