/*
 * Fills the view fields of one reserve-list row holder by looking up each id under the row's root
 * view, and clears them again on unbind. Every lookup is required, so the row layout must contain
 * all nine ids with the listed classes or construction throws. unbind may run once; a second call
 * throws because the target reference is already gone.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.list_reserve;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.abdularis.civ.CircleImageView;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Adapter_Reserve_List$ReserveHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also uses it to tell whether the bindings have already been released.
   */
  public Adapter_Reserve_List.ReserveHolder target;

  @UiThread
  public Adapter_Reserve_List$ReserveHolder_ViewBinding(Adapter_Reserve_List.ReserveHolder target,
      View source) {
    this.target = target;

    target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.tv_time_class = Utils.findRequiredViewAsType(source, R.id.tv_time_class, "field 'tv_time_class'", TextView.class);
    target.tv_days_class = Utils.findRequiredViewAsType(source, R.id.tv_days_class, "field 'tv_days_class'", TextView.class);
    target.txt_title_private_class = Utils.findRequiredViewAsType(source, R.id.txt_title_private_class, "field 'txt_title_private_class'", TextView.class);
    target.cv_teacher = Utils.findRequiredViewAsType(source, R.id.cv_teacher, "field 'cv_teacher'", CardView.class);
    // The image view and the two counters use library and app view classes, so the layout must
    // declare those exact types for the type check to pass.
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
    target.tv_user_count = Utils.findRequiredViewAsType(source, R.id.tv_user_count, "field 'tv_user_count'", CustomTextView.class);
    target.reserved = Utils.findRequiredViewAsType(source, R.id.reserved, "field 'reserved'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Reserve_List.ReserveHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's fields are reset; nothing here sets a listener, so there is nothing else
    // to detach.
    target.tv_start_date = null;
    target.tv_end_date = null;
    target.tv_time_class = null;
    target.tv_days_class = null;
    target.txt_title_private_class = null;
    target.cv_teacher = null;
    target.circleImageView = null;
    target.tv_user_count = null;
    target.reserved = null;
  }
}
