/*
 * Binds the item_slidingimages layout: a ConstraintLayout root and one ImageView with id image.
 * bind finds that view, wraps both in a new object, and throws naming the image id if it is
 * absent; the inflate overloads inflate the layout and delegate to bind.
 */
package com.garvidor.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvidor.quiz.R;

public final class ItemSlidingimagesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  public ItemSlidingimagesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlidingimagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlidingimagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams; attaching is left to addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_slidingimages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlidingimagesBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, this block can only break on image, so the message always names
    // that id. Any ImageView subclass under this id also satisfies the lookup.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root cast is here, so a root that is not a ConstraintLayout throws ClassCastException
      // only after image was found.
      return new ItemSlidingimagesBinding((ConstraintLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
