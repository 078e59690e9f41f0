/*
 * Connects the onboarding views to an OnBoardingViewModel through dirty bits. The two observed
 * LiveData values use local ids 0 and 1 (bits 0x1 and 0x2), the view model uses bit 0x4 and a full
 * refresh uses bit 0x8. Each executeBindings pass sets the visibility of the boat type and skipper
 * type steps. It also sets the six click listeners again, including those inside the two included
 * layouts.
 */
package com.galrabex.android.navily.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.login.BR;
import com.galrabex.android.navily.login.R;

/**
 * Binds onboarding_fragment: the boat type and skipper type steps follow the view model, the answers and skips call it. The two included layouts are view bindings.
 */
public class OnboardingFragmentBindingImpl extends OnboardingFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views with ids take slots 1 to 10 and the root takes slot 0, which is why
        // mapBindings is asked for 11 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.anchorImageview, 1);
        sViewsWithIds.put(R.id.boatTypeLayout, 2);
        sViewsWithIds.put(R.id.marinasImageview, 3);
        sViewsWithIds.put(R.id.motorBoatBT, 4);
        sViewsWithIds.put(R.id.sailBoatBT, 5);
        sViewsWithIds.put(R.id.searchModeView, 6);
        sViewsWithIds.put(R.id.skipBoatTypeBT, 7);
        sViewsWithIds.put(R.id.skipperTypeView, 8);
        sViewsWithIds.put(R.id.userImageview, 9);
        sViewsWithIds.put(R.id.userTextImageview, 10);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OnboardingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OnboardingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: showBoatType and showSkipperType. The included layouts are wrapped by
        // their own bind methods here, which throw if a required child view is missing.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , com.galrabex.android.navily.login.databinding.OnboardingSearchModeLayoutBinding.bind((android.view.View) bindings[6])
            , (android.widget.Button) bindings[7]
            , com.galrabex.android.navily.login.databinding.OnboardingSkipperTypeLayoutBinding.bind((android.view.View) bindings[8])
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The 0x8 bit is set, so the first pass runs whether or not a view model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Any id other than BR.viewModel returns false and changes nothing; a value of another
        // type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.login.onboarding.OnBoardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galrabex.android.navily.login.onboarding.OnBoardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 records the new view model. Bits 0x1 and 0x2 are left to onFieldChange.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is showBoatType and 1 is showSkipperType, the same slots used in executeBindings; any
        // other id returns false.
        switch (localFieldId) {
            case 0:
            case 1:
                synchronized(this) {
                    mDirtyFlags |= (1L << localFieldId);
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a change during this pass marks a
            // new bit rather than being cleared with it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        final com.galrabex.android.navily.login.onboarding.OnBoardingViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> showBoatType = viewModel != null ? viewModel.getShowBoatType() : null;
        androidx.lifecycle.LiveData<java.lang.Boolean> showSkipperType = viewModel != null ? viewModel.getShowSkipperType() : null;
        // Registering on each pass ties the observers to the LiveData of the current view model.
        updateLiveDataRegistration(0, showBoatType);
        updateLiveDataRegistration(1, showSkipperType);
        // A null view model, a null LiveData or a missing value unboxes to false and hides the
        // step with GONE. With showBoatType true and showSkipperType false, only the boat type
        // layout is visible.
        this.boatTypeLayout.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(showBoatType != null ? showBoatType.getValue() : null) ? View.VISIBLE : View.GONE);
        // The included layout is a view binding, so its root view carries the visibility.
        this.skipperTypeView.getRoot().setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(showSkipperType != null ? showSkipperType.getValue() : null) ? View.VISIBLE : View.GONE);
        // Each listener reads mViewModel when clicked, so clicks before a view model is set are
        // ignored.
        this.sailBoatBT.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onClickOnSailBoat(); });
        this.motorBoatBT.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onClickOnMotorBoat(); });
        this.skipBoatTypeBT.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onSkipBoatType(); });
        this.skipperTypeView.skipSkipperTypeBT.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onSkipSkipperType(); });
        // The search mode layout gets no visibility binding; only its two buttons are connected.
        this.searchModeView.exploreBT.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onClickOnExplore(); });
        this.searchModeView.searchBT.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onClickOnSearch(); });
    }
}
