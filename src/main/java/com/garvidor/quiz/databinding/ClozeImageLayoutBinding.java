/*
 * Wraps the cloze_image_layout resource, whose LinearLayout root holds a ShapeableImageView. The
 * inflate overloads inflate the layout and delegate to bind, which resolves the image by id and
 * uses the root itself as the container. Only the image is looked up by id, so it is the only id a
 * failed bind can report.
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

public final class ClozeImageLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgCloze;

  /**
   * This refers to the root LinearLayout itself, the same object as rootView.
   */
  @NonNull
  public final LinearLayout lnImage;

  public ClozeImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgCloze, @NonNull LinearLayout lnImage) {
    this.rootView = rootView;
    this.imgCloze = imgCloze;
    this.lnImage = lnImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClozeImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClozeImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind; attaching is done
    // separately only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cloze_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClozeImageLayoutBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.imgCloze;
      ShapeableImageView imgCloze = rootView.findViewById(id);
      if (imgCloze == null) {
        break missingId;
      }

      // The root is reused here rather than looked up by id, so this step can only fail with a
      // ClassCastException, never with the missing-view exception.
      LinearLayout lnImage = (LinearLayout) rootView;

      return new ClozeImageLayoutBinding((LinearLayout) rootView, imgCloze, lnImage);
    }
    // Only imgCloze can bring control here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
