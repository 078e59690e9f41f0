/*
 * Binds one user row. The banner and arrow views are found by id, and the row's user is pushed
 * into the banner whenever a new item is set or the binding is invalidated. setItem stores the
 * user, sets bit 0x1, notifies observers and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the mask under the instance lock, then calls setUserWithInfo if
 * either bit was set.
 */
package com.galrabex.android.navily.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.chat.BR;
import com.galrabex.android.navily.chat.R;

/**
 * Row of the conversation users list: binds its item to the banner, as the search result row does.
 */
public class UserItemBindingImpl extends UserItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The banner gets slot 1 and the arrow slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.profileBannerView, 1);
        sViewsWithIds.put(R.id.arrowIV, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 3 slots: the root, the banner and the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the arrow first and the banner second, the reverse of slot order.
        super(bindingComponent, root
                , 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.galrabex.android.navily.corepresentation.ui.ProfileBannerView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit, kept apart from the item bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Null passes the cast and reaches the banner as a null user on the next bind; any
            // other type makes the cast throw.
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
            // ORing in 0x1 marks the item as changed and keeps a pending 0x2 set.
            mDirtyFlags |= 0x1L;
        }
        // Property observers are told about the change before the rebind is requested.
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
            // Copying and clearing inside one lock means a setItem that arrives during the bind
            // sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses one user.
        com.galrabex.android.navily.model.User item = mItem;

        // Example: after construction the mask is 0x2, and setItem makes it 0x3. Since 0x3 & 0x3
        // is non-zero, the banner gets the item, and the mask is already 0.
        if ((dirtyFlags & 0x3L) != 0) {
            this.profileBannerView.setUserWithInfo(item);
        }
    }
    /**
     * Declared last but initialised before the constructor body runs, so the 0x2 written by
     * invalidateAll replaces this all-ones value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
