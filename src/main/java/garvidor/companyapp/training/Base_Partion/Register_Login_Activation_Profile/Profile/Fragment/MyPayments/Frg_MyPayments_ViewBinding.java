/*
 * Butter Knife binding for Frg_MyPayments: the constructor finds the list, empty, loading and
 * retry views and sets them on the fragment's public fields, throwing if an id is missing, and
 * wires tvRetry's click to tvRetry(). unbind() clears those fields, removes the click listener and
 * throws if called twice.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments;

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

public class Frg_MyPayments_ViewBinding implements Unbinder {
  public Frg_MyPayments target;

  /**
   * tvRetry has no field on the fragment; the view is kept so unbind() can take its listener off.
   */
  public View viewRetry;

  @UiThread
  public Frg_MyPayments_ViewBinding(final Frg_MyPayments target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvRetry'");
    viewRetry = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs its posted reset,
    // so a quick double tap reaches tvRetry once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvRetry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_MyPayments target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind() fails at the null check above.
    this.target = null;

    target.rvList = null;
    target.tvNoitem = null;
    target.rlLoading = null;
    target.rlRetry = null;

    // Without this, the anonymous listener, which captures the fragment, would stay attached to
    // the view.
    viewRetry.setOnClickListener(null);
    viewRetry = null;
  }
}
