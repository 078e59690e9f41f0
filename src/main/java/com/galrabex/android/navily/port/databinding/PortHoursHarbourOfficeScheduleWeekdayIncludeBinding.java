/*
 * Holds typed references to one inflated weekday row: a ConstraintLayout root, a divider view and
 * two text views. The inflate overloads load the layout without attaching it, optionally add it to
 * a parent, and pass the new root to bind. bind looks up each child by id and either returns a
 * fully populated holder or throws. bind can also be called on a view inflated elsewhere, provided
 * its root is a ConstraintLayout containing all three ids.
 */
package com.galrabex.android.navily.port.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrabex.android.navily.port.R;

/**
 * A view binding for the port_hours_harbour_office_schedule_weekday_include.xml file.
 */
public final class PortHoursHarbourOfficeScheduleWeekdayIncludeBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind obtains it by casting the view it was given, so that view must
     * itself be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View weekdayDividerView;

    @NonNull
    public final TextView weekdayHoursTV;

    @NonNull
    public final TextView weekdayTV;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private PortHoursHarbourOfficeScheduleWeekdayIncludeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View weekdayDividerView,
            @NonNull TextView weekdayHoursTV,
            @NonNull TextView weekdayTV
    ) {
        this.rootView = rootView;
        this.weekdayDividerView = weekdayDividerView;
        this.weekdayHoursTV = weekdayHoursTV;
        this.weekdayTV = weekdayTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PortHoursHarbourOfficeScheduleWeekdayIncludeBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // No parent is given, so nothing is attached and the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PortHoursHarbourOfficeScheduleWeekdayIncludeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always passes false and attaches by hand below, so the returned root is the layout's own
        // top view rather than the parent, while a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.port_hours_harbour_office_schedule_weekday_include, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PortHoursHarbourOfficeScheduleWeekdayIncludeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure message names the missing view.
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below; only full success
        // returns from inside it.
        missingId: {
            id = R.id.weekdayDividerView;
            View weekdayDividerView = rootView.findViewById(id);
            if (weekdayDividerView == null) {
                break missingId;
            }

            id = R.id.weekdayHoursTV;
            TextView weekdayHoursTV = rootView.findViewById(id);
            if (weekdayHoursTV == null) {
                break missingId;
            }

            id = R.id.weekdayTV;
            TextView weekdayTV = rootView.findViewById(id);
            if (weekdayTV == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound view is not a ConstraintLayout.
            return new PortHoursHarbourOfficeScheduleWeekdayIncludeBinding(
                    (ConstraintLayout) rootView,
                    weekdayDividerView,
                    weekdayHoursTV,
                    weekdayTV
            );
        }
        // Reached only through a break; getResourceName turns the numeric id into a name of the
        // form package:id/weekdayTV for the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
