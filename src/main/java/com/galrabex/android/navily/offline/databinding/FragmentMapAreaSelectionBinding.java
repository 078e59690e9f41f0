/*
 * Binds the map area selection screen: a confirm button, a search button, a FragmentContainerView
 * for the map and the RelativeLayout marking the selected area, all under a LinearLayout root.
 * bind checks the four views in that order and throws with the first missing id; inflate always
 * ends in bind.
 */
package com.galrabex.android.navily.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.galrabex.android.navily.offline.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentMapAreaSelectionBinding implements ViewBinding {
    public final MaterialButton confirmAreaButton;
    /**
     * A FragmentContainerView, so this field gives the container for a fragment, not a map object.
     */
    public final FragmentContainerView mapView;
    public final MaterialButton searchBT;
    public final RelativeLayout selectedAreaRect;
    /**
     * Unlike the other bindings in this package, the root is a LinearLayout, so getRoot returns
     * that type.
     */
    private final LinearLayout rootView;

    private FragmentMapAreaSelectionBinding(LinearLayout rootView, MaterialButton confirmAreaButton, FragmentContainerView mapView, MaterialButton searchBT, RelativeLayout selectedAreaRect) {
        this.rootView = rootView;
        this.confirmAreaButton = confirmAreaButton;
        this.mapView = mapView;
        this.searchBT = searchBT;
        this.selectedAreaRect = selectedAreaRect;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMapAreaSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated unattached so bind sees the LinearLayout root; the manual addView follows only when
     * asked, and then parent may not be null.
     */
    public static FragmentMapAreaSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_map_area_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMapAreaSelectionBinding bind(View rootView) {
        // Each view that is found advances i to the next id; the first null ends the chain with i
        // still holding that id.
        int i = R.id.confirm_area_button;
        MaterialButton confirmAreaButton = (MaterialButton) rootView.findViewById(i);
        if (confirmAreaButton != null) {
            i = R.id.map_view;
            FragmentContainerView mapView = (FragmentContainerView) rootView.findViewById(i);
            if (mapView != null) {
                i = R.id.searchBT;
                MaterialButton searchBT = (MaterialButton) rootView.findViewById(i);
                if (searchBT != null) {
                    i = R.id.selected_area_rect;
                    RelativeLayout selectedAreaRect = (RelativeLayout) rootView.findViewById(i);
                    if (selectedAreaRect != null) {
                        // Throws ClassCastException if the given root is not a LinearLayout.
                        return new FragmentMapAreaSelectionBinding((LinearLayout) rootView, confirmAreaButton, mapView, searchBT, selectedAreaRect);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
