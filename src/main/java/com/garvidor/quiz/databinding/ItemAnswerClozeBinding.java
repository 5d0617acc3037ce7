/*
 * Binds the item_answer_cloze layout to typed fields: a LinearLayoutCompat root plus six views
 * that come in Start and End pairs of LinearLayout, MaterialRadioButton and TextView. Both inflate
 * overloads pass the inflated tree to bind, which resolves the six ids and constructs the object
 * only if all are present, otherwise throwing with the missing view's resource name.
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

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.garvidor.quiz.R;

public final class ItemAnswerClozeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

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

  /**
   * Assigns the views unchecked; only bind ensures none of them is null.
   */
  public ItemAnswerClozeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout lnParentEnd, @NonNull LinearLayout lnParentStart,
      @NonNull MaterialRadioButton radioButtonEnd, @NonNull MaterialRadioButton radioButtonStart,
      @NonNull TextView txtTitleEnd, @NonNull TextView txtTitleStart) {
    this.rootView = rootView;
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

  @NonNull
  public static ItemAnswerClozeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerClozeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root while attach stays false; the explicit addView
    // below is the only attach step, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_answer_cloze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerClozeBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // Each pair is checked End before Start, so if both halves of a pair are absent the End id is
    // the one reported.
    missingId: {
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

      // The root cast runs only here, after all six lookups, so a root that is not a
      // LinearLayoutCompat throws ClassCastException rather than the missing-view error.
      return new ItemAnswerClozeBinding((LinearLayoutCompat) rootView, lnParentEnd, lnParentStart,
          radioButtonEnd, radioButtonStart, txtTitleEnd, txtTitleStart);
    }
    // id holds the value assigned just before the break, so the message names exactly the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
