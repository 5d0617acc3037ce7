/*
 * Connects Act_CategoryMotivation to its inflated layout. The constructor looks up six views by
 * id, stores them in the activity's fields and hooks three clicks to activity methods. It keeps
 * those three views so that unbind can later detach their listeners and clear every field it set.
 * A binding must be built after the activity's layout is in place, and it can be unbound only
 * once.
 */
package garvidor.companyapp.training.Base_Partion.Motivation.Category_Motivation;

import android.view.View;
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
 * Binds Act_CategoryMotivation's views and clicks (Butter Knife also finds it for Act_Motivation,
 * which has no binding of its own).
 */
public class Act_CategoryMotivation_ViewBinding implements Unbinder {
  public Act_CategoryMotivation target;

  public View view_iv_back;
  public View view_tvAll_tryconnection;
  public View view_tvRetry;

  @UiThread
  public Act_CategoryMotivation_ViewBinding(Act_CategoryMotivation target) {
    // The window's decor view is the search root, so setContentView must already have run or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_CategoryMotivation_ViewBinding(final Act_CategoryMotivation target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    view_iv_back = view;
    // Butter Knife's debouncing drops further clicks on any debounced view until the next
    // main-thread frame, so a double tap runs iv_back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    view_tvAll_tryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // The retry view shares clicktvAll_tryconnection with tvAll_tryconnection, so both views run
    // the same activity method.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    view_tvRetry = view;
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
    Act_CategoryMotivation target = this.target;
    // A second unbind throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rvList = null;
    target.tvNoitem = null;
    target.tv_title = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_tvAll_tryconnection.setOnClickListener(null);
    view_tvAll_tryconnection = null;
    view_tvRetry.setOnClickListener(null);
    view_tvRetry = null;
  }
}
