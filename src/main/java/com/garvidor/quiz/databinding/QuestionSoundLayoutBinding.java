/*
 * Gives typed access to the views of the question_sound_layout resource: separate pause and play
 * ImageViews, a title row with its TextView, and a ProgressBar, all under a LinearLayout root. The
 * inflate overloads create the tree and pass its root to bind. bind resolves the children by id in
 * a fixed order and returns a populated instance only if every lookup succeeds. Otherwise it
 * throws, naming the first missing id. All fields are final, and lnSound refers to the same object
 * as rootView.
 */
package com.garvidor.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvidor.quiz.R;

public final class QuestionSoundLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgQuestionPauseSound;

    /**
     * A separate view from imgQuestionPauseSound, with its own id. Both must be present for bind
     * to succeed.
     */
    @NonNull
    public final ImageView imgQuestionPlaySound;

    /**
     * The root itself, assigned in bind by a cast rather than an id lookup.
     */
    @NonNull
    public final LinearLayout lnSound;

    @NonNull
    public final LinearLayout lnTitle;

    @NonNull
    public final ProgressBar progressPeriodSoundTime;

    @NonNull
    public final TextView txtTitleImage;

    public QuestionSoundLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgQuestionPauseSound, @NonNull ImageView imgQuestionPlaySound,
            @NonNull LinearLayout lnSound, @NonNull LinearLayout lnTitle,
            @NonNull ProgressBar progressPeriodSoundTime, @NonNull TextView txtTitleImage) {
        this.rootView = rootView;
        this.imgQuestionPauseSound = imgQuestionPauseSound;
        this.imgQuestionPlaySound = imgQuestionPlaySound;
        this.lnSound = lnSound;
        this.lnTitle = lnTitle;
        this.progressPeriodSoundTime = progressPeriodSoundTime;
        this.txtTitleImage = txtTitleImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionSoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root has no layout params from a container and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionSoundLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching. The addView below does it instead, only when
        // asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.question_sound_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionSoundLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before every lookup, so a break carries the id of the view that was absent.
        // For example, if both play and pause views are missing, the pause lookup runs first and
        // its id is the one reported.
        missingId: {
            id = R.id.imgQuestionPauseSound;
            ImageView imgQuestionPauseSound = rootView.findViewById(id);
            if (imgQuestionPauseSound == null) {
                break missingId;
            }

            id = R.id.imgQuestionPlaySound;
            ImageView imgQuestionPlaySound = rootView.findViewById(id);
            if (imgQuestionPlaySound == null) {
                break missingId;
            }

            // The root doubles as lnSound. A root that is not a LinearLayout throws
            // ClassCastException here, before the lnTitle lookup.
            LinearLayout lnSound = (LinearLayout) rootView;

            id = R.id.lnTitle;
            LinearLayout lnTitle = rootView.findViewById(id);
            if (lnTitle == null) {
                break missingId;
            }

            id = R.id.progressPeriodSoundTime;
            ProgressBar progressPeriodSoundTime = rootView.findViewById(id);
            if (progressPeriodSoundTime == null) {
                break missingId;
            }

            id = R.id.txtTitleImage;
            TextView txtTitleImage = rootView.findViewById(id);
            if (txtTitleImage == null) {
                break missingId;
            }

            return new QuestionSoundLayoutBinding((LinearLayout) rootView, imgQuestionPauseSound,
                    imgQuestionPlaySound, lnSound, lnTitle, progressPeriodSoundTime, txtTitleImage);
        }
        // Only the break paths reach this line. The resource name makes the message show a
        // readable id instead of an int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
