/*
 * Fills one teacher row's four view fields from its item view, and unbind clears them again.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

/**
 * Binds the views of one teacher row. A missing id or a wrong view type throws at bind.
 */
public class Adapter_Teachers_list$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, which makes a second unbind throw.
   */
  public Adapter_Teachers_list.ViewHolder target;

  @UiThread
  public Adapter_Teachers_list$ViewHolder_ViewBinding(Adapter_Teachers_list.ViewHolder target, View source) {
    this.target = target;

    // source is the row's own item view, and each lookup searches only inside it, so the same ids
    // in other rows do not clash.
    target.cv_item = Utils.findRequiredViewAsType(source, R.id.cv_item, "field 'cv_item'", CardView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_count_course = Utils.findRequiredViewAsType(source, R.id.tv_count_course, "field 'tv_count_course'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Teachers_list.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder's views are null, and binding data to it would throw
    // NullPointerException.
    target.cv_item = null;
    target.iv_image = null;
    target.tv_title = null;
    target.tv_count_course = null;
  }
}
