/*
 * The constructor must run on the UI thread with the fragment's inflated root view. A missing id
 * makes Butter Knife's lookup throw at once, and the quoted text names the field or method in that
 * error. The views carrying listeners are kept in this object's own fields, because unbind needs
 * them to detach the listeners after the fragment's fields are cleared. rl_fav, rlRetry and
 * tv_payment are each looked up twice, once as a field and once as a click target, so both lookups
 * refer to the same view.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Description;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

/**
 * Binds Frg_Description's views and click handlers to its view tree; unbind reverses every
 * assignment.
 */
public class Frg_Description_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind checks it for null to detect a second call.
     */
    public Frg_Description target;
    public View tv_DiscussView;
    public View rl_favView;
    public View tv_try_againView;
    public View rlRetryView;
    public View tv_paymentView;

    @UiThread
    public Frg_Description_ViewBinding(final Frg_Description target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException when the id is absent from source. The AsType
        // form also fails when the view is of the wrong class.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
        target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        // rl_quiz and tv_quiz are fetched as plain View with no type check.
        target.rl_quiz = Utils.findRequiredView(source, R.id.rl_quiz, "field 'rl_quiz'");
        target.tv_quiz = Utils.findRequiredView(source, R.id.tv_quiz, "field 'tv_quiz'");
        target.tv_payment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tv_payment'", TextView.class);
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rl_Discuss = Utils.findRequiredViewAsType(source, R.id.rl_Discuss, "field 'rl_Discuss'", RelativeLayout.class);
        // The rl_payment field is bound to the id cl_payment, not rl_payment. A layout change must
        // keep this pairing.
        target.rl_payment = Utils.findRequiredViewAsType(source, R.id.cl_payment, "field 'rl_payment'", RelativeLayout.class);
        target.rl_fav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rl_fav'", RelativeLayout.class);
        target.pb_fav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_fav'", AVLoadingIndicatorView.class);
        target.iv_fav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'iv_fav'", ImageView.class);

        tv_DiscussView = Utils.findRequiredView(source, R.id.tv_Discuss, "method 'tv_Discuss'");
        // DebouncingOnClickListener ignores further clicks on any debounced view until the next
        // main-thread frame, so a double tap calls tv_Discuss only once.
        tv_DiscussView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_Discuss();
            }
        });

        // This is the same view as the rl_fav field above. Its click calls iv_fav, while the
        // iv_fav image itself gets no listener.
        rl_favView = Utils.findRequiredView(source, R.id.rl_fav, "method 'iv_fav'");
        rl_favView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_fav();
            }
        });

        tv_try_againView = Utils.findRequiredView(source, R.id.tv_try_again, "method 'clicktvAll_tryconnection'");
        tv_try_againView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });

        // tv_try_again and rlRetry both call clicktvAll_tryconnection, so tapping either one
        // retries.
        rlRetryView = Utils.findRequiredView(source, R.id.rlRetry, "method 'clicktvAll_tryconnection'");
        rlRetryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });

        tv_paymentView = Utils.findRequiredView(source, R.id.tv_payment, "method 'tv_payment'");
        tv_paymentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_payment();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Frg_Description target = this.target;
        // A second unbind throws here, because target is set to null before any field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.tv_price = null;
        target.tv_title = null;
        target.rlLoading = null;
        target.llMain = null;
        target.llLoading = null;
        target.rlRetry = null;
        target.rl_quiz = null;
        target.tv_quiz = null;
        target.tv_payment = null;
        target.rlNoWifi = null;
        target.rl_Discuss = null;
        target.rl_payment = null;
        target.rl_fav = null;
        target.pb_fav = null;
        target.iv_fav = null;
        // Listeners are removed through the views saved in this object, not through the fragment's
        // fields, which were already nulled above.
        tv_DiscussView.setOnClickListener(null);
        tv_DiscussView = null;
        rl_favView.setOnClickListener(null);
        rl_favView = null;
        tv_try_againView.setOnClickListener(null);
        tv_try_againView = null;
        rlRetryView.setOnClickListener(null);
        rlRetryView = null;
        tv_paymentView.setOnClickListener(null);
        tv_paymentView = null;
    }
}
