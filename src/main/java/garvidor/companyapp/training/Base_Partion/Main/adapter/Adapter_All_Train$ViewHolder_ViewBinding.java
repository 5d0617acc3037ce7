/*
 * Binds one training row. Five required views are looked up in the row's view and written into
 * Adapter_All_Train.ViewHolder's fields, and unbind writes null back into the same five. A missing
 * id or a view of another class throws IllegalStateException at bind time, naming the field.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

/**
 * Fills Adapter_All_Train.ViewHolder's fields from the row view, and clears them on unbind.
 */
public class Adapter_All_Train$ViewHolder_ViewBinding implements Unbinder {
    public Adapter_All_Train.ViewHolder target;

    @UiThread
    public Adapter_All_Train$ViewHolder_ViewBinding(Adapter_All_Train.ViewHolder target, View source) {
        this.target = target;

        // iv_train must be an ImageView and tv_title, tv_category and tv_price TextViews in the
        // row layout; any other class fails the cast check inside the lookup.
        target.iv_train = Utils.findRequiredViewAsType(source, R.id.iv_train, "field 'iv_train'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
        // The field name differs from its id: cl_click is looked up as layout_clickable.
        target.cl_click = Utils.findRequiredViewAsType(source, R.id.layout_clickable, "field 'cl_click'", ConstraintLayout.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_All_Train.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields makes any later unbind throw, so the fields
        // are cleared at most once.
        this.target = null;

        target.iv_train = null;
        target.tv_title = null;
        target.tv_category = null;
        target.cl_click = null;
        target.tv_price = null;
    }
}
