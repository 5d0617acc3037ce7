/*
 * Finds every view Act_BlogSingle declares with @BindView under the given root and assigns it to
 * the activity's public fields. It then wires three clickable views to the activity's methods.
 * Those views are kept in this object's own fields, because unbind still needs them to remove the
 * listeners after it has cleared the activity's fields.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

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

import garvidor.companyapp.training.R;

/**
 * Binds Act_BlogSingle's views and clicks.
 */
public class Act_BlogSingle_ViewBinding implements Unbinder {
  public Act_BlogSingle target;

  /**
   * These are listener sources kept for unbind; none of them is assigned to the activity.
   */
  public View view_tvAll_tryconnection;
  public View view_tvRetry;
  public View view_iv_back;

  @UiThread
  public Act_BlogSingle_ViewBinding(Act_BlogSingle target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_BlogSingle_ViewBinding(final Act_BlogSingle target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view is of
    // another type.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.sv_main = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'sv_main'", NestedScrollView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_summery = Utils.findRequiredViewAsType(source, R.id.tv_summery, "field 'tv_summery'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    view_tvAll_tryconnection = view;
    // ButterKnife's debouncing listener ignores clicks until the main thread has run the re-enable
    // post of the previous one, so a quick double tap does not reload twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // The retry button shares clicktvAll_tryconnection with the no-connection button, so both
    // reload through load().
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    view_tvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_BlogSingle target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, the activity's view fields read null.
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.sv_main = null;
    target.tv_title = null;
    target.iv_image = null;
    target.tv_name = null;
    target.tv_summery = null;
    target.webView = null;
    target.llLoading = null;

    // The listeners are removed so the views no longer reach the target through the anonymous
    // listener classes.
    view_tvAll_tryconnection.setOnClickListener(null);
    view_tvAll_tryconnection = null;

    view_tvRetry.setOnClickListener(null);
    view_tvRetry = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
  }
}
