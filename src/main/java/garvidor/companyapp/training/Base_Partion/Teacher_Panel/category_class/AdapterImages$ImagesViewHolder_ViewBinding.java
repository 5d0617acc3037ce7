/*
 * Binds the one circular image view of a teacher image row and nulls it again on unbind; a second
 * unbind throws IllegalStateException.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.category_class;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class AdapterImages$ImagesViewHolder_ViewBinding implements Unbinder {
  public AdapterImages.ImagesViewHolder target;

  @UiThread
  public AdapterImages$ImagesViewHolder_ViewBinding(AdapterImages.ImagesViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks circleImageView or if that view is not an ImageView.
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterImages.ImagesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleImageView = null;
  }
}
