/*
 * Keeps a port card in step with a PortData item in both directions. setItem stores the item and
 * marks it dirty. The next executeBindings copies the name, rating, comment count, media and
 * coordinate into the views. Two inverse listeners, attached only on a full rebind, write
 * user-side changes to the comment-count text and rating bar back into the item. All reads and
 * writes of the dirty flags happen under the instance lock, since setItem and the rebind pass can
 * run apart.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.map.BR;
import com.galrabex.android.navily.map.R;

public class PortItemBindingImpl extends PortItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ratingLL is the only view located by id and takes slot 5; the root and the value-bearing
        // views fill slots 0 to 4.
        sViewsWithIds.put(R.id.ratingLL, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.commentCountFormatted
            //         is item.setCommentCountFormatted((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // item
            com.galrabex.android.navily.map.region.data.PortData item = mItem;
            boolean itemJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                item.setCommentCountFormatted(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Pushes the rating bar's value into the item on each change reported by the bar; a null item
     * means the value is not stored anywhere.
     */
    private InverseBindingListener mooringRatingBarandroidRatingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.rating
            //         is item.setRating((float) callbackArg_0)
            float callbackArg_0 = mooringRatingBar.getRating();
            // localize variables for thread safety
            // item
            com.galrabex.android.navily.map.region.data.PortData item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                item.setRating(((float) (callbackArg_0)));
            }
        }
    };

    public PortItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PortItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: portIV comes from slot
        // 1 but is passed third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        // The card root and the comment-count text are private because the parent exposes no field
        // for them.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Removes the tags that identified the bound views during mapping; setRootTag then links
        // this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mooringNameTV.setTag(null);
        this.mooringRatingBar.setTag(null);
        this.portIV.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass fills the views and wires both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; a pending item bit is not needed because the 0x3
                // mask also matches 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setItem or invalidateAll until the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled. Other ids return false, so the caller knows the variable does
        // not belong to this layout.
        if (BR.item == variableId) {
            setItem((com.galrabex.android.navily.map.region.data.PortData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is allowed and clears the card on the next pass. Changes made inside the item
     * later are not observed and show only after another setItem or invalidateAll.
     */
    public void setItem(@Nullable com.galrabex.android.navily.map.region.data.PortData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that item changed, then schedules the pass rather than
        // binding right away.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so this never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock keeps a concurrent setItem's bit for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.rating
        float itemRating = 0f;
        // item.commentCountFormatted
        java.lang.String itemCommentCountFormatted = null;
        // item.name
        java.lang.String itemName = null;
        // item.coordinate
        com.galrabex.android.navily.model.LocationCoordinate itemCoordinate = null;
        // item
        com.galrabex.android.navily.map.region.data.PortData item = mItem;
        // item.media
        com.galrabex.android.navily.model.Media itemMedia = null;


        itemJavaLangObjectNull = (item) != (null);
        // Either bit in 0x3 refreshes the values. Example: a later setItem leaves flags at 0x1, so
        // this block runs and the listener block below does not. If the item is null, the views
        // get no text, rating 0, and null media and coordinate.
        if ((dirtyFlags & 0x3L) != 0 && itemJavaLangObjectNull) {


            itemMedia = item.getMedia();
            itemCommentCountFormatted = item.getCommentCountFormatted();
            itemCoordinate = item.getCoordinate();
            itemName = item.getName();
            itemRating = item.getRating();
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCommentCountFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mooringNameTV, itemName);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mooringRatingBar, itemRating);
            // The image call receives the item's media and coordinate, with all optional arguments
            // null.
            com.galrabex.android.navily.corepresentation.databinding.GlideBindingAdaptersKt.loadImageOrStaticMap(this.portIV, itemMedia, itemCoordinate, (java.lang.Boolean) null, (java.lang.Boolean) null, (com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>) null, (java.lang.Integer) null, (java.lang.Boolean) null);
        }
        // Only a full rebind attaches the listeners. They look up mItem when they fire, so
        // changing the item does not require attaching them again.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.mooringRatingBar, (android.widget.RatingBar.OnRatingBarChangeListener)null, mooringRatingBarandroidRatingAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
