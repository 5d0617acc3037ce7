/*
 * Looks up the views of Act_UploadMessage's layout, stores them in the activity's fields, and
 * routes clicks on the attach, send and back views to its methods through debounced listeners.
 * unbind reverses this once: it nulls the fields and detaches the listeners so the activity can be
 * released.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.R;

public class Act_UploadMessage_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind finds null here and throws.
   */
  public Act_UploadMessage target;

  public View viewTvAttach;

  public View viewTvSend;

  public View viewIvBack;

  @UiThread
  public Act_UploadMessage_ViewBinding(Act_UploadMessage target) {
    // Takes the root from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_UploadMessage_ViewBinding(final Act_UploadMessage target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description when the ID is absent or the view is of
    // another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_body = Utils.findRequiredViewAsType(source, R.id.et_body, "field 'et_body'", EditText.class);
    target.tv_attach_name = Utils.findRequiredViewAsType(source, R.id.tv_attach_name, "field 'tv_attach_name'", TextView.class);
    target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_attach, "field 'tv_attach' and method 'tv_attach'");
    target.tv_attach = Utils.castView(view, R.id.tv_attach, "field 'tv_attach'", TextView.class);
    viewTvAttach = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_attach();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'tv_send'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    viewTvSend = view;
    // The debouncing listener drops clicks that arrive in the same frame. showWait then disables
    // send for the rest of the upload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_send();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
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
    Act_UploadMessage target = this.target;
    // Guards against a second unbind, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.et_title = null;
    target.et_body = null;
    target.tv_attach = null;
    target.tv_attach_name = null;
    target.tv_send = null;
    target.rl_upload = null;
    target.pv_uploadImage = null;
    target.tv_progress_percentage = null;

    // Detaching the listeners keeps late clicks from calling methods on the released activity.
    viewTvAttach.setOnClickListener(null);
    viewTvAttach = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
