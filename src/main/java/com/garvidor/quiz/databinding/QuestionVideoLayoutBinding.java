/*
 * Gives typed access to the views of the question_video_layout resource. The root is a
 * MaterialCardView holding a VideoView, two ImageFilterViews for entering and leaving full screen,
 * a title row with its TextView, and a ProgressBar. The inflate overloads build the tree and pass
 * its root to bind. bind casts the root to the card type, then resolves six children by id in a
 * fixed order. It returns a populated instance only if all six exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.garvidor.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.garvidor.quiz.R;

public final class QuestionVideoLayoutBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    /**
     * The same object as rootView, assigned in bind from the root by a cast, not found by id.
     */
    @NonNull
    public final MaterialCardView cvQuestionVideo;

    /**
     * Distinct from imgFullScreen, with its own id. bind requires both to be present.
     */
    @NonNull
    public final ImageFilterView imgExitFullScreen;

    @NonNull
    public final ImageFilterView imgFullScreen;

    @NonNull
    public final LinearLayout lnTitle;

    @NonNull
    public final ProgressBar progressPeriodVideoTime;

    @NonNull
    public final TextView txtTitleImage;

    @NonNull
    public final VideoView viewVideoQuestion;

    public QuestionVideoLayoutBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cvQuestionVideo, @NonNull ImageFilterView imgExitFullScreen,
            @NonNull ImageFilterView imgFullScreen, @NonNull LinearLayout lnTitle,
            @NonNull ProgressBar progressPeriodVideoTime, @NonNull TextView txtTitleImage,
            @NonNull VideoView viewVideoQuestion) {
        this.rootView = rootView;
        this.cvQuestionVideo = cvQuestionVideo;
        this.imgExitFullScreen = imgExitFullScreen;
        this.imgFullScreen = imgFullScreen;
        this.lnTitle = lnTitle;
        this.progressPeriodVideoTime = progressPeriodVideoTime;
        this.txtTitleImage = txtTitleImage;
        this.viewVideoQuestion = viewVideoQuestion;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root carries no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build layout params. Attaching happens in the branch below, and
        // then parent must not be null.
        View root = inflater.inflate(R.layout.question_video_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionVideoLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Happens before id is first set, so a root that is not a MaterialCardView throws
            // ClassCastException rather than reaching the missing-view message.
            MaterialCardView cvQuestionVideo = (MaterialCardView) rootView;

            // The six lookups run in this order, with id updated before each. For example, if both
            // lnTitle and viewVideoQuestion are missing, the break happens at lnTitle and only
            // R.id.lnTitle is reported.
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

            id = R.id.lnTitle;
            LinearLayout lnTitle = rootView.findViewById(id);
            if (lnTitle == null) {
                break missingId;
            }

            id = R.id.progressPeriodVideoTime;
            ProgressBar progressPeriodVideoTime = rootView.findViewById(id);
            if (progressPeriodVideoTime == null) {
                break missingId;
            }

            id = R.id.txtTitleImage;
            TextView txtTitleImage = rootView.findViewById(id);
            if (txtTitleImage == null) {
                break missingId;
            }

            // The last lookup. Reaching the return means all six views were found.
            id = R.id.viewVideoQuestion;
            VideoView viewVideoQuestion = rootView.findViewById(id);
            if (viewVideoQuestion == null) {
                break missingId;
            }

            return new QuestionVideoLayoutBinding((MaterialCardView) rootView, cvQuestionVideo,
                    imgExitFullScreen, imgFullScreen, lnTitle, progressPeriodVideoTime,
                    txtTitleImage, viewVideoQuestion);
        }
        // Reached only by a break. getResourceName converts the int id into its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
