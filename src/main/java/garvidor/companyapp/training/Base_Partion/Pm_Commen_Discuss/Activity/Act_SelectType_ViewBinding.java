/*
 * Binds Act_SelectType. tv_title is stored into the activity, and the text, file, voice and back
 * views get debounced listeners that call ll_text, ll_file, ll_voice and back. Each listener view
 * is kept in its own field, so unbind can detach it later.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_SelectType_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second unbind call throws.
   */
  public Act_SelectType target;

  public View viewLlText;

  public View viewLlFile;

  public View viewLlVoice;

  public View viewIvBack;

  @UiThread
  public Act_SelectType_ViewBinding(Act_SelectType target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_SelectType_ViewBinding(final Act_SelectType target, View source) {
    this.target = target;

    View view;
    // Throws if tv_title is missing or is not a TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The three choice views and the back button are bound for their click only, with no activity
    // field.
    view = Utils.findRequiredView(source, R.id.ll_text, "method 'll_text'");
    viewLlText = view;
    // Debouncing ignores clicks that arrive before the main thread has re-enabled debounced clicks
    // after the previous one, so a double tap starts Act_UploadMessage only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_text();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_file, "method 'll_file'");
    viewLlFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_file();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_voice, "method 'll_voice'");
    viewLlVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_voice();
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

  /**
   * Nulls tv_title, then removes each of the four listeners (each captures the activity) and
   * forgets the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    Act_SelectType target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;

    // Each listener is removed before its view field is nulled; reversing the order would call a
    // method on null.
    viewLlText.setOnClickListener(null);
    viewLlText = null;
    viewLlFile.setOnClickListener(null);
    viewLlFile = null;
    viewLlVoice.setOnClickListener(null);
    viewLlVoice = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
