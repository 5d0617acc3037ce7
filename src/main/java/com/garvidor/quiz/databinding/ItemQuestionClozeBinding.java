/*
 * Binds the item_question_cloze layout, whose root is stored both as rootView and as lnParent, so
 * the two fields reference one object. bind casts the root first, then finds lnTitle,
 * rcAnswerCloze and txtTitle by id, and builds the object only if all three are present; otherwise
 * it throws with the missing view's resource name. The inflate overloads create the view tree and
 * hand it to bind.
 */
package com.garvidor.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvidor.quiz.R;

public final class ItemQuestionClozeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat lnParent;

  @NonNull
  public final LinearLayoutCompat lnTitle;

  @NonNull
  public final RecyclerView rcAnswerCloze;

  @NonNull
  public final TextView txtTitle;

  /**
   * Expects lnParent to be the same view as rootView; bind passes it that way, but a direct caller
   * could pass two different views.
   */
  public ItemQuestionClozeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat lnParent, @NonNull LinearLayoutCompat lnTitle,
      @NonNull RecyclerView rcAnswerCloze, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.lnParent = lnParent;
    this.lnTitle = lnTitle;
    this.rcAnswerCloze = rcAnswerCloze;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionClozeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionClozeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_cloze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionClozeBinding bind(@NonNull View rootView) {
    // The root view itself is lnParent; any missing child breaks out with its id.
    LinearLayoutCompat lnParent = (LinearLayoutCompat) rootView;
    int id;
    // Because the root cast runs before any lookup, a root of the wrong type throws
    // ClassCastException even when every child is present; among missing children, lnTitle is
    // reported first.
    missingId: {
      id = R.id.lnTitle;
      LinearLayoutCompat lnTitle = rootView.findViewById(id);
      if (lnTitle == null) {
        break missingId;
      }

      id = R.id.rcAnswerCloze;
      RecyclerView rcAnswerCloze = rootView.findViewById(id);
      if (rcAnswerCloze == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so both the first and second arguments end up
      // as the same view.
      return new ItemQuestionClozeBinding((LinearLayoutCompat) rootView, lnParent, lnTitle,
          rcAnswerCloze, txtTitle);
    }
    // The id left by the failed lookup is turned into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
