/*
 * Connects the regular map-filter screen to a MapFilterViewModel and a MapFilterNavigation. Three
 * switches mirror the showMoorings, showUsers and showPorts LiveData held in the view model's form
 * data, and inverse listeners write each toggle back into that LiveData. Setters and LiveData
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * a snapshot of those bits, clears them, and updates only the views whose bits are set. A click on
 * the premium view comes back to _internalCallbackOnClick, which forwards to the navigation
 * manager when one is set.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.galrabex.android.navily.map.BR;
import com.galrabex.android.navily.map.R;

/**
 * Implements the click Listener interface so that premiumViewClickListener can route clicks back
 * into this instance, tagged with their source id.
 */
public class MapFilterRegularFragmentBindingImpl extends MapFilterRegularFragmentBinding implements com.galrabex.android.navily.map.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout declares no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots, 7 to 24, in the array built
     * by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.premiumLogoIV, 8);
        sViewsWithIds.put(R.id.premiumViewTitleTV, 9);
        sViewsWithIds.put(R.id.premiumViewTextTV, 10);
        sViewsWithIds.put(R.id.showPortsPremiumLabelTV, 11);
        sViewsWithIds.put(R.id.showPortsPremiumIcon1IV, 12);
        sViewsWithIds.put(R.id.showPortsPremiumIcon2IV, 13);
        sViewsWithIds.put(R.id.showPortsPremiumIcon3IV, 14);
        sViewsWithIds.put(R.id.showPortsPremiumIcon4IV, 15);
        sViewsWithIds.put(R.id.showPortsPremiumIcon5IV, 16);
        sViewsWithIds.put(R.id.showPortsBottomDivider, 17);
        sViewsWithIds.put(R.id.showMooringsPremiumLabelTV, 18);
        sViewsWithIds.put(R.id.showMooringsPremiumIcon1IV, 19);
        sViewsWithIds.put(R.id.showMooringsPremiumIcon2IV, 20);
        sViewsWithIds.put(R.id.showMooringsPremiumIcon3IV, 21);
        sViewsWithIds.put(R.id.showMooringsPremiumIcon4IV, 22);
        sViewsWithIds.put(R.id.showMooringsPremiumIcon5IV, 23);
        sViewsWithIds.put(R.id.showMooringsBottomDivider, 24);
    }
    // views
    @NonNull
    private final android.widget.ImageView radarImageView;
    /**
     * Created once in the constructor with source id 1. It is attached to premiumView only during
     * the setup pass guarded by flag 0x20.
     */
    @Nullable
    private final android.view.View.OnClickListener premiumViewClickListener;

    public MapFilterRegularFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 25-slot array. Slots 0 to 6 are
        // views found through their binding tags; slots 7 to 24 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private MapFilterRegularFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed field slots. It matches the ids 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange. The casts must match the slot order fixed
        // in mapBindings, or construction fails with a ClassCastException.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.view.View) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowSwitchView) bindings[5]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowSwitchView) bindings[4]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowSwitchView) bindings[6]
            );
        // The radar image at slot 2 is held only by this subclass; the base class has no field for
        // it.
        this.radarImageView = (android.widget.ImageView) bindings[2];
        // Clears the tags that mapBindings read to locate the bound views. The same is done below
        // for every other bound view.
        this.radarImageView.setTag(null);
        this.premiumView.setTag(null);
        this.premiumViewSubTitleTV.setTag(null);
        this.rootLayout.setTag(null);
        this.showMooringsSwitch.setTag(null);
        this.showPortsSwitch.setTag(null);
        this.showUsersSwitch.setTag(null);
        // Links the root view to this binding so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        premiumViewClickListener = new com.galrabex.android.navily.map.generated.callback.OnClickListener(this, 1);
        // Runs after every field initializer. At this point the three inverse listeners already
        // exist and mDirtyFlags starts at all ones; this call then resets mDirtyFlags to exactly
        // 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so it replaces any pending bits. That is enough
                // because every mask tested in executeBindings includes 0x20, so this single bit
                // re-runs every binding.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the writers use, so a flag set on another thread is seen
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variableId leaves everything unchanged and returns false. A value of the
        // wrong type for a known id throws a ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.map.filter.MapFilterNavigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.map.filter.MapFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNavigationManager(@Nullable com.galrabex.android.navily.map.filter.MapFilterNavigation NavigationManager) {
        this.mNavigationManager = NavigationManager;
        synchronized(this) {
            // None of the masks in executeBindings contains 0x8, so a rebind for this bit updates
            // no view. The click callback reads mNavigationManager at click time instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.navigationManager);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.galrabex.android.navily.map.filter.MapFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in the masks 0x37, 0x31, 0x32 and 0x34, so a new view model re-reads
            // and re-registers all three LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for moorings, 1 for
        // users, 2 for ports. Any other id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeShowMoorings((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeShowUsers((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeShowPorts((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowMoorings(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowMooringsLiveData, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. The 0x1 bit only reaches the blocks masked
        // by 0x31, so only the moorings switch is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowUsers(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowUsersLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowPorts(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowPortsLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Worked example: with dirty flags 0x4, 0x37 & 0x4 is nonzero, but only 0x34 & 0x4 is
        // nonzero among the inner masks. So only the ports LiveData is read, and only
        // showPortsSwitch gets setChecked.
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen together under the lock. A change that arrives during
            // this pass therefore sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This starts at false while the other two values start at null. Both unbox to false, so a
        // missing LiveData or value leaves the switch unchecked.
        java.lang.Boolean showMooringsMutableLiveDataValue = false;
        com.galrabex.android.navily.map.filter.MapFilterNavigation navigationManager = mNavigationManager;
        com.galrabex.android.navily.map.filter.MapFilterViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> showMooringsMutableLiveData = null;
        java.lang.Boolean showUsersMutableLiveDataValue = null;
        java.lang.Boolean showPortsMutableLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> showUsersMutableLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> showPortsMutableLiveData = null;
        com.galrabex.android.navily.map.filter.MapFilterFormDataLive mapFilterFormDataLive = null;
        boolean showMooringsMutableLiveDataGetValue = false;
        boolean showUsercheckboxShowUsersSwitch = false;
        boolean showPortscheckboxShowPortsSwitch = false;

        // 0x37 covers the bits for the three LiveData (0x1, 0x2, 0x4), the view model (0x10) and
        // full invalidation (0x20). It excludes 0x8, the navigation manager.
        if ((dirtyFlags & 0x37L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.galrabex.android.navily.map.filter.MapFilterViewModel currentViewModel = viewModel;

                    // With no view model, mapFilterFormDataLive stays null and each LiveData below
                    // resolves to null.
                    viewModelJavaLangObjectNull = (currentViewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        // read viewModel.mapFilterFormDataLive
                        mapFilterFormDataLive = currentViewModel.getMapFilterFormDataLive();
                    }
            if ((dirtyFlags & 0x31L) != 0) {

                        // read viewModel.mapFilterFormDataLive.showMoorings
                        showMooringsMutableLiveData = (mapFilterFormDataLive != null) ? mapFilterFormDataLive.getShowMoorings() : null;

                        // Registering slot 0 with a different LiveData drops the old observer and
                        // observes the new one. Passing null stops observing, so a replaced view
                        // model's data no longer triggers onFieldChange.
                        updateLiveDataRegistration(0, showMooringsMutableLiveData);

                        if (showMooringsMutableLiveData != null) {
                            // read viewModel.mapFilterFormDataLive.showMoorings.getValue()
                            showMooringsMutableLiveDataValue = showMooringsMutableLiveData.getValue();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        // read viewModel.mapFilterFormDataLive.showUsers
                        showUsersMutableLiveData = (mapFilterFormDataLive != null) ? mapFilterFormDataLive.getShowUsers() : null;

                        updateLiveDataRegistration(1, showUsersMutableLiveData);

                        if (showUsersMutableLiveData != null) {
                            // read viewModel.mapFilterFormDataLive.showUsers.getValue()
                            showUsersMutableLiveDataValue = showUsersMutableLiveData.getValue();
                        }
            }
            // After these reads, safeUnbox turns each Boolean into a boolean, with null becoming
            // false. All three are computed, but each is pushed to its switch only under its own
            // mask below.
            if ((dirtyFlags & 0x34L) != 0) {

                        // read viewModel.mapFilterFormDataLive.showPorts
                        showPortsMutableLiveData = (mapFilterFormDataLive != null) ? mapFilterFormDataLive.getShowPorts() : null;

                        updateLiveDataRegistration(2, showPortsMutableLiveData);

                        if (showPortsMutableLiveData != null) {
                            // read viewModel.mapFilterFormDataLive.showPorts.getValue()
                            showPortsMutableLiveDataValue = showPortsMutableLiveData.getValue();
                        }
            }

                // read viewModel.mapFilterFormDataLive.showMoorings.getValue() ? true : false
                showMooringsMutableLiveDataGetValue = safeUnbox(showMooringsMutableLiveDataValue);

                // read viewModel.mapFilterFormDataLive.showUsers.getValue() ? true : false
                showUsercheckboxShowUsersSwitch = safeUnbox(showUsersMutableLiveDataValue);

                // read viewModel.mapFilterFormDataLive.showPorts.getValue() ? true : false
                showPortscheckboxShowPortsSwitch = safeUnbox(showPortsMutableLiveDataValue);
        }
        // Only invalidateAll leaves 0x20 set, since the constructor replaces the initial all-ones
        // value with it. So this setup runs once per invalidateAll, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            com.galrabex.android.navily.corepresentation.databinding.GlideBindingAdaptersKt.loadRadarImage(this.radarImageView, true, null);
            this.premiumView.setOnClickListener(premiumViewClickListener);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.forceClipToOutline(this.premiumView, true);
            // Sets an end compound drawable on the subtitle, using the arrow drawable sized by
            // R.dimen.icon_size_tiny and the R.color.candlelight colour.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEndCompoundDrawableSize(this.premiumViewSubTitleTV, this.premiumViewSubTitleTV.getResources().getDimension(R.dimen.icon_size_tiny), this.getColorFromResource(this.premiumViewSubTitleTV, R.color.candlelight), null, androidx.appcompat.content.res.AppCompatResources.getDrawable( this.premiumViewSubTitleTV.getContext(),
                        R.drawable.ic_navigation_arrow_arrow_right));
            this.showMooringsSwitch.setCheckEnabled(false);
            // Installs the inverse listener. When the user toggles the switch, onChange writes the
            // new checked state into the moorings LiveData.
            com.galrabex.android.navily.corepresentation.ui.ListRowSwitchBindingAdapter.setListeners(this.showMooringsSwitch, (null), (androidx.databinding.InverseBindingListener) this.showMooringsSwitchandroidCheckedAttrChanged);
            this.showPortsSwitch.setCheckEnabled(false);
            com.galrabex.android.navily.corepresentation.ui.ListRowSwitchBindingAdapter.setListeners(this.showPortsSwitch, (null), (androidx.databinding.InverseBindingListener) this.showPortsSwitchandroidCheckedAttrChanged);
            this.showUsersSwitch.setCheckEnabled(false);
            com.galrabex.android.navily.corepresentation.ui.ListRowSwitchBindingAdapter.setListeners(this.showUsersSwitch, (null), (androidx.databinding.InverseBindingListener) this.showUsersSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs when flags 0x1, 0x10 or 0x20 were set. A write made by the inverse listener
            // comes back through onFieldChange and sets the same checked value again.
            com.galrabex.android.navily.corepresentation.ui.ListRowSwitchBindingAdapter.setChecked(this.showMooringsSwitch, showMooringsMutableLiveDataGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.galrabex.android.navily.corepresentation.ui.ListRowSwitchBindingAdapter.setChecked(this.showPortsSwitch, showPortscheckboxShowPortsSwitch);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.galrabex.android.navily.corepresentation.ui.ListRowSwitchBindingAdapter.setChecked(this.showUsersSwitch, showUsercheckboxShowUsersSwitch);
        }
    }
    /**
     * Reads the switch's checked state, then walks from the view model to the form data to the
     * LiveData. It writes only if none of them is null; a null anywhere in that chain drops the
     * user's change silently.
     */
    private InverseBindingListener showMooringsSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.showMoorings.getValue()
            //         is viewModel.mapFilterFormDataLive.showMoorings.setValue((boolean) ViewDataBinding.safeUnbox(checkboxShowMoorings))
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMapFilterFormDataLiveShowMoorings = null;
            boolean checkboxShowMoorings = false;
            com.galrabex.android.navily.map.filter.MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            com.galrabex.android.navily.corepresentation.ui.ListRowSwitchView checkboxShowMooringsandroidCheckedAttrGet = null;

            checkboxShowMooringsandroidCheckedAttrGet = showMooringsSwitch;

            checkboxShowMoorings = checkboxShowMooringsandroidCheckedAttrGet.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galrabex.android.navily.map.filter.MapFilterViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // read viewModel.mapFilterFormDataLive
                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                if (viewModelMapFilterFormDataLive != null) {
                    // read viewModel.mapFilterFormDataLive.showMoorings
                    viewModelMapFilterFormDataLiveShowMoorings = viewModelMapFilterFormDataLive.getShowMoorings();
                    // read viewModel.mapFilterFormDataLive.showMoorings != null
                    boolean viewModelMapFilterFormDataLiveShowMooringsJavaLangObjectNull = false;

                    viewModelMapFilterFormDataLiveShowMooringsJavaLangObjectNull = (viewModelMapFilterFormDataLiveShowMoorings) != (null);
                    if (viewModelMapFilterFormDataLiveShowMooringsJavaLangObjectNull) {

                        // read viewModel.mapFilterFormDataLive.showMoorings.setValue((boolean)ViewDataBinding.safeUnbox(checkboxShowMoorings))
                        viewModelMapFilterFormDataLiveShowMoorings.setValue(checkboxShowMoorings);
                    }
                }
            }
        }
    };
    /**
     * Same write-back as the moorings listener, for showPortsSwitch and the showPorts LiveData,
     * with the same silent drop when any link is null.
     */
    private InverseBindingListener showPortsSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.showPorts.getValue()
            //         is viewModel.mapFilterFormDataLive.showPorts.setValue((boolean) ViewDataBinding.safeUnbox(checkboxShowPorts))
            boolean checkboxShowPorts = false;
            com.galrabex.android.navily.map.filter.MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            com.galrabex.android.navily.corepresentation.ui.ListRowSwitchView checkboxShowPortsandroidCheckedAttrGet = null;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMapFilterFormDataLiveShowPorts = null;

            checkboxShowPortsandroidCheckedAttrGet = showPortsSwitch;

            checkboxShowPorts = checkboxShowPortsandroidCheckedAttrGet.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galrabex.android.navily.map.filter.MapFilterViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // read viewModel.mapFilterFormDataLive
                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                if (viewModelMapFilterFormDataLive != null) {
                    // read viewModel.mapFilterFormDataLive.showPorts
                    viewModelMapFilterFormDataLiveShowPorts = viewModelMapFilterFormDataLive.getShowPorts();
                    // read viewModel.mapFilterFormDataLive.showPorts != null
                    boolean viewModelMapFilterFormDataLiveShowPortsJavaLangObjectNull = false;

                    viewModelMapFilterFormDataLiveShowPortsJavaLangObjectNull = (viewModelMapFilterFormDataLiveShowPorts) != (null);
                    if (viewModelMapFilterFormDataLiveShowPortsJavaLangObjectNull) {

                        // read viewModel.mapFilterFormDataLive.showPorts.setValue((boolean)ViewDataBinding.safeUnbox(checkboxShowPorts))
                        viewModelMapFilterFormDataLiveShowPorts.setValue(checkboxShowPorts);
                    }
                }
            }
        }
    };
    /**
     * Same write-back as the moorings listener, for showUsersSwitch and the showUsers LiveData.
     */
    private InverseBindingListener showUsersSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.showUsers.getValue()
            //         is viewModel.mapFilterFormDataLive.showUsers.setValue((boolean) ViewDataBinding.safeUnbox(checkboxShowUsers))
            boolean checkboxShowUsers = false;
            com.galrabex.android.navily.map.filter.MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            com.galrabex.android.navily.corepresentation.ui.ListRowSwitchView checkboxShowUsersandroidCheckedAttrGet = null;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMapFilterFormDataLiveShowUsers = null;

            checkboxShowUsersandroidCheckedAttrGet = showUsersSwitch;

            checkboxShowUsers = checkboxShowUsersandroidCheckedAttrGet.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galrabex.android.navily.map.filter.MapFilterViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // read viewModel.mapFilterFormDataLive
                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                if (viewModelMapFilterFormDataLive != null) {
                    // read viewModel.mapFilterFormDataLive.showUsers
                    viewModelMapFilterFormDataLiveShowUsers = viewModelMapFilterFormDataLive.getShowUsers();
                    // read viewModel.mapFilterFormDataLive.showUsers != null
                    boolean viewModelMapFilterFormDataLiveShowUsersJavaLangObjectNull = false;

                    viewModelMapFilterFormDataLiveShowUsersJavaLangObjectNull = (viewModelMapFilterFormDataLiveShowUsers) != (null);
                    if (viewModelMapFilterFormDataLiveShowUsersJavaLangObjectNull) {

                        // read viewModel.mapFilterFormDataLive.showUsers.setValue((boolean)ViewDataBinding.safeUnbox(checkboxShowUsers))
                        viewModelMapFilterFormDataLiveShowUsers.setValue(checkboxShowUsers);
                    }
                }
            }
        }
    };
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // navigationManager != null
        boolean navigationManagerJavaLangObjectNull = false;
        // navigationManager
        com.galrabex.android.navily.map.filter.MapFilterNavigation navigationManager = mNavigationManager;
        // navigationManager.navigateToPremiumInfo()

        navigationManagerJavaLangObjectNull = (navigationManager) != (null);
        // The manager is copied into a local before the check, so a concurrent
        // setNavigationManager(null) cannot cause a NullPointerException between the check and the
        // call. With no manager, the click is ignored.
        if (navigationManagerJavaLangObjectNull) {

            navigationManager.navigateToPremiumInfo();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mapFilterFormDataLive.showMoorings
        flag 1 (0x2L): viewModel.mapFilterFormDataLive.showUsers
        flag 2 (0x4L): viewModel.mapFilterFormDataLive.showPorts
        flag 3 (0x8L): navigationManager
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/

}
