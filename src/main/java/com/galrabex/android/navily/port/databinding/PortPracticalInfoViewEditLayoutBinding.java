/*
 * Binds ten text input views, paired by name as edit texts and TextInputLayouts, that are inflated
 * directly into a caller-supplied parent, so the parent becomes the binding's root. inflate
 * requires a non-null parent, adds the layout's views to it, and then calls bind on the parent.
 * bind looks up the ten ids in field order and either builds the holder or throws, naming the
 * first id that was not found.
 */
package com.galrabex.android.navily.port.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galrabex.android.navily.port.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding for the port_practical_info_view_edit_layout.xml file.
 */
public final class PortPracticalInfoViewEditLayoutBinding implements ViewBinding {

    /**
     * Left uncast, because after inflate it is the caller's parent, which can be any ViewGroup.
     */
    @NonNull
    private final View rootView;

    /**
     * All ten fields are required; a missing edit text or a missing layout both make bind throw.
     */
    @NonNull
    public final TextInputEditText maxDraftET;

    @NonNull
    public final TextInputLayout maxDraftViewTIL;

    @NonNull
    public final TextInputEditText maxLengthET;

    @NonNull
    public final TextInputLayout maxLengthTIL;

    @NonNull
    public final TextInputEditText phoneNumberET;

    @NonNull
    public final TextInputLayout phoneNumberTIL;

    @NonNull
    public final TextInputEditText placesNumberET;

    @NonNull
    public final TextInputLayout placesNumberTIL;

    @NonNull
    public final TextInputEditText vhfET;

    @NonNull
    public final TextInputLayout vhfTIL;

    /**
     * Private so that each instance comes from bind with all ten lookups already checked.
     */
    private PortPracticalInfoViewEditLayoutBinding(
            @NonNull View rootView,
            @NonNull TextInputEditText maxDraftET,
            @NonNull TextInputLayout maxDraftViewTIL,
            @NonNull TextInputEditText maxLengthET,
            @NonNull TextInputLayout maxLengthTIL,
            @NonNull TextInputEditText phoneNumberET,
            @NonNull TextInputLayout phoneNumberTIL,
            @NonNull TextInputEditText placesNumberET,
            @NonNull TextInputLayout placesNumberTIL,
            @NonNull TextInputEditText vhfET,
            @NonNull TextInputLayout vhfTIL
    ) {
        this.rootView = rootView;
        this.maxDraftET = maxDraftET;
        this.maxDraftViewTIL = maxDraftViewTIL;
        this.maxLengthET = maxLengthET;
        this.maxLengthTIL = maxLengthTIL;
        this.phoneNumberET = phoneNumberET;
        this.phoneNumberTIL = phoneNumberTIL;
        this.placesNumberET = placesNumberET;
        this.placesNumberTIL = placesNumberTIL;
        this.vhfET = vhfET;
        this.vhfTIL = vhfTIL;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no detached form: this layout can only be inflated into an existing parent.
     */
    @NonNull
    public static PortPracticalInfoViewEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @NonNull ViewGroup parent) {
        // Checked explicitly so that a null parent fails with a message naming the argument before
        // reaching the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent; its returned view is not
        // used.
        inflater.inflate(R.layout.port_practical_info_view_edit_layout, parent);
        // Binds the parent rather than the inflated view, so findViewById searches the parent's
        // whole subtree and returns the first match; these ids should therefore be unique within
        // that parent.
        return PortPracticalInfoViewEditLayoutBinding.bind(parent);
    }

    @NonNull
    public static PortPracticalInfoViewEditLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure message names the missing view.
        int id;
        // Lookups alternate edit text and layout in field order; if phoneNumberET and vhfTIL are
        // both missing, the message names phoneNumberET because it is checked first.
        missingId: {
            id = R.id.maxDraftET;
            TextInputEditText maxDraftET = rootView.findViewById(id);
            if (maxDraftET == null) {
                break missingId;
            }

            id = R.id.maxDraftViewTIL;
            TextInputLayout maxDraftViewTIL = rootView.findViewById(id);
            if (maxDraftViewTIL == null) {
                break missingId;
            }

            id = R.id.maxLengthET;
            TextInputEditText maxLengthET = rootView.findViewById(id);
            if (maxLengthET == null) {
                break missingId;
            }

            id = R.id.maxLengthTIL;
            TextInputLayout maxLengthTIL = rootView.findViewById(id);
            if (maxLengthTIL == null) {
                break missingId;
            }

            id = R.id.phoneNumberET;
            TextInputEditText phoneNumberET = rootView.findViewById(id);
            if (phoneNumberET == null) {
                break missingId;
            }

            id = R.id.phoneNumberTIL;
            TextInputLayout phoneNumberTIL = rootView.findViewById(id);
            if (phoneNumberTIL == null) {
                break missingId;
            }

            id = R.id.placesNumberET;
            TextInputEditText placesNumberET = rootView.findViewById(id);
            if (placesNumberET == null) {
                break missingId;
            }

            id = R.id.placesNumberTIL;
            TextInputLayout placesNumberTIL = rootView.findViewById(id);
            if (placesNumberTIL == null) {
                break missingId;
            }

            id = R.id.vhfET;
            TextInputEditText vhfET = rootView.findViewById(id);
            if (vhfET == null) {
                break missingId;
            }

            id = R.id.vhfTIL;
            TextInputLayout vhfTIL = rootView.findViewById(id);
            if (vhfTIL == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded, so no constructor argument is null.
            return new PortPracticalInfoViewEditLayoutBinding(rootView, maxDraftET, maxDraftViewTIL,
                    maxLengthET, maxLengthTIL, phoneNumberET, phoneNumberTIL, placesNumberET,
                    placesNumberTIL, vhfET, vhfTIL);
        }
        // Reached only through a break; id still holds the failed lookup's id, which
        // getResourceName turns into a name of the form package:id/vhfET.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
