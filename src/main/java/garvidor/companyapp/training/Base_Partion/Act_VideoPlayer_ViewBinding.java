/*
 * Binds Act_VideoPlayer's layout to its fields and click handlers. The constructor finds each view
 * by id under the given root and assigns the fields. It keeps the favourite-file and rotate views
 * here and sends their clicks to tv_favfile() and screen_rotate() on the target. unbind undoes
 * this once: it drops the target, nulls the target's view fields and removes both listeners.
 */
package garvidor.companyapp.training.Base_Partion;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.halilibo.bettervideoplayer.BetterVideoPlayer;

import garvidor.companyapp.training.R;

public class Act_VideoPlayer_ViewBinding implements Unbinder {
  public Act_VideoPlayer target;

  public View tvFavfileView;

  public View screenRotateView;

  @UiThread
  public Act_VideoPlayer_ViewBinding(Act_VideoPlayer target) {
    // With no explicit root, views are searched in the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_VideoPlayer_ViewBinding(final Act_VideoPlayer target, View source) {
    this.target = target;

    target.rl_favfile = Utils.findRequiredViewAsType(source, R.id.rl_favfile, "field 'rl_favfile'", RelativeLayout.class);
    target.videoplay = Utils.findRequiredViewAsType(source, R.id.bettervideo, "field 'videoplay'", BetterVideoPlayer.class);
    View view;
    // One view is both the tv_favfile field and a click source, so it is found once and then cast;
    // a missing id or a wrong view type throws, naming the quoted description.
    view = Utils.findRequiredView(source, R.id.tv_favfile, "field 'tv_favfile' and method 'tv_favfile'");
    target.tv_favfile = Utils.castView(view, R.id.tv_favfile, "field 'tv_favfile'", TextView.class);
    tvFavfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_favfile();
      }
    });
    // The rotate button has no field on the target; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_screen_rotate, "method 'screen_rotate'");
    screenRotateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screen_rotate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_VideoPlayer target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_favfile = null;
    target.videoplay = null;
    target.tv_favfile = null;

    tvFavfileView.setOnClickListener(null);
    tvFavfileView = null;
    screenRotateView.setOnClickListener(null);
    screenRotateView = null;
  }
}
