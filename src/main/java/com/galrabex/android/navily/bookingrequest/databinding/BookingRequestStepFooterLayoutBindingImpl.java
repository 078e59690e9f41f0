/*
 * Concrete footer binding: the constructor finds the five views under the given root views, passes
 * them to the superclass, clears their lookup tags and schedules a first rebind. Dirty state is
 * one long guarded by the instance lock; invalidateAll sets bit 0x1, and executeBindings takes and
 * clears the flags and, on that bit, hands footerBGView to loadRadarImage.
 */
package com.galrabex.android.navily.bookingrequest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BookingRequestStepFooterLayoutBindingImpl extends BookingRequestStepFooterLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public BookingRequestStepFooterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // With no include table and no id table, mapBindings fills its five slots from view tags
        // alone, e.g. bindings[0] becomes footerBGView and bindings[4] becomes nextBT.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BookingRequestStepFooterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] becomes the binding's root view; 0 local fields means no observable is tracked,
        // which is why onFieldChange has no cases.
        super(bindingComponent, root[0], 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        // The lookup tags are removed once the views are mapped.
        this.bookingNightsCountsTV.setTag(null);
        this.bookingPriceLoadingPB.setTag(null);
        this.bookingPriceTV.setTag(null);
        this.footerBGView.setTag(null);
        this.nextBT.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value, leaving just the bit that
                // executeBindings checks.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means an invalidateAll that arrives
            // later is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.galrabex.android.navily.corepresentation.databinding.GlideBindingAdaptersKt.loadRadarImage(this.footerBGView, true, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
