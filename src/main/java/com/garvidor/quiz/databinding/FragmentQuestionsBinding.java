/*
 * Wraps the inflated fragment_questions layout as typed fields. These are two buttons, a scroll
 * view and a child container, a step progress bar, a RecyclerView, a ConstraintLayout, and eight
 * included sections, four for answers and four for questions. Either inflate overload produces the
 * view tree and hands it to bind. bind looks up every required id in a fixed order, binds each
 * include through its own binding class, and builds the holder, whose getRoot returns the root
 * CoordinatorLayout. The first absent id aborts binding with an exception naming it. The question
 * sections here use the plain question bindings, not the result variants that
 * FragmentItemQuestionsBinding uses.
 */
package com.garvidor.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.garvidor.quiz.R;

public final class FragmentQuestionsBinding implements ViewBinding {
  /**
   * Root view as received by bind. It is cast to CoordinatorLayout only at construction, so a root
   * of another type passes every lookup and then fails with ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnNextQuestion;

  @NonNull
  public final MaterialButton btnTestResult;

  /**
   * Found by its own id, separately from nestedScrollView; bind never checks that it is actually
   * inside the scroll view.
   */
  @NonNull
  public final LinearLayout childNestedScrollView;

  /**
   * Nested binding for an included section, built from the include's root. Its child views are
   * reached through this object, and it was bound before any later id here was checked.
   */
  @NonNull
  public final AnswerImageLayoutBinding lnAnswerImageLayout;

  @NonNull
  public final AnswerSoundLayoutBinding lnAnswerSoundLayout;

  @NonNull
  public final AnswerTextLayoutBinding lnAnswerTextLayout;

  @NonNull
  public final AnswerVideoLayoutBinding lnAnswerVideoLayout;

  @NonNull
  public final ConstraintLayout lnParent;

  @NonNull
  public final QuestionImageLayoutBinding lnQuestionImageLayout;

  @NonNull
  public final QuestionSoundLayoutBinding lnQuestionSoundLayout;

  @NonNull
  public final QuestionTextLayoutBinding lnQuestionTextLayout;

  @NonNull
  public final QuestionVideoLayoutBinding lnQuestionVideoLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressStepByStep;

  @NonNull
  public final RecyclerView rcQuestion;

