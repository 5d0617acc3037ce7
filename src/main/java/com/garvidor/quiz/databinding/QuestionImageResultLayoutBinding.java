/*
 * Gives typed access to the views of the question_image_result_layout resource: a LinearLayout
 * root and one ShapeableImageView inside it. The inflate overloads build the tree and hand its
 * root to bind. bind needs one id lookup, because the LinearLayout field is the root itself. A
 * missing image view ends in a NullPointerException that names its resource.
 */
package com.garvidor.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garvidor.quiz.R;

public final class QuestionImageResultLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView imgQuestion;

    /**
     * The same object as rootView, because bind assigns it from the root by a cast.
     */
    @NonNull
    public final LinearLayout lnImage;

    public QuestionImageResultLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView imgQuestion, @NonNull LinearLayout lnImage) {
        this.rootView = rootView;
        this.imgQuestion = imgQuestion;
        this.lnImage = lnImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionImageResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionImageResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching happens in the branch below, at most
        // once, and needs a non-null parent.
        View root = inflater.inflate(R.layout.question_image_result_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionImageResultLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Only imgQuestion is looked up by id, so it is the only id that can reach the exception
        // message.
        missingId: {
            id = R.id.imgQuestion;
            ShapeableImageView imgQuestion = rootView.findViewById(id);
            if (imgQuestion == null) {
                break missingId;
            }

            // Throws ClassCastException, rather than the missing-view exception, when the root is
            // not a LinearLayout.
            LinearLayout lnImage = (LinearLayout) rootView;

            return new QuestionImageResultLayoutBinding((LinearLayout) rootView, imgQuestion,
                    lnImage);
        }
        // getResourceName maps the int id held at the break to its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
