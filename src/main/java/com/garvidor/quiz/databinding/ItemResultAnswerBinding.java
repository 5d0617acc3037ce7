/*
 * Binds the item_result_answer layout: a LinearLayoutCompat root and four views found inside it,
 * the ShapeableImageViews imgSuccess and imgUnSuccess, the LinearLayout lnParent and the TextView
 * txtTitle. Both inflate overloads pass the inflated tree to bind, which checks the four ids in
 * order and either returns the populated object or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.garvidor.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garvidor.quiz.R;

public final class ItemResultAnswerBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView imgSuccess;

  @NonNull
  public final ShapeableImageView imgUnSuccess;

  @NonNull
  public final LinearLayout lnParent;

  @NonNull
  public final TextView txtTitle;

  /**
   * Plain assignment with no null checks; the guarantees come from bind.
   */
  public ItemResultAnswerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView imgSuccess, @NonNull ShapeableImageView imgUnSuccess,
      @NonNull LinearLayout lnParent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgSuccess = imgSuccess;
    this.imgUnSuccess = imgUnSuccess;
    this.lnParent = lnParent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams here; addView below is the sole attach step and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_result_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultAnswerBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // Order is imgSuccess, imgUnSuccess, lnParent, txtTitle; with both images missing, the message
    // names imgSuccess.
    missingId: {
      id = R.id.imgSuccess;
      ShapeableImageView imgSuccess = rootView.findViewById(id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.imgUnSuccess;
      ShapeableImageView imgUnSuccess = rootView.findViewById(id);
      if (imgUnSuccess == null) {
        break missingId;
      }

      id = R.id.lnParent;
      LinearLayout lnParent = rootView.findViewById(id);
      if (lnParent == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups, so a root that is not a
      // LinearLayoutCompat surfaces as ClassCastException here.
      return new ItemResultAnswerBinding((LinearLayoutCompat) rootView, imgSuccess, imgUnSuccess,
          lnParent, txtTitle);
    }
    // Converts the id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
