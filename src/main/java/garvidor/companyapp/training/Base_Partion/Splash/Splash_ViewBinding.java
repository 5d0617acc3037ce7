/*
 * Connects the Splash activity to its layout. It finds seven views by id and stores them in the
 * activity's fields. Both the no-connection area and the retry text call clicktvAll_tryconnection
 * through debounced listeners. unbind clears the fields and detaches those listeners, and a second
 * unbind throws IllegalStateException.
 */
package garvidor.companyapp.training.Base_Partion.Splash;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Splash_ViewBinding implements Unbinder {
  public Splash target;

  public View viewAllTryconnection;

  public View viewTvTry;

  @UiThread
  public Splash_ViewBinding(Splash target) {
    // This searches the whole window, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Splash_ViewBinding(final Splash target, View source) {
    this.target = target;

    View view;
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.video_player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'video_player'", VideoView.class);
    // clPicture is looked up with findRequiredView, which does no type check, so it is stored as a
    // plain View.
    target.clPicture = Utils.findRequiredView(source, R.id.clPicture, "field 'clPicture'");
    view = Utils.findRequiredView(source, R.id.all_tryconnection, "method 'clicktvAll_tryconnection'");
    viewAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // This uses the same handler as the area above, so both retry paths behave alike.
    view = Utils.findRequiredView(source, R.id.tv_try, "method 'clicktvAll_tryconnection'");
    viewTvTry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Splash target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_version = null;
    target.pb_submit = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rlLoading = null;
    target.video_player = null;
    target.clPicture = null;

    // Detaching the listeners drops their reference to the activity, held through the captured
    // target.
    viewAllTryconnection.setOnClickListener(null);
    viewAllTryconnection = null;
    viewTvTry.setOnClickListener(null);
    viewTvTry = null;
  }
}
