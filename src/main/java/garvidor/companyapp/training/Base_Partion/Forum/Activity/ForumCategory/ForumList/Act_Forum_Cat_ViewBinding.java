/*
 * Connects Act_Forum_Cat to its layout in ButterKnife style. The constructor checks that every
 * view the screen expects is present with the right type, stores five of them in the activity's
 * fields and attaches debounced click listeners. Both the no-connection view and the retry view
 * call clicktvAll_tryconnection, and the back icon calls back. unbind nulls the stored fields and
 * removes the three listeners. After that the binding is spent, and a second unbind throws.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCategory.ForumList;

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

public class Act_Forum_Cat_ViewBinding implements Unbinder {
  public Act_Forum_Cat target;

  public View viewTvAllTryconnection;
  public View viewTvRetry;
  public View viewIvBack;

  @UiThread
  public Act_Forum_Cat_ViewBinding(Act_Forum_Cat target) {
    // Uses the window's decor view as the root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Forum_Cat_ViewBinding(final Act_Forum_Cat target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view has a different
    // type.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    // These views are required in the layout but have no bound field
    Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'cl_main'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Two separate views are wired to the same reload method, each with its own listener.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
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
    Act_Forum_Cat target = this.target;
    // target being null means unbind already ran, and that is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields this binding assigned are cleared; the lookups that were merely checked left
    // nothing behind.
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.pv_loadingbt = null;
    target.rvList = null;
    target.tv_title = null;

    // Removing the listeners drops their references to target, which is held in each anonymous
    // class.
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
