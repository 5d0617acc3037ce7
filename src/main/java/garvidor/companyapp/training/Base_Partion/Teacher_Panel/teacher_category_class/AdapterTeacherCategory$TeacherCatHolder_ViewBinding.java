/*
 * Binds one list row. The constructor finds the card, title, summary and image views under the row
 * view and stores them in the holder, failing if any is missing or of another type. unbind nulls
 * them and throws if called a second time.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.teacher_category_class;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class AdapterTeacherCategory$TeacherCatHolder_ViewBinding implements Unbinder {
  public AdapterTeacherCategory.TeacherCatHolder target;

  @UiThread
  public AdapterTeacherCategory$TeacherCatHolder_ViewBinding(AdapterTeacherCategory.TeacherCatHolder target,
      View source) {
    this.target = target;

    // The summary field expects the app's RichText view type, not a plain TextView.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_teachers = Utils.findRequiredViewAsType(source, R.id.txt_teachers, "field 'txt_teachers'", RichText.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterTeacherCategory.TeacherCatHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields so a repeated call is detected.
    this.target = null;

    target.cardView = null;
    target.txt_title = null;
    target.txt_teachers = null;
    target.img = null;
  }
}
