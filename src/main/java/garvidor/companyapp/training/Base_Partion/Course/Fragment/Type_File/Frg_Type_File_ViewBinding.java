/*
 * Looks up Frg_Type_File's required views in a given view tree, stores them in the fragment's
 * fields, and wires three click sources to two of its methods. unbind later nulls those same
 * fields and detaches the listeners, and it can run only once per binding. The fragment's fields
 * and handler methods must be reachable from this package, because they are assigned and called
 * directly.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File;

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
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

/**
 * Binds Frg_Type_File's views and click handlers to its view tree; unbind reverses every
 * assignment.
 */
public class Frg_Type_File_ViewBinding implements Unbinder {
    /**
     * Held until unbind so that the click listeners and unbind can reach the fragment. unbind sets
     * it to null to mark the binding as cleared.
     */
    public Frg_Type_File target;
    /**
     * The three views below are the click sources, kept only so that unbind can remove their
     * listeners.
     */
    public View rlRetryView;
    public View clickRl_tryconnectionView;
    public View rl_click_download_allView;

    @UiThread
    public Frg_Type_File_ViewBinding(final Frg_Type_File target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException when the id is absent from source or the view
        // is of another class. The message carries the quoted field description, so a layout
        // change fails here rather than later as a null field.
        target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
        target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
        target.rvListFiles = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvListFiles'", RecyclerView.class);
        target.rl_click_download_all = Utils.findRequiredViewAsType(source, R.id.rl_click_download_all, "field 'rl_click_download_all'", RelativeLayout.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
        target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", TextView.class);
        target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);

        // rlRetry is looked up a second time, this time as a click source. Both it and
        // clickRl_tryconnection call clicktvAll_tryconnection, so either view retries.
        rlRetryView = Utils.findRequiredView(source, R.id.rlRetry, "method 'clicktvAll_tryconnection'");
        // DebouncingOnClickListener lets one click through and drops further clicks until the main
        // thread runs the reset it posts, so a quick double tap calls the handler once.
        rlRetryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });

        clickRl_tryconnectionView = Utils.findRequiredView(source, R.id.clickRl_tryconnection, "method 'clicktvAll_tryconnection'");
        clickRl_tryconnectionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });

        // This is the same view as the rl_click_download_all field; its click calls the fragment
        // method of the same name.
        rl_click_download_allView = Utils.findRequiredView(source, R.id.rl_click_download_all, "method 'rl_click_download_all'");
        rl_click_download_allView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rl_click_download_all();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Frg_Type_File target = this.target;
        // A second unbind fails here, because the first call cleared target before doing anything
        // else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the fragment no longer holds the old views after unbinding.
        // Code that touches these fields after unbind gets a NullPointerException.
        target.AVLoading = null;
        target.pv_loadingbt = null;
        target.rvListFiles = null;
        target.rl_click_download_all = null;
        target.rlRetry = null;
        target.rlNoWifi = null;
        target.rlLoading = null;
        target.rlMain = null;
        target.tv_download = null;
        target.tvNotItem = null;
        // Each anonymous listener captures target, so removing it keeps views that are still
        // attached from holding on to the fragment.
        rlRetryView.setOnClickListener(null);
        rlRetryView = null;
        clickRl_tryconnectionView.setOnClickListener(null);
        clickRl_tryconnectionView = null;
        rl_click_download_allView.setOnClickListener(null);
        rl_click_download_allView = null;
    }
}
