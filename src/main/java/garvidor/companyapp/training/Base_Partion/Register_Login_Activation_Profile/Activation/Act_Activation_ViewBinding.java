/*
 * Binds Act_Activation's view fields and click handlers to the views of its layout, and clears
 * them again in unbind. The constructor looks up each id, casts the view to the field's type and
 * assigns it. A missing or wrongly typed view makes ButterKnife's Utils throw, with the quoted
 * field name in the message. The two clickable views are kept in their own fields so unbind can
 * remove their listeners.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.PinEntryEditText;
import garvidor.companyapp.training.R;

public class Act_Activation_ViewBinding implements Unbinder {
  public Act_Activation target;

  public View view7f0a06f4;

  public View view7f0a00dc;

  @UiThread
  public Act_Activation_ViewBinding(Act_Activation target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Activation_ViewBinding(final Act_Activation target, View source) {
    this.target = target;

    View view;
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
    target.tv_user_mobile = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile_activation, "field 'tv_user_mobile'", CustomTextView.class);
    target.tv_timer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tv_timer'", CustomTextView.class);
    target.pinEntry = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'pinEntry'", PinEntryEditText.class);
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    // tv_submit both fills tv_login and receives the click handler, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_login' and method 'tv_submit'");
    target.tv_login = Utils.castView(view, R.id.tv_submit, "field 'tv_login'", CustomTextView.class);
    view7f0a06f4 = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs on the main
    // thread, so a quick double tap calls tv_submit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    target.cl_submit = Utils.findRequiredViewAsType(source, R.id.cl_submit, "field 'cl_submit'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_changeNumber, "method 'cl_changeNumber'");
    view7f0a00dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_changeNumber();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Activation target = this.target;
    // A second unbind throws, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_top = null;
    target.iv_logo = null;
    target.nested = null;
    target.tv_user_mobile = null;
    target.tv_timer = null;
    target.pinEntry = null;
    target.pb_submit = null;
    target.tv_login = null;
    target.cl_submit = null;

    // Removes the click listeners so the released views no longer reference the activity through
    // them.
    view7f0a06f4.setOnClickListener(null);
    view7f0a06f4 = null;
    view7f0a00dc.setOnClickListener(null);
    view7f0a00dc = null;
  }
}
