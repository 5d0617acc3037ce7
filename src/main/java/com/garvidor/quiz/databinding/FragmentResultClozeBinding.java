/*
 * Wraps the inflated fragment_result_cloze layout as typed fields: two buttons, three progress
 * bars, three text views and a LinearLayout container under a CoordinatorLayout root. bind looks
 * up each id in order and stops at the first absent one with an exception naming it; otherwise it
 * builds the holder that getRoot exposes. There are no included sections, so no nested bindings
 * are created.
 */
package com.garvidor.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.garvidor.quiz.R;

public final class FragmentResultClozeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnRetest;

  @NonNull
  public final MaterialButton btnReturn;

  /**
   * Here lnParent is a LinearLayout found by id, whereas in the other bindings shown it is a
   * ConstraintLayout, so code shared between these screens cannot treat lnParent as one type.
   */
  @NonNull
  public final LinearLayout lnParent;

  /**
   * The three ProgressBar fields are told apart only by id, so swapping ids in the layout swaps
   * which bar each field refers to without any error.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressSuccess;

  @NonNull
  public final ProgressBar progressUnSuccess;

  @NonNull
  public final TextView txtSuccessAnswer;

  @NonNull
  public final TextView txtSuccessQuestionResult;

  @NonNull
  public final TextView txtUnSuccessAnswer;

  /**
   * Stores the views as passed, with no lookup or check of its own.
   */
  public FragmentResultClozeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnRetest, @NonNull MaterialButton btnReturn,
      @NonNull LinearLayout lnParent, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressSuccess, @NonNull ProgressBar progressUnSuccess,
      @NonNull TextView txtSuccessAnswer, @NonNull TextView txtSuccessQuestionResult,
      @NonNull TextView txtUnSuccessAnswer) {
    this.rootView = rootView;
    this.btnRetest = btnRetest;
    this.btnReturn = btnReturn;
    this.lnParent = lnParent;
    this.progressBar = progressBar;
    this.progressSuccess = progressSuccess;
    this.progressUnSuccess = progressUnSuccess;
    this.txtSuccessAnswer = txtSuccessAnswer;
    this.txtSuccessQuestionResult = txtSuccessQuestionResult;
    this.txtUnSuccessAnswer = txtUnSuccessAnswer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultClozeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultClozeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, and attaching is done by hand so bind gets the layout's
    // own root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_result_cloze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultClozeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error below can name it.
    int id;
    // With btnReturn and txtUnSuccessAnswer both absent, btnReturn is the first check to fail, so
    // only that id is reported and the later ids are never looked up.
    missingId: {
      id = R.id.btnRetest;
      MaterialButton btnRetest = rootView.findViewById(id);
      if (btnRetest == null) {
        break missingId;
      }

      id = R.id.btnReturn;
      MaterialButton btnReturn = rootView.findViewById(id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.lnParent;
      LinearLayout lnParent = rootView.findViewById(id);
      if (lnParent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressSuccess;
      ProgressBar progressSuccess = rootView.findViewById(id);
      if (progressSuccess == null) {
        break missingId;
      }

      id = R.id.progressUnSuccess;
      ProgressBar progressUnSuccess = rootView.findViewById(id);
      if (progressUnSuccess == null) {
        break missingId;
      }

      id = R.id.txtSuccessAnswer;
      TextView txtSuccessAnswer = rootView.findViewById(id);
      if (txtSuccessAnswer == null) {
        break missingId;
      }

      id = R.id.txtSuccessQuestionResult;
      TextView txtSuccessQuestionResult = rootView.findViewById(id);
      if (txtSuccessQuestionResult == null) {
        break missingId;
      }

      id = R.id.txtUnSuccessAnswer;
      TextView txtUnSuccessAnswer = rootView.findViewById(id);
      if (txtUnSuccessAnswer == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only here, after all lookups, so a root of another
      // type fails with ClassCastException rather than a missing-view message.
      return new FragmentResultClozeBinding((CoordinatorLayout) rootView, btnRetest, btnReturn,
          lnParent, progressBar, progressSuccess, progressUnSuccess, txtSuccessAnswer,
          txtSuccessQuestionResult, txtUnSuccessAnswer);
    }
    // getResourceName yields the package:type/entry name for the message, for example one ending
    // in id/btnReturn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
