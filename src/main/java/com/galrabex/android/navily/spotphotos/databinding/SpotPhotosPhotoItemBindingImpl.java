/*
 * Concrete binding for a photo cell: it loads the item's media into photoIV and forces photoIV to
 * clip to its outline. It observes no LiveData, so only setItem and invalidateAll mark work in
 * mDirtyFlags. executeBindings uses a cleared snapshot of that mask to pick which of the two
 * adapter calls to run.
 */
package com.galrabex.android.navily.spotphotos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.spotphotos.BR;

public class SpotPhotosPhotoItemBindingImpl extends SpotPhotosPhotoItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: both views are found by tags, with slot 0 holding the root ConstraintLayout
        // and slot 1 holding photoIV.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpotPhotosPhotoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SpotPhotosPhotoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observer slots exist, which is why onFieldChange has
        // nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoIV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1; it satisfies both the 0x2 check and the 0x3 check, so a full
                // invalidate sets clipping and loads the image.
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
        if (BR.item == variableId) {
            setItem((com.galrabex.android.navily.model.Media) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galrabex.android.navily.model.Media Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 & 0x2 is 0, so a new item only reloads the image and does not reapply clipping.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrabex.android.navily.model.Media item = mItem;

        if ((dirtyFlags & 0x2L) != 0) {

                // Runs only on a full invalidate, because its argument is a constant.
                com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.forceClipToOutline(this.photoIV, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Runs on the first pass and after every setItem; the null, optional arguments
                // leave those adapter options unset.
                com.galrabex.android.navily.corepresentation.databinding.GlideBindingAdaptersKt.imageMedia(this.photoIV, item, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Float) null, true, (com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
