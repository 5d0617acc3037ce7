/*
 * Gives typed access to the views of the question_text_layout resource: a title row, a
 * ProgressBar, and two TextViews, one for the question and one for the title, under a LinearLayout
 * root. The inflate overloads build the tree and forward its root to bind. bind treats the root as
 * lnText, then finds the other four views by id in order. It returns an instance only when all
 * four are found, and otherwise throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.garvidor.quiz.R;

public final class QuestionTextLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Always the same object as rootView, because bind assigns it from the root by a cast.
     */
    @NonNull
    public final LinearLayout lnText;

    @NonNull
    public final LinearLayout lnTitle;

    @NonNull
    public final ProgressBar progressPeriodTextTime;

    @NonNull
    public final TextView txtQuestion;

    @NonNull
    public final TextView txtTitleText;

    public QuestionTextLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnText,
            @NonNull LinearLayout lnTitle, @NonNull ProgressBar progressPeriodTextTime,
            @NonNull TextView txtQuestion, @NonNull TextView txtTitleText) {
        this.rootView = rootView;
        this.lnText = lnText;
        this.lnTitle = lnTitle;
        this.progressPeriodTextTime = progressPeriodTextTime;
        this.txtQuestion = txtQuestion;
        this.txtTitleText = txtTitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no container layout params and stays detached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The addView below attaches the root, at most
        // once, and needs a non-null parent.
        View root = inflater.inflate(R.layout.question_text_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionTextLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The cast comes first, before id is assigned. A root that is not a LinearLayout fails
            // with ClassCastException, never through the missing-view path.
            LinearLayout lnText = (LinearLayout) rootView;

            // From here on, id is set before each lookup. If progressPeriodTextTime is missing,
            // for example, the break leaves id equal to R.id.progressPeriodTextTime, and the two
            // TextView lookups are skipped.
            id = R.id.lnTitle;
            LinearLayout lnTitle = rootView.findViewById(id);
            if (lnTitle == null) {
                break missingId;
            }

            id = R.id.progressPeriodTextTime;
            ProgressBar progressPeriodTextTime = rootView.findViewById(id);
            if (progressPeriodTextTime == null) {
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

            return new QuestionTextLayoutBinding((LinearLayout) rootView, lnText, lnTitle,
                    progressPeriodTextTime, txtQuestion, txtTitleText);
        }
        // Only the breaks reach this point. The int id becomes its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
