/*
 * Holds the views of answer_image_layout so callers reach them without lookups. inflate creates
 * the layout and hands it to bind, which finds the required child and builds the holder; bind can
 * also wrap a view inflated elsewhere. A missing child makes bind throw.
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

public final class AnswerImageLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgAnswer;

  /**
   * The same view as rootView, because the layout's root is the answer container itself.
   */
  @NonNull
  public final LinearLayout lnAnswerImage;

  public AnswerImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgAnswer, @NonNull LinearLayout lnAnswerImage) {
    this.rootView = rootView;
    this.imgAnswer = imgAnswer;
    this.lnAnswerImage = lnAnswerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params without
    // adding it; it is added just below only when asked.
    View root = inflater.inflate(R.layout.answer_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id, which
    // names it in the exception.
    missingId: {
      id = R.id.imgAnswer;
      ShapeableImageView imgAnswer = rootView.findViewById(id);
      if (imgAnswer == null) {
        break missingId;
      }

      LinearLayout lnAnswerImage = (LinearLayout) rootView;

      return new AnswerImageLayoutBinding((LinearLayout) rootView, imgAnswer, lnAnswerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
