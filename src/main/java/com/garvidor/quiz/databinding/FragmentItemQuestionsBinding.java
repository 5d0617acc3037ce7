/*
 * Wraps the inflated fragment_item_questions layout so code reaches its views through typed fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind finds each required view under the root, wraps the eight included sections in their
 * own bindings, and constructs the holder, whose fields never change afterwards. Callers then use
 * getRoot for the top view. The answer sections use the same binding types as
 * FragmentQuestionsBinding, while the question sections use the result variants of the question
 * layouts. A missing view stops binding with an exception naming that view's resource entry.
 */
package com.garvidor.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvidor.quiz.R;

public final class FragmentItemQuestionsBinding implements ViewBinding {
  /**
   * The top view of the layout, the same object bind received. bind casts it to CoordinatorLayout
   * only after every lookup succeeds, so a root of another type fails at that point with
   * ClassCastException, not a missing-view message.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Nested binding built from the include's root view; the included section's child views are
   * reached through this object, not through the outer root.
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
  public final QuestionImageResultLayoutBinding lnQuestionImageLayout;

  @NonNull
  public final QuestionSoundResultLayoutBinding lnQuestionSoundLayout;

  @NonNull
  public final QuestionTextResultLayoutBinding lnQuestionTextLayout;

  @NonNull
  public final QuestionVideoResultLayoutBinding lnQuestionVideoLayout;

  @NonNull
  public final RecyclerView rcQuestion;

  /**
   * Stores the views as given with no lookup or check, so code calling this directly instead of
   * bind must supply the correct, non-null views itself.
   */
  public FragmentItemQuestionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AnswerImageLayoutBinding lnAnswerImageLayout,
      @NonNull AnswerSoundLayoutBinding lnAnswerSoundLayout,
      @NonNull AnswerTextLayoutBinding lnAnswerTextLayout,
      @NonNull AnswerVideoLayoutBinding lnAnswerVideoLayout,
      @NonNull ConstraintLayout lnParent,
      @NonNull QuestionImageResultLayoutBinding lnQuestionImageLayout,
      @NonNull QuestionSoundResultLayoutBinding lnQuestionSoundLayout,
      @NonNull QuestionTextResultLayoutBinding lnQuestionTextLayout,
      @NonNull QuestionVideoResultLayoutBinding lnQuestionVideoLayout,
      @NonNull RecyclerView rcQuestion) {
    this.rootView = rootView;
    this.lnAnswerImageLayout = lnAnswerImageLayout;
    this.lnAnswerSoundLayout = lnAnswerSoundLayout;
    this.lnAnswerTextLayout = lnAnswerTextLayout;
    this.lnAnswerVideoLayout = lnAnswerVideoLayout;
    this.lnParent = lnParent;
    this.lnQuestionImageLayout = lnQuestionImageLayout;
    this.lnQuestionSoundLayout = lnQuestionSoundLayout;
    this.lnQuestionTextLayout = lnQuestionTextLayout;
    this.lnQuestionVideoLayout = lnQuestionVideoLayout;
    this.rcQuestion = rcQuestion;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached anywhere and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to it.
    // Attaching by hand means bind always gets the layout's own root, not the parent that inflate
    // returns when it attaches. attachToParent true requires a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_item_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemQuestionsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error below can name it.
    int id;
    // Lookups run in field order and stop at the first absent id, so only the earliest missing
    // view is reported; with lnAnswerSoundLayout and rcQuestion both absent, the message names
    // lnAnswerSoundLayout.
    missingId: {
      id = R.id.lnAnswerImageLayout;
      View lnAnswerImageLayout = rootView.findViewById(id);
      if (lnAnswerImageLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a failure inside this included
      // layout surfaces before any later view here is checked.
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
      // A plain view looked up by id rather than an include, so it is stored directly without a
      // nested binding.
      ConstraintLayout lnParent = rootView.findViewById(id);
      if (lnParent == null) {
        break missingId;
      }

      id = R.id.lnQuestionImageLayout;
      View lnQuestionImageLayout = rootView.findViewById(id);
      if (lnQuestionImageLayout == null) {
        break missingId;
      }
      QuestionImageResultLayoutBinding binding_lnQuestionImageLayout = QuestionImageResultLayoutBinding.bind(lnQuestionImageLayout);

      id = R.id.lnQuestionSoundLayout;
      View lnQuestionSoundLayout = rootView.findViewById(id);
      if (lnQuestionSoundLayout == null) {
        break missingId;
      }
      QuestionSoundResultLayoutBinding binding_lnQuestionSoundLayout = QuestionSoundResultLayoutBinding.bind(lnQuestionSoundLayout);

      id = R.id.lnQuestionTextLayout;
      View lnQuestionTextLayout = rootView.findViewById(id);
      if (lnQuestionTextLayout == null) {
        break missingId;
      }
      QuestionTextResultLayoutBinding binding_lnQuestionTextLayout = QuestionTextResultLayoutBinding.bind(lnQuestionTextLayout);

      id = R.id.lnQuestionVideoLayout;
      View lnQuestionVideoLayout = rootView.findViewById(id);
      if (lnQuestionVideoLayout == null) {
        break missingId;
      }
      QuestionVideoResultLayoutBinding binding_lnQuestionVideoLayout = QuestionVideoResultLayoutBinding.bind(lnQuestionVideoLayout);

      id = R.id.rcQuestion;
      RecyclerView rcQuestion = rootView.findViewById(id);
      if (rcQuestion == null) {
        break missingId;
      }

      return new FragmentItemQuestionsBinding((CoordinatorLayout) rootView,
          binding_lnAnswerImageLayout, binding_lnAnswerSoundLayout, binding_lnAnswerTextLayout,
          binding_lnAnswerVideoLayout, lnParent, binding_lnQuestionImageLayout,
          binding_lnQuestionSoundLayout, binding_lnQuestionTextLayout,
          binding_lnQuestionVideoLayout, rcQuestion);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the view (for example, one ending in id/rcQuestion) rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
