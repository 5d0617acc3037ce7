/*
 * Binds the fragment_fullscreen_slider_image_question layout: a LinearLayout root containing a
 * ShapeableImageView. inflate creates the tree and calls bind. bind finds the image by id, and if
 * it is missing, it throws a NullPointerException naming that id. The root is exposed both as
 * rootView and as lnParent.
 */
package com.garvidor.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garvidor.quiz.R;

public final class FragmentFullscreenSliderImageQuestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  /**
   * This is the root LinearLayout, the same instance as rootView.
   */
  @NonNull
  public final LinearLayout lnParent;

  public FragmentFullscreenSliderImageQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageView, @NonNull LinearLayout lnParent) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.lnParent = lnParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullscreenSliderImageQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullscreenSliderImageQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's root, which bind expects;
    // attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fullscreen_slider_image_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullscreenSliderImageQuestionBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.imageView;
      ShapeableImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root doubles as lnParent, so this cast is the only check on the root's type and fails
      // with a ClassCastException if the root is not a LinearLayout.
      LinearLayout lnParent = (LinearLayout) rootView;

      return new FragmentFullscreenSliderImageQuestionBinding((LinearLayout) rootView, imageView,
          lnParent);
    }
    // Only the imageView lookup can break out of the block, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
