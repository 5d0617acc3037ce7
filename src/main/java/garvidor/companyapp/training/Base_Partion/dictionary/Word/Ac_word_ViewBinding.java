/*
 * Wires the Ac_word layout to the activity; ButterKnife.bind(this) finds this class by its name.
 * The constructor looks up three views into the activity's fields. It also attaches debounced
 * click listeners to four icons, and each listener calls the matching activity method. It keeps
 * those four views so that unbind can detach them later. unbind drops every reference and may run
 * only once.
 */
package garvidor.companyapp.training.Base_Partion.dictionary.Word;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import garvidor.companyapp.training.R;

public class Ac_word_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  public Ac_word target;

  public View viewSpeechUS;

  public View viewSpeechUK;

  public View viewBack;

  public View viewSpeech;

  @UiThread
  public Ac_word_ViewBinding(Ac_word target) {
    // When no source view is given, views are searched from the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ac_word_ViewBinding(final Ac_word target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is absent or the view has another type, instead
    // of leaving a null field.
    target.iv_acWord_clearbox = Utils.findRequiredViewAsType(source, R.id.iv_acWord_clearbox, "field 'iv_acWord_clearbox'", ImageView.class);
    target.et_acWord_search = Utils.findRequiredViewAsType(source, R.id.et_acWord_search, "field 'et_acWord_search'", EditText.class);
    target.tv_ac_word_title = Utils.findRequiredViewAsType(source, R.id.tv_ac_word_title, "field 'tv_ac_word_title'", TextView.class);
    FloatingActionButton fabSpeech = Utils.findRequiredViewAsType(source, R.id.fab_ac_word_speech, "field 'fab_speech'", FloatingActionButton.class);
    view = Utils.findRequiredView(source, R.id.iv_acWord_speech_US, "method 'iv_acWord_speech_US'");
    viewSpeechUS = view;
    // Debounced, so clicks that arrive together reach the activity as one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_acWord_speech_US(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_acWord_speech_UK, "method 'iv_acWord_speech_UK'");
    viewSpeechUK = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_acWord_speech_UK(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_acWord_back, "method 'iv_acWord_back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_acWord_back(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_acWord_speech, "method 'iv_acWord_speech'");
    viewSpeech = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_acWord_speech(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Ac_word target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_acWord_clearbox = null;
    target.et_acWord_search = null;
    target.tv_ac_word_title = null;

    // Removing the listeners stops them from holding the activity after unbinding.
    viewSpeechUS.setOnClickListener(null);
    viewSpeechUS = null;
    viewSpeechUK.setOnClickListener(null);
    viewSpeechUK = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSpeech.setOnClickListener(null);
    viewSpeech = null;
  }
}
