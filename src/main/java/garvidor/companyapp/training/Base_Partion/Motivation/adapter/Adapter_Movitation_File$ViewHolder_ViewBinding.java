/*
 * Connects a row's view holder to the views of its inflated layout. The constructor looks up each
 * view by id in the given source view, casts it to the field's type and stores it in the holder,
 * and unbind later clears those same fields.
 */
package garvidor.companyapp.training.Base_Partion.Motivation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Adapter_Movitation_File$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_Movitation_File.ViewHolder target;

  @UiThread
  public Adapter_Movitation_File$ViewHolder_ViewBinding(Adapter_Movitation_File.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // the view has another type, so the layout must contain all seven ids.
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.rt_summary = Utils.findRequiredViewAsType(source, R.id.rt_summary, "field 'rt_summary'", RichText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Movitation_File.ViewHolder target = this.target;
    // Clearing the target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_item = null;
    target.ivPic = null;
    target.rt_summary = null;
    target.tv_title = null;
    target.iv_delete = null;
    target.iv_play = null;
    target.tv_price = null;
  }
}
