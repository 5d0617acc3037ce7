/*
 * Binds the item_slidingimages_zoomable layout: a ConstraintLayout root and one child with id
 * image, typed as the project's ZoomageView. Both inflate overloads delegate to bind, which
 * returns the object when that view exists and otherwise throws naming the image id.
 */
package com.garvidor.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvidor.quiz.R;
import com.garvidor.quiz.utils.zoomage.ZoomageView;

public final class ItemSlidingimagesZoomableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ZoomageView image;

  public ItemSlidingimagesZoomableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlidingimagesZoomableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlidingimagesZoomableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams while attach stays false; addView below attaches
    // it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_slidingimages_zoomable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlidingimagesZoomableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      // The generic findViewById casts to ZoomageView, so a view under id image of another class
      // throws ClassCastException here instead of being reported as missing.
      ZoomageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Reached only when image was found; the root must be a ConstraintLayout or this cast
      // throws.
      return new ItemSlidingimagesZoomableBinding((ConstraintLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
