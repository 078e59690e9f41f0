/*
 * Binds the user preview card: each bindable variable owns one bit in mDirtyFlags, and
 * executeBindings pushes only the view updates whose inputs changed. A setter stores its value,
 * sets its bit, notifies property observers and requests a rebind. executeBindings takes and
 * clears the bits under a lock, then walks item, user, permissions and boat with a null check at
 * each link. It then applies text, visibility, image and click-listener updates grouped by bit
 * mask. Three OnClickListener wrappers send clicks on the close, see-details and chat views into
 * _internalCallbackOnClick by source id, which forwards them to the current callback listener.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.map.BR;
import com.galrabex.android.navily.map.R;
import com.galrabex.android.navily.map.generated.callback.OnClickListener;

public class MapPreviewUserItemBindingImpl extends MapPreviewUserItemBinding implements com.galrabex.android.navily.map.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed by mapBindings at the slots
        // given here, 11 and 12. Those slots match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomBackground, 11);
        sViewsWithIds.put(R.id.boatInfoTV, 12);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private OnClickListener mCallback15;
    /**
     * mCallback14 carries source id 1 (close), mCallback15 carries id 2 (see details) and
     * mCallback16 carries id 3 (chat). These ids are the cases in _internalCallbackOnClick.
     */
    private OnClickListener mCallback16;
    private OnClickListener mCallback14;

    public MapPreviewUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, slots 0 through 12, which the private constructor
        // indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MapPreviewUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Each bound view's tag is cleared once mapBindings has located the view.
        this.boatNameTV.setTag(null);
        this.chaBT.setTag(null);
        this.closePreviewBT.setTag(null);
        this.locationInfoTV.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.photoIV.setTag(null);
        this.scrollView.setTag(null);
        this.seeDetailsBT.setTag(null);
        this.userCompletionPB.setTag(null);
        this.userCrownIV.setTag(null);
        this.userNameTV.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 3);
        mCallback14 = new OnClickListener(this, 1);
        // Forces a complete first pass so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet every block in executeBindings runs, because each mask
                // includes it. For example, 0x10 & 0x11 = 0x10, and 0x10 & 0x12 and 0x10 & 0x18
                // are nonzero too.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; this layout has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id to the matching setter and returns false for any other
        // id, leaving nothing changed.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.galrabex.android.navily.map.home.previews.PreviewItemData.PreviewUserData) variable);
        }
        else if (BR.userLocationSentence == variableId) {
            setUserLocationSentence((java.lang.String) variable);
        }
        else if (BR.callbackListener == variableId) {
            setCallbackListener((com.galrabex.android.navily.map.home.previews.PreviewsAdapter.PreviewsCallback) variable);
        }
        else if (BR.showTopContributorViews == variableId) {
            setShowTopContributorViews((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galrabex.android.navily.map.home.previews.PreviewItemData.PreviewUserData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; the other setters use 0x2, 0x4 and 0x8 in the
            // same way.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The rebind is scheduled, not run here, so several setter calls in a row are folded into
        // one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setUserLocationSentence(@Nullable java.lang.String UserLocationSentence) {
        this.mUserLocationSentence = UserLocationSentence;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userLocationSentence);
        super.requestRebind();
    }
    @Override
    public void setCallbackListener(@Nullable com.galrabex.android.navily.map.home.previews.PreviewsAdapter.PreviewsCallback CallbackListener) {
        this.mCallbackListener = CallbackListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callbackListener);
        super.requestRebind();
    }
    @Override
    public void setShowTopContributorViews(@Nullable java.lang.Boolean ShowTopContributorViews) {
        this.mShowTopContributorViews = ShowTopContributorViews;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showTopContributorViews);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the same lock the setters use, so a change made
        // during this pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so the whole pass works from one consistent set of
        // values.
        com.galrabex.android.navily.map.home.previews.PreviewItemData.PreviewUserData item = mItem;
        java.lang.String userLocationSentence = mUserLocationSentence;
        com.galrabex.android.navily.map.home.previews.PreviewsAdapter.PreviewsCallback callbackListener = mCallbackListener;
        java.lang.Boolean showTopContributorViews = mShowTopContributorViews;

        java.lang.String firstName = null;
        boolean userPermissionsMessageAllowed = false;
        com.galrabex.android.navily.model.User itemUser = null;
        com.galrabex.android.navily.model.User.Permissions userPermissions = null;
        java.lang.String itemGetUserBoatName = null;
        com.galrabex.android.navily.model.Permission userPermissionsMessage = null;
        com.galrabex.android.navily.model.Media itemGetUserAvatar = null;
        com.galrabex.android.navily.model.boat.Boat userBoat = null;

        // Mask 0x11 is true when the item changed or on a full pass.
        if ((dirtyFlags & 0x11L) != 0) {

            // A null link leaves every value derived after it at its default. For example, an item
            // whose user is null gives a null name, avatar and boat name, and the permission check
            // becomes false.
            if (item != null) {
                // read item.user
                itemUser = item.getUser();
            }


            if (itemUser != null) {
                // read item.user.firstName
                firstName = itemUser.getFirstName();
                // read item.user.avatar
                itemGetUserAvatar = itemUser.getAvatar();
                // read item.user.permissions
                userPermissions = itemUser.getPermissions();
                // read item.user.boat
                userBoat = itemUser.getBoat();
            }


            if (userPermissions != null) {
                // read item.user.permissions.message
                userPermissionsMessage = userPermissions.getMessage();
            }


            if (userBoat != null) {
                // read item.user.boat.name
                itemGetUserBoatName = userBoat.getName();
            }

            // read (item.user.permissions.message == Permission.ALLOWED)
            userPermissionsMessageAllowed = (userPermissionsMessage) == (com.galrabex.android.navily.model.Permission.ALLOWED);
        }
        // read userLocationSentence != null
        boolean userLocationSentenceJavaLangObjectNull = false;

        // Mask 0x12 is true when the location sentence changed or on a full pass.
        if ((dirtyFlags & 0x12L) != 0) {



                // read userLocationSentence != null
                userLocationSentenceJavaLangObjectNull = (userLocationSentence) != (null);
        }
        // read ViewDataBinding.safeUnbox(showTopContributorViews)
        boolean androidXDatabindingViewDataBindingSafeUnboxShowTopContributorViews1 = false;

        // Mask 0x18 is true when the top-contributor flag changed or on a full pass; safeUnbox
        // turns a null flag into false.
        if ((dirtyFlags & 0x18L) != 0) {



                // read ViewDataBinding.safeUnbox(showTopContributorViews)
                androidXDatabindingViewDataBindingSafeUnboxShowTopContributorViews1 = androidx.databinding.ViewDataBinding.safeUnbox(showTopContributorViews);
        }
        // Only the values read in the 0x11 block are used here, so both blocks must keep the same
        // mask.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boatNameTV, itemGetUserBoatName);
            // The visibility of chaBT follows whether the user's message permission equals
            // ALLOWED.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.chaBT, userPermissionsMessageAllowed, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
            // The profile_picture_placeholder drawable is resolved from the photo view's context
            // on every pass that reaches this line.
            com.galrabex.android.navily.corepresentation.databinding.GlideBindingAdaptersKt.imageMedia(this.photoIV, itemGetUserAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.photoIV.getContext(), R.drawable.profile_picture_placeholder), true, (java.lang.Float) null, true, (com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTV, firstName);
        }
        // Bit 0x10 is set only by invalidateAll, so the listeners and the radar image are applied
        // on a full pass and never on a single setter's change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.chaBT.setOnClickListener(mCallback16);
            this.closePreviewBT.setOnClickListener(mCallback14);
            com.galrabex.android.navily.corepresentation.databinding.GlideBindingAdaptersKt.loadRadarImage(this.mboundView1, true, (java.lang.Boolean) null);
            this.seeDetailsBT.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationInfoTV, userLocationSentence);
            // The location text is visible according to whether the sentence is non-null; a null
            // sentence passes false.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.locationInfoTV, userLocationSentenceJavaLangObjectNull, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
        }
        // The progress bar and the crown icon share one flag and so always receive the same
        // visibility value.
        if ((dirtyFlags & 0x18L) != 0) {

            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.userCompletionPB, androidXDatabindingViewDataBindingSafeUnboxShowTopContributorViews1, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.userCrownIV, androidXDatabindingViewDataBindingSafeUnboxShowTopContributorViews1, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener wrapper in the constructor: 1 is close,
        // 2 is see details, 3 is chat.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // callbackListener != null
                boolean callbackListenerJavaLangObjectNull = false;
                // callbackListener
                com.galrabex.android.navily.map.home.previews.PreviewsAdapter.PreviewsCallback callbackListener = mCallbackListener;

                callbackListenerJavaLangObjectNull = (callbackListener) != (null);
                // A click does nothing while no listener is set.
                if (callbackListenerJavaLangObjectNull) {



                    callbackListener.onClosePreviews();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // callbackListener != null
                boolean callbackListenerJavaLangObjectNull = false;
                // item.user
                com.galrabex.android.navily.model.User itemUser = null;
                // callbackListener
                com.galrabex.android.navily.map.home.previews.PreviewsAdapter.PreviewsCallback callbackListener = mCallbackListener;
                // item
                com.galrabex.android.navily.map.home.previews.PreviewItemData.PreviewUserData item = mItem;
                // callbackListener != null && item != null

                callbackListenerJavaLangObjectNull = (callbackListener) != (null);
                itemJavaLangObjectNull = (item) != (null);
                // Both the listener and the item must be set; the item's user may still be null
                // and is passed on unchanged.
                if (callbackListenerJavaLangObjectNull&&itemJavaLangObjectNull) {


                        // read item.user
                        itemUser = item.getUser();


                    callbackListener.onSeeUser(itemUser);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // callbackListener != null
                boolean callbackListenerJavaLangObjectNull = false;
                // item.user
                com.galrabex.android.navily.model.User itemUser = null;
                // callbackListener
                com.galrabex.android.navily.map.home.previews.PreviewsAdapter.PreviewsCallback callbackListener = mCallbackListener;
                // item
                com.galrabex.android.navily.map.home.previews.PreviewItemData.PreviewUserData item = mItem;
                // callbackListener != null && item != null

                callbackListenerJavaLangObjectNull = (callbackListener) != (null);
                itemJavaLangObjectNull = (item) != (null);
                // Same rule as case 2: nothing is sent unless both the listener and the item are
                // set, and a null user is forwarded as is.
                if (callbackListenerJavaLangObjectNull&&itemJavaLangObjectNull) {


                        // read item.user
                        itemUser = item.getUser();


                    callbackListener.onChatWithUser(itemUser);
                }
                break;
            }
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered; every view change comes from
        // the setters.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): userLocationSentence
        flag 2 (0x4L): callbackListener
        flag 3 (0x8L): showTopContributorViews
        flag 4 (0x10L): null
	flag mapping end*/
}
