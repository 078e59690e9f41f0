/*
 * Holds typed references to the four child views of the offline area cell layout, found once by
 * id, so callers read fields instead of searching the view tree. Both inflate overloads funnel
 * into bind, which fails with the name of the first missing view.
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

public final class CellOfflineAreaBinding implements ViewBinding {
    public final AppCompatTextView areaName;
    public final AppCompatImageView navigateArrow;
    public final AppCompatTextView packageStatusDetails;
    public final AppCompatImageView packageStatusIndicator;
    /**
     * Kept private and exposed through getRoot, typed as the ConstraintLayout that the layout's
     * root must be.
     */
    private final ConstraintLayout rootView;

    private CellOfflineAreaBinding(ConstraintLayout rootView, AppCompatTextView areaName, AppCompatImageView navigateArrow, AppCompatTextView packageStatusDetails, AppCompatImageView packageStatusIndicator) {
        this.rootView = rootView;
        this.areaName = areaName;
        this.navigateArrow = navigateArrow;
        this.packageStatusDetails = packageStatusDetails;
        this.packageStatusIndicator = packageStatusIndicator;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CellOfflineAreaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so inflate returns the cell root rather than the parent,
     * then adds it by hand; parent must be non-null when attachToParent is true.
     */
    public static CellOfflineAreaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cell_offline_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CellOfflineAreaBinding bind(View rootView) {
        // i always holds the id being looked up, so on failure the exception names that view; for
        // example, with area_name present and navigate_arrow absent, the message names
        // navigate_arrow.
        int i = R.id.area_name;
        AppCompatTextView areaName = (AppCompatTextView) rootView.findViewById(i);
        if (areaName != null) {
            i = R.id.navigate_arrow;
            AppCompatImageView navigateArrow = (AppCompatImageView) rootView.findViewById(i);
            if (navigateArrow != null) {
                i = R.id.package_status_details;
                AppCompatTextView packageStatusDetails = (AppCompatTextView) rootView.findViewById(i);
                if (packageStatusDetails != null) {
                    i = R.id.package_status_indicator;
                    AppCompatImageView packageStatusIndicator = (AppCompatImageView) rootView.findViewById(i);
                    if (packageStatusIndicator != null) {
                        // The cast throws ClassCastException if the root passed in is not a
                        // ConstraintLayout.
                        return new CellOfflineAreaBinding((ConstraintLayout) rootView, areaName, navigateArrow, packageStatusDetails, packageStatusIndicator);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
