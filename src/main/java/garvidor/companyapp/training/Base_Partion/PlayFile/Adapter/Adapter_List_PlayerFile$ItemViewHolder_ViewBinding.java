/*
 * Fills the five view fields of an Adapter_List_PlayerFile.ItemViewHolder from one row's view, and
 * nulls them again on unbind. It sets no click listeners.
 */
package garvidor.companyapp.training.Base_Partion.PlayFile.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

/**
 * Binds the views of a playlist row (item_player) and clears them again on unbind.
 */
public class Adapter_List_PlayerFile$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a non-null value means the holder is still bound.
   */
  public Adapter_List_PlayerFile.ItemViewHolder target;

  @UiThread
  public Adapter_List_PlayerFile$ItemViewHolder_ViewBinding(Adapter_List_PlayerFile.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup searches only within the row view source, and throws if the id is missing or the
    // view is of another type.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ll_Item = Utils.findRequiredViewAsType(source, R.id.ll_Item, "field 'll_Item'", LinearLayout.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_List_PlayerFile.ItemViewHolder target = this.target;
    // Unbinding twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.tvName = null;
    target.tvTime = null;
    target.ll_Item = null;
    target.ivPlay = null;
  }
}
