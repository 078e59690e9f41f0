/*
 * Binds one ConversationData item to a conversation row by copying its date, last message, unread
 * state, avatar media, title, subtitle and text color into the row's views. Setting the item
 * raises a dirty bit and requests a rebind, and executeBindings later reads that bit and pushes
 * the values into the views. The dirty state lives in mDirtyFlags, and every read or write of it
 * synchronizes on the instance. Bit 0x1 means the item changed and bit 0x2 means a full refresh.
 * The constructor must map and untag the views before invalidateAll schedules the first bind.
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

public class ConversationItemBindingImpl extends ConversationItemBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array:
     * avatarEndSpace goes to slot 7 and arrowRightIV to slot 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarEndSpace, 7);
        sViewsWithIds.put(R.id.arrowRightIV, 8);
    }
    /**
     * Root ConstraintLayout of the row, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConversationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 to 8. That count must exceed the highest slot used, which is
        // arrowRightIV at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ConversationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base constructor's parameter order, not slot order. For
        // example, arrowRightIV from slot 8 comes first and withUserBoatNameTV from slot 3 comes
        // last.
        super(bindingComponent, root
                , 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.widget.Space) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // Clears the tags that mapBindings used to locate each bound view, so they no longer carry
        // lookup markers.
        this.dateTV.setTag(null);
        this.lastMessageTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unreadDotIV.setTag(null);
        this.withUserAvatarIV.setTag(null);
        this.withUserBoatNameTV.setTag(null);
        this.withUserNameTV.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // Schedules the first bind so the row is filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with the full-refresh bit.
            // Because executeBindings tests mask 0x3, this still triggers every view update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No child bindings exist, so any remaining dirty bit is the only sign of pending work.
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
        // Only BR.item is accepted. Any other id returns false so the caller knows this layout
        // lacks that variable. A value that is not a ConversationData throws ClassCastException at
        // the cast.
        if (BR.item == variableId) {
            setItem((com.galrabex.android.navily.chat.home.ConversationData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galrabex.android.navily.chat.home.ConversationData Item) {
        // The field is written before the bit is raised, so the rebind that follows sees the new
        // item. The bind itself is deferred to executeBindings.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setItem arriving mid-bind then sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSubtitle = null;
        boolean itemUnread = false;
        java.lang.String itemTitle = null;
        int itemTextColor = 0;
        android.graphics.drawable.Drawable itemMediaPlaceholder = null;
        java.lang.String itemLastMessageDateAsString = null;
        java.lang.String itemLastMessageText = null;
        // Reads mItem once so every view reflects the same item even if setItem runs concurrently.
        com.galrabex.android.navily.chat.home.ConversationData item = mItem;
        com.galrabex.android.navily.model.Media itemMedia = null;

        // Covers both bits: after setItem the flags are 0x1, and 0x1 & 0x3 = 1, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the locals keep their defaults, so texts are set to null,
                // unread is false and color 0 makes both name texts fully transparent.
                if (item != null) {
                    // read item.media
                    itemMedia = item.getMedia();
                    // read item.unread
                    itemUnread = item.getUnread();
                    // read item.textColor
                    itemTextColor = item.getTextColor();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.lastMessageText
                    itemLastMessageText = item.getLastMessageText();
                    // read item.mediaPlaceholder
                    itemMediaPlaceholder = item.getMediaPlaceholder();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.lastMessageDateAsString
                    itemLastMessageDateAsString = item.getLastMessageDateAsString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTV, itemLastMessageDateAsString);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setBold(this.lastMessageTV, itemUnread);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastMessageTV, itemLastMessageText);
            androidx.appcompat.widget.AppCompatImageView viewUnreadDotIV = this.unreadDotIV;
            // The adapter receives null for the animate flag, both animations and the duration.
            java.lang.Boolean unreadDotIVAnimate = null;
            android.view.animation.Animation unreadDotIVShowAnimation = null;
            android.view.animation.Animation unreadDotIVHideAnimation = null;
            java.lang.Long unreadDotIVDuration = null;
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(viewUnreadDotIV, itemUnread, unreadDotIVAnimate, unreadDotIVShowAnimation, unreadDotIVHideAnimation, unreadDotIVDuration);
            com.galrabex.android.navily.corepresentation.databinding.GlideBindingAdaptersKt.imageMedia(this.withUserAvatarIV, itemMedia, itemMediaPlaceholder, true, null, true, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withUserBoatNameTV, itemSubtitle);
            // Subtitle and title share the same color from the item.
            this.withUserBoatNameTV.setTextColor(itemTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withUserNameTV, itemTitle);
            this.withUserNameTV.setTextColor(itemTextColor);
        }
    }
    /**
     * Starts with all bits set, which invalidateAll in the constructor replaces with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
