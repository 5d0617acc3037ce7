/*
 * Wires Act_QuizSingle's views and click handlers to the inflated layout and undoes that wiring on
 * unbind. The constructor looks each view up by id in the source view, stores most of them into
 * the activity's public fields, attaches click listeners that call the activity's handlers, and
 * keeps the clicked views in its own fields. unbind clears the activity's view fields, detaches
 * those listeners and drops the target, so it may run only once.
 */
package garvidor.companyapp.training.Base_Partion.Quiz;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import garvidor.companyapp.training.R;

public class Act_QuizSingle_ViewBinding implements Unbinder {
  public Act_QuizSingle target;

  /**
   * These five fields hold the views that got a click listener, so unbind can detach exactly those
   * listeners.
   */
  public View view7f0a0277;

  public View view7f0a061a;

  public View view7f0a0373;

  public View view7f0a05d0;

  public View view7f0a0609;

  @UiThread
  public Act_QuizSingle_ViewBinding(Act_QuizSingle target) {
    // Uses the window's decor view as the source, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_QuizSingle_ViewBinding(final Act_QuizSingle target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so a mismatch fails at bind time rather than later.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_blog, "field 'tvTitle'", TextView.class);
    target.iv_shadowvoice = Utils.findRequiredViewAsType(source, R.id.iv_shadowvoice, "field 'iv_shadowvoice'", ImageView.class);
    view = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.nsMain = Utils.findRequiredViewAsType(source, R.id.nsvmain, "field 'nsMain'", NestedScrollView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    view = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    view7f0a0277 = view;
    // DebouncingOnClickListener ignores clicks that come too soon after the previous one on any
    // debounced view, so a double tap does not run ivBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    // tvStart and lnStart both call tvStart, so either view starts the quiz lookup; each keeps its
    // own listener field for unbind.
    view = Utils.findRequiredView(source, R.id.tvStart, "method 'tvStart'");
    view7f0a061a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnStart, "method 'tvStart'");
    view7f0a0373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvStart();
      }
    });
    // tvAll_tryconnection and tvRetry likewise both call tvAll_tryconnection, which reruns the
    // summary request.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    view7f0a05d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    view7f0a0609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_QuizSingle target = this.target;
    // target is cleared first, so a second unbind call finds null and throws instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the bound views.
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.tvTitle = null;
    target.iv_shadowvoice = null;
    target.webView = null;
    target.nsMain = null;
    target.llLoading = null;
    target.iv_image = null;

    // Listeners are detached so that the views no longer call into the activity.
    view7f0a0277.setOnClickListener(null);
    view7f0a0277 = null;
    view7f0a061a.setOnClickListener(null);
    view7f0a061a = null;
    view7f0a0373.setOnClickListener(null);
    view7f0a0373 = null;
    view7f0a05d0.setOnClickListener(null);
    view7f0a05d0 = null;
    view7f0a0609.setOnClickListener(null);
    view7f0a0609 = null;
  }
}
