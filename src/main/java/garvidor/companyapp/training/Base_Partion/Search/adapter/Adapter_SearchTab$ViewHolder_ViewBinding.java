/*
 * Finds the tab's single title view in the inflated item and stores it in the holder. unbind
 * clears it, and a second unbind throws because target is already null.
 */
package garvidor.companyapp.training.Base_Partion.Search.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

/**
 * Binds Adapter_SearchTab.ViewHolder's views.
 */
public class Adapter_SearchTab$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_SearchTab.ViewHolder target;

  @UiThread
  public Adapter_SearchTab$ViewHolder_ViewBinding(final Adapter_SearchTab.ViewHolder target, View source) {
    this.target = target;

    // Throws if item_tab has no tv_title or that view is not a TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_SearchTab.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}
