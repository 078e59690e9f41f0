/*
 * Holds typed references to one sluice schedule row: a ConstraintLayout root, two text views, two
 * guidelines and a divider. The inflate overloads load the layout detached, optionally add it to a
 * parent, and hand the new root to bind. bind finds all five children by id before building the
 * holder, and throws as soon as one is absent.
 */
package com.galrabex.android.navily.port.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galrabex.android.navily.port.R;

/**
 * A view binding for the port_hours_sluice_schedule_item_view.xml file.
 */
public final class PortHoursSluiceScheduleItemViewBinding implements ViewBinding {

    /**
     * bind casts the bound view to ConstraintLayout to fill this, so any other root type fails
     * with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView dateTV;

    /**
     * Guidelines are looked up like any other child, so bind fails when either one is absent.
     */
    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final TextView hoursTV;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final View weekday1DividerView;

    /**
     * Private so that every instance passes through bind's null checks first.
     */
    private PortHoursSluiceScheduleItemViewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView dateTV,
            @NonNull Guideline endGuideline,
            @NonNull TextView hoursTV,
            @NonNull Guideline startGuideline,
            @NonNull View weekday1DividerView
    ) {
        this.rootView = rootView;
        this.dateTV = dateTV;
        this.endGuideline = endGuideline;
        this.hoursTV = hoursTV;
        this.startGuideline = startGuideline;
        this.weekday1DividerView = weekday1DividerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PortHoursSluiceScheduleItemViewBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PortHoursSluiceScheduleItemViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false returns the layout's own top view, which becomes the binding root; a
        // non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.port_hours_sluice_schedule_item_view, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PortHoursSluiceScheduleItemViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure message names the missing view.
        int id;
        // Lookups run in field order, so when several views are missing the message names the
        // first of them, for example dateTV before hoursTV.
        missingId: {
            id = R.id.dateTV;
            TextView dateTV = rootView.findViewById(id);
            if (dateTV == null) {
                break missingId;
            }

            id = R.id.endGuideline;
            Guideline endGuideline = rootView.findViewById(id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.hoursTV;
            TextView hoursTV = rootView.findViewById(id);
            if (hoursTV == null) {
                break missingId;
            }

            id = R.id.startGuideline;
            Guideline startGuideline = rootView.findViewById(id);
            if (startGuideline == null) {
                break missingId;
            }

            id = R.id.weekday1DividerView;
            View weekday1DividerView = rootView.findViewById(id);
            if (weekday1DividerView == null) {
                break missingId;
            }

            // All five lookups succeeded, so every constructor argument is non-null.
            return new PortHoursSluiceScheduleItemViewBinding(
                    (ConstraintLayout) rootView,
                    dateTV,
                    endGuideline,
                    hoursTV,
                    startGuideline,
                    weekday1DividerView
            );
        }
        // Reached only through a break; id still holds the failed lookup's id, which becomes a
        // name of the form package:id/hoursTV.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
