/*
 * Holds typed references to the nine child views of the map-selection layout under its
 * ConstraintLayout root. inflate builds the view tree from R.layout.create_shop_maps_fragment and
 * passes it to bind. bind looks up every child by id in a fixed order and either returns a new
 * instance holding all of them or throws, naming the first id it could not find. Instances hold no
 * other state and their fields are final once built.
 */
package com.galrabex.android.navily.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrabex.android.navily.shop.R;
import com.google.android.material.button.MaterialButton;

/**
 * A view binding class for the layout R.layout.create_shop_maps_fragment.
 */
public final class CreateShopMapsFragmentBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so a layout with
     * any other root type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView addPinPointMarkerIV;

    @NonNull
    public final CardView cardLayout;

    @NonNull
    public final MaterialButton confirmBT;

    @NonNull
    public final AppCompatImageView icInfo;

    @NonNull
    public final AppCompatTextView textTV;

    @NonNull
    public final AppCompatTextView titleTV;

    @NonNull
    public final CardView tooFarCardView;

    @NonNull
    public final AppCompatTextView tooFarText;

    @NonNull
    public final Button zoomBT;

    /**
     * Private, so instances come only from bind, which has already checked every view for null.
     */
    private CreateShopMapsFragmentBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView addPinPointMarkerIV,
        @NonNull CardView cardLayout,
        @NonNull MaterialButton confirmBT,
        @NonNull AppCompatImageView icInfo,
        @NonNull AppCompatTextView textTV,
        @NonNull AppCompatTextView titleTV,
        @NonNull CardView tooFarCardView,
        @NonNull AppCompatTextView tooFarText,
        @NonNull Button zoomBT
    ) {
        this.rootView = rootView;
        this.addPinPointMarkerIV = addPinPointMarkerIV;
        this.cardLayout = cardLayout;
        this.confirmBT = confirmBT;
        this.icInfo = icInfo;
        this.textTV = textTV;
        this.titleTV = titleTV;
        this.tooFarCardView = tooFarCardView;
        this.tooFarText = tooFarText;
        this.zoomBT = zoomBT;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateShopMapsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params for, so the root's
        // layout_ attributes from the XML are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreateShopMapsFragmentBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is always false here, so the parent only supplies layout params and
        // attaching is done by hand below. Passing attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.create_shop_maps_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if the inflated layout lacks any of the nine required views.
        return bind(root);
    }

    @NonNull
    public static CreateShopMapsFragmentBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the error.
        int id;
        // Each step records its id before findViewById, which searches the root and its
        // descendants, and the first null breaks out of the block. For example, if cardLayout and
        // zoomBT are both missing, the error names cardLayout because it is checked second and
        // zoomBT last.
        missingId: {
            id = R.id.addPinPointMarkerIV;
            AppCompatImageView addPinPointMarkerIV = rootView.findViewById(id);
            if (addPinPointMarkerIV == null) {
                break missingId;
            }

            id = R.id.cardLayout;
            CardView cardLayout = rootView.findViewById(id);
            if (cardLayout == null) {
                break missingId;
            }

            id = R.id.confirmBT;
            MaterialButton confirmBT = rootView.findViewById(id);
            if (confirmBT == null) {
                break missingId;
            }

            id = R.id.icInfo;
            AppCompatImageView icInfo = rootView.findViewById(id);
            if (icInfo == null) {
                break missingId;
            }

            id = R.id.textTV;
            AppCompatTextView textTV = rootView.findViewById(id);
            if (textTV == null) {
                break missingId;
            }

            id = R.id.titleTV;
            AppCompatTextView titleTV = rootView.findViewById(id);
            if (titleTV == null) {
                break missingId;
            }

            id = R.id.tooFarCardView;
            CardView tooFarCardView = rootView.findViewById(id);
            if (tooFarCardView == null) {
                break missingId;
            }

            id = R.id.tooFarText;
            AppCompatTextView tooFarText = rootView.findViewById(id);
            if (tooFarText == null) {
                break missingId;
            }

            id = R.id.zoomBT;
            Button zoomBT = rootView.findViewById(id);
            if (zoomBT == null) {
                break missingId;
            }

            return new CreateShopMapsFragmentBinding((ConstraintLayout) rootView, addPinPointMarkerIV,
                cardLayout, confirmBT, icInfo, textTV, titleTV, tooFarCardView, tooFarText, zoomBT);
        }
        // Reached only through a break. getResourceName turns the int id into its
        // package:type/name form, and it throws Resources.NotFoundException if the id is unknown
        // to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
