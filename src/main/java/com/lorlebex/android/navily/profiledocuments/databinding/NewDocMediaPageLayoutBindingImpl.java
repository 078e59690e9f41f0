/*
 * Concrete binding for the media page layout. It keeps the two variables and records in a bitmask
 * which of them changed. On the next executeBindings it pushes the media file's URI into the image
 * view, its page label into the text view and the delete listener onto the remove button. Setters
 * and invalidateAll only set bits and request a rebind. executeBindings reads and clears the mask
 * under the lock, then updates only the views whose inputs changed. The delete listener goes
 * through one reused OnClickListenerImpl wrapper.
 */
package com.lorlebex.android.navily.profiledocuments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlebex.android.navily.profiledocuments.BR;

public class NewDocMediaPageLayoutBindingImpl extends NewDocMediaPageLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views located by id alone, so mapBindings fills only the four
        // bound slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private com.lorlebex.android.navily.profiledocuments.databinding.NewDocMediaPageLayoutBindingImpl.OnClickListenerImpl mDeleteClickListenerOnClickListener;

    public NewDocMediaPageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root ConstraintLayout, 1 the image, 2 the page label and 3
        // the remove button, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewDocMediaPageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: neither variable is observed for internal changes, so only the
        // setters and invalidateAll trigger rebinds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clear the tags used to locate the views, then tag the root with this binding before the
        // first full bind is scheduled.
        this.fileImageIV.setTag(null);
        this.pageCountLabelTV.setTag(null);
        this.removeImageBT.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind; masks 0x5 and 0x6 in executeBindings both include
                // it, so every view is refreshed.
                mDirtyFlags = 0x4L;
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
        if (BR.mediaFileData == variableId) {
            setMediaFileData((com.lorlebex.android.navily.profiledocuments.document.MediaFileData) variable);
        }
        else if (BR.deleteClickListener == variableId) {
            setDeleteClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMediaFileData(@Nullable com.lorlebex.android.navily.profiledocuments.document.MediaFileData MediaFileData) {
        this.mMediaFileData = MediaFileData;
        synchronized(this) {
            // Bit 0x1 is inside mask 0x5 only, so a new media file refreshes the image and label
            // but leaves the button listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mediaFileData);
        super.requestRebind();
    }
    public void setDeleteClickListener(@Nullable android.view.View.OnClickListener DeleteClickListener) {
        this.mDeleteClickListener = DeleteClickListener;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x6 only, so just the remove button's listener is re-applied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deleteClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can dirty this binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock, so a setter that runs during this pass sets a
            // fresh bit and is bound next time instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lorlebex.android.navily.profiledocuments.document.MediaFileData mediaFileData = mMediaFileData;
        android.view.View.OnClickListener deleteClickListener = mDeleteClickListener;
        java.lang.String mediaFileDataPageLabel = null;
        android.net.Uri mediaFileDataFileUri = null;
        com.lorlebex.android.navily.profiledocuments.databinding.NewDocMediaPageLayoutBindingImpl.OnClickListenerImpl deleteClickListenerOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null mediaFileData leaves both the URI and the label null, and those nulls are
                // what the image adapter and setText receive below.
                if (mediaFileData != null) {
                    // read mediaFileData.fileUri
                    mediaFileDataFileUri = mediaFileData.getFileUri();
                    // read mediaFileData.pageLabel
                    mediaFileDataPageLabel = mediaFileData.getPageLabel(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null listener clears the button's listener. Otherwise the cached wrapper is
                // reused, created on first need, and pointed at the new target. Example: setting
                // listener A and then B creates one wrapper and retargets it from A to B.
                if (deleteClickListener == null) {
                    deleteClickListenerOnClickListener = null;
                } else {
                    deleteClickListenerOnClickListener = mDeleteClickListenerOnClickListener;
                    if (deleteClickListenerOnClickListener == null) {
                        deleteClickListenerOnClickListener = new OnClickListenerImpl();
                        mDeleteClickListenerOnClickListener = deleteClickListenerOnClickListener;
                    }
                    deleteClickListenerOnClickListener = deleteClickListenerOnClickListener.setValue(deleteClickListener);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.galrabex.android.navily.corepresentation.databinding.GlideBindingAdaptersKt.imageUri(this.fileImageIV, mediaFileDataFileUri, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Float) null, (java.lang.Boolean) null, (com.bumptech.glide.request.RequestListener) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageCountLabelTV, mediaFileDataPageLabel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.removeImageBT.setOnClickListener(deleteClickListenerOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediaFileData
        flag 1 (0x2L): deleteClickListener
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwarding target that onClick calls directly.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener at all, rather
            // than a wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
