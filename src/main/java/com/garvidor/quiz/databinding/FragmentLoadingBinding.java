/*
 * Wraps the inflated fragment_loading layout as typed fields for a logo image, an animation view,
 * two progress bars, a container and two text views. Inflation feeds bind, which checks each
 * required id in order and builds the holder, or throws naming the first view it cannot find.
 * lnParent is not looked up by id: bind takes it from the root itself, so lnParent and rootView
 * are the same ConstraintLayout.
 */
package com.garvidor.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garvidor.quiz.R;

public final class FragmentLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Always the same object as rootView, because bind casts the root instead of searching for an
   * id.
   */
  @NonNull
  public final ConstraintLayout lnParent;

  @NonNull
  public final LinearLayout lnProgress;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final TextView txtCounter;

  @NonNull
  public final TextView txtProgress;

  public FragmentLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ConstraintLayout lnParent, @NonNull LinearLayout lnProgress,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull ProgressBar progressBarLoading,
      @NonNull TextView txtCounter, @NonNull TextView txtProgress) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.lnParent = lnParent;
    this.lnProgress = lnProgress;
    this.lottieAnimationView = lottieAnimationView;
    this.progressBar = progressBar;
    this.progressBarLoading = progressBarLoading;
    this.txtCounter = txtCounter;
    this.txtProgress = txtProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for it while still
    // returning the layout's own root. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. So once imgLogo is found, a root that is not
      // a ConstraintLayout fails with ClassCastException and no missing-view message is produced.
      ConstraintLayout lnParent = (ConstraintLayout) rootView;

      id = R.id.lnProgress;
      LinearLayout lnProgress = rootView.findViewById(id);
      if (lnProgress == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // findViewById's generic result is cast to the declared type on assignment, so an id on a
      // widget of another type fails here with ClassCastException. That matters because
      // progressBar must be a ContentLoadingProgressBar, while progressBarLoading only needs to be
      // a ProgressBar.
      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = rootView.findViewById(id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.txtCounter;
      TextView txtCounter = rootView.findViewById(id);
      if (txtCounter == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = rootView.findViewById(id);
      if (txtProgress == null) {
        break missingId;
      }

      return new FragmentLoadingBinding((ConstraintLayout) rootView, imgLogo, lnParent, lnProgress,
          lottieAnimationView, progressBar, progressBarLoading, txtCounter, txtProgress);
    }
    // Reports the first missing id in lookup order; with lnProgress and txtCounter both absent,
    // the message names lnProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
