/*
 * Looks up three required views in one chip's view and stores them in the holder's fields: tv_name
 * as a TextView, and both rl_click and cl_bg as FrameLayouts. Each lookup throws
 * IllegalStateException if the id is missing or the view has another class. unbind nulls the
 * fields once; a second call throws because target is already null.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

/**
 * Fills Adapter_Ads.ViewHolder's fields from the chip view, and clears them on unbind.
 */
public class Adapter_Ads$ViewHolder_ViewBinding implements Unbinder {
    public Adapter_Ads.ViewHolder target;

    @UiThread
    public Adapter_Ads$ViewHolder_ViewBinding(Adapter_Ads.ViewHolder target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.rl_click = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rl_click'", FrameLayout.class);
        target.cl_bg = Utils.findRequiredViewAsType(source, R.id.cl_bg, "field 'cl_bg'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_Ads.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.rl_click = null;
        target.cl_bg = null;
    }
}
