/*
 * Holds direct references to the views of the fragment_result_quiz layout, so callers reach them
 * through typed fields instead of repeated lookups. Callers either go through one of the two
 * inflate methods, which both end in bind, or call bind on a view tree they already have. bind
 * looks up ten child views by id in a fixed order and builds the object only when all of them are
 * found; the first missing one aborts with an exception naming its resource. The fields are final
 * and set once in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.garvidor.quiz.R;

public final class FragmentResultQuizBinding implements ViewBinding {
  /**
   * The layout's top-level view, which bind receives and casts to CoordinatorLayout; getRoot
   * returns this same object.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnRetest;

  @NonNull
  public final MaterialButton btnReturn;

  @NonNull
  public final LinearLayout lnParent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressSuccess;

  @NonNull
  public final ProgressBar progressUnSuccess;

  @NonNull
  public final RecyclerView rcResultAnswer;

  @NonNull
  public final TextView txtSuccessAnswer;

  @NonNull
  public final TextView txtSuccessQuestionResult;

  @NonNull
  public final TextView txtUnSuccessAnswer;

  public FragmentResultQuizBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnRetest, @NonNull MaterialButton btnReturn,
      @NonNull LinearLayout lnParent, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressSuccess, @NonNull ProgressBar progressUnSuccess,
      @NonNull RecyclerView rcResultAnswer, @NonNull TextView txtSuccessAnswer,
      @NonNull TextView txtSuccessQuestionResult, @NonNull TextView txtUnSuccessAnswer) {
    this.rootView = rootView;
    this.btnRetest = btnRetest;
    this.btnReturn = btnReturn;
    this.lnParent = lnParent;
    this.progressBar = progressBar;
    this.progressSuccess = progressSuccess;
    this.progressUnSuccess = progressUnSuccess;
    this.rcResultAnswer = rcResultAnswer;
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
  public static FragmentResultQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams for the root from the
    // parent's type without attaching it; attaching is done separately below. When attachToParent
    // is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_result_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout or the cast at the end throws ClassCastException;
   * findViewById searches rootView and all its descendants, so each id may sit at any depth of
   * that tree.
   */
  @NonNull
  public static FragmentResultQuizBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // Lookups run in this fixed order, so when several views are missing the error names the first
    // one, for example btnRetest before btnReturn. A view that has the right id but a different
    // class throws ClassCastException on assignment rather than being treated as missing.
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

      id = R.id.rcResultAnswer;
      RecyclerView rcResultAnswer = rootView.findViewById(id);
      if (rcResultAnswer == null) {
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

      // Reached only after all ten lookups succeed; the root cast comes last, so a missing child
      // is reported before a wrong root type.
      return new FragmentResultQuizBinding((CoordinatorLayout) rootView, btnRetest, btnReturn,
          lnParent, progressBar, progressSuccess, progressUnSuccess, rcResultAnswer,
          txtSuccessAnswer, txtSuccessQuestionResult, txtUnSuccessAnswer);
    }
    // getResourceName turns the numeric id back into its full package:id/name form, so a missing
    // first view yields a message ending in id/btnRetest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
