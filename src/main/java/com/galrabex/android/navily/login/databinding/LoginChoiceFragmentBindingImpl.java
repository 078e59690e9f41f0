/*
 * Fills LoginChoiceFragmentBinding from a view tree and turns button clicks into view-model calls.
 * The constructor has mapBindings collect 15 views into an array and passes them to the parent by
 * index. It then creates two click forwarders with source ids 1 and 2, and calls invalidateAll to
 * schedule the first bind pass. That pass, executeBindings, sets the button icons, clips the
 * porthole photo and attaches the forwarders. Later clicks arrive in _internalCallbackOnClick,
 * which picks the view-model method by source id. A long of dirty bits, read and written under
 * synchronized(this), records what still needs binding.
 */
package com.galrabex.android.navily.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.login.BR;
import com.galrabex.android.navily.login.R;

public class LoginChoiceFragmentBindingImpl extends LoginChoiceFragmentBinding implements com.galrabex.android.navily.login.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings looks for no included layouts in this tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, for example R.id.backgroundView to
        // bindings[5]; slots 0 to 4 are absent here and are exactly the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundView, 5);
        sViewsWithIds.put(R.id.portholeRadar, 6);
        sViewsWithIds.put(R.id.portholeScrewsSpace, 7);
        sViewsWithIds.put(R.id.portholeScrews, 8);
        sViewsWithIds.put(R.id.navilyLogoFakeIV, 9);
        sViewsWithIds.put(R.id.titleTV, 10);
        sViewsWithIds.put(R.id.navilyLogo2IV, 11);
        sViewsWithIds.put(R.id.devTV, 12);
        sViewsWithIds.put(R.id.loginDivider, 13);
        sViewsWithIds.put(R.id.facebookDivider, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * mCallback11 above carries source id 2 and goes on loginBT; this one carries id 1 and goes on
     * signUpBT.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 15 is the size of the bindings array and must be one more than the highest slot used, 14.
     */
    public LoginChoiceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, not slot order: for example
     * bindings[4] becomes facebookBT, bindings[3] loginBT, bindings[2] signUpBT and bindings[1]
     * portholePhoto.
     */
    private LoginChoiceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Tags on these views are cleared once mapBindings has already read them.
        this.facebookBT.setTag(null);
        this.loginBT.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.portholePhoto.setTag(null);
        this.signUpBT.setTag(null);
        // Marks the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback11 = new com.galrabex.android.navily.login.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.galrabex.android.navily.login.generated.callback.OnClickListener(this, 1);
        // Runs last so that both listener fields are assigned before any bind pass can attach
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only 0x2, the bit executeBindings checks for the
                // one-time view setup.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the initial all-ones value held before invalidateAll
            // first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable handled; any other id returns false and changes nothing,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.login.choice.LoginChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galrabex.android.navily.login.choice.LoginChoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; executeBindings only tests 0x2, and the click
            // handlers read mViewModel when they fire, so a new model takes effect on the next
            // click.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the viewModel property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count passed up is 0, so field
        // changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets fresh
        // bits that the next pass will see.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrabex.android.navily.login.choice.LoginChoiceViewModel viewModel = mViewModel;
        // Only a pass after invalidateAll enters here; for example, flags of 0x1 alone, from
        // setViewModel, skip the whole block.
        if ((dirtyFlags & 0x2L) != 0) {

            // Facebook's icon gets a null tint, while log-in and sign-up pass white; all three use
            // the icon_size dimension and the same drawable position.
            BindingAdaptersKt.setCompoundDrawableSize(this.facebookBT, this.facebookBT.getResources().getDimension(R.dimen.icon_size), (java.lang.Integer) null, (android.graphics.drawable.Drawable) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.facebookBT.getContext(), R.drawable.ic_social_facebook), (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
            this.loginBT.setOnClickListener(mCallback11);
            BindingAdaptersKt.setCompoundDrawableSize(this.loginBT, this.loginBT.getResources().getDimension(R.dimen.icon_size), getColorFromResource(this.loginBT, R.color.white), (android.graphics.drawable.Drawable) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.loginBT.getContext(), R.drawable.ic_contact_user_circle), (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
            // Clips the porthole photo to its outline.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.forceClipToOutline(this.portholePhoto, true);
            this.signUpBT.setOnClickListener(mCallback10);
            BindingAdaptersKt.setCompoundDrawableSize(this.signUpBT, this.signUpBT.getResources().getDimension(R.dimen.icon_size), getColorFromResource(this.signUpBT, R.color.white), (android.graphics.drawable.Drawable) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.signUpBT.getContext(), R.drawable.ic_controls_add_circle), (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each forwarder was built with: 2 for loginBT, 1 for signUpBT; any
        // other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.galrabex.android.navily.login.choice.LoginChoiceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The model is read once into a local so that the null check and the call use the
                // same reference; a click with no model bound is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLogInClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galrabex.android.navily.login.choice.LoginChoiceViewModel viewModel = mViewModel;



                // Same single read and null guard as the log-in case, here leading to the sign-up
                // action.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSignUpClicked();
                }
                break;
            }
        }
    }
}
