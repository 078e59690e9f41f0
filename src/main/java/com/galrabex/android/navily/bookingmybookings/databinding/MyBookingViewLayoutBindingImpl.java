/*
 * Finds the views of my_booking_view_layout once, during construction, and tracks whether a rebind
 * is pending. The public constructor has mapBindings fill a twelve-slot array from the root views.
 * The private constructor then casts each slot to its view type and passes them on in parameter
 * order. A single long, mDirtyFlags, guarded by synchronizing on this, records pending work:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.galrabex.android.navily.bookingmybookings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.bookingmybookings.R;

public class MyBookingViewLayoutBindingImpl extends MyBookingViewLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has none to expand.
        sIncludes = null;
        // Views located by id rather than by tag get slots after the tagged ones: badgeTV goes to
        // slot 9, conversationBT to 10 and expireAtTV to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badgeTV, 9);
        sViewsWithIds.put(R.id.conversationBT, 10);
        sViewsWithIds.put(R.id.expireAtTV, 11);
    }

    public MyBookingViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 12 must exceed the highest slot used: slots 0 to 8 come from tagged views and 9 to 11
        // from sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private MyBookingViewLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] becomes the binding's root view, even though roots is an array.
        super(bindingComponent, roots[0]
            , 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.galrabex.android.navily.corepresentation.ui.FromToViewView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Only the tagged views are reset here; badgeTV, conversationBT and expireAtTV were found
        // by id and are left alone.
        this.conversationLayout.setTag(null);
        this.expireAtCV.setTag(null);
        this.fromToView.setTag(null);
        this.manageBT.setTag(null);
        this.mediaIV.setTag(null);
        this.portNameTV.setTag(null);
        this.rateBT.setTag(null);
        this.statusIconIV.setTag(null);
        this.statusTextTV.setTag(null);
        // Marks the root views with this binding, so a later lookup on them returns this instance.
        setRootTag(roots);
        // Runs last, after all fields are set, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit this binding uses, which is enough to make
                // hasPendingBindings return true.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, clearing the flags is the only work; afterwards hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
