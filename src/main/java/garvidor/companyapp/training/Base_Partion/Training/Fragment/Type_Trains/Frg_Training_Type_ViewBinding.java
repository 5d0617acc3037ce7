/*
 * Binds the Frg_Training_Type layout views into the fragment's fields and makes two clickable
 * views call its reload handler. The constructor needs the inflated layout as source. unbind()
 * must be called once afterward to clear those fields and listeners.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.R;

public class Frg_Training_Type_ViewBinding implements Unbinder {
    public Frg_Training_Type target;

    /**
     * The two clickable views are kept here so unbind() can remove their listeners after the
     * fragment's view fields are cleared.
     */
    public View viewTvAllTryconnection;
    public View viewTvRetry;

    @UiThread
    public Frg_Training_Type_ViewBinding(final Frg_Training_Type target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or has another view
        // type, so a layout change fails at bind time rather than later.
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
        target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        // The field name and the layout id differ here: rv_list_course is bound from R.id.rvList.
        target.rv_list_course = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rv_list_course'", RecyclerView.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
        viewTvAllTryconnection = view;
        // ButterKnife's debouncing listener ignores a second click that arrives while a previous
        // click is still being dispatched, so the reload cannot fire twice from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });
        // tvRetry is routed to the same handler as tvAll_tryconnection, so both the no-connection
        // and retry panels trigger one reload path.
        view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
        viewTvRetry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Frg_Training_Type target = this.target;
        // A second unbind() throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlNoWifi = null;
        target.rlLoading = null;
        target.tvNotItem = null;
        target.pv_loadingbt = null;
        target.rlRetry = null;
        target.rv_list_course = null;
        target.rlMain = null;

        // Removing the listeners stops the views from keeping a reference to the fragment through
        // the anonymous listener classes.
        viewTvAllTryconnection.setOnClickListener(null);
        viewTvAllTryconnection = null;
        viewTvRetry.setOnClickListener(null);
        viewTvRetry = null;
    }
}
