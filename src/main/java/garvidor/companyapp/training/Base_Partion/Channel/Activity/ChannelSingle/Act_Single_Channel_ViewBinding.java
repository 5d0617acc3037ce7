/*
 * Wires Act_Single_Channel to its layout. The constructor looks up eight views by id and stores
 * them in the activity's fields, then attaches debounced click listeners that forward to
 * clicktvAll_tryconnection and back. unbind undoes both and may run only once per binding;
 * afterwards the activity's view fields are null.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

/**
 * Binds Act_Single_Channel's views and clicks.
 */
public class Act_Single_Channel_ViewBinding implements Unbinder {
  public Act_Single_Channel target;

  /**
   * These are the click-source views, kept here only so unbind can detach their listeners.
   */
  public View view_tvAll_tryconnection;
  public View view_tvRetry;
  public View view_iv_back;

  @UiThread
  public Act_Single_Channel_ViewBinding(Act_Single_Channel target) {
    // With only the activity given, lookups start at the window's decor view, so the content view
    // must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Single_Channel_ViewBinding(final Act_Single_Channel target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the field description, if the id is absent
    // or the view is of another type, so every one of these ids must exist in the layout.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading'", ProgressBar.class);
    // One local is reused for each click source, and the field copy keeps it for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    view_tvAll_tryconnection = view;
    // DebouncingOnClickListener drops taps on any debounced view until the main thread has run its
    // re-enable step, so a double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // The retry view and the try-connection view share one handler, so both retry in the same way.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    view_tvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Single_Channel target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer holds the activity.
    this.target = null;

    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rlMain = null;
    target.rvList = null;
    target.tvNoitem = null;
    target.tv_title = null;
    target.pb_loading = null;

    // Each anonymous listener captures target, so a view that outlived the activity would
    // otherwise keep the activity reachable.
    view_tvAll_tryconnection.setOnClickListener(null);
    view_tvAll_tryconnection = null;

    view_tvRetry.setOnClickListener(null);
    view_tvRetry = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
  }
}
