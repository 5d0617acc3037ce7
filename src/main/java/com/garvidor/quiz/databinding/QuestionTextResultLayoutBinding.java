/*
 * Gives typed access to the views of the question_text_result_layout resource: a title row and two
 * TextViews, for the question and the title, under a LinearLayout root. The inflate overloads
 * create the tree and call bind. bind uses the root as lnText and looks up the other three views
 * by id. It throws a NullPointerException naming the first id it cannot find.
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

public final class QuestionTextResultLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The root itself, assigned in bind by a cast, so it is the same object as rootView.
     */
    @NonNull
    public final LinearLayout lnText;

    @NonNull
    public final LinearLayout lnTitle;

    @NonNull
    public final TextView txtQuestion;

    @NonNull
    public final TextView txtTitleText;

    public QuestionTextResultLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout lnText, @NonNull LinearLayout lnTitle,
            @NonNull TextView txtQuestion, @NonNull TextView txtTitleText) {
        this.rootView = rootView;
        this.lnText = lnText;
        this.lnTitle = lnTitle;
        this.txtQuestion = txtQuestion;
        this.txtTitleText = txtTitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionTextResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root has no container layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionTextResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching. The branch below attaches only on request, and
        // then parent must be non-null.
        View root = inflater.inflate(R.layout.question_text_result_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionTextResultLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Runs before any id is set. A root of the wrong type throws ClassCastException here,
            // not the missing-view exception.
            LinearLayout lnText = (LinearLayout) rootView;

            // Lookups run lnTitle, then txtQuestion, then txtTitleText. Because id is updated
            // before each one, the first absent view is the one named.
            id = R.id.lnTitle;
            LinearLayout lnTitle = rootView.findViewById(id);
            if (lnTitle == null) {
                break missingId;
            }

            id = R.id.txtQuestion;
            TextView txtQuestion = rootView.findViewById(id);
            if (txtQuestion == null) {
                break missingId;
            }

            id = R.id.txtTitleText;
            TextView txtTitleText = rootView.findViewById(id);
            if (txtTitleText == null) {
                break missingId;
            }

            return new QuestionTextResultLayoutBinding((LinearLayout) rootView, lnText, lnTitle,
                    txtQuestion, txtTitleText);
        }
        // getResourceName turns the id held at the break into a readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
