/*
 * Holds the views of answer_sound_layout, the play and pause icons and their container, so callers
 * reach them without lookups. inflate creates the layout and passes it to bind; bind looks up each
 * required child and builds the holder, or throws naming the first one it cannot find.
 */
package com.garvidor.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvidor.quiz.R;

public final class AnswerSoundLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgAnswerPauseSound;

  @NonNull
  public final ImageView imgAnswerPlaySound;

  /**
   * Not a separate child: bind sets it to the root view.
   */
  @NonNull
  public final LinearLayout lnAnswerSound;

  public AnswerSoundLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAnswerPauseSound, @NonNull ImageView imgAnswerPlaySound,
      @NonNull LinearLayout lnAnswerSound) {
    this.rootView = rootView;
    this.imgAnswerPauseSound = imgAnswerPauseSound;
    this.imgAnswerPlaySound = imgAnswerPlaySound;
    this.lnAnswerSound = lnAnswerSound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerSoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerSoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching, if asked, is done by addView
    // below.
    View root = inflater.inflate(R.layout.answer_sound_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerSoundLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, pause then play, so when both are absent the exception names the pause
    // icon, whose id is left in id by the break.
    missingId: {
      id = R.id.imgAnswerPauseSound;
      ImageView imgAnswerPauseSound = rootView.findViewById(id);
      if (imgAnswerPauseSound == null) {
        break missingId;
      }

      id = R.id.imgAnswerPlaySound;
      ImageView imgAnswerPlaySound = rootView.findViewById(id);
      if (imgAnswerPlaySound == null) {
        break missingId;
      }

      // The root is cast, so the layout's root must be a LinearLayout or this throws
      // ClassCastException.
      LinearLayout lnAnswerSound = (LinearLayout) rootView;

      return new AnswerSoundLayoutBinding((LinearLayout) rootView, imgAnswerPauseSound,
          imgAnswerPlaySound, lnAnswerSound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
