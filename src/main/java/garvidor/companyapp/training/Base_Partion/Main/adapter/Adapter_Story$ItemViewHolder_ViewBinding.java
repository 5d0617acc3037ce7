/*
 * Binds and releases the four views of Adapter_Story.ItemViewHolder by id as a ButterKnife
 * Unbinder. The constructor fills the fields and unbind nulls them.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Story$ItemViewHolder_ViewBinding implements Unbinder {
    public Adapter_Story.ItemViewHolder target;

    @UiThread
    public Adapter_Story$ItemViewHolder_ViewBinding(Adapter_Story.ItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source or the view is not the requested
        // ImageView or ConstraintLayout; the quoted text names the field in the error.
        target.iv_imge = Utils.findRequiredViewAsType(source, R.id.iv_imge, "field 'iv_imge'", ImageView.class);
        target.clClick = Utils.findRequiredViewAsType(source, R.id.clClick, "field 'clClick'", ConstraintLayout.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
        target.clContent = Utils.findRequiredViewAsType(source, R.id.clContent, "field 'clContent'", ConstraintLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_Story.ItemViewHolder target = this.target;
        // Calling unbind twice throws here. The target reference is cleared before the fields, so
        // the binding counts as released from then on.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the inflated views.
        target.iv_imge = null;
        target.clClick = null;
        target.root = null;
        target.clContent = null;

    }
}
