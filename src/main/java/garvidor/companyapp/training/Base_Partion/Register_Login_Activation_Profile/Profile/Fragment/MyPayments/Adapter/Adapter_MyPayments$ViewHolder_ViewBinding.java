/*
 * Butter Knife binding for a row of Adapter_MyPayments: the constructor finds five TextViews in
 * the row view and writes them into the holder's public fields, throwing with the field's name
 * when an id is missing or of another type. unbind() clears those fields and throws if called a
 * second time. ButterKnife.bind finds this class by the holder's binary name plus _ViewBinding,
 * hence the $ in its name; renaming either class stops the binding from being found.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_MyPayments$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public Adapter_MyPayments$ViewHolder_ViewBinding(Adapter_MyPayments.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.tv_price = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tv_price'", TextView.class);
        viewHolder.tv_date = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tv_date'", TextView.class);
        viewHolder.tv_ref = Utils.findRequiredViewAsType(view, R.id.tv_ref, "field 'tv_ref'", TextView.class);
        viewHolder.tv_status = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'tv_status'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_MyPayments.ViewHolder viewHolder = this.target;
        if (viewHolder == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a second unbind() fails at the null check above.
        this.target = null;
        viewHolder.tv_title = null;
        viewHolder.tv_price = null;
        viewHolder.tv_date = null;
        viewHolder.tv_ref = null;
        viewHolder.tv_status = null;
    }

    /**
     * Null after unbind(); non-null marks a live binding.
     */
    public Adapter_MyPayments.ViewHolder target;
}
