/*
 * Connects an Act_Private_Class to its layout. The constructor looks up each required view by ID,
 * stores it in the activity's public fields and attaches debounced click listeners; unbind later
 * reverses all of this. The one-argument constructor searches the window's decor view, so the
 * content view must already be set. The back button finishes the activity, and both retry buttons
 * call clicktvAll_tryconnection.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.private_class;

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

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Act_Private_Class_ViewBinding implements Unbinder {
  public Act_Private_Class target;

  public View ivBack;

  public View tvAllTryconnection;

  public View tvRetry;

  @UiThread
  public Act_Private_Class_ViewBinding(Act_Private_Class target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Private_Class_ViewBinding(final Act_Private_Class target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing or the view has a different type, so a
    // layout mismatch shows up here rather than as a null later.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickOnBack'");
    ivBack = view;
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so a double
    // tap does not run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    tvRetry = view;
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
    Act_Private_Class target = this.target;
    // A second unbind throws, because target is set to null on the next line during the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvNoitem = null;
    target.pv_loadingbt = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.rlMain = null;
    target.tv_category = null;

    // Removes the listeners and drops the view references so this binding no longer keeps the
    // activity's views reachable.
    ivBack.setOnClickListener(null);
    ivBack = null;
    tvAllTryconnection.setOnClickListener(null);
    tvAllTryconnection = null;
    tvRetry.setOnClickListener(null);
    tvRetry = null;
  }
}
