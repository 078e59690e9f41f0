/*
 * Fills one block-list row from a User: the avatar is loaded through a Glide binding adapter with
 * a placeholder, and the title shows the first name. setItem sets dirty bit 0x1 and requests a
 * rebind. executeBindings then reads the user and updates both views together.
 */
package com.galrabex.android.navily.profilesettings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.profilesettings.BR;
import com.galrabex.android.navily.profilesettings.R;

public class BlocklistItemBindingImpl extends BlocklistItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // boatInfoTV has an id but no expression, so it takes slot 3, after the root at 0, the
        // avatar at 1 and the title at 2.
        sViewsWithIds.put(R.id.boatInfoTV, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BlocklistItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BlocklistItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the row observes no LiveData or observable fields, which is why
        // onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.avatarIV.setTag(null);
        // The root ConstraintLayout has no public field, so it is kept privately, and its tag is
        // cleared like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which is in the 0x3 mask, so the first pass binds the row even
                // before an item is set.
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
            setItem((com.galrabex.android.navily.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galrabex.android.navily.model.User Item) {
        // A new or null item sets bit 0x1, and both views are rebound on the next pass.
        this.mItem = Item;
        synchronized(this) {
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
        com.galrabex.android.navily.model.User item = mItem;
        java.lang.String itemFirstName = null;
        com.galrabex.android.navily.model.Media itemAvatar = null;
        android.graphics.drawable.Drawable AvatarIVPlaceholderDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the avatar and the first name null, and those nulls are
                // passed to the adapters unchanged.
                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                    // read item.firstName
                    itemFirstName = item.getFirstName();
                }
        // This uses the same mask as the enclosing test, so the placeholder is resolved from the
        // image view's context on every pass that binds the row.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarIV.getContext(), R.drawable.profile_picture_placeholder)
                AvatarIVPlaceholderDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarIV.getContext(), R.drawable.profile_picture_placeholder);
        }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar and the placeholder are the only arguments that vary; the rest are fixed
            // constants.
            com.galrabex.android.navily.corepresentation.databinding.GlideBindingAdaptersKt.imageMedia(this.avatarIV, itemAvatar, AvatarIVPlaceholderDrawable, true, (java.lang.Float) null, true, (com.bumptech.glide.request.RequestListener) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, itemFirstName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
