/*
 * Binds the profile documents home screen: a scroll-view root holding three row views, each of
 * which asks the current navigationManager to open a document screen when clicked. The constructor
 * stores the four mapped views, clears their tags, creates OnClickListener callbacks numbered 1 to
 * 3 and marks the binding dirty. executeBindings attaches the callbacks once flag 0x2 is set.
 * _internalCallbackOnClick routes each click by callback number and reads mNavigationManager at
 * click time, so a later setNavigationManager needs no listener rewiring.
 */
package com.lorlebex.android.navily.profiledocuments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlebex.android.navily.profiledocuments.BR;

public class ProfileDocumentsHomeFragmentBindingImpl extends ProfileDocumentsHomeFragmentBinding implements com.lorlebex.android.navily.profiledocuments.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public ProfileDocumentsHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the count of mapped views, bindings[0] to bindings[3]; with both tables null, no
        // included layouts or id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileDocumentsHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[1]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[3]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // mapBindings has already read these tags, so they are cleared once the views are stored.
        this.mboundView0.setTag(null);
        this.profileAboutFacebookRowLRV.setTag(null);
        this.profileAboutInstagramRowLRV.setTag(null);
        this.profileAboutTwitterRowLRV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.lorlebex.android.navily.profiledocuments.generated.callback.OnClickListener(this, 3);
        // Each number is the source id that comes back to _internalCallbackOnClick; the switch
        // cases there must use the same numbers.
        mCallback1 = new com.lorlebex.android.navily.profiledocuments.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorlebex.android.navily.profiledocuments.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x2 and requests a rebind, so the first executeBindings attaches the three
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value. Bit 0x1 is
                // dropped too, which costs nothing since executeBindings does no work for it.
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
        // Only BR.navigationManager is accepted; other ids return false and change nothing, and an
        // object of another type throws ClassCastException at the cast.
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.lorlebex.android.navily.profiledocuments.home.ProfileDocumentsHomeNavigation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigationManager(@Nullable com.lorlebex.android.navily.profiledocuments.home.ProfileDocumentsHomeNavigation NavigationManager) {
        // The field is written before the binding is marked dirty, so a click arriving now already
        // reaches the new manager.
        this.mNavigationManager = NavigationManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.navigationManager);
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
            // Flags are read and cleared under the same lock, so a setter that runs during this
            // pass re-marks the binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lorlebex.android.navily.profiledocuments.home.ProfileDocumentsHomeNavigation navigationManager = mNavigationManager;

        // Only flag 0x2 attaches listeners; a pending 0x1 from setNavigationManager alone does
        // nothing here, because the callbacks fetch the manager when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            // Rows pair with callbacks as Facebook row 1, Instagram row 3 and Twitter row 2;
            // changing this pairing changes which navigation each row starts.
            this.profileAboutFacebookRowLRV.setOnClickListener(mCallback1);
            this.profileAboutInstagramRowLRV.setOnClickListener(mCallback3);
            this.profileAboutTwitterRowLRV.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on profileAboutInstagramRowLRV comes in as source 3 and calls
        // navigateToBoatInsuranceDocument.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // navigationManager
                com.lorlebex.android.navily.profiledocuments.home.ProfileDocumentsHomeNavigation navigationManager = mNavigationManager;
                // navigationManager != null
                boolean navigationManagerJavaLangObjectNull = false;



                // With no manager set, the click is silently ignored.
                navigationManagerJavaLangObjectNull = (navigationManager) != (null);
                if (navigationManagerJavaLangObjectNull) {


                    navigationManager.navigateToBoatInsuranceDocument();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // navigationManager
                com.lorlebex.android.navily.profiledocuments.home.ProfileDocumentsHomeNavigation navigationManager = mNavigationManager;
                // navigationManager != null
                boolean navigationManagerJavaLangObjectNull = false;



                navigationManagerJavaLangObjectNull = (navigationManager) != (null);
                if (navigationManagerJavaLangObjectNull) {


                    navigationManager.navigateToUserIdentificationDocument();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // navigationManager
                com.lorlebex.android.navily.profiledocuments.home.ProfileDocumentsHomeNavigation navigationManager = mNavigationManager;
                // navigationManager != null
                boolean navigationManagerJavaLangObjectNull = false;



                navigationManagerJavaLangObjectNull = (navigationManager) != (null);
                if (navigationManagerJavaLangObjectNull) {


                    navigationManager.navigateToBoatDocuments();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navigationManager
        flag 1 (0x2L): null
    flag mapping end*/
}
