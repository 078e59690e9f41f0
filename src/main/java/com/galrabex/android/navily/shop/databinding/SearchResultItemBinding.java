/*
 * Holds typed references to the five children of a search-result row, four text views and one
 * image view, under a ConstraintLayout root. inflate builds R.layout.search_result_item and passes
 * it to bind. bind finds each child by id in a fixed order, returning a binding only when all five
 * exist and otherwise throwing with the first missing id's name.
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
 * A view binding class for the layout R.layout.search_result_item.
 */
public final class SearchResultItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a TextView, not a Button, so only TextView members are available on it without a
     * cast.
     */
    @NonNull
    public final TextView addOrSeeBT;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final AppCompatImageView photoContainer;

    @NonNull
    public final TextView shopAddress;

    @NonNull
    public final TextView shopName;

    private SearchResultItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView addOrSeeBT,
        @NonNull TextView labelText,
        @NonNull AppCompatImageView photoContainer,
        @NonNull TextView shopAddress,
        @NonNull TextView shopName
    ) {
        this.rootView = rootView;
        this.addOrSeeBT = addOrSeeBT;
        this.labelText = labelText;
        this.photoContainer = photoContainer;
        this.shopAddress = shopAddress;
        this.shopName = shopName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is false so the parent only supplies layout params. A true attachToParent
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.search_result_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the error.
        int id;
        // The order is addOrSeeBT, labelText, photoContainer, shopAddress, then shopName. For
        // example, with shopAddress and shopName both missing, the error reports shopAddress.
        missingId: {
            id = R.id.addOrSeeBT;
            TextView addOrSeeBT = rootView.findViewById(id);
            if (addOrSeeBT == null) {
                break missingId;
            }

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

            id = R.id.shopAddress;
            TextView shopAddress = rootView.findViewById(id);
            if (shopAddress == null) {
                break missingId;
            }

            id = R.id.shopName;
            TextView shopName = rootView.findViewById(id);
            if (shopName == null) {
                break missingId;
            }

            return new SearchResultItemBinding((ConstraintLayout) rootView, addOrSeeBT, labelText,
                photoContainer, shopAddress, shopName);
        }
        // Reached only through a break. getResourceName produces the package:type/name string for
        // the message and throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
