/*
 * Looks up the four views of a search row (image, title, category text and the clickable layout)
 * in the row's view and stores them in the holder. unbind sets them to null and refuses a second
 * call.
 */
package garvidor.companyapp.training.Base_Partion.Search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

/**
 * Binds Adapter_Search.ViewHolder's views.
 */
public class Adapter_Search$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_Search.ViewHolder target;

  @UiThread
  public Adapter_Search$ViewHolder_ViewBinding(final Adapter_Search.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from item_search or its view has another
    // type, and names the field in the message.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.layout_clickable = Utils.findRequiredViewAsType(source, R.id.layout_clickable, "field 'layout_clickable'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Search.ViewHolder target = this.target;
    // After the first unbind target is null, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_title = null;
    target.tv_category = null;
    target.layout_clickable = null;
  }
}
