/*
 * Binds the fragment_fullscreen_slider_image_cloze layout: a LinearLayout root holding an
 * AppCompatImageButton and a ZoomageView. inflate builds the tree and delegates to bind. bind
 * resolves the button, then uses the root as lnParent, then resolves the ZoomageView, stopping at
 * the first missing id. The returned object gives typed access to all three, with rootView and
 * lnParent being the same view.
 */
package com.garvidor.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.garvidor.quiz.R;
import com.garvidor.quiz.utils.zoomage.ZoomageView;

public final class FragmentFullscreenSliderImageClozeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton imgBtnClose;

  /**
   * This holds the root LinearLayout itself, identical to rootView.
   */
  @NonNull
  public final LinearLayout lnParent;

  @NonNull
  public final ZoomageView zoomView;

  public FragmentFullscreenSliderImageClozeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton imgBtnClose, @NonNull LinearLayout lnParent,
      @NonNull ZoomageView zoomView) {
    this.rootView = rootView;
    this.imgBtnClose = imgBtnClose;
    this.lnParent = lnParent;
    this.zoomView = zoomView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullscreenSliderImageClozeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullscreenSliderImageClozeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root for bind; attaching
    // happens only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_fullscreen_slider_image_cloze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullscreenSliderImageClozeBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    missingId: {
      // The button is checked first, so if both children are missing the exception names
      // imgBtnClose.
      id = R.id.imgBtnClose;
      AppCompatImageButton imgBtnClose = rootView.findViewById(id);
      if (imgBtnClose == null) {
        break missingId;
      }

      // This cast comes after the button lookup, so a wrong root type with a missing button
      // reports the missing id instead of a ClassCastException.
      LinearLayout lnParent = (LinearLayout) rootView;

      // findViewById searches the root and its descendants, so zoomView may sit at any depth under
      // the root.
      id = R.id.zoomView;
      ZoomageView zoomView = rootView.findViewById(id);
      if (zoomView == null) {
        break missingId;
      }

      return new FragmentFullscreenSliderImageClozeBinding((LinearLayout) rootView, imgBtnClose,
          lnParent, zoomView);
    }
    // id holds imgBtnClose or zoomView, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
