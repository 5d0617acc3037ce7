/*
 * Connects the dictionary and downloaded_file views of an ActOffline to the activity methods of
 * the same names. It keeps both views so that unbind can detach their listeners. unbind can run
 * only once.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class ActOffline_ViewBinding implements Unbinder {
  public ActOffline target;

  public View view7f0a0178;

  public View view7f0a0181;

  @UiThread
  public ActOffline_ViewBinding(ActOffline target) {
    // The one-argument form searches the window's decor view, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActOffline_ViewBinding(final ActOffline target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dictionary, "method 'dictionary'");
    view7f0a0178 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap starts the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dictionary();
      }
    });
    view = Utils.findRequiredView(source, R.id.downloaded_file, "method 'downloaded_file'");
    view7f0a0181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloaded_file();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the views means a repeated call fails at this check instead of
    // touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners means the views no longer hold a reference to the activity.
    view7f0a0178.setOnClickListener(null);
    view7f0a0178 = null;
    view7f0a0181.setOnClickListener(null);
    view7f0a0181 = null;
  }
}
