/*
 * Wraps the cloze_text_layout resource: a LinearLayout root and a TextView inside it. inflate
 * creates the view tree and hands it to bind. bind takes the root as the container and looks up
 * the TextView by id, throwing a NullPointerException with the resource name if the TextView is
 * absent.
 */
package com.garvidor.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvidor.quiz.R;

public final class ClozeTextLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the root LinearLayout itself, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout lnText;

  @NonNull
  public final TextView txtQuestion;

  public ClozeTextLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnText,
      @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.lnText = lnText;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClozeTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClozeTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root for bind; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.cloze_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClozeTextLayoutBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws a ClassCastException before
      // txtQuestion is ever searched for.
      LinearLayout lnText = (LinearLayout) rootView;

      id = R.id.txtQuestion;
      TextView txtQuestion = rootView.findViewById(id);
      if (txtQuestion == null) {
        break missingId;
      }

      return new ClozeTextLayoutBinding((LinearLayout) rootView, lnText, txtQuestion);
    }
    // The only way to get here is the failed txtQuestion lookup, so id names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
