/*
 * Wires an Act_Forum_Create's views and click handlers to its layout and later undoes that wiring.
 * The one-argument constructor uses the activity window's decor view as the root. The two-argument
 * constructor finds each required view by id and stores it in the activity's field. For the
 * category, send and back views it also keeps the view here and attaches a debounced listener that
 * calls the matching activity method. unbind must run exactly once after binding: it nulls the
 * activity's fields and removes the listeners, so the views stop pointing back at the activity.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.R;

public class Act_Forum_Create_ViewBinding implements Unbinder {
  public Act_Forum_Create target;

  public View viewTvCategory;

  public View viewTvSend;

  public View viewIvBack;

  @UiThread
  public Act_Forum_Create_ViewBinding(Act_Forum_Create target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Forum_Create_ViewBinding(final Act_Forum_Create target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_body = Utils.findRequiredViewAsType(source, R.id.et_body, "field 'et_body'", EditText.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    // findRequiredView and then castView let one view serve as both a field and a click target.
    // The description text goes into the error thrown when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'tv_category' and method 'tv_category'");
    target.tv_category = Utils.castView(view, R.id.tv_category, "field 'tv_category'", TextView.class);
    viewTvCategory = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls tv_category only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_category();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'tv_send'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_send();
      }
    });
    // iv_back has no field on the activity; only its back() handler is bound, and the view is kept
    // here just so unbind can detach it.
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
    Act_Forum_Create target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.et_title = null;
    target.et_body = null;
    target.pv_loadingbt = null;
    target.tv_category = null;
    target.tv_send = null;

    // The anonymous listeners capture target, so they are removed from the kept views as well as
    // the fields being nulled.
    viewTvCategory.setOnClickListener(null);
    viewTvCategory = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
