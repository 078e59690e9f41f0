/*
 * Binds a layout whose top view is itself a SectionView, so there are no child lookups. bind casts
 * the root and exposes it twice, once as the private root and once as sectionSV. The inflate
 * overloads load the layout detached, optionally add it to a parent, and then delegate to bind.
 */
package com.galrabex.android.navily.port.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrabex.android.navily.corepresentation.ui.SectionView;
import com.galrabex.android.navily.port.R;

/**
 * A view binding for the port_hours_section_item_view.xml file.
 */
public final class PortHoursSectionItemViewBinding implements ViewBinding {

    @NonNull
    private final SectionView rootView;

    /**
     * Same object as rootView, since bind assigns both from the one cast.
     */
    @NonNull
    public final SectionView sectionSV;

    private PortHoursSectionItemViewBinding(
            @NonNull SectionView rootView,
            @NonNull SectionView sectionSV
    ) {
        this.rootView = rootView;
        this.sectionSV = sectionSV;
    }

    @Override
    @NonNull
    public SectionView getRoot() {
        return rootView;
    }

    @NonNull
    public static PortHoursSectionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PortHoursSectionItemViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.port_hours_section_item_view, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PortHoursSectionItemViewBinding bind(@NonNull View rootView) {
        // A cast of null succeeds without error, so without this check a null root would yield a
        // binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the view is not a SectionView.
        SectionView sectionSV = (SectionView) rootView;

        return new PortHoursSectionItemViewBinding((SectionView) rootView, sectionSV);
    }
}
