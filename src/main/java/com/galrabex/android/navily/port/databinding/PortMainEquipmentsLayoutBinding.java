/*
 * Binds six InputSelectItemDefault views that are inflated directly into a caller-supplied parent,
 * so the parent itself becomes the binding's root. inflate requires a non-null parent, adds the
 * layout's views to it, and then calls bind on that parent. bind searches the root's subtree for
 * each id in turn and throws, naming the first id that is missing.
 */
package com.galrabex.android.navily.port.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galrabex.android.navily.corepresentation.ui.InputSelectItemDefault;
import com.galrabex.android.navily.port.R;

/**
 * A view binding for the port_main_equipments_layout.xml file.
 */
public final class PortMainEquipmentsLayoutBinding implements ViewBinding {

    /**
     * No cast is applied: after inflate this is the caller's parent, which may be any ViewGroup.
     */
    @NonNull
    private final View rootView;

    /**
     * Each of the six fields is required; bind throws if any of them cannot be found.
     */
    @NonNull
    public final InputSelectItemDefault equipmentsElectricityView;

    @NonNull
    public final InputSelectItemDefault equipmentsFuelView;

    @NonNull
    public final InputSelectItemDefault equipmentsRestroomsView;

    @NonNull
    public final InputSelectItemDefault equipmentsShowerView;

    @NonNull
    public final InputSelectItemDefault equipmentsWaterView;

    @NonNull
    public final InputSelectItemDefault equipmentsWifiView;

    /**
     * Private so that every instance comes from bind with all six lookups checked.
     */
    private PortMainEquipmentsLayoutBinding(
            @NonNull View rootView,
            @NonNull InputSelectItemDefault equipmentsElectricityView,
            @NonNull InputSelectItemDefault equipmentsFuelView,
            @NonNull InputSelectItemDefault equipmentsRestroomsView,
            @NonNull InputSelectItemDefault equipmentsShowerView,
            @NonNull InputSelectItemDefault equipmentsWaterView,
            @NonNull InputSelectItemDefault equipmentsWifiView
    ) {
        this.rootView = rootView;
        this.equipmentsElectricityView = equipmentsElectricityView;
        this.equipmentsFuelView = equipmentsFuelView;
        this.equipmentsRestroomsView = equipmentsRestroomsView;
        this.equipmentsShowerView = equipmentsShowerView;
        this.equipmentsWaterView = equipmentsWaterView;
        this.equipmentsWifiView = equipmentsWifiView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * No attachToParent flag: this layout can only be inflated into an existing parent.
     */
    @NonNull
    public static PortMainEquipmentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @NonNull ViewGroup parent) {
        // Checked explicitly so that a null parent fails with a message naming the argument before
        // reaching the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent, and its return value is
        // discarded.
        inflater.inflate(R.layout.port_main_equipments_layout, parent);
        // Binds the parent, not the inflated view; findViewById returns the first match in the
        // parent's whole subtree, so these ids should be unique within that parent.
        return bind(parent);
    }

    @NonNull
    public static PortMainEquipmentsLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure message names the missing view.
        int id;
        // Lookups follow field order, so if both Fuel and Wifi are missing, the message names
        // equipmentsFuelView.
        missingId: {
            id = R.id.equipmentsElectricityView;
            InputSelectItemDefault equipmentsElectricityView = rootView.findViewById(id);
            if (equipmentsElectricityView == null) {
                break missingId;
            }

            id = R.id.equipmentsFuelView;
            InputSelectItemDefault equipmentsFuelView = rootView.findViewById(id);
            if (equipmentsFuelView == null) {
                break missingId;
            }

            id = R.id.equipmentsRestroomsView;
            InputSelectItemDefault equipmentsRestroomsView = rootView.findViewById(id);
            if (equipmentsRestroomsView == null) {
                break missingId;
            }

            id = R.id.equipmentsShowerView;
            InputSelectItemDefault equipmentsShowerView = rootView.findViewById(id);
            if (equipmentsShowerView == null) {
                break missingId;
            }

            id = R.id.equipmentsWaterView;
            InputSelectItemDefault equipmentsWaterView = rootView.findViewById(id);
            if (equipmentsWaterView == null) {
                break missingId;
            }

            id = R.id.equipmentsWifiView;
            InputSelectItemDefault equipmentsWifiView = rootView.findViewById(id);
            if (equipmentsWifiView == null) {
                break missingId;
            }

            // All six lookups succeeded; rootView is passed on uncast, unlike bindings whose root
            // is a known layout type.
            return new PortMainEquipmentsLayoutBinding(rootView, equipmentsElectricityView,
                    equipmentsFuelView, equipmentsRestroomsView, equipmentsShowerView,
                    equipmentsWaterView, equipmentsWifiView);
        }
        // Reached only through a break; getResourceName turns the failed id into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
