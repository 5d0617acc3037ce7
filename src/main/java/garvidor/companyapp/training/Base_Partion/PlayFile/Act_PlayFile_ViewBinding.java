/*
 * Connects Act_PlayFile to its inflated layout. The second constructor looks up each required view
 * by id, stores it into the activity's field and attaches a debounced click listener that forwards
 * to one of the activity's handler methods, with several views often sharing one handler. Each
 * view that gets a listener is also collected into clickViews, so unbind can detach all of them in
 * one loop. Lookups go through the given root view and throw when an id is missing, so binding can
 * only run after the layout is inflated. unbind may be called once; it clears the activity's view
 * fields and listeners.
 */
package garvidor.companyapp.training.Base_Partion.PlayFile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;
import rm.com.audiowave.AudioWaveView;

/**
 * Binds Act_PlayFile's views and click handlers. The clicks that Act_PlayFile names by number
 * (next, previous, +10 s, -10 s, close sleep panel) keep those numbers; res/values/public.xml
 * gives the same numbers to the layout's ivPlayeFile_next/_prev/_forward/_backward and
 * iv_close_sleep ids.
 */
public class Act_PlayFile_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that is how a second unbind call is detected.
   */
  public Act_PlayFile target;

  /**
   * Each view given a click listener, in binding order. unbind walks this array to remove the
   * listeners, so a listener added in the constructor without also adding its view to clicks would
   * never be removed.
   */
  public View[] clickViews;

  @UiThread
  public Act_PlayFile_ViewBinding(Act_PlayFile target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_PlayFile_ViewBinding(final Act_PlayFile target, View source) {
    this.target = target;

    View view;
    // Collects each clickable view as it is bound. It becomes clickViews at the end of the
    // constructor.
    java.util.List<View> clicks = new java.util.ArrayList<>();
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted text is only used in that error message. Two AudioWaveView instances
    // are bound, and the activity keeps both.
    target.sbPlayeFile_media1 = Utils.findRequiredViewAsType(source, R.id.sbPlayeFile_media1, "field 'sbPlayeFile_media1'", AudioWaveView.class);
    target.sbPlayeFile_media = Utils.findRequiredViewAsType(source, R.id.sbPlayeFile_media, "field 'sbPlayeFile_media'", AudioWaveView.class);
    // A view that is both a field and a click target is looked up once, cast to the field's type,
    // and the same reference gets the listener.
    view = Utils.findRequiredView(source, R.id.tvPlayeFile_close, "field 'tv_close' and method 'closetv'");
    // castView throws if the found view is not a CustomTextView.
    target.tv_close = Utils.castView(view, R.id.tvPlayeFile_close, "field 'tv_close'", CustomTextView.class);
    clicks.add(view);
    // DebouncingOnClickListener ignores a click on any debounced view until the main thread has
    // run the re-enable step posted by the previous accepted click. A quick double tap therefore
    // reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives the clicked view, so a handler shared by several views can check
        // which one fired.
        target.closetv(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_back, "field 'img_close' and method 'close'");
    // ivPlayeFile_back calls close, while tvPlayeFile_close above calls closetv. Both handlers
    // receive the clicked view.
    target.img_close = Utils.castView(view, R.id.ivPlayeFile_back, "field 'img_close'", ImageView.class);
    clicks.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
    // The pager, time labels, name labels, list and containers below are plain fields with no
    // listener, so none of them enters clickViews.
    target.viewpagerTop = Utils.findRequiredViewAsType(source, R.id.viewpagerTop, "field 'viewpagerTop'", ViewPager.class);
    target.tv_currenttime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime, "field 'tv_currenttime'", CustomTextView.class);
    target.tv_currenttime1 = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime1, "field 'tv_currenttime1'", CustomTextView.class);
    target.tvPlayeFile_firstTime2 = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime2, "field 'tvPlayeFile_firstTime2'", CustomTextView.class);
    target.tv_finaltime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_finalTime, "field 'tv_finaltime'", CustomTextView.class);
    target.tv_finaltime1 = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_finalTime1, "field 'tv_finaltime1'", CustomTextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", CustomTextView.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", CustomTextView.class);
    target.rv_media = Utils.findRequiredViewAsType(source, R.id.rvPlayeFile_media, "field 'rv_media'", RecyclerView.class);
    target.iv_file = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'iv_file'", ImageView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
    // img_playstop, img_playstop1 and img_playstop2 all route to onClickPlay with the clicked view
    // as argument, so one method serves all three.
    view = Utils.findRequiredView(source, R.id.img_playstop, "field 'img_playstop' and method 'onClickPlay'");
    target.img_playstop = Utils.castView(view, R.id.img_playstop, "field 'img_playstop'", ImageView.class);
    clicks.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_playstop1, "field 'img_playstop1' and method 'onClickPlay'");
    target.img_playstop1 = Utils.castView(view, R.id.img_playstop1, "field 'img_playstop1'", ImageView.class);
    clicks.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_playstop2, "field 'img_playstop2' and method 'onClickPlay'");
    target.img_playstop2 = Utils.castView(view, R.id.img_playstop2, "field 'img_playstop2'", ImageView.class);
    clicks.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlay(p0);
      }
    });
    target.rl_fav_list = Utils.findRequiredViewAsType(source, R.id.rl_fav_list, "field 'rl_fav_list'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivback, "field 'ivback' and method 'back'");
    target.ivback = Utils.castView(view, R.id.ivback, "field 'ivback'", ImageView.class);
    clicks.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    target.rl_sleep = Utils.findRequiredViewAsType(source, R.id.rl_sleep, "field 'rl_sleep'", RelativeLayout.class);
    // iv_driving and tv_driving both call tv_driving(), which takes no argument, so that handler
    // cannot tell which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.iv_driving, "field 'iv_driving' and method 'tv_driving'");
    target.iv_driving = Utils.castView(view, R.id.iv_driving, "field 'iv_driving'", ImageView.class);
    clicks.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_driving();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driving, "field 'tv_driving' and method 'tv_driving'");
    target.tv_driving = Utils.castView(view, R.id.tv_driving, "field 'tv_driving'", TextView.class);
    clicks.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_driving();
      }
    });
    // iv_speed, tvSpeed and tv_spd all call tvSpeed, each passing the clicked view.
    view = Utils.findRequiredView(source, R.id.iv_speed, "field 'iv_speed' and method 'tvSpeed'");
    target.iv_speed = Utils.castView(view, R.id.iv_speed, "field 'iv_speed'", ImageView.class);
    clicks.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSpeed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSpeed, "field 'tvSpeed' and method 'tvSpeed'");
    target.tvSpeed = Utils.castView(view, R.id.tvSpeed, "field 'tvSpeed'", TextView.class);
    clicks.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSpeed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_spd, "field 'tv_spd' and method 'tvSpeed'");
    target.tv_spd = Utils.castView(view, R.id.tv_spd, "field 'tv_spd'", TextView.class);
    clicks.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSpeed(p0);
      }
    });
    // iv_timer, tv_timer and tv_sleep all call tv_timer with the clicked view.
    view = Utils.findRequiredView(source, R.id.iv_timer, "field 'iv_timer' and method 'tv_timer'");
    target.iv_timer = Utils.castView(view, R.id.iv_timer, "field 'iv_timer'", ImageView.class);
    clicks.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_timer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_timer, "field 'tv_timer' and method 'tv_timer'");
    target.tv_timer = Utils.castView(view, R.id.tv_timer, "field 'tv_timer'", TextView.class);
    clicks.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_timer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sleep, "field 'tv_sleep' and method 'tv_timer'");
    target.tv_sleep = Utils.castView(view, R.id.tv_sleep, "field 'tv_sleep'", TextView.class);
    clicks.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_timer(p0);
      }
    });
    target.llIcon = Utils.findRequiredViewAsType(source, R.id.llIcon, "field 'llIcon'", LinearLayout.class);
    target.llpublish = Utils.findRequiredViewAsType(source, R.id.llpublish, "field 'llpublish'", LinearLayout.class);
    // ivSinglePlay and tvSinglePlay both call tvSinglePlay() with no view argument.
    view = Utils.findRequiredView(source, R.id.ivSinglePlay, "field 'ivSinglePlay' and method 'tvSinglePlay'");
    target.ivSinglePlay = Utils.castView(view, R.id.ivSinglePlay, "field 'ivSinglePlay'", ImageView.class);
    clicks.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSinglePlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSinglePlay, "field 'tvSinglePlay' and method 'tvSinglePlay'");
    target.tvSinglePlay = Utils.castView(view, R.id.tvSinglePlay, "field 'tvSinglePlay'", CustomTextView.class);
    clicks.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSinglePlay();
      }
    });
    // tv_show_list is bound as a field only and gets no listener.
    target.tv_show_list = Utils.findRequiredViewAsType(source, R.id.tv_show_list, "field 'tv_show_list'", CustomTextView.class);
    // From here on, views are bound for their click only. No activity field holds them, so
    // clickViews is the only reference the binding keeps to them.
    view = Utils.findRequiredView(source, 2131362437, "method 'onClickNext'");
    clicks.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext(p0);
      }
    });
    // Two ids lead to onClickNext and two to onClickPreview, and each handler is given the clicked
    // view.
    view = Utils.findRequiredView(source, 2131362438, "method 'onClickNext'");
    clicks.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131362439, "method 'onClickPreview'");
    clicks.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPreview(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131362440, "method 'onClickPreview'");
    clicks.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPreview(p0);
      }
    });
    // Three ids call ivPlayeFile_forward, and the three below call ivPlayeFile_backward. Neither
    // handler receives the view.
    view = Utils.findRequiredView(source, 2131362434, "method 'ivPlayeFile_forward'");
    clicks.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivPlayeFile_forward();
      }
    });
    view = Utils.findRequiredView(source, 2131362436, "method 'ivPlayeFile_forward'");
    clicks.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivPlayeFile_forward();
      }
    });
    view = Utils.findRequiredView(source, 2131362435, "method 'ivPlayeFile_forward'");
    clicks.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivPlayeFile_forward();
      }
    });
    view = Utils.findRequiredView(source, 2131362431, "method 'ivPlayeFile_backward'");
    clicks.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivPlayeFile_backward();
      }
    });
    view = Utils.findRequiredView(source, 2131362433, "method 'ivPlayeFile_backward'");
    clicks.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivPlayeFile_backward();
      }
    });
    view = Utils.findRequiredView(source, 2131362432, "method 'ivPlayeFile_backward'");
    clicks.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivPlayeFile_backward();
      }
    });
    view = Utils.findRequiredView(source, 2131362469, "method 'iv_close_sleep'");
    clicks.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_close_sleep();
      }
    });
    // tv_fav_list is looked up through R.id and, like the numbered views, is bound for its click
    // only.
    view = Utils.findRequiredView(source, R.id.tv_fav_list, "method 'tv_fav_list'");
    clicks.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_fav_list();
      }
    });
    // Copies the collected views into a fixed array. A view bound after this line would not be
    // unhooked by unbind.
    clickViews = clicks.toArray(new View[0]);
  }

  /**
   * Detaches the activity. Each view field is nulled and each listener in clickViews removed,
   * which drops the anonymous listeners that capture the activity through the view tree.
   */
  @Override
  @CallSuper
  public void unbind() {
    Act_PlayFile target = this.target;
    // A binding can be unbound only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the once-only check holds even if a later step throws.
    this.target = null;

    // Only views with a field are nulled here. Views bound for their click alone are reached
    // through clickViews below.
    target.sbPlayeFile_media1 = null;
    target.sbPlayeFile_media = null;
    target.tv_close = null;
    target.img_close = null;
    target.viewpagerTop = null;
    target.tv_currenttime = null;
    target.tv_currenttime1 = null;
    target.tvPlayeFile_firstTime2 = null;
    target.tv_finaltime = null;
    target.tv_finaltime1 = null;
    target.tv_name = null;
    target.tv_name1 = null;
    target.rv_media = null;
    target.iv_file = null;
    target.ll_top = null;
    target.ll_progress = null;
    target.img_playstop = null;
    target.img_playstop1 = null;
    target.img_playstop2 = null;
    target.rl_fav_list = null;
    target.ivback = null;
    target.rl_sleep = null;
    target.iv_driving = null;
    target.tv_driving = null;
    target.iv_speed = null;
    target.tvSpeed = null;
    target.tv_spd = null;
    target.iv_timer = null;
    target.tv_timer = null;
    target.tv_sleep = null;
    target.llIcon = null;
    target.llpublish = null;
    target.ivSinglePlay = null;
    target.tvSinglePlay = null;
    target.tv_show_list = null;

    // Removes every listener set in the constructor, including those on views that have no
    // activity field.
    for (View v : clickViews) {
      v.setOnClickListener(null);
    }
    // Dropped so the binding keeps no view references after unbind.
    clickViews = null;
  }
}
