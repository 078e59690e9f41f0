/*
 * Concrete binding for the message step. A static table assigns slots to the nine views with ids,
 * the constructor casts the filled slots into the superclass fields, and the two variables are
 * kept as plain references. A dirty mask under the instance lock tracks pending binds:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it without touching any view.
 */
package com.galrabex.android.navily.bookingrequest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galrabex.android.navily.bookingrequest.BR;
import com.galrabex.android.navily.bookingrequest.R;

public class BookingRequestMessageFragmentBindingImpl extends BookingRequestMessageFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 9 to the views with ids; slot 0 stays reserved for the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.portNameTV, 2);
        sViewsWithIds.put(R.id.portRatingBar, 3);
        sViewsWithIds.put(R.id.portCommentsCountTV, 4);
        sViewsWithIds.put(R.id.bookingNightsCountsTV, 5);
        sViewsWithIds.put(R.id.bookingPriceTV, 6);
        sViewsWithIds.put(R.id.tipTV, 7);
        sViewsWithIds.put(R.id.messageET, 8);
        sViewsWithIds.put(R.id.nextBT, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public BookingRequestMessageFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 10 slots, the root plus nine ids. The count must exceed the largest index in
        // sViewsWithIds, or the casts below index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BookingRequestMessageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, so each index must match the table: messageET is
        // slot 8, nextBT slot 9, and scrollView slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's plain layout marker tag once this binding exists.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x4, so a bind is pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that executeBindings resets under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Null passes the cast and clears the stored value; an object of another type makes the
        // cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.bookingrequest.BookingRequestViewModel) variable);
        }
        else if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.bookingrequest.BookingRequestNavigation) variable);
        }
        else {
            // Any other id is ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galrabex.android.navily.bookingrequest.BookingRequestViewModel ViewModel) {
        // Only stores the reference: nothing is marked dirty and no rebind is requested.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setNavigationManager(@Nullable com.galrabex.android.navily.bookingrequest.BookingRequestNavigation NavigationManager) {
        this.mNavigationManager = NavigationManager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and there is never a change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the mask; no view is written.
            mDirtyFlags = 0;
        }
    }
}
