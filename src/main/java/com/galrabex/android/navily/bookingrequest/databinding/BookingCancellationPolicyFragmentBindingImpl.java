/*
 * Concrete binding for the cancellation policy layout. The constructor uses mapBindings to collect
 * the root and eight id-tagged views into a nine-slot array, passes them to the parent, then marks
 * the binding dirty and requests a rebind. executeBindings only clears the dirty flags, and the
 * navigation variable is stored without touching any view.
 */
package com.galrabex.android.navily.bookingrequest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.bookingrequest.BR;
import com.galrabex.android.navily.bookingrequest.R;

public class BookingCancellationPolicyFragmentBindingImpl extends BookingCancellationPolicyFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot a view lands in inside the bindings array; slot 0 is kept for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startGuideline, 1);
        sViewsWithIds.put(R.id.endGuideline, 2);
        sViewsWithIds.put(R.id.pendingRequestSectionSV, 3);
        sViewsWithIds.put(R.id.pendingRequestFreeCancellationLRV, 4);
        sViewsWithIds.put(R.id.confirmedReservationsSectionSV, 5);
        sViewsWithIds.put(R.id.confirmedReservations7NightsLRV, 6);
        sViewsWithIds.put(R.id.confirmedReservations30NightsLRV, 7);
        sViewsWithIds.put(R.id.confirmedReservationsMoreNightsLRV, 8);
    }

    public BookingCancellationPolicyFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: the root at index 0 plus the eight ids above at indexes 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BookingCancellationPolicyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is the 30-night row, slot 6 the 7-night row and slot 0 the NestedScrollView root,
        // matching the numbers in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView) bindings[7]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView) bindings[6]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView) bindings[8]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView) bindings[4]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        // Clears the layout tag on the root, which the mapper has already checked, before
        // setRootTag records this binding on the root.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This runs after the field initializer, so the all-ones starting value is
                // replaced here by the single bit 0x2.
                mDirtyFlags = 0x2L;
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
        // Only BR.navigationManager (9) is accepted. Any other id, such as BR.viewModel, leaves
        // the binding unchanged and returns false.
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.bookingrequest.cancellation.BookingCancellationPolicyNavigation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNavigationManager(@Nullable com.galrabex.android.navily.bookingrequest.cancellation.BookingCancellationPolicyNavigation NavigationManager) {
        // Stores the reference for getNavigationManager only; it sets no dirty bit and requests no
        // rebind.
        this.mNavigationManager = NavigationManager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the parent was built with a local field count of
        // 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here. Clearing the flags makes hasPendingBindings return false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
