/*
 * Binds Act_Register's name and family fields, submit button and loading indicator from the
 * layout, and routes submit clicks to the activity's tv_submit method; unbind reverses all of it,
 * once only.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Act_Register_ViewBinding implements Unbinder {
  public Act_Register target;

  public View view7f0a06f4;

  @UiThread
  public Act_Register_ViewBinding(Act_Register target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Register_ViewBinding(final Act_Register target, View source) {
    this.target = target;

    View view;
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.edt_family = Utils.findRequiredViewAsType(source, R.id.edt_family, "field 'edt_family'", EditText.class);
    // Looked up as a plain View first so the same reference can be cast into the field and also
    // keep the click listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view7f0a06f4 = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread has run once
    // more, so a double tap calls tv_submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Register target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching already nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_name = null;
    target.edt_family = null;
    target.tv_submit = null;
    target.pb_submit = null;

    view7f0a06f4.setOnClickListener(null);
    view7f0a06f4 = null;
  }
}
