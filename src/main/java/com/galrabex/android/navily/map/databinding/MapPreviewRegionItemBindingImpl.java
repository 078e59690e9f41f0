/*
 * Binds a region preview card to four variables, item, callbackListener, coordinate and isOffline,
 * and sends its close and see-details clicks to a PreviewsCallback. Setters store a value, set one
 * bit in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the
 * object lock and refreshes only the matching view groups. The photo follows item, coordinate and
 * isOffline, while the title, country and four count texts follow item alone. The two buttons
 * share this object as listener through wrappers told apart by source id.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.map.BR;

/**
 * Implements the click Listener interface so the two wrappers made in the constructor report to
 * _internalCallbackOnClick with source ids 1 and 2.
 */
public class MapPreviewRegionItemBindingImpl extends MapPreviewRegionItemBinding implements com.galrabex.android.navily.map.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, every view is found by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Wrapper with source id 2, set on seeDetailsBT; mCallback11 with id 1 goes on closePreviewBT.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for 10 slots, one per tagged view, and hands the array to the private
     * constructor.
     */
    public MapPreviewRegionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MapPreviewRegionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root CardView held as scrollView and slot 1 the photo. Slot 6 is the close
        // button, 7 the title, 8 the country and 9 the details button. The superclass is told
        // there are 0 observable fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            );
        this.closePreviewBT.setTag(null);
        // Slots 2 to 5 are unnamed count texts kept here: slot 2 shows moorings, 3 ports, 4
        // comments and 5 medias, as executeBindings assigns them.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.photoIV.setTag(null);
        this.previewCountry.setTag(null);
        this.previewTitleTV.setTag(null);
        this.scrollView.setTag(null);
        this.seeDetailsBT.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.galrabex.android.navily.map.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.galrabex.android.navily.map.generated.callback.OnClickListener(this, 2);
        // Starts with the full-refresh bit so the first pass fills every view and attaches both
        // listeners.
        invalidateAll();
    }

    /**
     * Replaces pending bits with 0x10 alone; 0x10 is part of every mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Unknown ids return false; a null for isOffline throws NullPointerException when unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.galrabex.android.navily.map.home.previews.PreviewItemData.PreviewSpotData) variable);
        }
        else if (BR.callbackListener == variableId) {
            setCallbackListener((com.galrabex.android.navily.map.home.previews.PreviewsAdapter.PreviewsCallback) variable);
        }
        else if (BR.coordinate == variableId) {
            setCoordinate((com.galrabex.android.navily.model.LocationCoordinate) variable);
        }
        else if (BR.isOffline == variableId) {
            setIsOffline((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits here differ from the port card: 0x1 item, 0x2 callbackListener, 0x4 coordinate, 0x8
     * isOffline and 0x10 full refresh. The bit is set under the same lock executeBindings uses to
     * read and clear the flags, so a change during a pass carries into the next one.
     */
    public void setItem(@Nullable com.galrabex.android.navily.map.home.previews.PreviewItemData.PreviewSpotData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings includes 0x2, so a listener change alone updates nothing visible;
     * click handlers fetch mCallbackListener when clicked.
     */
    public void setCallbackListener(@Nullable com.galrabex.android.navily.map.home.previews.PreviewsAdapter.PreviewsCallback CallbackListener) {
        this.mCallbackListener = CallbackListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callbackListener);
        super.requestRebind();
    }
    public void setCoordinate(@Nullable com.galrabex.android.navily.model.LocationCoordinate Coordinate) {
        this.mCoordinate = Coordinate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.coordinate);
        super.requestRebind();
    }
    public void setIsOffline(boolean IsOffline) {
        this.mIsOffline = IsOffline;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isOffline);
        super.requestRebind();
    }

    /**
     * Always false: nothing observable is watched, so only the setters schedule work.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: calling setCoordinate alone leaves 0x4. Since 0x4 & 0x1d is nonzero, searchItem and
     * its media are read and the photo reloads. Since 0x4 & 0x11 is 0, the counts, country and
     * title keep their text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together means a later setter call is counted for the next
        // pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrabex.android.navily.map.home.previews.PreviewItemData.PreviewSpotData item = mItem;
        com.galrabex.android.navily.map.home.previews.PreviewsAdapter.PreviewsCallback callbackListener = mCallbackListener;
        com.galrabex.android.navily.model.Media media = null;
        com.galrabex.android.navily.model.LocationCoordinate coordinate = mCoordinate;
        // Each count defaults to 0 and stays 0 when the item, searchItem, counts or that single
        // count is null.
        int mboundView5AndroidIntegerMbservicesCount = 0;
        int mboundView2AndroidIntegerMbservicesCount = 0;
        int mboundView3AndroidIntegerMbservicesCount = 0;
        int mboundView4AndroidIntegerMbservicesCount = 0;
        com.galrabex.android.navily.model.SearchItem searchItem = null;
        java.lang.String searchItemName = null;
        com.galrabex.android.navily.model.SearchItem.Counts searchItemCounts = null;
        boolean isOffline = mIsOffline;
        java.lang.String searchItemCountry = null;
        java.lang.Integer searchItemCountsPorts = null;
        java.lang.Integer searchItemCountsComments = null;
        java.lang.Integer searchItemCountsMedias = null;
        java.lang.Integer searchItemCountsMoorings = null;

        // 0x1d is item, coordinate, isOffline or a full refresh, the inputs of the photo.
        if ((dirtyFlags & 0x1dL) != 0) {



                if (item != null) {
                    // read item.searchItem
                    searchItem = item.getSearchItem();
                }


                if (searchItem != null) {
                    // read item.searchItem.media
                    media = searchItem.getMedia();
                }


                // 0x11 restricts the name, country and count reads to an item change or a full
                // refresh.
                if ((dirtyFlags & 0x11L) != 0) {

                        if (searchItem != null) {
                            // read item.searchItem.counts
                            searchItemCounts = searchItem.getCounts();
                            // read item.searchItem.country
                            searchItemCountry = searchItem.getCountry();
                            // read item.searchItem.name
                            searchItemName = searchItem.getName();
                        }


                        // Example: counts present with ports 12 and moorings null gives 12 in
                        // mboundView3 and 0 in mboundView2 after safeUnbox.
                        if (searchItemCounts != null) {
                            // read item.searchItem.counts.ports
                            searchItemCountsPorts = searchItemCounts.getPorts();
                            // read item.searchItem.counts.comments
                            searchItemCountsComments = searchItemCounts.getComments();
                            // read item.searchItem.counts.medias
                            searchItemCountsMedias = searchItemCounts.getMedias();
                            // read item.searchItem.counts.moorings
                            searchItemCountsMoorings = searchItemCounts.getMoorings();
                        }


                        // read safeUnbox(item.searchItem.counts.ports)
                        mboundView3AndroidIntegerMbservicesCount = androidx.databinding.ViewDataBinding.safeUnbox(searchItemCountsPorts);
                        // read safeUnbox(item.searchItem.counts.comments)
                        mboundView4AndroidIntegerMbservicesCount = androidx.databinding.ViewDataBinding.safeUnbox(searchItemCountsComments);
                        // read safeUnbox(item.searchItem.counts.medias)
                        mboundView5AndroidIntegerMbservicesCount = androidx.databinding.ViewDataBinding.safeUnbox(searchItemCountsMedias);
                        // read safeUnbox(item.searchItem.counts.moorings)
                        mboundView2AndroidIntegerMbservicesCount = androidx.databinding.ViewDataBinding.safeUnbox(searchItemCountsMoorings);
                }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

                // All three inputs go to one adapter call with four nulls for unused parameters,
                // so changing any one of them repeats the whole load.
                com.galrabex.android.navily.corepresentation.databinding.GlideBindingAdaptersKt.loadImageOrStaticMap(this.photoIV, media, coordinate, null, null, null, null, isOffline);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // setIntValue always gets an unboxed int, never null; a missing count arrives as
                // 0.
                com.galrabex.android.navily.map.home.tools.MapFragmentToolsKt.setIntValue(this.mboundView2, mboundView2AndroidIntegerMbservicesCount);
                com.galrabex.android.navily.map.home.tools.MapFragmentToolsKt.setIntValue(this.mboundView3, mboundView3AndroidIntegerMbservicesCount);
                com.galrabex.android.navily.map.home.tools.MapFragmentToolsKt.setIntValue(this.mboundView4, mboundView4AndroidIntegerMbservicesCount);
                com.galrabex.android.navily.map.home.tools.MapFragmentToolsKt.setIntValue(this.mboundView5, mboundView5AndroidIntegerMbservicesCount);
                // Country and title may be null when no searchItem is present.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.previewCountry, searchItemCountry);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.previewTitleTV, searchItemName);
        }
        // Listeners are attached only on a full refresh; the same two wrappers serve for the
        // binding's life.
        if ((dirtyFlags & 0x10L) != 0) {

                this.closePreviewBT.setOnClickListener(mCallback11);
                this.seeDetailsBT.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 2 is see details and id 1 is close. Both cases read mCallbackListener once into a
        // local so the check and the call use one object.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // callbackListener != null
                boolean callbackListenerJavaLangObjectNull = false;
                // callbackListener
                com.galrabex.android.navily.map.home.previews.PreviewsAdapter.PreviewsCallback callbackListener = mCallbackListener;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.galrabex.android.navily.map.home.previews.PreviewItemData.PreviewSpotData item = mItem;
                // item.searchItem
                com.galrabex.android.navily.model.SearchItem itemSearchItem = null;



                callbackListenerJavaLangObjectNull = (callbackListener) != (null);
                itemJavaLangObjectNull = (item) != (null);
                // The callback runs only when both the listener and the item are set; the
                // searchItem passed may still be null.
                if ((callbackListenerJavaLangObjectNull) && (itemJavaLangObjectNull)) {




                    itemSearchItem = item.getSearchItem();


                    callbackListener.onSeeItem(itemSearchItem);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // callbackListener
                com.galrabex.android.navily.map.home.previews.PreviewsAdapter.PreviewsCallback callbackListener = mCallbackListener;
                // callbackListener != null
                boolean callbackListenerJavaLangObjectNull = false;



                callbackListenerJavaLangObjectNull = (callbackListener) != (null);
                // Closing requires only the listener.
                if (callbackListenerJavaLangObjectNull) {



                    callbackListener.onClosePreviews();
                }
                break;
            }
        }
    }
}
