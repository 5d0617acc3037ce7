/*
 * Gives typed access to the views of the question_video_result_layout resource. The root is a
 * MaterialCardView containing a VideoView and two ImageFilterViews for entering and leaving full
 * screen. The inflate overloads create the tree and call bind. bind casts the root to the card
 * type and finds three children by id. If one is missing, it throws a NullPointerException naming
 * the first id not found.
 */
package com.garvidor.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.garvidor.quiz.R;

public final class QuestionVideoResultLayoutBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    /**
     * The same object as rootView, because bind takes it from the root by a cast.
     */
    @NonNull
    public final MaterialCardView cvQuestionVideo;

    @NonNull
    public final ImageFilterView imgExitFullScreen;

    @NonNull
    public final ImageFilterView imgFullScreen;

    @NonNull
    public final VideoView viewVideoQuestion;

    public QuestionVideoResultLayoutBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cvQuestionVideo, @NonNull ImageFilterView imgExitFullScreen,
            @NonNull ImageFilterView imgFullScreen, @NonNull VideoView viewVideoQuestion) {
        this.rootView = rootView;
        this.cvQuestionVideo = cvQuestionVideo;
        this.imgExitFullScreen = imgExitFullScreen;
        this.imgFullScreen = imgFullScreen;
        this.viewVideoQuestion = viewVideoQuestion;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionVideoResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionVideoResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching. The addView below does it only when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.question_video_result_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionVideoResultLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Runs before id is set, so a root of another type fails with ClassCastException, not
            // with the missing-view exception.
            MaterialCardView cvQuestionVideo = (MaterialCardView) rootView;

            // Lookups go imgExitFullScreen, imgFullScreen, then viewVideoQuestion. id is
            // reassigned before each, so a break reports the earliest absent view, and later
            // lookups are skipped.
            id = R.id.imgExitFullScreen;
            ImageFilterView imgExitFullScreen = rootView.findViewById(id);
            if (imgExitFullScreen == null) {
                break missingId;
            }

            id = R.id.imgFullScreen;
            ImageFilterView imgFullScreen = rootView.findViewById(id);
            if (imgFullScreen == null) {
                break missingId;
            }

            id = R.id.viewVideoQuestion;
            VideoView viewVideoQuestion = rootView.findViewById(id);
            if (viewVideoQuestion == null) {
                break missingId;
            }

            return new QuestionVideoResultLayoutBinding((MaterialCardView) rootView,
                    cvQuestionVideo, imgExitFullScreen, imgFullScreen, viewVideoQuestion);
        }
        // getResourceName turns the id left by the break into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
