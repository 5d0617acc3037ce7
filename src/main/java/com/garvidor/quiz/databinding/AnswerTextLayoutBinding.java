/*
 * Holds the views of answer_text_layout, the answer's text and its container, so callers reach
 * them without lookups. inflate creates the layout and passes it to bind, which checks for the
 * text view and builds the holder or throws naming the missing id.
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

public final class AnswerTextLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same view as rootView; the root is the text container.
   */
  @NonNull
  public final LinearLayout lnAnswerText;

  @NonNull
  public final TextView txtAnswer;

  public AnswerTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnAnswerText, @NonNull TextView txtAnswer) {
    this.rootView = rootView;
    this.lnAnswerText = lnAnswerText;
    this.txtAnswer = txtAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params but not attached; addView below attaches
    // only when asked.
    View root = inflater.inflate(R.layout.answer_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTextLayoutBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that isn't a LinearLayout fails with
    // ClassCastException before txtAnswer is checked.
    LinearLayout lnAnswerText = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.txtAnswer;
      TextView txtAnswer = rootView.findViewById(id);
      if (txtAnswer == null) {
        break missingId;
      }

      return new AnswerTextLayoutBinding((LinearLayout) rootView, lnAnswerText, txtAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