  /**
   * Assigns the sixteen views without validation, so callers bypassing bind must supply matching,
   * non-null views themselves.
   */
  public FragmentQuestionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnNextQuestion, @NonNull MaterialButton btnTestResult,
      @NonNull LinearLayout childNestedScrollView,
      @NonNull AnswerImageLayoutBinding lnAnswerImageLayout,
      @NonNull AnswerSoundLayoutBinding lnAnswerSoundLayout,
      @NonNull AnswerTextLayoutBinding lnAnswerTextLayout,
      @NonNull AnswerVideoLayoutBinding lnAnswerVideoLayout,
      @NonNull ConstraintLayout lnParent,
      @NonNull QuestionImageLayoutBinding lnQuestionImageLayout,
      @NonNull QuestionSoundLayoutBinding lnQuestionSoundLayout,
      @NonNull QuestionTextLayoutBinding lnQuestionTextLayout,
      @NonNull QuestionVideoLayoutBinding lnQuestionVideoLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressStepByStep,
      @NonNull RecyclerView rcQuestion) {
    this.rootView = rootView;
    this.btnNextQuestion = btnNextQuestion;
    this.btnTestResult = btnTestResult;
    this.childNestedScrollView = childNestedScrollView;
    this.lnAnswerImageLayout = lnAnswerImageLayout;
    this.lnAnswerSoundLayout = lnAnswerSoundLayout;
    this.lnAnswerTextLayout = lnAnswerTextLayout;
    this.lnAnswerVideoLayout = lnAnswerVideoLayout;
    this.lnParent = lnParent;
    this.lnQuestionImageLayout = lnQuestionImageLayout;
    this.lnQuestionSoundLayout = lnQuestionSoundLayout;
    this.lnQuestionTextLayout = lnQuestionTextLayout;
    this.lnQuestionVideoLayout = lnQuestionVideoLayout;
    this.nestedScrollView = nestedScrollView;
    this.progressStepByStep = progressStepByStep;
    this.rcQuestion = rcQuestion;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and the caller is responsible for adding it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can create fitting layout params. Attaching separately
    // means bind always receives the layout's own root, since inflate returns the parent instead
    // when asked to attach. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error below can name it.
    int id;
    // Checks follow field order, so only the earliest missing id is reported; with btnTestResult
    // and rcQuestion both absent, the message names btnTestResult and rcQuestion is never looked
    // up.
    missingId: {
      id = R.id.btnNextQuestion;
      MaterialButton btnNextQuestion = rootView.findViewById(id);
      if (btnNextQuestion == null) {
        break missingId;
      }

      id = R.id.btnTestResult;
      MaterialButton btnTestResult = rootView.findViewById(id);
      if (btnTestResult == null) {
        break missingId;
      }

      id = R.id.childNestedScrollView;
      LinearLayout childNestedScrollView = rootView.findViewById(id);
      if (childNestedScrollView == null) {
        break missingId;
      }

      id = R.id.lnAnswerImageLayout;
      View lnAnswerImageLayout = rootView.findViewById(id);
      if (lnAnswerImageLayout == null) {
        break missingId;
      }
      // Binding the include right away means any failure inside its nested bind surfaces before
      // later outer ids, such as lnParent or rcQuestion, are checked.
      AnswerImageLayoutBinding binding_lnAnswerImageLayout = AnswerImageLayoutBinding.bind(lnAnswerImageLayout);

      id = R.id.lnAnswerSoundLayout;
      View lnAnswerSoundLayout = rootView.findViewById(id);
      if (lnAnswerSoundLayout == null) {
        break missingId;
      }
      AnswerSoundLayoutBinding binding_lnAnswerSoundLayout = AnswerSoundLayoutBinding.bind(lnAnswerSoundLayout);

      id = R.id.lnAnswerTextLayout;
      View lnAnswerTextLayout = rootView.findViewById(id);
      if (lnAnswerTextLayout == null) {
        break missingId;
      }
      AnswerTextLayoutBinding binding_lnAnswerTextLayout = AnswerTextLayoutBinding.bind(lnAnswerTextLayout);

      id = R.id.lnAnswerVideoLayout;
      View lnAnswerVideoLayout = rootView.findViewById(id);
      if (lnAnswerVideoLayout == null) {
        break missingId;
      }
      AnswerVideoLayoutBinding binding_lnAnswerVideoLayout = AnswerVideoLayoutBinding.bind(lnAnswerVideoLayout);

      id = R.id.lnParent;
      ConstraintLayout lnParent = rootView.findViewById(id);
      if (lnParent == null) {
        break missingId;
      }

      id = R.id.lnQuestionImageLayout;
      View lnQuestionImageLayout = rootView.findViewById(id);
      if (lnQuestionImageLayout == null) {
        break missingId;
      }
      QuestionImageLayoutBinding binding_lnQuestionImageLayout = QuestionImageLayoutBinding.bind(lnQuestionImageLayout);

      id = R.id.lnQuestionSoundLayout;
      View lnQuestionSoundLayout = rootView.findViewById(id);
      if (lnQuestionSoundLayout == null) {
        break missingId;
      }
      QuestionSoundLayoutBinding binding_lnQuestionSoundLayout = QuestionSoundLayoutBinding.bind(lnQuestionSoundLayout);

      id = R.id.lnQuestionTextLayout;
      View lnQuestionTextLayout = rootView.findViewById(id);
      if (lnQuestionTextLayout == null) {
        break missingId;
      }
      QuestionTextLayoutBinding binding_lnQuestionTextLayout = QuestionTextLayoutBinding.bind(lnQuestionTextLayout);

      id = R.id.lnQuestionVideoLayout;
      View lnQuestionVideoLayout = rootView.findViewById(id);
      if (lnQuestionVideoLayout == null) {
        break missingId;
      }
      QuestionVideoLayoutBinding binding_lnQuestionVideoLayout = QuestionVideoLayoutBinding.bind(lnQuestionVideoLayout);

      // The scroll view, its child container and the step progress bar are plain views, not
      // includes, so they are stored directly without a nested binding.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressStepByStep;
      ProgressBar progressStepByStep = rootView.findViewById(id);
      if (progressStepByStep == null) {
        break missingId;
      }

      id = R.id.rcQuestion;
      RecyclerView rcQuestion = rootView.findViewById(id);
      if (rcQuestion == null) {
        break missingId;
      }

      return new FragmentQuestionsBinding((CoordinatorLayout) rootView, btnNextQuestion,
          btnTestResult, childNestedScrollView, binding_lnAnswerImageLayout,
          binding_lnAnswerSoundLayout, binding_lnAnswerTextLayout, binding_lnAnswerVideoLayout,
          lnParent, binding_lnQuestionImageLayout, binding_lnQuestionSoundLayout,
          binding_lnQuestionTextLayout, binding_lnQuestionVideoLayout, nestedScrollView,
          progressStepByStep, rcQuestion);
    }
    // getResourceName converts the numeric id to its package:type/entry name, so the message reads
    // like a name ending in id/progressStepByStep rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
