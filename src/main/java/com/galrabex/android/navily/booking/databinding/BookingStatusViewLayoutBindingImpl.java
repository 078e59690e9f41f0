/*
 * Concrete binding for the booking status layout: it collects 16 views from the inflated root and
 * passes them to the superclass constructor. The layout has no bound variables or expressions, so
 * the rebind cycle only tracks a dirty flag: invalidateAll sets it, and executeBindings clears it
 * without touching any view. Access to mDirtyFlags is synchronized on this binding in every method
 * that reads or writes it.
 */
package com.galrabex.android.navily.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BookingStatusViewLayoutBindingImpl extends BookingStatusViewLayoutBinding {

    /**
     * Both lookup tables stay null, so mapBindings gets no included layouts and no id-based view
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BookingStatusViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 16 is the number of view slots mapBindings fills; indices 0 to 15 are all consumed by
        // the private constructor below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }
    private BookingStatusViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from field order, for example startGuideline is slot 0 and
        // endGuideline slot 1; changing the layout means matching these indices again. The 0
        // passed here means no observable fields, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[0]
            , (com.galrabex.android.navily.corepresentation.ui.FromToViewView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.Space) bindings[15]
            , (android.widget.Space) bindings[8]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // These tags are cleared once mapBindings has read them.
        this.endGuideline.setTag(null);
        this.startGuideline.setTag(null);
        this.statusFromToView.setTag(null);
        this.statusViewBgIV.setTag(null);
        this.statusViewBottomBarrier.setTag(null);
        this.statusViewBottomSpace.setTag(null);
        this.statusViewFromToViewBottomSpace.setTag(null);
        this.statusViewOfferBT.setTag(null);
        this.statusViewPriceLabelTV.setTag(null);
        this.statusViewPriceValueTV.setTag(null);
        this.statusViewRequestedDatesLabelTV.setTag(null);
        this.statusViewRequestedDatesValueTV.setTag(null);
        this.statusViewStatusIconIV.setTag(null);
        this.statusViewStatusTextTV.setTag(null);
        this.statusViewTextTV.setTag(null);
        this.statusViewTitleTV.setTag(null);
        // Marks the root views as owned by this binding.
        setRootTag(roots);
        // Called last, after every field is set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit suffices because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Initially all bits are set (see mDirtyFlags), so a pending binding is reported even
            // before the constructor's invalidateAll runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
