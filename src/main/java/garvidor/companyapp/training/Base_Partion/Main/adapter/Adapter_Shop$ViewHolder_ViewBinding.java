/*
 * Binds one shop row. Eight required views are looked up in the row's view and stored in
 * Adapter_Shop.ViewHolder's fields, among them two price texts, a discount text and a discount
 * image. Each lookup checks both the id and the view's class and throws IllegalStateException
 * naming the field if either is wrong. unbind clears the same eight fields and marks the binding
 * cleared by nulling target, so it runs at most once.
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
 * Fills Adapter_Shop.ViewHolder's fields from the row view, and clears them on unbind.
 */
public class Adapter_Shop$ViewHolder_ViewBinding implements Unbinder {
    public Adapter_Shop.ViewHolder target;

    @UiThread
    public Adapter_Shop$ViewHolder_ViewBinding(Adapter_Shop.ViewHolder target, View source) {
        this.target = target;

        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        // The discount views are required like the rest; a row layout without tv_price_discount,
        // tv_takhfif or iv_discount fails here.
        target.tv_price_discount = Utils.findRequiredViewAsType(source, R.id.tv_price_discount, "field 'tv_price_discount'", TextView.class);
        target.tv_takhfif = Utils.findRequiredViewAsType(source, R.id.tv_takhfif, "field 'tv_takhfif'", TextView.class);
        target.iv_discount = Utils.findRequiredViewAsType(source, R.id.iv_discount, "field 'iv_discount'", ImageView.class);
        // The field name differs from its id: cl_Item_click is looked up as layout_clickable.
        target.cl_Item_click = Utils.findRequiredViewAsType(source, R.id.layout_clickable, "field 'cl_Item_click'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is read into a local first so the fields can still be cleared after this.target
        // is nulled.
        Adapter_Shop.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_image = null;
        target.tv_title = null;
        target.tv_category = null;
        target.tv_price = null;
        target.tv_price_discount = null;
        target.tv_takhfif = null;
        target.iv_discount = null;
        target.cl_Item_click = null;
    }
}
