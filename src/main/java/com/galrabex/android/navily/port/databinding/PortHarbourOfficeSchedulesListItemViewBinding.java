/*
 * Plain view binding for port_harbour_office_schedules_list_item_view, whose top-level view is
 * itself a RecyclerView. inflate produces that view and bind wraps it, so getRoot and
 * harbourOfficeSchedulesRV refer to the same object.
 */
package com.galrabex.android.navily.port.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrabex.android.navily.port.R;

public final class PortHarbourOfficeSchedulesListItemViewBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView harbourOfficeSchedulesRV;

    private PortHarbourOfficeSchedulesListItemViewBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView harbourOfficeSchedulesRV) {
        this.rootView = rootView;
        this.harbourOfficeSchedulesRV = harbourOfficeSchedulesRV;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static PortHarbourOfficeSchedulesListItemViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PortHarbourOfficeSchedulesListItemViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters, and attachment is done by hand so that
        // bind always receives the layout's own root. If attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.port_harbour_office_schedules_list_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PortHarbourOfficeSchedulesListItemViewBinding bind(@NonNull View rootView) {
        // Fails at once and names the parameter, instead of failing later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the supplied view is not a RecyclerView, for example a view
        // taken from another layout.
        RecyclerView harbourOfficeSchedulesRV = (RecyclerView) rootView;

        return new PortHarbourOfficeSchedulesListItemViewBinding((RecyclerView) rootView,
                harbourOfficeSchedulesRV);
    }
}
