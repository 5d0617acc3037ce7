/*
 * Gives typed access to the views of the question_sound_result_layout resource: pause and play
 * ImageViews under a LinearLayout root. The inflate overloads create the tree and call bind. bind
 * looks up the two image views by id and uses the root itself as lnSound. If either image view is
 * absent, it throws a NullPointerException naming the first one missing, checking pause before
 * play.
 */
package com.garvidor.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvidor.quiz.R;

public final class QuestionSoundResultLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgQuestionPauseSound;

    @NonNull
    public final ImageView imgQuestionPlaySound;

    /**
     * The same object as rootView, taken from the root by a cast in bind.
     */
    @NonNull
    public final LinearLayout lnSound;

    public QuestionSoundResultLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgQuestionPauseSound, @NonNull ImageView imgQuestionPlaySound,
            @NonNull LinearLayout lnSound) {
        this.rootView = rootView;
        this.imgQuestionPauseSound = imgQuestionPauseSound;
        this.imgQuestionPlaySound = imgQuestionPlaySound;
        this.lnSound = lnSound;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionSoundResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionSoundResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given so the inflater can derive layout params. Attaching is left to the
        // branch below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.question_sound_result_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionSoundResultLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Two lookups run, pause then play. id changes just before each one, so on a break it
        // names the view that was not found.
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

            // Cast here, after both lookups, so a missing image view is reported before a wrong
            // root type would raise ClassCastException.
            LinearLayout lnSound = (LinearLayout) rootView;

            return new QuestionSoundResultLayoutBinding((LinearLayout) rootView,
                    imgQuestionPauseSound, imgQuestionPlaySound, lnSound);
        }
        // Converts the int id left by the break into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
