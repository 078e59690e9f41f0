/*
 * Holds typed references to one pager page: a FrameLayout root containing a GestureImageView and a
 * ProgressBar. The inflate overloads load the layout detached, optionally add it to a parent, and
 * then call bind. bind looks up both children by id, throws if either is missing, and casts the
 * root to FrameLayout.
 */
package com.galrabex.android.navily.port.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.galrabex.android.navily.port.R;

/**
 * A view binding for the port_pager_photo_item.xml file.
 */
public final class PortPagerPhotoItemBinding implements ViewBinding {

    /**
     * Filled by a cast in bind, so the bound view must be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Required child; its lookup runs first, so its id is the one reported when both children are
     * missing.
     */
    @NonNull
    public final GestureImageView planView;

    @NonNull
    public final ProgressBar progressBar;

    private PortPagerPhotoItemBinding(
            @NonNull FrameLayout rootView,
            @NonNull GestureImageView planView,
            @NonNull ProgressBar progressBar
    ) {
        this.rootView = rootView;
        this.planView = planView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PortPagerPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PortPagerPhotoItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false returns the layout's own top view, so the binding root is never the
        // parent.
        View root = inflater.inflate(R.layout.port_pager_photo_item, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PortPagerPhotoItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure message names the missing view.
        int id;
        // A failed lookup breaks out of this labeled block, and id still holds the failed id for
        // the message below.
        missingId: {
            id = R.id.planView;
            GestureImageView planView = rootView.findViewById(id);
            if (planView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound view is not a FrameLayout.
            return new PortPagerPhotoItemBinding((FrameLayout) rootView, planView, progressBar);
        }
        // Reached only through a break, never after a successful return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
