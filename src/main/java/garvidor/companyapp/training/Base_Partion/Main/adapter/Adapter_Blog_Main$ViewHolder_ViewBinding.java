/*
 * Binds the view fields of an Adapter_Blog_Main.ViewHolder from its item view and clears them
 * again later. ButterKnife.bind on that holder locates this class by name and calls its
 * constructor.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Blog_Main$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public Adapter_Blog_Main$ViewHolder_ViewBinding(Adapter_Blog_Main.ViewHolder viewHolder, View view) {
        // Keeps the holder so unbind can clear the same one later.
        this.target = viewHolder;
        viewHolder.iv_image = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_image, "field 'iv_image'", ImageView.class);
        viewHolder.tv_title = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        // Looked up only so a missing view fails the binding; the holder has no field for it.
        Utils.findRequiredViewAsType(view, R.id.cv_image, "field 'cv_image'", CardView.class);
        viewHolder.tv_category = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_category, "field 'tv_category'", TextView.class);
        Utils.findRequiredViewAsType(view, R.id.cl_Item, "field 'cl_Item'", ConstraintLayout.class);
        viewHolder.cl_click = (ConstraintLayout) Utils.findRequiredViewAsType(view, R.id.layout_clickable, "field 'cl_click'", ConstraintLayout.class);
    }

    /**
     * Nulls the holder's four view fields and the target. A second call finds the target null and
     * throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        Adapter_Blog_Main.ViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            viewHolder.iv_image = null;
            viewHolder.tv_title = null;
            viewHolder.tv_category = null;
            viewHolder.cl_click = null;
        }
    }

    public Adapter_Blog_Main.ViewHolder target;
}
