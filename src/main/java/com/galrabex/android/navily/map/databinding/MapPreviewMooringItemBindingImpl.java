/*
 * Implements the mooring preview binding. Setters store each variable and set its own bit in
 * mDirtyFlags, and executeBindings later takes and clears the flags, then copies data from the
 * item's search item into only the views whose inputs changed. Bits 0x1, 0x2, 0x4, 0x8 and 0x10
 * stand for showItinerary, item, callbackListener, coordinate and isOffline, and 0x20 means rebind
 * everything. Three click listeners, built once with source ids 1 to 3, route back into
 * _internalCallbackOnClick, which reads the current listener and item at click time.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.corepresentation.databinding.GlideBindingAdaptersKt;
import com.galrabex.android.navily.map.BR;
import com.galrabex.android.navily.map.R;

public class MapPreviewMooringItemBindingImpl extends MapPreviewMooringItemBinding implements com.galrabex.android.navily.map.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the Space slot 14 by its id, because it carries no binding tag for mapBindings to
        // find.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ratingBarStartSpace, 14);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x20 before the
     * first rebind is requested.
     */
    private long mDirtyFlags = -1L;
    /**
     * These objects never change, so they are attached only on a full rebind (bit 0x20); their ids
     * 1, 2 and 3 select the branch in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallbackClosePreview;
    private final View.OnClickListener mCallbackSeeDetails;
    private final View.OnClickListener mCallbackItinerary;

    public MapPreviewMooringItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: 0 to 13 hold the tagged views cleared below, and 14 holds the Space
        // located through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MapPreviewMooringItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order decides which view each field gets; for example, slot 0, the root
        // CardView, becomes scrollView, and slot 13 becomes itineraryBT.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[6]
            , (android.widget.Space) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            );
        // Clears the binding tags left on each mapped view after lookup; the Space is skipped
        // because it was found by id.
        this.alertTV.setTag(null);
        this.anchorIV.setTag(null);
        this.buoyIV.setTag(null);
        this.closePreviewBT.setTag(null);
        this.hawserIV.setTag(null);
        this.itineraryBT.setTag(null);
        this.photoIV.setTag(null);
        this.pontoonIV.setTag(null);
        this.previewCommentsCountTV.setTag(null);
        this.previewIconIV.setTag(null);
        this.previewTitleTV.setTag(null);
        this.ratingBar.setTag(null);
        this.scrollView.setTag(null);
        this.seeDetailsBT.setTag(null);
        // Links the root view to this binding, so a later bind on that root returns this instance.
        setRootTag(root);
        // listeners
        mCallbackClosePreview = new com.galrabex.android.navily.map.generated.callback.OnClickListener(this, 1);
        mCallbackSeeDetails = new com.galrabex.android.navily.map.generated.callback.OnClickListener(this, 2);
        mCallbackItinerary = new com.galrabex.android.navily.map.generated.callback.OnClickListener(this, 3);
        // Schedules a full first bind, so the listeners are attached and every view is filled once
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x20 alone is enough, because every mask
                // tested in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the full-rebind bit included, means the views lag behind the variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showItinerary == variableId) {
            setShowItinerary((boolean) variable);
        }
        else if (BR.item == variableId) {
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
     * Each setter follows the same order: store the value, set its bit under the lock, notify
     * observers, then schedule a rebind. Bit 0x1 makes the next bind update only itineraryBT's
     * visibility.
     */
    public void setShowItinerary(boolean ShowItinerary) {
        this.mShowItinerary = ShowItinerary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showItinerary);
        super.requestRebind();
    }
    /**
     * Bit 0x2 re-reads the whole search item: title, badges, alert, rating, comment count, kind
     * icon and photo.
     */
    public void setItem(@Nullable com.galrabex.android.navily.map.home.previews.PreviewItemData.PreviewSpotData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in no mask in executeBindings, so setting only the listener updates no view;
     * clicks read the new value directly.
     */
    public void setCallbackListener(@Nullable com.galrabex.android.navily.map.home.previews.PreviewsAdapter.PreviewsCallback CallbackListener) {
        this.mCallbackListener = CallbackListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callbackListener);
        super.requestRebind();
    }
    /**
     * Bit 0x8 triggers only the photo reload, the one place the coordinate is used.
     */
    public void setCoordinate(@Nullable com.galrabex.android.navily.model.LocationCoordinate Coordinate) {
        this.mCoordinate = Coordinate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.coordinate);
        super.requestRebind();
    }
    /**
     * Bit 0x10 likewise reloads only the photo, the one place the offline flag is used.
     */
    public void setIsOffline(boolean IsOffline) {
        this.mIsOffline = IsOffline;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isOffline);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under one lock. A setter running during this bind sets its
        // bit again and gets a later rebind, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showItinerary = mShowItinerary;
        com.galrabex.android.navily.map.home.previews.PreviewItemData.PreviewSpotData item = mItem;
        com.galrabex.android.navily.model.LocationCoordinate coordinate = mCoordinate;
        boolean isOffline = mIsOffline;
        java.lang.Float ratingGet = null;
        java.lang.Boolean hasMooringBuoyItemGet = null;
        java.lang.Boolean hasHawserItemGet = null;
        boolean hasMooringBuoyItemGetUnboxed = false;
        java.lang.Boolean hasDockItemGet = null;
        java.lang.Boolean hasAlertItemGet = null;
        java.lang.String nameItemGet = null;
        boolean hasHawserItemGetUnboxed = false;
        boolean hasDockItemGetUnboxed = false;
        boolean hasAuthorizeAnchorItemGetUnboxed = false;
        float ratingGetUnboxed = 0.f;
        java.lang.String nameContextResources = null;
        java.lang.Boolean authorizeAnchorItemGet = null;
        com.galrabex.android.navily.model.Media mediaItemGet = null;
        boolean hasAlertItemGetUnboxed = false;
        com.galrabex.android.navily.model.alert.SimplifiedAlert alertItemGet = null;
        com.galrabex.android.navily.model.alert.AlertType alertTypeGet = null;
        com.galrabex.android.navily.model.SearchItem searchItem = null;
        android.graphics.drawable.Drawable alertIconNameResources = null;

        // 0x3a is item, coordinate, isOffline or full rebind. Example: after only setIsOffline,
        // the flags are 0x10; 0x10 & 0x3a is nonzero, so the photo reloads, while 0x10 & 0x22 is
        // zero, so the texts stay.
        if ((dirtyFlags & 0x3aL) != 0) {

                if (item != null) {
                    // read item.getSearchItem()
                    searchItem = item.getSearchItem();
                }
            // 0x22 is item or full rebind; only then are the spot's fields read, so a coordinate
            // or offline change leaves the texts alone.
            if ((dirtyFlags & 0x22L) != 0) {

                // With no item or search item, every boxed value stays null; safeUnbox below turns
                // the flags into false and the rating into 0.
                if (searchItem != null) {
                    // read searchItem.hasMooringBuoy
                    hasMooringBuoyItemGet = searchItem.getHasMooringBuoy();
                    // read searchItem.alert
                    alertItemGet = searchItem.getAlert();
                    // read searchItem.hasHawser
                    hasHawserItemGet = searchItem.getHasHawser();
                    // read searchItem.name
                    nameItemGet = searchItem.getName();
                    // read searchItem.hasDock
                    hasDockItemGet = searchItem.getHasDock();
                    // read searchItem.authorizeAnchor
                    authorizeAnchorItemGet = searchItem.getAuthorizeAnchor();
                    // read searchItem.hasAlert
                    hasAlertItemGet = searchItem.getHasAlert();
                    // read searchItem.rating
                    ratingGet = searchItem.getRating();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(searchItem.hasMooringBuoy)
                hasMooringBuoyItemGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(hasMooringBuoyItemGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(searchItem.hasAlert)
                hasAlertItemGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(hasAlertItemGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(searchItem.hasHawser)
                hasHawserItemGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(hasHawserItemGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(searchItem.hasDock)
                hasDockItemGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(hasDockItemGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(searchItem.authorizeAnchor)
                hasAuthorizeAnchorItemGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(authorizeAnchorItemGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(searchItem.rating)
                ratingGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ratingGet);


                // With no alert, alertTypeGet stays null and is still passed to getIcon and
                // getName.
                if (alertItemGet != null) {
                    // read searchItem.alert.type
                    alertTypeGet = alertItemGet.getType();
                }
                // read com.galrabex.android.navily.corepresentation.extensions.model.AlertTypeExtKt.getIcon(searchItem.alert.type)
                alertIconNameResources = com.galrabex.android.navily.corepresentation.extensions.model.AlertTypeExtKt.getIcon(alertTypeGet, getRoot().getContext());

                // read com.galrabex.android.navily.corepresentation.extensions.model.AlertTypeExtKt.getName(searchItem.alert.type)
                nameContextResources = com.galrabex.android.navily.corepresentation.extensions.model.AlertTypeExtKt.getName(alertTypeGet, getRoot().getContext().getResources());
            }

                // Read under the wider 0x3a mask, because the photo needs the media whenever
                // coordinate or isOffline change too.
                if (searchItem != null) {
                    // read searchItem.media
                    mediaItemGet = searchItem.getMedia();
                }
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Media is null when there is no item or search item; what is shown then is left to
            // loadImageOrStaticMap with the coordinate and offline flag.
            GlideBindingAdaptersKt.loadImageOrStaticMap(this.photoIV, mediaItemGet, coordinate, null, null, null, null, isOffline);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertTV, nameContextResources);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setStartCompoundDrawableSize(this.alertTV, this.alertTV.getResources().getDimension(R.dimen.icon_size), getColorFromResource(alertTV, R.color.white), null, alertIconNameResources);
            // Visibility comes from hasAlert alone, not from whether an alert object is present.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.alertTV, hasAlertItemGetUnboxed, null, null, null, null);
            com.galrabex.android.navily.map.home.previews.PreviewsBindingAdaptersKt.previewAnchorBackground(this.anchorIV, hasAuthorizeAnchorItemGetUnboxed);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.buoyIV, hasMooringBuoyItemGetUnboxed, null, null, null, null);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.hawserIV, hasHawserItemGetUnboxed, null, null, null, null);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.pontoonIV, hasDockItemGetUnboxed, null, null, null, null);
            // Both of these adapters receive the whole search item, which may be null.
            com.galrabex.android.navily.map.home.previews.PreviewsBindingAdaptersKt.commentText(this.previewCommentsCountTV, searchItem);
            com.galrabex.android.navily.map.home.previews.PreviewsBindingAdaptersKt.previewKindIcon(this.previewIconIV, searchItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.previewTitleTV, nameItemGet);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, ratingGetUnboxed);
        }
        // Only a full rebind attaches the listeners; since they read the callback at click time,
        // they never need replacing.
        if ((dirtyFlags & 0x20L) != 0) {

            this.closePreviewBT.setOnClickListener(mCallbackClosePreview);
            this.itineraryBT.setOnClickListener(mCallbackItinerary);
            this.seeDetailsBT.setOnClickListener(mCallbackSeeDetails);
        }
        // 0x21 is showItinerary or full rebind, the only inputs of itineraryBT's visibility.
        if ((dirtyFlags & 0x21L) != 0) {

            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.itineraryBT, showItinerary, null, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields at click time, so the latest listener and item are used even if no
        // rebind has run since they were set.
        com.galrabex.android.navily.map.home.previews.PreviewsAdapter.PreviewsCallback callbackListener = mCallbackListener;
        // callbackListener != null
        boolean callbackListenerJavaLangObjectNull = false;
        com.galrabex.android.navily.map.home.previews.PreviewItemData.PreviewSpotData item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // callbackListener != null
                callbackListenerJavaLangObjectNull = (callbackListener) != (null);
                // Close needs only the listener; without one, the click does nothing.
                if (callbackListenerJavaLangObjectNull) {
                    callbackListener.onClosePreviews();
                }
                break;
            }
            case 2: {
                // callbackListener != null
                callbackListenerJavaLangObjectNull = (callbackListener) != (null);
                // item != null
                itemJavaLangObjectNull = (item) != (null);


                // See details needs both a listener and an item; the search item it passes on may
                // itself be null.
                callbackListenerJavaLangObjectNull = ((callbackListenerJavaLangObjectNull) && (itemJavaLangObjectNull));
                if (callbackListenerJavaLangObjectNull) {


                    // item.getSearchItem()
                    callbackListener.onSeeItem(item.getSearchItem());
                }
                break;
            }
            case 3: {
                // callbackListener != null
                callbackListenerJavaLangObjectNull = (callbackListener) != (null);
                // item != null
                itemJavaLangObjectNull = (item) != (null);


                // Itinerary uses the same rule: no listener or no item means the click is ignored.
                callbackListenerJavaLangObjectNull = ((callbackListenerJavaLangObjectNull) && (itemJavaLangObjectNull));
                if (callbackListenerJavaLangObjectNull) {


                    // item.getSearchItem()
                    callbackListener.onItineraryToItem(item.getSearchItem());
                }
                break;
            }
        }
    }
}
