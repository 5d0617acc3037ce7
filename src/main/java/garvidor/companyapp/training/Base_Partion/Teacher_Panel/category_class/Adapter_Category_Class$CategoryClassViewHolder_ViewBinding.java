/*
 * Resolves the five views of a category card into the holder's fields by ID and nulls them again
 * on unbind. Those views are the title, the teacher count, the teacher image list, the clickable
 * card and the main image. A missing or mistyped view makes construction throw, and calling unbind
 * twice throws IllegalStateException.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.category_class;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Category_Class$CategoryClassViewHolder_ViewBinding implements Unbinder {
  public Adapter_Category_Class.CategoryClassViewHolder target;

  @UiThread
  public Adapter_Category_Class$CategoryClassViewHolder_ViewBinding(
      Adapter_Category_Class.CategoryClassViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtNumTeachers = Utils.findRequiredViewAsType(source, R.id.txt_num_teachers, "field 'txtNumTeachers'", TextView.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    // This is the view the adapter attaches its click listener to.
    target.cv_category_item = Utils.findRequiredViewAsType(source, R.id.cv_category_item, "field 'cv_category_item'", CardView.class);
    target.imageMain = Utils.findRequiredViewAsType(source, R.id.img, "field 'imageMain'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Category_Class.CategoryClassViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtNumTeachers = null;
    target.rvImages = null;
    target.cv_category_item = null;
    target.imageMain = null;
  }
}
