/*
 * Gives typed access to a dialog layout whose root is a MaterialCardView holding a close button, a
 * title and an information text. inflate creates the view tree from
 * R.layout.distance_error_dialog, and bind collects the three children by id. bind returns a
 * binding only when all three exist and throws otherwise, naming the first missing id.
 */
package com.galrabex.android.navily.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrabex.android.navily.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * A view binding class for the layout R.layout.distance_error_dialog.
 */
public final class DistanceErrorDialogBinding implements ViewBinding {

    /**
     * The root here is a MaterialCardView, so bind's cast requires the layout root to be that
     * type, or it throws ClassCastException.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton closeButton;

    @NonNull
    public final TextView dialogInformations;

    @NonNull
    public final TextView dialogTitle;

    private DistanceErrorDialogBinding(
        @NonNull MaterialCardView rootView,
        @NonNull MaterialButton closeButton,
        @NonNull TextView dialogInformations,
        @NonNull TextView dialogTitle
    ) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.dialogInformations = dialogInformations;
        this.dialogTitle = dialogTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DistanceErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the card's own layout_ attributes are not turned into layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DistanceErrorDialogBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent only supplies layout params. With attachToParent true it must be non-null, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.distance_error_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DistanceErrorDialogBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the error.
        int id;
        // Lookups run in the order close button, information text, then title. The error names the
        // first of these that is absent, so with all three missing it reports closeButton.
        missingId: {
            id = R.id.closeButton;
            MaterialButton closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.dialogInformations;
            TextView dialogInformations = rootView.findViewById(id);
            if (dialogInformations == null) {
                break missingId;
            }

            id = R.id.dialogTitle;
            TextView dialogTitle = rootView.findViewById(id);
            if (dialogTitle == null) {
                break missingId;
            }

            return new DistanceErrorDialogBinding((MaterialCardView) rootView, closeButton,
                dialogInformations, dialogTitle);
        }
        // getResourceName gives the full package:type/name string used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
