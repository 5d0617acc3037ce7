/*
 * Gives typed access to the views of the question_image_layout resource: a ShapeableImageView, a
 * title row with its TextView, and a ProgressBar, all beneath a LinearLayout root. The inflate
 * overloads build the view tree and pass its root to bind, which finds the children by id and
 * either returns a filled instance or throws, naming the first id it could not find. Every field
 * is final and set once in the constructor, so an instance keeps pointing at the tree it was bound
 * from.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.garvidor.quiz.R;

public final class QuestionImageLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView imgQuestion;

    /**
     * Refers to the same object as rootView, because bind takes it from the root by a cast rather
     * than by an id lookup.
     */
    @NonNull
    public final LinearLayout lnImage;

    @NonNull
    public final LinearLayout lnTitle;

    @NonNull
    public final ProgressBar progressPeriodImageTime;

    @NonNull
    public final TextView txtTitleImage;

    public QuestionImageLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView imgQuestion, @NonNull LinearLayout lnImage,
            @NonNull LinearLayout lnTitle, @NonNull ProgressBar progressPeriodImageTime,
            @NonNull TextView txtTitleImage) {
        this.rootView = rootView;
        this.imgQuestion = imgQuestion;
        this.lnImage = lnImage;
        this.lnTitle = lnTitle;
        this.progressPeriodImageTime = progressPeriodImageTime;
        this.txtTitleImage = txtTitleImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, and the new
        // root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build the root's layout params from it. Passing
        // false keeps the inflater from attaching the root, so the only attach is the addView
        // below.
        View root = inflater.inflate(R.layout.question_image_layout, parent, false);
        // If attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionImageLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in a fixed order, and id is set before each one. When a view is absent, id
        // still holds that view's id after the break. For example, if lnTitle is missing, bind
        // leaves with id equal to R.id.lnTitle, and the later lookups are never tried.
        missingId: {
            id = R.id.imgQuestion;
            ShapeableImageView imgQuestion = rootView.findViewById(id);
            if (imgQuestion == null) {
                break missingId;
            }

            // The root itself is used as lnImage. This cast, and the one in the return below,
            // throw ClassCastException if the root is not a LinearLayout.
            LinearLayout lnImage = (LinearLayout) rootView;

            id = R.id.lnTitle;
            LinearLayout lnTitle = rootView.findViewById(id);
            if (lnTitle == null) {
                break missingId;
            }

            id = R.id.progressPeriodImageTime;
            ProgressBar progressPeriodImageTime = rootView.findViewById(id);
            if (progressPeriodImageTime == null) {
                break missingId;
            }

            id = R.id.txtTitleImage;
            TextView txtTitleImage = rootView.findViewById(id);
            if (txtTitleImage == null) {
                break missingId;
            }

            return new QuestionImageLayoutBinding((LinearLayout) rootView, imgQuestion, lnImage,
                    lnTitle, progressPeriodImageTime, txtTitleImage);
        }
        // Reached only through a break. getResourceName turns the int id into its full resource
        // name, for use in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
