/*
 * ButterKnife binding for Act_MoreTeacher. It looks up the activity's views by id, assigns them to
 * its public fields, and wires the back, try-connection and retry views to the activity's methods.
 * Construction throws if any required view is missing. unbind reverses both steps and may be
 * called only once.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.R;

public class Act_MoreTeacher_ViewBinding implements Unbinder {
    public Act_MoreTeacher target;

    public View ivBackView;
    public View tryConnectionView;
    public View retryView;

    @UiThread
    public Act_MoreTeacher_ViewBinding(Act_MoreTeacher target) {
        // Uses the window's decor view as the lookup root, so this must run after setContentView,
        // as in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_MoreTeacher_ViewBinding(final Act_MoreTeacher target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view
        // has another type; the description string goes into that message.
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
        target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);

        ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
        // DebouncingOnClickListener filters rapid repeat taps, so a double tap on back calls
        // finish only once.
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_back();
            }
        });

        tryConnectionView = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
        tryConnectionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });

        // The retry view is wired to the same method as try-connection, so both go through
        // initi_view.
        retryView = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
        retryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Act_MoreTeacher target = this.target;
        // target is nulled on the first call, so a second unbind fails here instead of touching
        // fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlLoading = null;
        target.rlNoWifi = null;
        target.rlRetry = null;
        target.rlMain = null;
        target.pv_loadingbt = null;
        target.rvList = null;
        target.tvNoitem = null;
        target.tv_title = null;

        // Removing the listeners drops their references to the activity held through target.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tryConnectionView.setOnClickListener(null);
        tryConnectionView = null;
        retryView.setOnClickListener(null);
        retryView = null;
    }
}
