/*
 * Gives typed access to the views of the item_answer_quiz layout: a LinearLayoutCompat root plus
 * ten children in Start and End pairs of ShapeableImageView, LinearLayout, MaterialRadioButton and
 * TextView, with two image views per side. Both inflate overloads end in bind, which looks each
 * child up by id in a fixed order and builds the object only when every lookup succeeds. The first
 * missing id stops the lookups and becomes the exception message; the resulting fields are final
 * and never reassigned.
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
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.garvidor.quiz.R;

public final class ItemAnswerQuizBinding implements ViewBinding {
  /**
   * Same object passed to bind, typed as LinearLayoutCompat; getRoot hands it back for adding to a
   * container.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView imgBtnSuccessEnd;

  @NonNull
  public final ShapeableImageView imgBtnSuccessStart;

  @NonNull
  public final ShapeableImageView imgBtnUnSuccessEnd;

  @NonNull
  public final ShapeableImageView imgBtnUnSuccessStart;

  @NonNull
  public final LinearLayout lnParentEnd;

  @NonNull
  public final LinearLayout lnParentStart;

  @NonNull
  public final MaterialRadioButton radioButtonEnd;

  @NonNull
  public final MaterialRadioButton radioButtonStart;

  @NonNull
  public final TextView txtTitleEnd;

  @NonNull
  public final TextView txtTitleStart;

  public ItemAnswerQuizBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView imgBtnSuccessEnd,
      @NonNull ShapeableImageView imgBtnSuccessStart,
      @NonNull ShapeableImageView imgBtnUnSuccessEnd,
      @NonNull ShapeableImageView imgBtnUnSuccessStart, @NonNull LinearLayout lnParentEnd,
      @NonNull LinearLayout lnParentStart, @NonNull MaterialRadioButton radioButtonEnd,
      @NonNull MaterialRadioButton radioButtonStart, @NonNull TextView txtTitleEnd,
      @NonNull TextView txtTitleStart) {
    this.rootView = rootView;
    this.imgBtnSuccessEnd = imgBtnSuccessEnd;
    this.imgBtnSuccessStart = imgBtnSuccessStart;
    this.imgBtnUnSuccessEnd = imgBtnUnSuccessEnd;
    this.imgBtnUnSuccessStart = imgBtnUnSuccessStart;
    this.lnParentEnd = lnParentEnd;
    this.lnParentStart = lnParentStart;
    this.radioButtonEnd = radioButtonEnd;
    this.radioButtonStart = radioButtonStart;
    this.txtTitleEnd = txtTitleEnd;
    this.txtTitleStart = txtTitleStart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container LayoutParams and is left unattached
   * for the caller to place.
   */
  @NonNull
  public static ItemAnswerQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape the root's LayoutParams here; attaching happens solely through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_answer_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat whose tree holds these ids; findViewById also matches
   * rootView itself, and a view found under an id but of another class makes the assignment throw
   * ClassCastException.
   */
  @NonNull
  public static ItemAnswerQuizBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // The four image views are checked first, Success before UnSuccess and End before Start, so
    // with every child missing the error names imgBtnSuccessEnd.
    missingId: {
      id = R.id.imgBtnSuccessEnd;
      ShapeableImageView imgBtnSuccessEnd = rootView.findViewById(id);
      if (imgBtnSuccessEnd == null) {
        break missingId;
      }

      id = R.id.imgBtnSuccessStart;
      ShapeableImageView imgBtnSuccessStart = rootView.findViewById(id);
      if (imgBtnSuccessStart == null) {
        break missingId;
      }

      id = R.id.imgBtnUnSuccessEnd;
      ShapeableImageView imgBtnUnSuccessEnd = rootView.findViewById(id);
      if (imgBtnUnSuccessEnd == null) {
        break missingId;
      }

      id = R.id.imgBtnUnSuccessStart;
      ShapeableImageView imgBtnUnSuccessStart = rootView.findViewById(id);
      if (imgBtnUnSuccessStart == null) {
        break missingId;
      }

      id = R.id.lnParentEnd;
      LinearLayout lnParentEnd = rootView.findViewById(id);
      if (lnParentEnd == null) {
        break missingId;
      }

      id = R.id.lnParentStart;
      LinearLayout lnParentStart = rootView.findViewById(id);
      if (lnParentStart == null) {
        break missingId;
      }

      id = R.id.radioButtonEnd;
      MaterialRadioButton radioButtonEnd = rootView.findViewById(id);
      if (radioButtonEnd == null) {
        break missingId;
      }

      id = R.id.radioButtonStart;
      MaterialRadioButton radioButtonStart = rootView.findViewById(id);
      if (radioButtonStart == null) {
        break missingId;
      }

      id = R.id.txtTitleEnd;
      TextView txtTitleEnd = rootView.findViewById(id);
      if (txtTitleEnd == null) {
        break missingId;
      }

      id = R.id.txtTitleStart;
      TextView txtTitleStart = rootView.findViewById(id);
      if (txtTitleStart == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast of rootView comes last,
      // after every child check.
      return new ItemAnswerQuizBinding((LinearLayoutCompat) rootView, imgBtnSuccessEnd,
          imgBtnSuccessStart, imgBtnUnSuccessEnd, imgBtnUnSuccessStart, lnParentEnd, lnParentStart,
          radioButtonEnd, radioButtonStart, txtTitleEnd, txtTitleStart);
    }
    // The full resource name, ending in id/imgBtnSuccessEnd for the first check, lets the
    // NullPointerException text point at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
