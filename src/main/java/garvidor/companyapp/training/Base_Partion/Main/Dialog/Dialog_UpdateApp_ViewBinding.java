/*
 * Wires Dialog_UpdateApp's views. The constructor finds tvUpdate and the three buttons under a
 * root view and sends each button's clicks to the matching activity method. It keeps the button
 * views so that unbind can detach their listeners and clear every reference.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Dialog_UpdateApp_ViewBinding implements Unbinder {
  public Dialog_UpdateApp target;

  /**
   * The button views are held so that unbind can remove their click listeners.
   */
  public View view7f0a05e3;

  public View view7f0a05e4;

  public View view7f0a05fb;

  @UiThread
  public Dialog_UpdateApp_ViewBinding(Dialog_UpdateApp target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_UpdateApp_ViewBinding(final Dialog_UpdateApp target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw when an id is missing from the layout, and the message names
    // the field or method that needed it.
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tvUpdate, "field 'tvUpdate'", RichText.class);
    view = Utils.findRequiredView(source, R.id.tvGetApp_explorer, "method 'tvGetApp_explorer'");
    view7f0a05e4 = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a handled click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvGetApp_explorer();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGetApp, "method 'tvGetApp'");
    view7f0a05e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvGetApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNotdl, "method 'tvNotdl'");
    view7f0a05fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvNotdl();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_UpdateApp target = this.target;
    // Calling unbind a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdate = null;

    view7f0a05e4.setOnClickListener(null);
    view7f0a05e4 = null;
    view7f0a05e3.setOnClickListener(null);
    view7f0a05e3 = null;
    view7f0a05fb.setOnClickListener(null);
    view7f0a05fb = null;
  }
}
