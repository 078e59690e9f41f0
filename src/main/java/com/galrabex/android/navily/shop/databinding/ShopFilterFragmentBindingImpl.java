/*
 * Builds the ShopFilterFragmentBinding for an inflated shop_filter_fragment tree and runs its
 * single binding expression. Views with ids are mapped by the table to slots 2 through 13. Slot 0,
 * the root, and slot 1, previewsListRV, are found by mapBindings through their tags, and these are
 * the two views whose tags the constructor clears. A one-bit dirty mask, set by invalidateAll and
 * read and cleared in executeBindings under the binding's lock, decides whether the visibility
 * setup of previewsListRV runs.
 */
package com.galrabex.android.navily.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt;
import com.galrabex.android.navily.shop.R;

public class ShopFilterFragmentBindingImpl extends ShopFilterFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The table starts at slot 2 because slots 0 and 1 are filled from view tags, and the
        // 14-slot array covers 0 through 13.
        sViewsWithIds.put(R.id.shopToolbar, 2);
        sViewsWithIds.put(R.id.headerContent, 3);
        sViewsWithIds.put(R.id.buttons_container, 4);
        sViewsWithIds.put(R.id.cardButton, 5);
        sViewsWithIds.put(R.id.filterButton, 6);
        sViewsWithIds.put(R.id.addBT, 7);
        sViewsWithIds.put(R.id.filterRV, 8);
        sViewsWithIds.put(R.id.mapContainer, 9);
        sViewsWithIds.put(R.id.guidelineStart, 10);
        sViewsWithIds.put(R.id.guidelineBottom, 11);
        sViewsWithIds.put(R.id.userLocBT, 12);
        sViewsWithIds.put(R.id.previewsBotAlignmentSpace, 13);
    }
    /**
     * The root ConstraintLayout is held only here, because the parent class declares no field for
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShopFilterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ShopFilterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. Each slot is cast to the type of the parent parameter in the same
        // position, so previewsListRV comes from slot 1 and shopToolbar from slot 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.Space) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find the root and previewsListRV, leaving neither
        // view with its binding tag.
        this.mboundView0.setTag(null);
        this.previewsListRV.setTag(null);
        setRootTag(root);
        // Sets mask bit 0x1, so the first scheduled pass runs the previewsListRV setup in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask in one locked step. An invalidateAll arriving during the pass
        // then sets the bit again and schedules another pass, so the request is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Initial bind: previews list starts hidden with slide-in/slide-out animations
        if ((dirtyFlags & 0x1L) != 0) {
                // Both animations are loaded from the root view's context on every pass where bit
                // 0x1 is set, that is, the first pass and any pass after invalidateAll. The
                // trailing null is typed as Long to fit the adapter's last parameter.
                BindingAdaptersKt.setVisibility(this.previewsListRV, false, true, AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.map_slide_in_bottom), AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.map_slide_out_bottom), (java.lang.Long) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
