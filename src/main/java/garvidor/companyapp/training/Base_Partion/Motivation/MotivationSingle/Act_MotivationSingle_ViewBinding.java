/*
 * Wires Act_MotivationSingle to its layout. The constructor fills sixteen view fields, some from
 * ids whose names differ from the field names, and sets four click handlers, keeping each clicked
 * view so unbind can remove its listener. unbind reverses all of this and refuses a second call.
 * The layout must be set before the binding is built, because the lookups start at the window's
 * decor view.
 */
package garvidor.companyapp.training.Base_Partion.Motivation.MotivationSingle;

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

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Act_MotivationSingle_ViewBinding implements Unbinder {
  public Act_MotivationSingle target;

  public View view_tv_payment;
  public View view_img_back;
  public View view_tvAll_tryconnection;
  public View view_tvretry;

  @UiThread
  public Act_MotivationSingle_ViewBinding(Act_MotivationSingle target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_MotivationSingle_ViewBinding(final Act_MotivationSingle target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of a different class makes these required lookups throw, and the
    // error names the field from the quoted description.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_part = Utils.findRequiredViewAsType(source, R.id.tv_part, "field 'tv_part'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // tv_payment is both a field and a click target, so the view is found once and then cast, and
    // that same view keeps the listener.
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tv_payment' and method 'tv_payment'");
    target.tv_payment = Utils.castView(view, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    view_tv_payment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_payment();
      }
    });
    // The field rttext is filled from id rt_desc, so renaming either the id or the field means
    // changing this line as well.
    target.rttext = Utils.findRequiredViewAsType(source, R.id.rt_desc, "field 'rttext'", RichText.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    // Ids and fields differ here too: llbutton_toggle fills button_toggle and tvexpandview fills
    // tvbutton_toggle.
    target.button_toggle = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
    target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tvexpandview, "field 'tvbutton_toggle'", TextView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.ns_Main = Utils.findRequiredViewAsType(source, R.id.ns_Main, "field 'ns_Main'", NestedScrollView.class);
    // The layout's pv_loadingbt must be the material library's ProgressView, or this lookup
    // throws.
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    view_img_back = view;
    // After one debounced click, Butter Knife ignores clicks on every debounced view until the
    // next main-thread frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    view_tvAll_tryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so the activity can tell tvAll_tryconnection from tvretry,
        // which is routed to the same method.
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvretry, "method 'tvAll_tryconnection'");
    view_tvretry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_MotivationSingle target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rv_list = null;
    target.tv_title = null;
    target.tv_part = null;
    target.tv_price = null;
    target.tv_payment = null;
    target.rttext = null;
    target.iv_image = null;
    target.iv_pic = null;
    target.button_toggle = null;
    target.tvbutton_toggle = null;
    target.tvNotItem = null;
    target.ns_Main = null;
    target.pv_loadingbt = null;

    // The listeners hold the activity, so removing them drops the views' references to it.
    view_tv_payment.setOnClickListener(null);
    view_tv_payment = null;
    view_img_back.setOnClickListener(null);
    view_img_back = null;
    view_tvAll_tryconnection.setOnClickListener(null);
    view_tvAll_tryconnection = null;
    view_tvretry.setOnClickListener(null);
    view_tvretry = null;
  }
}
