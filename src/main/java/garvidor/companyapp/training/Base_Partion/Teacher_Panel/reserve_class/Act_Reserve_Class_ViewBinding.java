/*
 * Binds the reserve-class activity's views and click handlers with Butter Knife. The constructor
 * looks up each required view in the source view by resource id, casts it and stores it in the
 * activity's fields. It then attaches debouncing click listeners that call back into the activity.
 * unbind reverses all of this and may run only once: the cleared target makes a second call throw.
 * The one-argument constructor searches the window's decor view, so the activity's content must
 * already be set when it runs.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.reserve_class;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Act_Reserve_Class_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; unbind uses null here to detect a repeated
   * call.
   */
  public Act_Reserve_Class target;

  /**
   * Each view given a click listener is kept in one of these fields so unbind can remove that
   * listener later.
   */
  public View view7f0a00a1;

  public View view7f0a05d0;

  public View view7f0a0609;

  public View view7f0a013f;

  public View view7f0a0277;

  public View view7f0a03e4;

  public View view7f0a06dd;

  @UiThread
  public Act_Reserve_Class_ViewBinding(Act_Reserve_Class target) {
    // Uses the whole window as the search root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Reserve_Class_ViewBinding(final Act_Reserve_Class target, View source) {
    this.target = target;

    View view;
    // The field tvbutton_toggle is filled from the view with id textView, not from an id of the
    // same name; a missing or wrongly typed view throws here.
    target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.textView, "field 'tvbutton_toggle'", TextView.class);
    target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.tv_time_class = Utils.findRequiredViewAsType(source, R.id.tv_time_class, "field 'tv_time_class'", TextView.class);
    target.tv_days_class = Utils.findRequiredViewAsType(source, R.id.tv_days_class, "field 'tv_days_class'", TextView.class);
    target.tv_price_class = Utils.findRequiredViewAsType(source, R.id.tv_price_class, "field 'tv_price_class'", TextView.class);
    target.rt_description = Utils.findRequiredViewAsType(source, R.id.rt_description, "field 'rt_description'", RichText.class);
    target.txt_title_private_class = Utils.findRequiredViewAsType(source, R.id.txt_title_private_class, "field 'txt_title_private_class'", RichText.class);
    // Looked up only to verify the view exists; the result is not kept
    Utils.findRequiredViewAsType(source, R.id.card_main, "field 'card_main'", CardView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.cl_reserve_and_pay = Utils.findRequiredViewAsType(source, R.id.cl_reserve_and_pay, "field 'cl_reserve_and_pay'", LinearLayout.class);
    // The button is both a field and a click source, so it is found once, cast separately, and its
    // raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_reserve_pay, "field 'btn_reserve_pay' and method 'onClickBtnPrivate'");
    target.btn_reserve_pay = Utils.castView(view, R.id.btn_reserve_pay, "field 'btn_reserve_pay'", CustomTextView.class);
    view7f0a00a1 = view;
    // The debouncing listener suppresses rapid repeat taps, so onClickBtnPrivate is not run twice
    // by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtnPrivate();
      }
    });
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_remains = Utils.findRequiredViewAsType(source, R.id.tv_remains, "field 'tv_remains'", CustomTextView.class);
    target.line_reserve = Utils.findRequiredViewAsType(source, R.id.line_reserve, "field 'line_reserve'", ImageView.class);
    target.tv_link = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tv_link'", TextView.class);
    target.cl_link = Utils.findRequiredViewAsType(source, R.id.cl_link, "field 'cl_link'", ConstraintLayout.class);
    target.txt_stay_time = Utils.findRequiredViewAsType(source, R.id.txt_stay_time, "field 'txt_stay_time'", TextView.class);
    target.tv_today = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tv_today'", TextView.class);
    // This view and tvRetry both call clicktvAll_tryconnection, so either one retries the
    // connection.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    view7f0a05d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    view7f0a0609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_link, "method 'copy_link'");
    view7f0a013f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copy_link();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickOnBack'");
    view7f0a0277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The back view closes the activity directly with finish rather than calling a handler on
        // the activity.
        target.finish();
      }
    });
    view = Utils.findRequiredView(source, R.id.open_link, "method 'openLink'");
    view7f0a03e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Prefix a scheme when the link has none, then open it in a browser
        if (!target.link.startsWith("http://") && !target.link.startsWith("https://")) {
          target.link = "http://" + target.link;
        }
        target.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(target.link)));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rey_chat, "method 'reyChat'");
    view7f0a06dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reyChat();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes a local copy before clearing the field, so the views can still be reached after
    // this.target is null.
    Act_Reserve_Class target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even though the activity object still exists.
    target.tvbutton_toggle = null;
    target.tv_start_date = null;
    target.tv_end_date = null;
    target.tv_time_class = null;
    target.tv_days_class = null;
    target.tv_price_class = null;
    target.rt_description = null;
    target.txt_title_private_class = null;
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.cl_reserve_and_pay = null;
    target.btn_reserve_pay = null;
    target.cl_main = null;
    target.rlRetry = null;
    target.tv_remains = null;
    target.line_reserve = null;
    target.tv_link = null;
    target.cl_link = null;
    target.txt_stay_time = null;
    target.tv_today = null;

    // Each anonymous listener captures target, so removing it drops the view's reference back to
    // the activity.
    view7f0a00a1.setOnClickListener(null);
    view7f0a00a1 = null;
    view7f0a05d0.setOnClickListener(null);
    view7f0a05d0 = null;
    view7f0a0609.setOnClickListener(null);
    view7f0a0609 = null;
    view7f0a013f.setOnClickListener(null);
    view7f0a013f = null;
    view7f0a0277.setOnClickListener(null);
    view7f0a0277 = null;
    view7f0a03e4.setOnClickListener(null);
    view7f0a03e4 = null;
    view7f0a06dd.setOnClickListener(null);
    view7f0a06dd = null;
  }
}
