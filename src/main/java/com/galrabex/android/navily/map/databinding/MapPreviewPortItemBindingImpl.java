/*
 * Binds a port preview card to five variables, showItinerary, item, callbackListener, coordinate
 * and isOffline, and sends its three button clicks back to a PreviewsCallback. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and refreshes only the view groups whose mask matches.
 * The photo depends on item, coordinate and isOffline, the title, rating, comment count, kind icon
 * and price views on item alone, and the itinerary button's visibility on showItinerary. Button
 * clicks arrive through three wrappers that share this object and are told apart by source id.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.map.BR;
import com.galrabex.android.navily.map.R;

/**
 * Implements the click Listener interface so the three wrappers built in the constructor can
 * report back to _internalCallbackOnClick, each with its own source id.
 */
public class MapPreviewPortItemBindingImpl extends MapPreviewPortItemBinding implements com.galrabex.android.navily.map.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ratingBarStartSpace is located by this id instead of a binding tag and lands in slot 12,
        // the last of the 13 slots mapBindings is asked for.
        sViewsWithIds.put(R.id.ratingBarStartSpace, 12);
    }
    // views
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Wrapper with source id 3, set on itineraryBT.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Wrapper with source id 1, set on closePreviewBT; seeDetailsBT gets mCallback6 with id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Gathers the inflated layout's views into a 13-slot array through mapBindings and passes it
     * to the private constructor.
     */
    public MapPreviewPortItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order decides which view each superclass field receives: slot 0 is the root CardView
     * held as scrollView, and slot 11 is closePreviewBT. Slot 2 has no public field and is kept
     * here as mboundView2. The superclass gets 0 as its observable field count.
     */
    private MapPreviewPortItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[6]
            , (android.widget.Space) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            );
        // Tags on the bound views are cleared once they are mapped, and the root is then tagged
        // with this binding.
        this.closePreviewBT.setTag(null);
        this.itineraryBT.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.photoIV.setTag(null);
        this.previewCommentsCountTV.setTag(null);
        this.previewIconIV.setTag(null);
        this.previewTitleTV.setTag(null);
        this.ratingBar.setTag(null);
        this.requestPriceNightLabelTV.setTag(null);
        this.requestPriceTV.setTag(null);
        this.scrollView.setTag(null);
        this.seeDetailsBT.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.galrabex.android.navily.map.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.galrabex.android.navily.map.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.galrabex.android.navily.map.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces whatever bits are pending with 0x20 alone. Every mask tested in executeBindings
     * contains 0x20, so the next pass refreshes all views and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
     * Routes a BR variable id to its typed setter and returns false for an id this layout does not
     * use. A null passed for showItinerary or isOffline throws NullPointerException when the cast
     * unboxes it.
     */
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
     * Bits per variable are 0x1 showItinerary, 0x2 item, 0x4 callbackListener, 0x8 coordinate and
     * 0x10 isOffline, with 0x20 for a full refresh. The bit is set under the same lock
     * executeBindings uses to read and clear the flags, so a change made while a rebind runs stays
     * marked for the next pass.
     */
    public void setShowItinerary(boolean ShowItinerary) {
        this.mShowItinerary = ShowItinerary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showItinerary);
        super.requestRebind();
    }
    public void setItem(@Nullable com.galrabex.android.navily.map.home.previews.PreviewItemData.PreviewSpotData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x4 appears in none of the masks in executeBindings, so changing only the listener
     * refreshes no view; clicks pick up the new listener when they happen.
     */
    public void setCallbackListener(@Nullable com.galrabex.android.navily.map.home.previews.PreviewsAdapter.PreviewsCallback CallbackListener) {
        this.mCallbackListener = CallbackListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callbackListener);
        super.requestRebind();
    }
    public void setCoordinate(@Nullable com.galrabex.android.navily.model.LocationCoordinate Coordinate) {
        this.mCoordinate = Coordinate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.coordinate);
        super.requestRebind();
    }
    public void setIsOffline(boolean IsOffline) {
        this.mIsOffline = IsOffline;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isOffline);
        super.requestRebind();
    }

    /**
     * Returning false means no observed field change ever forces a rebind; all updates arrive
     * through the setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: calling setItem and then setIsOffline before a pass leaves 0x12. Against 0x3a that
     * gives 0x12, so the photo reloads. Against 0x22 it gives 0x2, so the texts, rating and price
     * refresh. Against 0x21 and 0x20 it gives 0, so the itinerary visibility and the listeners are
     * left as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step lets a setter that runs after this point mark a
        // new pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showItinerary = mShowItinerary;
        com.galrabex.android.navily.map.home.previews.PreviewItemData.PreviewSpotData item = mItem;
        com.galrabex.android.navily.map.home.previews.PreviewsAdapter.PreviewsCallback callbackListener = mCallbackListener;
        boolean hasPriceTonight = false;
        java.lang.String name = null;
        java.lang.Float rating = null;
        com.galrabex.android.navily.model.Media media = null;
        com.galrabex.android.navily.model.LocationCoordinate coordinate = mCoordinate;
        com.galrabex.android.navily.model.SearchItem searchItem = null;
        float ratingBarRunningRating = 0f;
        boolean isOffline1 = mIsOffline;

        // 0x3a is item, coordinate, isOffline or a full refresh. searchItem is read here because
        // the photo needs its media even when only the coordinate or the offline flag changed.
        if ((dirtyFlags & 0x3aL) != 0) {



                if (item != null) {
                    // read item.searchItem
                    searchItem = item.getSearchItem();
                }


                // 0x22 limits the text, rating and price reads to an item change or a full
                // refresh.
                if ((dirtyFlags & 0x22L) != 0) {

                        // With a null item or searchItem, name and rating stay null and
                        // hasPriceTonight stays false. The price views are then hidden, and
                        // safeUnbox turns the missing rating into 0f.
                        if (searchItem != null) {
                            // read item.searchItem.hasPriceTonight
                            hasPriceTonight = searchItem.getHasPriceTonight();
                            // read item.searchItem.rating
                            rating = searchItem.getRating();
                            // read item.searchItem.name
                            name = searchItem.getName();
                        }


                        // read safeUnbox(item.searchItem.rating)
                        ratingBarRunningRating = androidx.databinding.ViewDataBinding.safeUnbox(rating);
                }
                if (searchItem != null) {
                    // read item.searchItem.media
                    media = searchItem.getMedia();
                }
        }
        if ((dirtyFlags & 0x3aL) != 0) {

                // Media, coordinate and the offline flag go to one adapter call, so a change to
                // any of them reloads the photo; the four nulls leave that adapter's other
                // parameters unset.
                com.galrabex.android.navily.corepresentation.databinding.GlideBindingAdaptersKt.loadImageOrStaticMap(this.photoIV, media, coordinate, null, null, null, null, isOffline1);
        }
        // mboundView2, the per-night label and the price text are shown or hidden together by
        // hasPriceTonight.
        if ((dirtyFlags & 0x22L) != 0) {

                com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.mboundView2, hasPriceTonight, null, null, null, null);
                com.galrabex.android.navily.map.home.previews.PreviewsBindingAdaptersKt.commentText(this.previewCommentsCountTV, searchItem);
                com.galrabex.android.navily.map.home.previews.PreviewsBindingAdaptersKt.previewKindIcon(this.previewIconIV, searchItem);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.previewTitleTV, name);
                androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, ratingBarRunningRating);
                com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.requestPriceNightLabelTV, hasPriceTonight, null, null, null, null);
                com.galrabex.android.navily.map.home.previews.PreviewsBindingAdaptersKt.priceTonightFormatted(this.requestPriceTV, searchItem);
                com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.requestPriceTV, hasPriceTonight, null, null, null, null);
        }
        // Only a full refresh attaches listeners; the wrapper objects are created once and stay
        // the same for the binding's life.
        if ((dirtyFlags & 0x20L) != 0) {

                this.closePreviewBT.setOnClickListener(mCallback5);
                this.itineraryBT.setOnClickListener(mCallback7);
                this.seeDetailsBT.setOnClickListener(mCallback6);
        }
        // The itinerary button's visibility follows showItinerary (0x1) or a full refresh.
        if ((dirtyFlags & 0x21L) != 0) {

                com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.itineraryBT, showItinerary, null, null, null, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the wrappers: 1 is close, 2 is see details and 3 is itinerary. Each
        // case copies mCallbackListener and mItem into locals so its null checks and its call see
        // the same objects.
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
                // Nothing happens unless both the listener and the item are set. The item's
                // searchItem is passed as it is and may be null.
                if ((callbackListenerJavaLangObjectNull) && (itemJavaLangObjectNull)) {




                    itemSearchItem = item.getSearchItem();


                    callbackListener.onSeeItem(itemSearchItem);
                }
                break;
            }
            case 3: {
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
                // Same rule as see details: the listener and the item are both required before
                // onItineraryToItem is called.
                if ((callbackListenerJavaLangObjectNull) && (itemJavaLangObjectNull)) {




                    itemSearchItem = item.getSearchItem();


                    callbackListener.onItineraryToItem(itemSearchItem);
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
                // Closing needs only a listener, since no item data is passed.
                if (callbackListenerJavaLangObjectNull) {



                    callbackListener.onClosePreviews();
                }
                break;
            }
        }
    }
}
