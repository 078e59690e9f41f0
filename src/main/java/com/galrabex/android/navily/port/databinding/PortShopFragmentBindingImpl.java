/*
 * Implements the shop fragment binding by collecting its views from the inflated tree into an
 * array, handing them to the parent constructor, and running a binding pass driven by dirty flags.
 * The only work of a pass is to force outline clipping on the shop photo, and it runs after
 * invalidateAll marks bit 0x2 and requests a rebind. The navigation manager is stored when set but
 * read by no pass.
 */
package com.galrabex.android.navily.port.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt;
import com.galrabex.android.navily.libspot.views.info.CardElementInfoView;
import com.galrabex.android.navily.port.BR;
import com.galrabex.android.navily.port.PortNavigation;
import com.galrabex.android.navily.port.R;

public class PortShopFragmentBindingImpl extends PortShopFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 and 1, the scroll view and shop
        // photo, are not listed and are found through their tags, which is why the constructor
        // clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startGuideline, 2);
        sViewsWithIds.put(R.id.endGuideline, 3);
        sViewsWithIds.put(R.id.descriptionBgIV, 4);
        sViewsWithIds.put(R.id.descriptionTV, 5);
        sViewsWithIds.put(R.id.mapCardView, 6);
        sViewsWithIds.put(R.id.addressCEIV, 7);
        sViewsWithIds.put(R.id.hoursCEIV, 8);
        sViewsWithIds.put(R.id.phoneCEIV, 9);
        sViewsWithIds.put(R.id.siteCEIV, 10);
        sViewsWithIds.put(R.id.emailCEIV, 11);
    }

    public PortShopFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, one slot for each index 0 to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PortShopFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of its matching parameter, so bindings[7], filled from
        // R.id.addressCEIV, becomes addressCEIV; a slot paired with the wrong type fails with
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (CardElementInfoView) bindings[7]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (CardElementInfoView) bindings[11]
            , (Guideline) bindings[3]
            , (CardElementInfoView) bindings[8]
            , (CardView) bindings[6]
            , (CardElementInfoView) bindings[9]
            , (NestedScrollView) bindings[0]
            , (ImageView) bindings[1]
            , (CardElementInfoView) bindings[10]
            , (Guideline) bindings[2]
            );
        this.scrollView.setTag(null);
        this.shopPhotoIV.setTag(null);
        setRootTag(root);
        // Marks the initial state dirty so the first pass clips the photo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with the single
                // bit executeBindings checks.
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
        if (BR.navigationManager == variableId) {
            setNavigationManager((PortNavigation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; executeBindings never reads it, so no dirty bit or rebind is set.
     */
    public void setNavigationManager(@Nullable PortNavigation NavigationManager) {
        this.mNavigationManager = NavigationManager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so that bits set while this pass runs
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdaptersKt.forceClipToOutline(this.shopPhotoIV, true);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
