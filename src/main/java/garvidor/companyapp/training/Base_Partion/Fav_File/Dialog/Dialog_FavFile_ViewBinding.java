/*
 * Connects Dialog_FavFile to its layout in ButterKnife style. The constructor looks up three
 * required views and stores them in the activity's fields. It also attaches debounced click
 * listeners that forward the submit and close buttons to the activity's methods. unbind reverses
 * all of this once.
 */
package garvidor.companyapp.training.Base_Partion.Fav_File.Dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Dialog_FavFile_ViewBinding implements Unbinder {
  public Dialog_FavFile target;

  public View viewTvsubmitComment;
  public View viewIvClose;

  @UiThread
  public Dialog_FavFile_ViewBinding(Dialog_FavFile target) {
    // Uses the window's decor view as the root, so the lookup sees the layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_FavFile_ViewBinding(final Dialog_FavFile target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is of a different type; the quoted text names the
    // field in that error.
    target.ll_base = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'll_base'", LinearLayout.class);
    target.edt_title = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edt_title'", EditText.class);
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvsubmitComment, "method 'tvsubmitComment'");
    viewTvsubmitComment = view;
    // The debouncing listener drops a second click that arrives before the first one is processed,
    // which stops a double tap from saving twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvsubmitComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_FavFile target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_base = null;
    target.edt_title = null;
    target.edt_content = null;

    viewTvsubmitComment.setOnClickListener(null);
    viewTvsubmitComment = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
