/*
 * Wires Act_Record_Voice_New to its layout. Required views are found by id and stored into the
 * activity's fields, and eight views get debounced click listeners that call the activity's
 * handlers for upload background, play, record, pause, repeat, send, back and cancel upload. Each
 * clickable view is kept in its own field, so unbind can remove its listener by name. unbind may
 * run only once; it nulls the activity's fields, then detaches and forgets each listener view.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.R;

/**
 * Implements Unbinder; its unbind is the only place the listeners set here are removed.
 */
public class Act_Record_Voice_New_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as spent.
   */
  public Act_Record_Voice_New target;

  /**
   * The view fields hold each click target so unbind can detach its listener. The last two hold
   * views that the activity has no field for.
   */
  public View viewRlBgUpload;

  public View viewRlPlay;

  public View viewRlRecord;

  public View viewRlPause;

  public View viewRlRepeat;

  public View viewRlSendVoice;

  public View viewBack;

  public View viewIvCancelUpload;

  @UiThread
  public Act_Record_Voice_New_ViewBinding(Act_Record_Voice_New target) {
    // Searches the decor view, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Record_Voice_New_ViewBinding(final Act_Record_Voice_New target, View source) {
    this.target = target;

    View view;
    // rlBgUpload is both a field and a click target: it is looked up once, cast to RelativeLayout
    // and stored, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.rlBgUpload, "field 'rlBgUpload' and method 'rlBgUpload'");
    target.rlBgUpload = Utils.castView(view, R.id.rlBgUpload, "field 'rlBgUpload'", RelativeLayout.class);
    viewRlBgUpload = view;
    // The debouncing listener ignores a click on any debounced view until the main thread has run
    // the re-enable step posted by the previous accepted click, so a fast double tap reaches the
    // handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // rlBgUpload, back and onClickIvCancel_upload receive the clicked view; the other handlers
        // here take no argument.
        target.rlBgUpload(p0);
      }
    });
    // Field-only lookups throw if the id is missing or the view is not of the stated class. The
    // quoted text is used only in that error.
    target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
    target.ll_play = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'll_play'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_play, "field 'rl_play' and method 'rl_play'");
    target.rl_play = Utils.castView(view, R.id.rl_play, "field 'rl_play'", RelativeLayout.class);
    viewRlPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_play();
      }
    });
    // The chronometer and its text view are bound as fields only, with no listener.
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    target.tvchronometer = Utils.findRequiredViewAsType(source, R.id.tvchronometer, "field 'tvchronometer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_record, "field 'rl_record' and method 'rl_record'");
    target.rl_record = Utils.castView(view, R.id.rl_record, "field 'rl_record'", RelativeLayout.class);
    viewRlRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_record();
      }
    });
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_pause, "field 'rl_pause' and method 'rl_pause'");
    target.rl_pause = Utils.castView(view, R.id.rl_pause, "field 'rl_pause'", RelativeLayout.class);
    viewRlPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_pause();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_repeat, "field 'rl_repeat' and method 'rl_repeat'");
    target.rl_repeat = Utils.castView(view, R.id.rl_repeat, "field 'rl_repeat'", RelativeLayout.class);
    viewRlRepeat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_repeat();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_send_voice, "field 'rl_send_voice' and method 'rl_send_voice'");
    target.rl_send_voice = Utils.castView(view, R.id.rl_send_voice, "field 'rl_send_voice'", RelativeLayout.class);
    viewRlSendVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_send_voice();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_size_voice = Utils.findRequiredViewAsType(source, R.id.tv_size_voice, "field 'tv_size_voice'", TextView.class);
    target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tv_play'", TextView.class);
    // back and ivCancelUpload are bound for their click only; viewBack and viewIvCancelUpload are
    // the only references to them.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCancelUpload, "method 'onClickIvCancel_upload'");
    viewIvCancelUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIvCancel_upload(p0);
      }
    });
  }

  /**
   * Clears the activity's sixteen view fields, then removes the eight listeners (each captures the
   * activity) and drops the stored views.
   */
  @Override
  @CallSuper
  public void unbind() {
    Act_Record_Voice_New target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBgUpload = null;
    target.rl_upload = null;
    target.tv_progress_percentage = null;
    target.pv_uploadImage = null;
    target.ll_play = null;
    target.rl_play = null;
    target.chronometer = null;
    target.tvchronometer = null;
    target.rl_record = null;
    target.iv_play = null;
    target.rl_pause = null;
    target.rl_repeat = null;
    target.rl_send_voice = null;
    target.tv_title = null;
    target.tv_size_voice = null;
    target.tv_play = null;

    // Each listener is removed before its view field is cleared; reversing the two would call
    // setOnClickListener on null.
    viewRlBgUpload.setOnClickListener(null);
    viewRlBgUpload = null;
    viewRlPlay.setOnClickListener(null);
    viewRlPlay = null;
    viewRlRecord.setOnClickListener(null);
    viewRlRecord = null;
    viewRlPause.setOnClickListener(null);
    viewRlPause = null;
    viewRlRepeat.setOnClickListener(null);
    viewRlRepeat = null;
    viewRlSendVoice.setOnClickListener(null);
    viewRlSendVoice = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewIvCancelUpload.setOnClickListener(null);
    viewIvCancelUpload = null;
  }
}
