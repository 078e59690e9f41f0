/*
 * Finds the shop row's views and records pending changes as bits in mDirtyFlags. It copies fields
 * of the assigned shop result into the photo, rating bar, rating text and title views. setItem or
 * invalidateAll sets a bit and requests a rebind. executeBindings then takes and clears the bits
 * under the lock, and if either bit was set it reads the item once and writes all four bound
 * views. No observable fields are tracked, so the row refreshes only on a new item or a full
 * invalidation.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.map.BR;
import com.galrabex.android.navily.map.R;

public class MapSearchShopItemBindingImpl extends MapSearchShopItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no expression go into fixed slots 5 and 6 of the bindings
        // array, next to slot 0 for the root and slots 1 to 4 for the views that do have
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photoCV, 5);
        sViewsWithIds.put(R.id.arrowIV, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MapSearchShopItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot to field mapping: photoIV 1, titleTV 2, ratingBar 3, ratingCount 4, photoCV 5, arrowIV
     * 6. If a slot holds the wrong view type, the cast here throws.
     */
    private MapSearchShopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once captured, the root and the four expression views have their tags cleared, while
        // photoCV and arrowIV were found by id and are left untouched.
        this.mboundView0.setTag(null);
        this.photoIV.setTag(null);
        this.ratingBar.setTag(null);
        this.ratingCount.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the views are written even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bit instead of OR-ing it, but executeBindings tests 0x3, so
                // either bit causes a full refresh.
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
        // Any other id returns false and changes nothing, and a non-null value of the wrong type
        // throws ClassCastException.
        if (BR.item == variableId) {
            setItem((com.galrabex.android.navily.map.search.data.MapSearchData.MapSearchResultShop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galrabex.android.navily.map.search.data.MapSearchData.MapSearchResultShop Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set after mItem is written, so the pass that follows sees the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setItem that arrives during
            // a pass sets fresh bits and requests another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int itemPlaceholder = 0;
        // mItem is read into a local once so a single pass works with a single item even if
        // setItem runs at the same time.
        com.galrabex.android.navily.map.search.data.MapSearchData.MapSearchResultShop item = mItem;
        com.galrabex.android.navily.model.SearchResults.ShopSearch itemItem = null;
        java.lang.String itemRating = null;
        com.galrabex.android.navily.model.Media itemItemMedia = null;
        java.lang.String itemItemName = null;
        float itemItemRating = 0f;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the placeholder stays 0 and all other values stay at their
                // defaults. With a non-null item whose getItem() is null, the row still gets the
                // placeholder and the rating text, but the title is null, the media is null and
                // the bar rating is 0.
                if (item != null) {
                    // read item.placeholder
                    itemPlaceholder = item.getPlaceholder();
                    // read item.item
                    itemItem = item.getItem();
                    // read item.rating
                    itemRating = item.getRating();
                }


                if (itemItem != null) {
                    // read item.item.name
                    itemItemName = itemItem.getName();
                    // read item.item.media
                    itemItemMedia = itemItem.getMedia();
                    // read item.item.rating
                    itemItemRating = itemItem.getRating();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.galrabex.android.navily.corepresentation.databinding.GlideBindingAdaptersKt.imageMediaForShop(this.photoIV, itemItemMedia, null, itemPlaceholder);
            // The bar shows the nested shop's float rating while ratingCount shows the wrapper's
            // own rating string, so the two values come from different objects.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, itemItemRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingCount, itemRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, itemItemName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
