/*
 * Wires the views of one private-class list row to the public fields of an
 * Adapter_Private_Class.PrivateHolder, and later clears them. The constructor looks up each view
 * by id inside the given row and casts it to the field's type. unbind undoes that by nulling every
 * field the constructor assigned, and it works only once per binding.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.private_class;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Adapter_Private_Class$PrivateHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; a null value here means the bindings were already
   * cleared.
   */
  public Adapter_Private_Class.PrivateHolder target;

  @UiThread
  public Adapter_Private_Class$PrivateHolder_ViewBinding(Adapter_Private_Class.PrivateHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another type, fails right here with an
    // error that names the field, so the row layout must contain all of these ids.
    target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.tv_time_class = Utils.findRequiredViewAsType(source, R.id.tv_time_class, "field 'tv_time_class'", TextView.class);
    target.tv_days_class = Utils.findRequiredViewAsType(source, R.id.tv_days_class, "field 'tv_days_class'", TextView.class);
    // Required view check only; the result is not kept on the holder
    FrameLayout cl_btn_reserve = Utils.findRequiredViewAsType(source, R.id.cl_btn_reserve, "field 'cl_btn_reserve'", FrameLayout.class);
    target.tv_price_class = Utils.findRequiredViewAsType(source, R.id.tv_price_class, "field 'tv_price_class'", TextView.class);
    target.btn_reserve_class = Utils.findRequiredViewAsType(source, R.id.btn_reserve_class, "field 'btn_reserve_class'", TextView.class);
    target.txt_title_private_class = Utils.findRequiredViewAsType(source, R.id.txt_title_private_class, "field 'txt_title_private_class'", TextView.class);
    target.cv_private_class = Utils.findRequiredViewAsType(source, R.id.cv_private_class, "field 'cv_private_class'", CardView.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", LinearLayout.class);
    target.img_div = Utils.findRequiredViewAsType(source, R.id.img_div, "field 'img_div'", ImageView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.tv_remains = Utils.findRequiredViewAsType(source, R.id.tv_remains, "field 'tv_remains'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Private_Class.PrivateHolder target = this.target;
    // A second unbind call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields assigned in the constructor are cleared; the reserve container lookup was never
    // stored, so there is nothing to reset for it.
    target.tv_start_date = null;
    target.tv_end_date = null;
    target.tv_time_class = null;
    target.tv_days_class = null;
    target.tv_price_class = null;
    target.btn_reserve_class = null;
    target.txt_title_private_class = null;
    target.cv_private_class = null;
    target.cl_main = null;
    target.img_div = null;
    target.iv_arrow = null;
    target.tv_remains=null;
  }
}
