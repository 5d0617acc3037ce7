/*
 * Attaches the four views of one motivation row to the public fields of an
 * Adapter_Motivation.ViewHolder, and clears them again in unbind. Each id is found in the given
 * row view and cast to its declared class. unbind nulls the holder and its fields and throws if it
 * is called a second time.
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

import garvidor.companyapp.training.R;

public class Adapter_Motivation$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_Motivation.ViewHolder target;

  @UiThread
  public Adapter_Motivation$ViewHolder_ViewBinding(Adapter_Motivation.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here and names the field, so the error
    // surfaces when the holder is created.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_summery = Utils.findRequiredViewAsType(source, R.id.tv_summery, "field 'tv_summery'", TextView.class);
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Motivation.ViewHolder target = this.target;
    // The target is cleared first, so any repeat call reaches this check and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tv_title = null;
    target.tv_summery = null;
    target.cl_item = null;
  }
}
