/*
 * Fills the row button with the listing name of the bound item. setItem stores the item, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then reads the name only when the item is a
 * FavoritesHomeData.ListingItem and writes it to seeDetailsBT. No fields are observed, so a name
 * that changes inside the same item appears only after setItem or invalidateAll.
 */
package com.galrabex.android.navily.favorites.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.favorites.BR;

/**
 * Generated-style binding for favorites_home_listing_item: a list item's name goes on seeDetailsBT.
 */
public class FavoritesHomeListingItemBindingImpl extends FavoritesHomeListingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id alone; the button is found through its binding tag, which is
        // why its tag is cleared in the constructor.
        sViewsWithIds = null;
    }

    public FavoritesHomeListingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FavoritesHomeListingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        ((android.view.View) bindings[0]).setTag(null);
        this.seeDetailsBT.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, covered by the 0x3 mask in executeBindings.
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
        // Only BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.galrabex.android.navily.favorites.home.FavoritesHomeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galrabex.android.navily.favorites.home.FavoritesHomeData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrabex.android.navily.favorites.home.FavoritesHomeData item = mItem;
        java.lang.String itemListingName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // instanceof is false for null and for other FavoritesHomeData types, so
                // itemListingName stays null and the text is cleared. A ListingItem whose listing
                // name is "Marina" sets the text to "Marina".
                if (item instanceof com.galrabex.android.navily.favorites.home.FavoritesHomeData.ListingItem) {
                    // read ((ListingItem) item).listing.name
                    itemListingName = ((com.galrabex.android.navily.favorites.home.FavoritesHomeData.ListingItem) item).getListing().getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Same mask as the read, so setting the item or invalidating always rewrites the text,
            // even to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seeDetailsBT, itemListingName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
