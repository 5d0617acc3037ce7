/*
 * Finds the view with id ll_frag_en_container in the inflated layout and assigns it to the target
 * fragment's ll_container, failing if it is missing or is not a LinearLayout.
 */
package garvidor.companyapp.training.Base_Partion.dictionary;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Frag_en_ViewBinding implements Unbinder {
    public Frag_en target;

    @UiThread
    public Frag_en_ViewBinding(Frag_en target, View source) {
        this.target = target;

        target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_frag_en_container, "field 'll_container'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Frag_en target = this.target;
        // unbind clears ll_container and drops the target. A second call throws because the target
        // is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_container = null;
    }
}
