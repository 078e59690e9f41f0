/*
 * Concrete binding for the ads settings layout: it keeps the switch row in two-way sync with a
 * MutableLiveData<Boolean> in the view model's form, negating the value in both directions. Going
 * out, executeBindings reads the live value, negates it and sets the row's checked state. Coming
 * back, the inverse listener negates the row's checked state and writes it into the same live
 * data. mDirtyFlags records 0x1 when the observed live data emits, 0x4 when a view model is set
 * and 0x8 on invalidateAll; executeBindings clears them under the instance lock. No binding reads
 * the navigation manager.
 */
package com.galrabex.android.navily.profilesettings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.profilesettings.BR;

public class ProfileSettingsAdsFragmentBindingImpl extends ProfileSettingsAdsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id map. Both views, the root at slot 0 and the row
        // at slot 1, are found by tag, and the constructor clears those tags afterwards.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener adsInvisibleRowViewandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the row reports a checked change. It walks from the view model to its form to
        // the ads live data, stopping silently at the first null. For example, the user checks the
        // row, so checked is true and false is stored into ads.
        @Override
        public void onChange() {
            // Inverse of !viewModel.profileSettingsFormLive.ads.getValue()
            //         is viewModel.profileSettingsFormLive.ads.setValue(!adsInvisibleRowView.isChecked())
            boolean checked = adsInvisibleRowView.isChecked();
            // viewModel
            com.galrabex.android.navily.profilesettings.ads.ProfileSettingsAdsViewModel viewModel = mViewModel;
            // viewModel.profileSettingsFormLive
            com.galrabex.android.navily.profilesettings.ads.ProfileSettingsAdsFormDataLive profileSettingsFormLive = null;
            // viewModel.profileSettingsFormLive.ads
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> profileSettingsFormLiveAds = null;
            // viewModel.profileSettingsFormLive != null, then viewModel.profileSettingsFormLive.ads != null
            boolean profileSettingsFormLiveAdsJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                profileSettingsFormLive = viewModel.getProfileSettingsFormLive();

                profileSettingsFormLiveAdsJavaLangObjectNull = (profileSettingsFormLive) != (null);
                if (profileSettingsFormLiveAdsJavaLangObjectNull) {


                    profileSettingsFormLiveAds = profileSettingsFormLive.getAds();

                    profileSettingsFormLiveAdsJavaLangObjectNull = (profileSettingsFormLiveAds) != (null);
                    if (profileSettingsFormLiveAdsJavaLangObjectNull) {




                        // setValue makes the live data emit to this binding's observer.
                        // onFieldChange then sets 0x1, and the next pass shows !false = true, the
                        // same state the user chose.
                        profileSettingsFormLiveAds.setValue(!checked);
                    }
                }
            }
        }
    };

    public ProfileSettingsAdsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the scroll view root, 1 for the switch row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProfileSettingsAdsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the ads live data, matching
        // updateLiveDataRegistration(0, …) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.galrabex.android.navily.corepresentation.ui.ListRowSwitchTitleInfoView) bindings[1]
            );
        this.adsInvisibleRowView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only 0x8, which lies inside the 0xd mask, so the first pass both reads the value
        // and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the mask with 0x8. Because 0xd covers 0x8, the checked
                // state is still recomputed.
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
        // Accepts the navigationManager and viewModel ids and returns false for any other id.
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.profilesettings.ProfileSettingsNavigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.profilesettings.ads.ProfileSettingsAdsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigationManager(@Nullable com.galrabex.android.navily.profilesettings.ProfileSettingsNavigation NavigationManager) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mNavigationManager = NavigationManager;
    }

    @Override
    public void setViewModel(@Nullable com.galrabex.android.navily.profilesettings.ads.ProfileSettingsAdsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside the 0xd mask. A new view model therefore makes the next pass
            // re-register the observer on its ads live data and refresh the switch.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ads live data registered in executeBindings, which is what makes
                // this cast hold.
                return onChangeViewModelProfileSettingsFormLiveAds((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfileSettingsFormLiveAds(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProfileSettingsFormLiveAds, int fieldId) {
        // For the _all id it sets 0x1 and returns true so a rebind follows; any other id leaves
        // the mask unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrabex.android.navily.profilesettings.ads.ProfileSettingsAdsViewModel viewModel = mViewModel;
        boolean viewModelProfileSettingsFormLiveAdsNot = false;

        // 0xd is 0x1 | 0x4 | 0x8, so the value is recomputed when the live value changes, the view
        // model is replaced or everything is invalidated.
        if ((dirtyFlags & 0xdL) != 0) {
            com.galrabex.android.navily.profilesettings.ads.ProfileSettingsAdsFormDataLive profileSettingsFormLive = null;
            if (viewModel != null) {
                profileSettingsFormLive = viewModel.getProfileSettingsFormLive();
            }
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> profileSettingsFormLiveAds = null;
            if (profileSettingsFormLive != null) {
                profileSettingsFormLiveAds = profileSettingsFormLive.getAds();
            }
            // Points slot 0 at the current ads live data, or clears it when any link is null.
            // Emissions from a replaced view model's data then stop triggering rebinds.
            updateLiveDataRegistration(0, profileSettingsFormLiveAds);
            // safeUnbox turns a null Boolean into false. A missing view model, form, live data or
            // value therefore gives !false, and the row shows checked. If ads holds true, the row
            // shows unchecked.
            viewModelProfileSettingsFormLiveAdsNot = !androidx.databinding.ViewDataBinding.safeUnbox((profileSettingsFormLiveAds != null) ? profileSettingsFormLiveAds.getValue() : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.galrabex.android.navily.corepresentation.ui.ListRowSwitchTitleBindingAdapter.setChecked(this.adsInvisibleRowView, viewModelProfileSettingsFormLiveAdsNot);
        }
        // Listeners are installed only on full invalidation, not on every value change. No plain
        // checked-change listener is passed, only the inverse callback that writes back to the
        // view model.
        if ((dirtyFlags & 0x8L) != 0) {

            com.galrabex.android.navily.corepresentation.ui.ListRowSwitchTitleBindingAdapter.setListeners(this.adsInvisibleRowView, (android.widget.CompoundButton.OnCheckedChangeListener)null, adsInvisibleRowViewandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.profileSettingsFormLive.ads
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
