/*
 * Connects Act_ShopProductSingle to its layout. The constructor looks up eighteen views by id and
 * stores them in the activity's fields. It then attaches debounced click listeners on four views,
 * which call three activity methods. The no-connection tap area and the retry button share
 * clicktvAll_tryconnection. The four clickable views are kept in fields so unbind can detach their
 * listeners after clearing the activity's view fields.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

/**
 * Binds Act_ShopProductSingle's views and clicks.
 */
public class Act_ShopProductSingle_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, which is how a second unbind is detected.
   */
  public Act_ShopProductSingle target;

  public View view_tvAll_tryconnection;
  public View view_tvRetry;
  public View view_iv_back;
  public View view_tv_buy;

  @UiThread
  public Act_ShopProductSingle_ViewBinding(Act_ShopProductSingle target) {
    // The window's decor view is the search root, so every id below must already be in the
    // activity's content; this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_ShopProductSingle_ViewBinding(final Act_ShopProductSingle target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when an id is missing
    // or the view has another class. Fields assigned before the failing one stay set.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.sv_main = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'sv_main'", NestedScrollView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price_discount = Utils.findRequiredViewAsType(source, R.id.tv_price_discount, "field 'tv_price_discount'", TextView.class);
    target.tv_takhfif = Utils.findRequiredViewAsType(source, R.id.tv_takhfif, "field 'tv_takhfif'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.ll_colors = Utils.findRequiredViewAsType(source, R.id.ll_colors, "field 'll_colors'", LinearLayout.class);
    target.ll_sizes = Utils.findRequiredViewAsType(source, R.id.ll_sizes, "field 'll_sizes'", LinearLayout.class);
    target.ll_attributes = Utils.findRequiredViewAsType(source, R.id.ll_attributes, "field 'll_attributes'", LinearLayout.class);
    target.ll_suggested = Utils.findRequiredViewAsType(source, R.id.ll_suggested, "field 'll_suggested'", LinearLayout.class);
    target.rv_suggested = Utils.findRequiredViewAsType(source, R.id.rv_suggested, "field 'rv_suggested'", RecyclerView.class);
    target.tv_buy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    view_tvAll_tryconnection = view;
    // DebouncingOnClickListener ignores further debounced clicks until a re-enable post has run on
    // the main thread, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // The retry button reuses clicktvAll_tryconnection, so the no-connection area and the retry
    // panel repeat the same action.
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
    // tv_buy is looked up a second time here for its click; it is the same view already stored in
    // the tv_buy field above.
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'tv_buy'");
    view_tv_buy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_buy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_ShopProductSingle target = this.target;
    // Clearing target right after this check makes a second call throw, so each binding can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any use of the activity's view fields throws NullPointerException.
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.sv_main = null;
    target.tv_title = null;
    target.iv_image = null;
    target.tv_name = null;
    target.tv_category = null;
    target.tv_price = null;
    target.tv_price_discount = null;
    target.tv_takhfif = null;
    target.tv_description = null;
    target.ll_colors = null;
    target.ll_sizes = null;
    target.ll_attributes = null;
    target.ll_suggested = null;
    target.rv_suggested = null;
    target.tv_buy = null;

    // Each anonymous listener holds the activity through target; detaching them keeps a view that
    // outlives the screen from keeping the activity reachable.
    view_tvAll_tryconnection.setOnClickListener(null);
    view_tvAll_tryconnection = null;

    view_tvRetry.setOnClickListener(null);
    view_tvRetry = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    view_tv_buy.setOnClickListener(null);
    view_tv_buy = null;
  }
}
