/*
 * Connects the settings home layout to a navigation object. The constructor maps the three rows by
 * id and calls invalidateAll; setNavigationManager stores the navigation and sets a dirty bit; on
 * the next rebind executeBindings takes and clears the bits and installs click listeners on the
 * rows. The dirty bits are read and written under this object's lock.
 */
package com.galrabex.android.navily.profilesettings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.profilesettings.BR;
import com.galrabex.android.navily.profilesettings.R;

/**
 * Binds profile_settings_home_fragment: the three rows open the general, confidentiality and ads settings.
 */
public class ProfileSettingsHomeFragmentBindingImpl extends ProfileSettingsHomeFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each row's view id to its slot in the array mapBindings fills; slot 0 is the root,
        // which is why the constructor casts slots 1 to 3 to the rows.
        sViewsWithIds.put(R.id.settingsAdsRowLRV, 1);
        sViewsWithIds.put(R.id.settingsConfidentialityRowLRV, 2);
        sViewsWithIds.put(R.id.settingsGeneralRowLRV, 3);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProfileSettingsHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three rows; sIncludes is null because no included layout is
        // bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileSettingsHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[1]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[2]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with one bit distinct from the variable's 0x1; any nonzero
                // value makes hasPendingBindings true and lets executeBindings run.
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
        // Returning false for any other id tells the caller the variable is not one of this
        // layout's.
        boolean variableSet = true;
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.profilesettings.ProfileSettingsNavigation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNavigationManager(@Nullable com.galrabex.android.navily.profilesettings.ProfileSettingsNavigation NavigationManager) {
        this.mNavigationManager = NavigationManager;
        synchronized(this) {
            // OR keeps a 0x2 still pending from invalidateAll.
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
            // Taking and zeroing the flags under the lock means a setter that runs during binding
            // sets a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With nothing dirty, the listeners already set stay as they are.
        if (dirtyFlags == 0) {
            return;
        }
        // Each row opens its settings screen through the navigation bound at the time of the tap.
        this.settingsGeneralRowLRV.setOnClickListener(v -> { if (mNavigationManager != null) mNavigationManager.navigateToSettingsGeneral(); });
        this.settingsConfidentialityRowLRV.setOnClickListener(v -> { if (mNavigationManager != null) mNavigationManager.navigateToSettingsConfidentiality(); });
        this.settingsAdsRowLRV.setOnClickListener(v -> { if (mNavigationManager != null) mNavigationManager.navigateToSettingAds(); });
    }
}
