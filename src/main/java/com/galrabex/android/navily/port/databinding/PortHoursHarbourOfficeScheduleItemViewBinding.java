/*
 * Plain view binding for a harbour office schedule row: a ConstraintLayout root, two guidelines, a
 * FromToViewView and seven included weekday layouts, each wrapped in its own
 * PortHoursHarbourOfficeScheduleWeekdayIncludeBinding. inflate creates the view tree and hands its
 * root to bind. bind looks up every view by id, binds each include as soon as its view is found,
 * and builds the binding only when all ten views exist. The first missing view ends the lookup
 * with a NullPointerException that names its resource id.
 */
package com.galrabex.android.navily.port.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galrabex.android.navily.corepresentation.ui.FromToViewView;
import com.galrabex.android.navily.port.R;

public final class PortHoursHarbourOfficeScheduleItemViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final FromToViewView fromToView;

    @NonNull
    public final Guideline startGuideline;

    /**
     * Each weekday field holds a nested binding rather than a view; the included layout's views
     * are reached through it.
     */
    @NonNull
    public final PortHoursHarbourOfficeScheduleWeekdayIncludeBinding weekday1Layout;

    @NonNull
    public final PortHoursHarbourOfficeScheduleWeekdayIncludeBinding weekday2Layout;

    @NonNull
    public final PortHoursHarbourOfficeScheduleWeekdayIncludeBinding weekday3Layout;

    @NonNull
    public final PortHoursHarbourOfficeScheduleWeekdayIncludeBinding weekday4Layout;

    @NonNull
    public final PortHoursHarbourOfficeScheduleWeekdayIncludeBinding weekday5Layout;

    @NonNull
    public final PortHoursHarbourOfficeScheduleWeekdayIncludeBinding weekday6Layout;

    @NonNull
    public final PortHoursHarbourOfficeScheduleWeekdayIncludeBinding weekday7Layout;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private PortHoursHarbourOfficeScheduleItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline endGuideline, @NonNull FromToViewView fromToView,
            @NonNull Guideline startGuideline,
            @NonNull PortHoursHarbourOfficeScheduleWeekdayIncludeBinding weekday1Layout,
            @NonNull PortHoursHarbourOfficeScheduleWeekdayIncludeBinding weekday2Layout,
            @NonNull PortHoursHarbourOfficeScheduleWeekdayIncludeBinding weekday3Layout,
            @NonNull PortHoursHarbourOfficeScheduleWeekdayIncludeBinding weekday4Layout,
            @NonNull PortHoursHarbourOfficeScheduleWeekdayIncludeBinding weekday5Layout,
            @NonNull PortHoursHarbourOfficeScheduleWeekdayIncludeBinding weekday6Layout,
            @NonNull PortHoursHarbourOfficeScheduleWeekdayIncludeBinding weekday7Layout) {
        this.rootView = rootView;
        this.endGuideline = endGuideline;
        this.fromToView = fromToView;
        this.startGuideline = startGuideline;
        this.weekday1Layout = weekday1Layout;
        this.weekday2Layout = weekday2Layout;
        this.weekday3Layout = weekday3Layout;
        this.weekday4Layout = weekday4Layout;
        this.weekday5Layout = weekday5Layout;
        this.weekday6Layout = weekday6Layout;
        this.weekday7Layout = weekday7Layout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PortHoursHarbourOfficeScheduleItemViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PortHoursHarbourOfficeScheduleItemViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; attachment happens in the next step so that
        // bind always gets the row's own root. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.port_hours_harbour_office_schedule_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PortHoursHarbourOfficeScheduleItemViewBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is reported below.
        int id;
        // id is set before each lookup, so after a break it still holds the id that failed. For
        // example, if weekday3Layout is absent, the block exits with id = R.id.weekday3Layout, and
        // the bindings already made for weekday1Layout and weekday2Layout are discarded.
        missingId: {
            id = R.id.endGuideline;
            // findViewById checks rootView itself and its descendants and returns the first match
            // in the subtree.
            Guideline endGuideline = rootView.findViewById(id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.fromToView;
            FromToViewView fromToView = rootView.findViewById(id);
            if (fromToView == null) {
                break missingId;
            }

            id = R.id.startGuideline;
            Guideline startGuideline = rootView.findViewById(id);
            if (startGuideline == null) {
                break missingId;
            }

            id = R.id.weekday1Layout;
            View weekday1Layout = rootView.findViewById(id);
            if (weekday1Layout == null) {
                break missingId;
            }
            // The include is bound right after its view is found; an exception thrown by that
            // nested bind leaves this method directly, not through the missing-id message below.
            PortHoursHarbourOfficeScheduleWeekdayIncludeBinding binding_weekday1Layout = PortHoursHarbourOfficeScheduleWeekdayIncludeBinding.bind(weekday1Layout);

            id = R.id.weekday2Layout;
            View weekday2Layout = rootView.findViewById(id);
            if (weekday2Layout == null) {
                break missingId;
            }
            PortHoursHarbourOfficeScheduleWeekdayIncludeBinding binding_weekday2Layout = PortHoursHarbourOfficeScheduleWeekdayIncludeBinding.bind(weekday2Layout);

            id = R.id.weekday3Layout;
            View weekday3Layout = rootView.findViewById(id);
            if (weekday3Layout == null) {
                break missingId;
            }
            PortHoursHarbourOfficeScheduleWeekdayIncludeBinding binding_weekday3Layout = PortHoursHarbourOfficeScheduleWeekdayIncludeBinding.bind(weekday3Layout);

            id = R.id.weekday4Layout;
            View weekday4Layout = rootView.findViewById(id);
            if (weekday4Layout == null) {
                break missingId;
            }
            PortHoursHarbourOfficeScheduleWeekdayIncludeBinding binding_weekday4Layout = PortHoursHarbourOfficeScheduleWeekdayIncludeBinding.bind(weekday4Layout);

            id = R.id.weekday5Layout;
            View weekday5Layout = rootView.findViewById(id);
            if (weekday5Layout == null) {
                break missingId;
            }
            PortHoursHarbourOfficeScheduleWeekdayIncludeBinding binding_weekday5Layout = PortHoursHarbourOfficeScheduleWeekdayIncludeBinding.bind(weekday5Layout);

            id = R.id.weekday6Layout;
            View weekday6Layout = rootView.findViewById(id);
            if (weekday6Layout == null) {
                break missingId;
            }
            PortHoursHarbourOfficeScheduleWeekdayIncludeBinding binding_weekday6Layout = PortHoursHarbourOfficeScheduleWeekdayIncludeBinding.bind(weekday6Layout);

            id = R.id.weekday7Layout;
            View weekday7Layout = rootView.findViewById(id);
            if (weekday7Layout == null) {
                break missingId;
            }
            PortHoursHarbourOfficeScheduleWeekdayIncludeBinding binding_weekday7Layout = PortHoursHarbourOfficeScheduleWeekdayIncludeBinding.bind(weekday7Layout);

            // Throws ClassCastException if rootView is not a ConstraintLayout, and this happens
            // only after every lookup has succeeded.
            return new PortHoursHarbourOfficeScheduleItemViewBinding((ConstraintLayout) rootView,
                    endGuideline, fromToView, startGuideline, binding_weekday1Layout,
                    binding_weekday2Layout, binding_weekday3Layout, binding_weekday4Layout,
                    binding_weekday5Layout, binding_weekday6Layout, binding_weekday7Layout);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
