/*
 * Holds the single checkbox of a tag list item under its ConstraintLayout root. inflate builds
 * R.layout.create_tag_item and hands the root to bind. bind returns a binding only when the
 * checkbox is found by id, and otherwise throws naming the missing id.
 */
package com.galrabex.android.navily.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrabex.android.navily.shop.R;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * A view binding class for the layout R.layout.create_tag_item.
 */
public final class CreateTagItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCheckBox tagCB;

    private CreateTagItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MaterialCheckBox tagCB
    ) {
        this.rootView = rootView;
        this.tagCB = tagCB;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreateTagItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is used only for layout params. A true attachToParent needs a non-null
        // parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.create_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreateTagItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the error.
        int id;
        // With one required view, any failure here reports tagCB. The cast to ConstraintLayout
        // throws ClassCastException if the root is another type.
        missingId: {
            id = R.id.tagCB;
            MaterialCheckBox tagCB = rootView.findViewById(id);
            if (tagCB == null) {
                break missingId;
            }

            return new CreateTagItemBinding((ConstraintLayout) rootView, tagCB);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
