/*
 * Fills the waypoint row from its item: when a binding pass runs, executeBindings copies the
 * item's title, DMS text, distance text and distance visibility flag into the views and loads the
 * icon. A two-bit dirty mask records what is stale. Bit 0x1 means setItem supplied a new item, and
 * bit 0x2 means a full invalidate, which the constructor triggers so that the first pass also
 * enlarges the copy icon's touch area. The mask is read and written under the object's monitor, so
 * a flag set while a pass runs survives for the next pass.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.map.BR;
import com.galrabex.android.navily.map.R;
import com.galrabex.android.navily.map.itinerary.data.ItineraryWaypointData;

public class MapItineraryWaypointItemBindingImpl extends MapItineraryWaypointItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * sViewsWithIds is null, so mapBindings fills all 6 slots from the binding tags the layout
     * puts on its views rather than by id lookup.
     */
    public MapItineraryWaypointItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MapItineraryWaypointItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are 0 for the root ConstraintLayout, 1 for the icon, 2 for copy, 3 for title,
        // 4 for info and 5 for distance. They are reordered here to match the superclass
        // parameters, and the field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clearing the binding tags frees each view's tag. setRootTag then stores this binding on
        // the root so that later lookups from that view find it.
        this.copyIV.setTag(null);
        this.distanceInfoTV.setTag(null);
        this.iconIV.setTag(null);
        this.infoTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, but 0x2 by itself still passes both
                // 0x3 checks in executeBindings, so no update is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, item or full invalidate, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item variable id is accepted and every other id returns false. A value of the
        // wrong type fails the cast with a ClassCastException.
        if (BR.item == variableId) {
            setItem((ItineraryWaypointData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ItineraryWaypointData Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set before the rebind is requested so that the pass the request triggers
            // sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in this layout is observed (the field count is 0), so no field change ever asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so bits set after this point go
            // to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemDistanceInfo = null;
        boolean itemShowShowDistanceInfo = false;
        java.lang.String itemDms = null;
        com.galrabex.android.navily.map.itinerary.data.ItineraryWaypointData item = mItem;

        // The mask 0x3 matches a new item or a full invalidate. With a null item the locals keep
        // null and false, and those defaults are pushed to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.showShowDistanceInfo
                    itemShowShowDistanceInfo = item.getShowShowDistanceInfo();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.distanceInfo
                    itemDistanceInfo = item.getDistanceInfo();
                    // read item.dms
                    itemDms = item.getDms();
                }
        }
        // This runs only on a full invalidate. A mask of 0x1 after setItem skips it, so the touch
        // enlargement, sized from content_padding_8, is applied once.
        if ((0x2L & dirtyFlags) != 0) {
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.increaseTouch(this.copyIV, copyIV.getResources().getDimension(R.dimen.content_padding_8));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceInfoTV, itemDistanceInfo);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.distanceInfoTV, itemShowShowDistanceInfo, (java.lang.Boolean)null, (android.view.animation.Animation)null, (android.view.animation.Animation)null, (java.lang.Long)null);
            // The icon loader gets the whole item, which can be null, rather than a single field.
            com.galrabex.android.navily.map.itinerary.data.ItineraryWaypointDataKt.loadWaypointIconDrawable(this.iconIV, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoTV, itemDms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
