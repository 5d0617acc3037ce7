/*
 * Connects Dialog_play_filecanal's iv_close view to the activity's iv_close method. unbind
 * detaches the click listener and drops both references; calling it a second time throws
 * IllegalStateException.
 */
package garvidor.companyapp.training.Base_Partion.PlayFileCanal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Dialog_play_filecanal_ViewBinding implements Unbinder {
  public Dialog_play_filecanal target;

  public View ivCloseView;

  @UiThread
  public Dialog_play_filecanal_ViewBinding(Dialog_play_filecanal target) {
    // Uses the window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_play_filecanal_ViewBinding(final Dialog_play_filecanal target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no iv_close view; the description names the method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
    ivCloseView = view;
    // The debouncing listener ignores further clicks while one is being handled, so rapid taps
    // call iv_close once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The cleared target marks that unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
