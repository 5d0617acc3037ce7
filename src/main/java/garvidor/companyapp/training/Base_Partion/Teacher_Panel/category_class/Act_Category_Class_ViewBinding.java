/*
 * Connects the category activity's fields and click handlers to views in its layout. The
 * constructor looks up each required view by ID and assigns it to the matching public field. It
 * then wires the try-connection and retry buttons to clicktvAll_tryconnection and the back icon to
 * finish. unbind reverses this by nulling the fields and detaching the three listeners, and it
 * refuses a second call.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.category_class;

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

public class Act_Category_Class_ViewBinding implements Unbinder {
  public Act_Category_Class target;

  public View viewTryConnection;

  public View viewRetry;

  public View viewBack;

  @UiThread
  public Act_Category_Class_ViewBinding(Act_Category_Class target) {
    // Searches the whole window through the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Category_Class_ViewBinding(final Act_Category_Class target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when an ID is missing or has the wrong view
    // type, so the layout must contain all of these views.
    target.rec_class_categories = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rec_class_categories'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTryConnection = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // starts only one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // The back icon ends the activity directly; no handler method on the activity is involved.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickOnBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Category_Class target = this.target;
    // A second unbind throws rather than working on an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_class_categories = null;
    target.tvNoitem = null;
    target.pv_loadingbt = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.cl_main = null;

    viewTryConnection.setOnClickListener(null);
    viewTryConnection = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
