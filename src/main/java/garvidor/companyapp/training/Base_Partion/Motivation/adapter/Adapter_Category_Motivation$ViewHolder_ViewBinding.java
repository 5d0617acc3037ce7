/*
 * Attaches the four views of one category-motivation row to the public fields of an
 * Adapter_Category_Motivation.ViewHolder, and later clears them. The constructor looks up each id
 * in the given row view and casts it. unbind drops the holder and sets the fields to null, and it
 * can run only once for each binding.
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

public class Adapter_Category_Motivation$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_Category_Motivation.ViewHolder target;

  @UiThread
  public Adapter_Category_Motivation$ViewHolder_ViewBinding(Adapter_Category_Motivation.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the stated class,
    // so a layout mismatch fails when the holder is built.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tv_summary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tv_summary'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Category_Motivation.ViewHolder target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tv_summary = null;
    target.tv_title = null;
    target.cl_item = null;
  }
}
