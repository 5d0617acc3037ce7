/*
 * Connects Act_Show_Reserve to its layout. The constructor looks up each bound id in the source
 * view, casts it and stores it in the activity's public fields, then gives six clickable views
 * debounced listeners that call the matching @OnClick methods. Those six views are kept in fields
 * so that unbind can detach their listeners. unbind clears every stored view reference in the
 * activity and can run only once.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.show_reserve;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.abdularis.civ.CircleImageView;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Act_Show_Reserve_ViewBinding implements Unbinder {
  public Act_Show_Reserve target;

  /**
   * Clickable views are kept here only so that unbind can remove their listeners.
   */
  public View view7f0a05d0;

  public View view7f0a0609;

  public View view7f0a03e4;

  public View view7f0a013f;

  public View view7f0a0277;

  public View view7f0a06dd;

  @UiThread
  public Act_Show_Reserve_ViewBinding(Act_Show_Reserve target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Show_Reserve_ViewBinding(final Act_Show_Reserve target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception that includes the field text if the id is
    // missing or the view has another type.
    target.rt_description = Utils.findRequiredViewAsType(source, R.id.rt_description, "field 'rt_description'", RichText.class);
    target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tvbutton_toggle, "field 'tvbutton_toggle'", TextView.class);
    target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.tv_time_class = Utils.findRequiredViewAsType(source, R.id.tv_time_class, "field 'tv_time_class'", TextView.class);
    target.tv_days_class = Utils.findRequiredViewAsType(source, R.id.tv_days_class, "field 'tv_days_class'", TextView.class);
    target.txt_title_private_class = Utils.findRequiredViewAsType(source, R.id.txt_title_private_class, "field 'txt_title_private_class'", TextView.class);
    target.tv_takhasos = Utils.findRequiredViewAsType(source, R.id.tv_takhasos, "field 'tv_takhasos'", RichText.class);
    target.txt_stay_time = Utils.findRequiredViewAsType(source, R.id.txt_stay_time, "field 'txt_stay_time'", TextView.class);
    target.tv_today = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tv_today'", TextView.class);
    target.tv_link = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tv_link'", TextView.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.cl_link = Utils.findRequiredViewAsType(source, R.id.cl_link, "field 'cl_link'", ConstraintLayout.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // tvAll_tryconnection and tvRetry both lead to the same reload method.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    view7f0a05d0 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    view7f0a0609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.open_link, "method 'openLink'");
    view7f0a03e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_link, "method 'copy_link'");
    view7f0a013f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copy_link();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickOnBack'");
    view7f0a0277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rey_chat, "method 'reyChat'");
    view7f0a06dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reyChat();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Show_Reserve target = this.target;
    // A second call throws, because the first call clears target before it touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the activity drop its view references; the views' own listeners
    // are cleared below.
    target.rt_description = null;
    target.tvbutton_toggle = null;
    target.tv_start_date = null;
    target.tv_end_date = null;
    target.tv_time_class = null;
    target.tv_days_class = null;
    target.txt_title_private_class = null;
    target.tv_takhasos = null;
    target.txt_stay_time = null;
    target.tv_today = null;
    target.tv_link = null;
    target.circleImageView = null;
    target.rlLoading = null;
    target.cl_link = null;
    target.cl_main = null;
    target.rlNoWifi = null;
    target.rlRetry = null;

    // Listeners are removed so the views no longer hold the anonymous classes, which reference the
    // activity.
    view7f0a05d0.setOnClickListener(null);
    view7f0a05d0 = null;
    view7f0a0609.setOnClickListener(null);
    view7f0a0609 = null;
    view7f0a03e4.setOnClickListener(null);
    view7f0a03e4 = null;
    view7f0a013f.setOnClickListener(null);
    view7f0a013f = null;
    view7f0a0277.setOnClickListener(null);
    view7f0a0277 = null;
    view7f0a06dd.setOnClickListener(null);
    view7f0a06dd = null;
  }
}
