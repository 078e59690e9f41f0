/*
 * Pushes the item's campaign into the banner view whenever a binding pass runs after setItem or a
 * full invalidate. The mask bit 0x1 marks a new item and 0x2 marks a full invalidate, which the
 * constructor triggers so that the first pass runs. Both checks in executeBindings use 0x3, so
 * either bit causes the same single setCampaign call.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.map.BR;
import com.galrabex.android.navily.map.home.previews.PreviewItemData;

public class MapPreviewCampaignItemBindingImpl extends MapPreviewCampaignItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * mapBindings fills one slot from the root's binding tag because no id table is given.
     */
    public MapPreviewCampaignItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MapPreviewCampaignItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galrabex.android.navily.corepresentation.ui.campaign.BannerCampaignView) bindings[0]
            );
        // Clears the binding tag and then stores this binding on the root for later lookups.
        this.bannerCampaignView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 over a pending 0x1 loses nothing, because 0x2 alone passes the 0x3
                // mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item id is accepted, and a value of another type fails the cast.
        if (BR.item == variableId) {
            setItem((com.galrabex.android.navily.map.home.previews.PreviewItemData.CampaignData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PreviewItemData.CampaignData Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set before the rebind request so that the triggered pass sees the new
            // item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared atomically under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrabex.android.navily.model.campaign.AdCampaignResponse itemCampaign = null;
        com.galrabex.android.navily.map.home.previews.PreviewItemData.CampaignData item = mItem;

        // A mask of 0x1 or 0x2 passes. For a null item, itemCampaign stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.campaign
                    itemCampaign = item.getCampaign();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The banner receives null when there is no item, so the banner view alone decides how
            // an empty campaign is shown.
            this.bannerCampaignView.setCampaign(itemCampaign);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
