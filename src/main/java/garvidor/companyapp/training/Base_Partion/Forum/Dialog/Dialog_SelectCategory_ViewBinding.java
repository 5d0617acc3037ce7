/*
 * Binds a Dialog_SelectCategory's list, loading indicator and retry panel from its layout, and
 * wires the retry, all and close views to the dialog's methods of the same names. Each clicked
 * view is kept in a field so unbind can detach its listener. unbind also clears the dialog's
 * fields and may run only once per binding.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.R;

public class Dialog_SelectCategory_ViewBinding implements Unbinder {
  public Dialog_SelectCategory target;

  public View viewTvRetry;

  public View viewTvAll;

  public View viewIvClose;

  @UiThread
  public Dialog_SelectCategory_ViewBinding(Dialog_SelectCategory target) {
    // Looks views up under the window's decor view, so the dialog's window must already exist when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_SelectCategory_ViewBinding(final Dialog_SelectCategory target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or its view is not of the given type; the quoted text names the
    // field in that error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'retry'");
    viewTvRetry = view;
    // The debouncing listener drops a click that follows another before the main thread resets it,
    // so a double tap calls retry once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'all'");
    viewTvAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.all();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_SelectCategory target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.pv_loadingbt = null;
    target.rlRetry = null;

    // Detaching each listener drops the anonymous class's hold on the captured dialog.
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
