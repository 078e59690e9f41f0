package com.galrabex.android.navily.profileabout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.profileabout.BR;
import com.galrabex.android.navily.profileabout.R;

/**
 * Binds about_fragment: the version and copyright texts, and each link through the navigation.
 */
public class AboutFragmentBindingImpl extends AboutFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.copyrightTV, 1);
        sViewsWithIds.put(R.id.facebookBT, 2);
        sViewsWithIds.put(R.id.instagramBT, 3);
        sViewsWithIds.put(R.id.privacyTV, 4);
        sViewsWithIds.put(R.id.termsTV, 5);
        sViewsWithIds.put(R.id.twitterBT, 6);
        sViewsWithIds.put(R.id.versionTV, 7);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AboutFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AboutFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.profileabout.AboutViewModel) variable);
        }
        else if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.profileabout.ProfileAboutNavigation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galrabex.android.navily.profileabout.AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setNavigationManager(@Nullable com.galrabex.android.navily.profileabout.ProfileAboutNavigation NavigationManager) {
        this.mNavigationManager = NavigationManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        final com.galrabex.android.navily.profileabout.AboutViewModel viewModel = mViewModel;
        this.versionTV.setText(viewModel != null ? viewModel.getVersionText() : null);
        this.copyrightTV.setText(viewModel != null ? viewModel.getCopyrightText() : null);
        this.facebookBT.setOnClickListener(v -> { if (mNavigationManager != null) mNavigationManager.navigateToFacebookPage(); });
        this.twitterBT.setOnClickListener(v -> { if (mNavigationManager != null) mNavigationManager.navigateToTwitterPage(); });
        this.instagramBT.setOnClickListener(v -> { if (mNavigationManager != null) mNavigationManager.navigateToInstagramPage(); });
        this.termsTV.setOnClickListener(v -> { if (mNavigationManager != null) mNavigationManager.navigateToTerms(); });
        this.privacyTV.setOnClickListener(v -> { if (mNavigationManager != null) mNavigationManager.navigateToPrivacyPolicy(); });
    }
}
