/*
 * Holds typed references to the four children of a practical-information row, two image views and
 * two text views, under a ConstraintLayout root. inflate creates the view tree from
 * R.layout.practical_infos_item and hands it to bind. bind looks each child up by id in
 * declaration order and either returns a binding with all four or throws naming the first id not
 * found. The instance keeps no other state.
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
 * A view binding class for the layout R.layout.practical_infos_item.
 */
public final class PracticalInfosItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field names begin with an upper-case letter because they copy the layout ids exactly, for
     * example R.id.ShopPImg, so callers must use the same spelling.
     */
    @NonNull
    public final AppCompatImageView ShopPImg;

    @NonNull
    public final TextView ShopPTxt;

    @NonNull
    public final TextView ShopPTxtWhenOpenings;

    @NonNull
    public final AppCompatImageView rafterImg;

    private PracticalInfosItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView ShopPImg,
        @NonNull TextView ShopPTxt,
        @NonNull TextView ShopPTxtWhenOpenings,
        @NonNull AppCompatImageView rafterImg
    ) {
        this.rootView = rootView;
        this.ShopPImg = ShopPImg;
        this.ShopPTxt = ShopPTxt;
        this.ShopPTxtWhenOpenings = ShopPTxtWhenOpenings;
        this.rafterImg = rafterImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PracticalInfosItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PracticalInfosItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is used only for layout params; attaching happens by hand below.
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.practical_infos_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PracticalInfosItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the error.
        int id;
        // Lookups go ShopPImg, ShopPTxt, ShopPTxtWhenOpenings, then rafterImg. If only rafterImg
        // is absent, the first three succeed and the error names rafterImg.
        missingId: {
            id = R.id.ShopPImg;
            AppCompatImageView ShopPImg = rootView.findViewById(id);
            if (ShopPImg == null) {
                break missingId;
            }

            id = R.id.ShopPTxt;
            TextView ShopPTxt = rootView.findViewById(id);
            if (ShopPTxt == null) {
                break missingId;
            }

            id = R.id.ShopPTxtWhenOpenings;
            TextView ShopPTxtWhenOpenings = rootView.findViewById(id);
            if (ShopPTxtWhenOpenings == null) {
                break missingId;
            }

            id = R.id.rafterImg;
            AppCompatImageView rafterImg = rootView.findViewById(id);
            if (rafterImg == null) {
                break missingId;
            }

            return new PracticalInfosItemBinding((ConstraintLayout) rootView, ShopPImg, ShopPTxt,
                ShopPTxtWhenOpenings, rafterImg);
        }
        // Only reached by a break. The id is turned into its package:type/name form, and
        // getResourceName throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
