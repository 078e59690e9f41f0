/*
 * Shows one selected User as an avatar image and a first name. setItem stores the user, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then loads the avatar through the Glide binding
 * adapter with a placeholder and sets the name text. No LiveData or observable fields are
 * registered, so onFieldChange always returns false. Changes made inside an already-bound User are
 * not shown until setItem is called again.
 */
package com.galrabex.android.navily.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.chat.BR;
import com.galrabex.android.navily.chat.R;

public class ChatCreateSelectedUserItemBindingImpl extends ChatCreateSelectedUserItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // removeIconIV has no binding expression, so it is found by id and placed in slot 3.
        sViewsWithIds.put(R.id.removeIconIV, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatCreateSelectedUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatCreateSelectedUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, matching onFieldChange, which ignores every call.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.avatarIV.setTag(null);
        // The root ConstraintLayout has no public field in the base class, so this subclass keeps
        // it only to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the setup bit; 0x2 & 0x3 is nonzero, so an invalidateAll alone rebinds
                // both views.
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
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is inside the 0x3 mask, so each setItem refreshes both the avatar and the
            // name on the next pass.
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
        java.lang.String itemFirstName = null;
        com.galrabex.android.navily.model.Media itemAvatar = null;
        com.galrabex.android.navily.model.User item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemAvatar and itemFirstName null, and those nulls are passed
                // on to both adapters.
                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                    // read item.firstName
                    itemFirstName = item.getFirstName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder drawable is resolved from avatarIV's context on every pass, and the
            // Media object goes to imageMedia unchanged.
            com.galrabex.android.navily.corepresentation.databinding.GlideBindingAdaptersKt.imageMedia(this.avatarIV, itemAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarIV.getContext(), R.drawable.profile_picture_placeholder), true, null, true, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTV, itemFirstName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
