/*
 * Binds a notification card layout that has no variables and no observed data: the constructor
 * only collects the eleven id views and the root, and executeBindings has nothing to update. Dirty
 * flags still follow the data binding cycle, so hasPendingBindings is true from construction until
 * the first executeBindings clears them.
 */
package com.galrabex.android.navily.bookingmybookings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galrabex.android.navily.bookingmybookings.R;

public class BookingNotificationViewBindingImpl extends BookingNotificationViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered 1 to 11 in this table; index 0 of the bindings array is the root
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusIconIV, 1);
        sViewsWithIds.put(R.id.offerStatusTV, 2);
        sViewsWithIds.put(R.id.portNameTV, 3);
        sViewsWithIds.put(R.id.expirationDateTV, 4);
        sViewsWithIds.put(R.id.dateContentLayout, 5);
        sViewsWithIds.put(R.id.toWeekDayDateTV, 6);
        sViewsWithIds.put(R.id.toDayDateTV, 7);
        sViewsWithIds.put(R.id.toMonthYearDateTV, 8);
        sViewsWithIds.put(R.id.toDayStartBarrier, 9);
        sViewsWithIds.put(R.id.arrowRightIV, 10);
        sViewsWithIds.put(R.id.cardLayout, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public BookingNotificationViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the 11 id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BookingNotificationViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Arguments follow the base class's parameter order, not the numbering
        // above; for example, the first is arrowRightIV from slot 10, and statusIconIV comes from
        // slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // The root has no id entry, so it is kept here from slot 0 instead of being passed to the
        // base class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flags start at -1; this narrows them to the single bit 0x1, so one bind pass
                // runs and then clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No ids are checked and nothing is stored; the result is true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
