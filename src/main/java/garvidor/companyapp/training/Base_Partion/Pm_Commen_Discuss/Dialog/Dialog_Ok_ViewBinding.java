/*
 * Connects Dialog_Ok to its layout. It fills the after field and routes clicks on the return view
 * to tv_return; unbind reverses both so the views are no longer held.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Dialog_Ok_ViewBinding implements Unbinder {
  public Dialog_Ok target;

  public View viewTvReturn;

  @UiThread
  public Dialog_Ok_ViewBinding(Dialog_Ok target) {
    // With no explicit root, views are looked up under the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Ok_ViewBinding(final Dialog_Ok target, View source) {
    this.target = target;

    View view;
    target.after = Utils.findRequiredViewAsType(source, R.id.after, "field 'after'", TextView.class);
    // Throws if the layout lacks this view. The debouncing listener drops repeat clicks that
    // arrive before the previous one has been handled.
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'tv_return'");
    viewTvReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_return(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Ok target = this.target;
    // target is cleared just below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.after = null;

    viewTvReturn.setOnClickListener(null);
    viewTvReturn = null;
  }
}
