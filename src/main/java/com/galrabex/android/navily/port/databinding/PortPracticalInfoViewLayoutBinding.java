/*
 * Binds six CardElementInfoView views that are inflated directly into a caller-supplied parent, so
 * the parent itself serves as the binding's root. inflate rejects a null parent, adds the layout's
 * views to it, and then binds the parent. bind looks up each id in field order and throws, naming
 * the first one it cannot find.
 */
package com.galrabex.android.navily.port.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galrabex.android.navily.libspot.views.info.CardElementInfoView;
import com.galrabex.android.navily.port.R;

/**
 * A view binding for the port_practical_info_view_layout.xml file.
 */
public final class PortPracticalInfoViewLayoutBinding implements ViewBinding {

    /**
     * Not cast to a layout type: after inflate this is the parent passed by the caller.
     */
    @NonNull
    private final View rootView;

    /**
     * Each of the six card views is required; bind throws if any of them is absent.
     */
    @NonNull
    public final CardElementInfoView generalContactView;

    @NonNull
    public final CardElementInfoView hoursView;

    @NonNull
    public final CardElementInfoView maxDraftView;

    @NonNull
    public final CardElementInfoView maxLengthView;

    @NonNull
    public final CardElementInfoView placesNumberView;

    @NonNull
    public final CardElementInfoView radioView;

    /**
     * Private so that instances exist only after bind has found all six views.
     */
    private PortPracticalInfoViewLayoutBinding(
            @NonNull View rootView,
            @NonNull CardElementInfoView generalContactView,
            @NonNull CardElementInfoView hoursView,
            @NonNull CardElementInfoView maxDraftView,
            @NonNull CardElementInfoView maxLengthView,
            @NonNull CardElementInfoView placesNumberView,
            @NonNull CardElementInfoView radioView
    ) {
        this.rootView = rootView;
        this.generalContactView = generalContactView;
        this.hoursView = hoursView;
        this.maxDraftView = maxDraftView;
        this.maxLengthView = maxLengthView;
        this.placesNumberView = placesNumberView;
        this.radioView = radioView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * No attachToParent flag: the layout must go into an existing parent.
     */
    @NonNull
    public static PortPracticalInfoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @NonNull ViewGroup parent) {
        // Checked explicitly so that a null parent fails with a message naming the argument
        // instead of failing inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the new views to parent and discards the returned view.
        inflater.inflate(R.layout.port_practical_info_view_layout, parent);
        // findViewById searches the parent's whole subtree and returns the first match, so these
        // ids should be unique within that parent.
        return PortPracticalInfoViewLayoutBinding.bind(parent);
    }

    @NonNull
    public static PortPracticalInfoViewLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure message names the missing view.
        int id;
        // A failed lookup breaks out of this labeled block; with maxDraftView and radioView both
        // missing, the message names maxDraftView because it is checked earlier.
        missingId: {
            id = R.id.generalContactView;
            CardElementInfoView generalContactView = rootView.findViewById(id);
            if (generalContactView == null) {
                break missingId;
            }

            id = R.id.hoursView;
            CardElementInfoView hoursView = rootView.findViewById(id);
            if (hoursView == null) {
                break missingId;
            }

            id = R.id.maxDraftView;
            CardElementInfoView maxDraftView = rootView.findViewById(id);
            if (maxDraftView == null) {
                break missingId;
            }

            id = R.id.maxLengthView;
            CardElementInfoView maxLengthView = rootView.findViewById(id);
            if (maxLengthView == null) {
                break missingId;
            }

            id = R.id.placesNumberView;
            CardElementInfoView placesNumberView = rootView.findViewById(id);
            if (placesNumberView == null) {
                break missingId;
            }

            id = R.id.radioView;
            CardElementInfoView radioView = rootView.findViewById(id);
            if (radioView == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; rootView is passed on uncast.
            return new PortPracticalInfoViewLayoutBinding(rootView, generalContactView, hoursView,
                    maxDraftView, maxLengthView, placesNumberView, radioView);
        }
        // Reached only through a break; getResourceName turns the failed id into a readable
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
