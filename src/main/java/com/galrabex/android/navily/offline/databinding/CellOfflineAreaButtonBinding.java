/*
 * Binds the area-name text and the image button of the offline area button cell to typed fields,
 * using the same inflate-then-bind pattern as CellOfflineAreaBinding.
 */
package com.galrabex.android.navily.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrabex.android.navily.offline.R;

public final class CellOfflineAreaButtonBinding implements ViewBinding {
    public final AppCompatTextView areaName;
    public final AppCompatImageView button;
    /**
     * Root view returned by getRoot; the public fields are its descendants, found in bind.
     */
    private final ConstraintLayout rootView;

    private CellOfflineAreaButtonBinding(ConstraintLayout rootView, AppCompatTextView areaName, AppCompatImageView button) {
        this.rootView = rootView;
        this.areaName = areaName;
        this.button = button;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CellOfflineAreaButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true here with a null parent fails at addView; pass false or a real ViewGroup.
     */
    public static CellOfflineAreaButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cell_offline_area_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CellOfflineAreaButtonBinding bind(View rootView) {
        // Lookups run in order and stop at the first null; i still holds that id, so the error
        // names exactly the view that was missing first.
        int i = R.id.area_name;
        AppCompatTextView areaName = (AppCompatTextView) rootView.findViewById(i);
        if (areaName != null) {
            i = R.id.button;
            AppCompatImageView button = (AppCompatImageView) rootView.findViewById(i);
            if (button != null) {
                // Needs the root to be the ConstraintLayout itself, not a view wrapping it.
                return new CellOfflineAreaButtonBinding((ConstraintLayout) rootView, areaName, button);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
