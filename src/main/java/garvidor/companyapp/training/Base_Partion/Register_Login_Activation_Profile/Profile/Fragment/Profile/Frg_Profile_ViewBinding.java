/*
 * Connects Frg_Profile's annotated fields and click methods to views in its inflated layout. The
 * constructor looks up each required view by id and assigns it to the fragment's field. It also
 * attaches debounced click listeners for avatar, save, retry and logout, keeping those four views
 * so unbind can detach them. unbind nulls every field and listener and may run only once.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import android.view.View;
import android.widget.EditText;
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

public class Frg_Profile_ViewBinding implements Unbinder {
  public Frg_Profile target;

  public View viewRetry;

  public View viewAvatar;

  public View viewSave;

  public View viewLogout;

  @UiThread
  public Frg_Profile_ViewBinding(final Frg_Profile target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type. A
    // layout change that drops one of these views therefore fails at bind time rather than later.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // The avatar view is both a field and a click target, so it is looked up once and then cast.
    // Save follows the same pattern below.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'iv_avatar'");
    target.iv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    viewAvatar = view;
    // The debouncing listener drops rapid repeat taps before calling iv_avatar on the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_avatar();
      }
    });
    target.tv_upload_progress = Utils.findRequiredViewAsType(source, R.id.tv_upload_progress, "field 'tv_upload_progress'", TextView.class);
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.edt_family = Utils.findRequiredViewAsType(source, R.id.edt_family, "field 'edt_family'", EditText.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_wallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tv_wallet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'tv_save'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    viewSave = view;
    // Save gets the same debouncing and calls tv_save on the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_save();
      }
    });
    target.pb_save = Utils.findRequiredViewAsType(source, R.id.pb_save, "field 'pb_save'", AVLoadingIndicatorView.class);
    // Retry and logout have click methods but no fields, so these views are held only in viewRetry
    // and viewLogout.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvRetry'");
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvRetry();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'tv_logout'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_logout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Profile target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its views without holding on to them.
    target.rlLoading = null;
    target.rlRetry = null;
    target.llMain = null;
    target.iv_avatar = null;
    target.tv_upload_progress = null;
    target.edt_name = null;
    target.edt_family = null;
    target.tv_phone = null;
    target.tv_wallet = null;
    target.tv_save = null;
    target.pb_save = null;

    // Removing the listeners means the views no longer reference this binding or the fragment.
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
  }
}
