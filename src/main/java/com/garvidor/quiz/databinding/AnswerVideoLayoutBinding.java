/*
 * Holds typed references to the views of the answer_video_layout resource: a MaterialCardView
 * root, an ImageFilterView and a VideoView. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each child by id and throws a NullPointerException naming the first id it
 * cannot find. Callers then use the public fields or getRoot.
 */
package com.garvidor.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.garvidor.quiz.R;

public final class AnswerVideoLayoutBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * This is the same object as rootView, because bind passes the root card for both arguments.
   */
  @NonNull
  public final MaterialCardView cvAnswerVideo;

  @NonNull
  public final ImageFilterView imgFullScreen;

  @NonNull
  public final VideoView videoView;

  public AnswerVideoLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvAnswerVideo, @NonNull ImageFilterView imgFullScreen,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.cvAnswerVideo = cvAnswerVideo;
    this.imgFullScreen = imgFullScreen;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which is what bind needs. It still uses parent to build layout params, and
    // the view is added by hand below.
    View root = inflater.inflate(R.layout.answer_video_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerVideoLayoutBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
    MaterialCardView cvAnswerVideo = (MaterialCardView) rootView;

    int id;
    missingId: {
      id = R.id.imgFullScreen;
      ImageFilterView imgFullScreen = rootView.findViewById(id);
      if (imgFullScreen == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new AnswerVideoLayoutBinding((MaterialCardView) rootView, cvAnswerVideo,
          imgFullScreen, videoView);
    }
    // Reached only through a break, so id still holds the lookup that returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
