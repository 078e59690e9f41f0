/*
 * Writes a section result into its header: an icon resource through setSectionIcon and a string
 * resource into the title. setItem sets dirty bit 0x1 and invalidateAll sets bit 0x2, both under
 * the lock, and each queues a pass. executeBindings takes and clears the bits and writes the icon
 * and title when either bit is set. The constructor calls invalidateAll, so the header is written
 * once before any item is set.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.map.BR;
import com.galrabex.android.navily.map.R;

public class MapSearchSectionItemBindingImpl extends MapSearchSectionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because the root holds slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconIV, 1);
        sViewsWithIds.put(R.id.titleTV, 2);
        sViewsWithIds.put(R.id.seeAllBT, 3);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public MapSearchSectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the icon, title and see-all views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MapSearchSectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1, yet 0x2 still passes the 0x3 test.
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
        // Only BR.item is accepted; any other id returns false, and a wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((com.galrabex.android.navily.map.search.data.MapSearchData.MapSearchResultSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galrabex.android.navily.map.search.data.MapSearchData.MapSearchResultSection Item) {
        // Stored before the flag so the pass that sees 0x1 reads it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Queues a pass that later calls share until it runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under one lock, so a concurrent setItem leaves fresh bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.galrabex.android.navily.map.search.data.MapSearchData.MapSearchResultSection item = mItem;
        int itemIcon = 0;
        int itemName = 0;
        // With a null section, icon and name stay 0, and the 0 name clears the title.
        if (item != null) {
            itemIcon = item.getIcon();
            itemName = item.getName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.galrabex.android.navily.map.search.tools.MapSearchBindingAdaptersKt.setSectionIcon(this.iconIV, itemIcon);
            // The 0 check avoids setText(int) with id 0, which throws Resources.NotFoundException;
            // for example, name 0 gives empty text.
            if (itemName != 0) this.titleTV.setText(itemName); else this.titleTV.setText(null);
        }
    }

    /**
     * With no observable fields registered, this always returns false.
     */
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
