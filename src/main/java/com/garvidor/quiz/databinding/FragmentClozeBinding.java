/*
 * Binds the fragment_cloze layout, whose CoordinatorLayout root holds plain views and six included
 * sub-layouts. inflate creates the tree and calls bind. bind looks up every id in a fixed order
 * and hands each included sub-layout's root to that binding's own bind. The first lookup that
 * fails, here or inside a nested bind, ends binding with a NullPointerException naming that view.
 * The result exposes each plain view directly and each sub-layout as its own binding object,
 * reachable through fields such as lnAnswerVideoLayout.videoView.
 */
package com.garvidor.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.garvidor.quiz.R;

public final class FragmentClozeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnState;

  /**
   * These six fields are binding objects rather than views; their own getRoot gives the included
   * layout's root view.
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
  public final ClozeImageLayoutBinding lnClozeImageLayout;

  @NonNull
  public final ClozeTextLayoutBinding lnClozeTextLayout;

  @NonNull
  public final ConstraintLayout lnParent;

  @NonNull
  public final LinearLayoutCompat lnQuestion;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressClozeTest;

  @NonNull
  public final RecyclerView rcCloze;

  @NonNull
  public final TextView txtCounter;

  public FragmentClozeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnState, @NonNull AnswerImageLayoutBinding lnAnswerImageLayout,
      @NonNull AnswerSoundLayoutBinding lnAnswerSoundLayout,
      @NonNull AnswerTextLayoutBinding lnAnswerTextLayout,
      @NonNull AnswerVideoLayoutBinding lnAnswerVideoLayout,
      @NonNull ClozeImageLayoutBinding lnClozeImageLayout,
      @NonNull ClozeTextLayoutBinding lnClozeTextLayout, @NonNull ConstraintLayout lnParent,
      @NonNull LinearLayoutCompat lnQuestion, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressClozeTest,
      @NonNull RecyclerView rcCloze, @NonNull TextView txtCounter) {
    this.rootView = rootView;
    this.btnState = btnState;
    this.lnAnswerImageLayout = lnAnswerImageLayout;
    this.lnAnswerSoundLayout = lnAnswerSoundLayout;
    this.lnAnswerTextLayout = lnAnswerTextLayout;
    this.lnAnswerVideoLayout = lnAnswerVideoLayout;
    this.lnClozeImageLayout = lnClozeImageLayout;
    this.lnClozeTextLayout = lnClozeTextLayout;
    this.lnParent = lnParent;
    this.lnQuestion = lnQuestion;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.progressClozeTest = progressClozeTest;
    this.rcCloze = rcCloze;
    this.txtCounter = txtCounter;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClozeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClozeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the CoordinatorLayout root that bind casts at the
    // end; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_cloze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClozeBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so if both btnState and txtCounter
      // were missing, only btnState would be named in the exception.
      id = R.id.btnState;
      MaterialButton btnState = rootView.findViewById(id);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.lnAnswerImageLayout;
      // Kept as a plain View because it is only handed to the nested bind, which does its own
      // casting.
      View lnAnswerImageLayout = rootView.findViewById(id);
      if (lnAnswerImageLayout == null) {
        break missingId;
      }
      // The nested bind searches inside this sub-tree and throws its own exception. For example,
      // if lnAnswerVideoLayout exists but has no videoView, AnswerVideoLayoutBinding.bind throws
      // naming videoView, and the code below never runs.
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
      // AnswerVideoLayoutBinding.bind casts this view to MaterialCardView, so the view included
      // under this id must be a card.
      AnswerVideoLayoutBinding binding_lnAnswerVideoLayout = AnswerVideoLayoutBinding.bind(lnAnswerVideoLayout);

      id = R.id.lnClozeImageLayout;
      View lnClozeImageLayout = rootView.findViewById(id);
      if (lnClozeImageLayout == null) {
        break missingId;
      }
      // ClozeImageLayoutBinding.bind casts this view to LinearLayout and needs an imgCloze child
      // inside it.
      ClozeImageLayoutBinding binding_lnClozeImageLayout = ClozeImageLayoutBinding.bind(lnClozeImageLayout);

      id = R.id.lnClozeTextLayout;
      View lnClozeTextLayout = rootView.findViewById(id);
      if (lnClozeTextLayout == null) {
        break missingId;
      }
      // ClozeTextLayoutBinding.bind needs a LinearLayout root with a txtQuestion child.
      ClozeTextLayoutBinding binding_lnClozeTextLayout = ClozeTextLayoutBinding.bind(lnClozeTextLayout);

      id = R.id.lnParent;
      ConstraintLayout lnParent = rootView.findViewById(id);
      if (lnParent == null) {
        break missingId;
      }

      id = R.id.lnQuestion;
      LinearLayoutCompat lnQuestion = rootView.findViewById(id);
      if (lnQuestion == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressClozeTest;
      ProgressBar progressClozeTest = rootView.findViewById(id);
      if (progressClozeTest == null) {
        break missingId;
      }

      id = R.id.rcCloze;
      RecyclerView rcCloze = rootView.findViewById(id);
      if (rcCloze == null) {
        break missingId;
      }

      id = R.id.txtCounter;
      TextView txtCounter = rootView.findViewById(id);
      if (txtCounter == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a non-CoordinatorLayout
      // root throws a ClassCastException only when all ids were found.
      return new FragmentClozeBinding((CoordinatorLayout) rootView, btnState,
          binding_lnAnswerImageLayout, binding_lnAnswerSoundLayout, binding_lnAnswerTextLayout,
          binding_lnAnswerVideoLayout, binding_lnClozeImageLayout, binding_lnClozeTextLayout,
          lnParent, lnQuestion, nestedScrollView, progressBar, progressClozeTest, rcCloze,
          txtCounter);
    }
    // id is the last one assigned before the break, which names the first view that was not found
    // in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
