/*
 * The constructor looks up each view of the fragment's layout and stores it in Frg_Training's
 * fields, failing at once if a required view is missing or has the wrong type. Clickable views
 * also get debounced listeners that call the fragment's handlers. unbind reverses this by clearing
 * the fields and listeners, so the detached views no longer reach the fragment. unbind runs once
 * per binding; a second call throws.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

/**
 * Binds the views of frg_train to Frg_Training's fields and wires its clicks (Butter Knife's
 * generated form, written by hand).
 */
public class Frg_Training_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings are already cleared.
     */
    public Frg_Training target;

    /**
     * Views with listeners are kept here so unbind can remove those listeners; four of them
     * (tvAll_tryconnection, tryConnection, tv_add, tv_payment) have no field on the fragment.
     */
    public View viewIvReminder;
    public View viewIvFav;
    public View viewTvAllTryconnection;
    public View viewTryConnection;
    public View viewTvAdd;
    public View viewTvPayment;

    @UiThread
    public Frg_Training_ViewBinding(final Frg_Training target, View source) {
        this.target = target;

        // Reused for each view that gets a listener, and stored in the matching view field before
        // the next lookup replaces it.
        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class; the string names the field in that error.
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
        target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
        // The list is found under the id rvList, although the field is named rv_list_course.
        target.rv_list_course = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rv_list_course'", RecyclerView.class);
        target.tvConsultationRequest = Utils.findRequiredViewAsType(source, R.id.tvConsultationRequest, "field 'tvConsultationRequest'", TextView.class);
        target.rlLoadingConsultationRequest = Utils.findRequiredViewAsType(source, R.id.rlLoadingConsultationRequest, "field 'rlLoadingConsultationRequest'", LinearLayout.class);
        target.rlConsultationRequest = Utils.findRequiredViewAsType(source, R.id.rlConsultationRequest, "field 'rlConsultationRequest'", RelativeLayout.class);
        // Found untyped first, so the same view can receive both the field and the click listener;
        // castView then checks its type.
        view = Utils.findRequiredView(source, R.id.iv_reminder, "field 'iv_reminder' and method 'iv_reminder'");
        target.iv_reminder = Utils.castView(view, R.id.iv_reminder, "field 'iv_reminder'", ImageView.class);
        viewIvReminder = view;
        // DebouncingOnClickListener drops a tap that arrives before the main thread has re-enabled
        // clicks after the previous one, and that flag is shared by all such listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_reminder();
            }
        });
        // rl_quiz and tv_quiz are found without a type check, so any View under those ids binds.
        target.rl_quiz = Utils.findRequiredView(source, R.id.rl_quiz, "field 'rl_quiz'");
        target.tv_quiz = Utils.findRequiredView(source, R.id.tv_quiz, "field 'tv_quiz'");
        target.rl_add = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_fav, "field 'iv_fav' and method 'iv_fav'");
        target.iv_fav = Utils.castView(view, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
        viewIvFav = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_fav();
            }
        });
        target.pb_fav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_fav'", AVLoadingIndicatorView.class);
        target.tv_user_access_count = Utils.findRequiredViewAsType(source, R.id.tv_user_access_count, "field 'tv_user_access_count'", TextView.class);
        target.rl_payment = Utils.findRequiredViewAsType(source, R.id.rl_payment, "field 'rl_payment'", RelativeLayout.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
        // The toggle text is bound from tvexpandview and its container from llbutton_toggle.
        target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tvexpandview, "field 'tvbutton_toggle'", TextView.class);
        target.button_toggle = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
        target.rl_fav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rl_fav'", RelativeLayout.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
        // Bound only for the click; the fragment keeps no field for this view.
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
        viewTvAllTryconnection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });
        // A second view wired to the same retry handler, so tapping either one acts the same.
        view = Utils.findRequiredView(source, R.id.tryConnection, "method 'clicktvAll_tryconnection'");
        viewTryConnection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });
        // The add and payment views are also click-only, with no field on the fragment.
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'tv_add'");
        viewTvAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_add();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_payment, "method 'tv_payment'");
        viewTvPayment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_payment();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Frg_Training target = this.target;
        // A second call finds target null and fails here with a clear message.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are, so any later call hits the guard above.
        this.target = null;

        // The fragment's view fields are nulled so it does not keep the detached views alive.
        target.rlRetry = null;
        target.tvNotItem = null;
        target.pv_loadingbt = null;
        target.rv_list_course = null;
        target.tvConsultationRequest = null;
        target.rlLoadingConsultationRequest = null;
        target.rlConsultationRequest = null;
        target.iv_reminder = null;
        target.rl_quiz = null;
        target.tv_quiz = null;
        target.rl_add = null;
        target.tv_title = null;
        target.rlNoWifi = null;
        target.iv_fav = null;
        target.pb_fav = null;
        target.tv_user_access_count = null;
        target.rl_payment = null;
        target.tv_price = null;
        target.webView = null;
        target.ll_desc = null;
        target.tvbutton_toggle = null;
        target.button_toggle = null;
        target.rl_fav = null;
        target.llMain = null;
        target.rlLoading = null;
        target.llLoading = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // hold listeners that reference the fragment.
        viewIvReminder.setOnClickListener(null);
        viewIvReminder = null;
        viewIvFav.setOnClickListener(null);
        viewIvFav = null;
        viewTvAllTryconnection.setOnClickListener(null);
        viewTvAllTryconnection = null;
        viewTryConnection.setOnClickListener(null);
        viewTryConnection = null;
        viewTvAdd.setOnClickListener(null);
        viewTvAdd = null;
        viewTvPayment.setOnClickListener(null);
        viewTvPayment = null;
    }
}
