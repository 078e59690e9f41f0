/*
 * Holds the text view and image view of a label layout under its ConstraintLayout root. inflate
 * builds R.layout.label_view and passes the root to bind. bind finds both children by id and
 * returns a binding only when both exist, otherwise throwing with the name of the first missing
 * id.
 */
package com.galrabex.android.navily.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrabex.android.navily.shop.R;

/**
 * A view binding class for the layout R.layout.label_view.
 */
public final class LabelViewBinding implements ViewBinding {

    /**
     * bind casts the root to ConstraintLayout, so a different root type fails with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final AppCompatImageView photoContainer;

    private LabelViewBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView labelText,
        @NonNull AppCompatImageView photoContainer
    ) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.photoContainer = photoContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LabelViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LabelViewBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated with attachToRoot false so the parent only shapes layout params. A true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.label_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LabelViewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the error.
        int id;
        // labelText is checked before photoContainer, so if both are absent the error names
        // labelText.
        missingId: {
            id = R.id.labelText;
            TextView labelText = rootView.findViewById(id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.photoContainer;
            AppCompatImageView photoContainer = rootView.findViewById(id);
            if (photoContainer == null) {
                break missingId;
            }

            return new LabelViewBinding((ConstraintLayout) rootView, labelText, photoContainer);
        }
        // Reached only by the break. getResourceName turns the id into a readable
        // package:type/name string, and it throws Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
