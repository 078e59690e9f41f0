/*
 * Binds the map search screen's views to a MapSearchViewModel and to six included filter-item
 * bindings. Setting the view model, or a change in one of its observed LiveData values, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, re-reads
 * only the LiveData whose bits are set, moves the observers onto them, and pushes the values into
 * the empty text, state view, progress bar, result list and search field. Text typed into the
 * search field flows back through an inverse listener into viewModel.searchQuery, and lifecycle
 * owner, invalidation and pending checks are forwarded to all six filter bindings.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.galrabex.android.navily.map.BR;

public class MapSearchFragmentBindingImpl extends MapSearchFragmentBinding  {

    /**
     * Records that the container at binding slot 3 holds six search_filter_item layouts, which
     * mapBindings places at slots 7 to 12 of the 28-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(3, 
            new String[] {"search_filter_item", "search_filter_item", "search_filter_item", "search_filter_item", "search_filter_item", "search_filter_item"},
            new int[] {7, 8, 9, 10, 11, 12},
            new int[] {com.galrabex.android.navily.map.R.layout.search_filter_item, com.galrabex.android.navily.map.R.layout.search_filter_item, com.galrabex.android.navily.map.R.layout.search_filter_item, com.galrabex.android.navily.map.R.layout.search_filter_item, com.galrabex.android.navily.map.R.layout.search_filter_item, com.galrabex.android.navily.map.R.layout.search_filter_item});
        // Views that have an id but no bound expression get fixed slots 13 to 27, so mapBindings
        // can put them where the constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galrabex.android.navily.map.R.id.search_title, 13);
        sViewsWithIds.put(com.galrabex.android.navily.map.R.id.navigationUpIB, 14);
        sViewsWithIds.put(com.galrabex.android.navily.map.R.id.searchLayoutButtons, 15);
        sViewsWithIds.put(com.galrabex.android.navily.map.R.id.defaultLayout, 16);
        sViewsWithIds.put(com.galrabex.android.navily.map.R.id.lastSearchHeaderLL, 17);
        sViewsWithIds.put(com.galrabex.android.navily.map.R.id.clearHistoricBT, 18);
        sViewsWithIds.put(com.galrabex.android.navily.map.R.id.lastSearchRV, 19);
        sViewsWithIds.put(com.galrabex.android.navily.map.R.id.regionsAroundHeaderLL, 20);
        sViewsWithIds.put(com.galrabex.android.navily.map.R.id.regionsAroundFlagCCP, 21);
        sViewsWithIds.put(com.galrabex.android.navily.map.R.id.regionsAroundTitleTV, 22);
        sViewsWithIds.put(com.galrabex.android.navily.map.R.id.regionAroundRV, 23);
        sViewsWithIds.put(com.galrabex.android.navily.map.R.id.regionOtherHeaderLL, 24);
        sViewsWithIds.put(com.galrabex.android.navily.map.R.id.iconRegionOther, 25);
        sViewsWithIds.put(com.galrabex.android.navily.map.R.id.titleRegionOtherTV, 26);
        sViewsWithIds.put(com.galrabex.android.navily.map.R.id.regionOtherRV, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    private InverseBindingListener searchETandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when searchET's text changes: it reads the current text as a String and stores it
        // with setValue only when both mViewModel and its searchQuery LiveData are non-null; with
        // either one null the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchQuery.getValue()
            //         is viewModel.searchQuery.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchET);
            // localize variables for thread safety
            // viewModel.searchQuery != null
            boolean viewModelSearchQueryJavaLangObjectNull = false;
            // viewModel.searchQuery
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = null;
            // viewModel
            com.galrabex.android.navily.map.search.MapSearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchQuery = viewModel.getSearchQuery();

                viewModelSearchQueryJavaLangObjectNull = (viewModelSearchQuery) != (null);
                if (viewModelSearchQueryJavaLangObjectNull) {




                    // This write makes searchQuery emit, which sets bit 0x400 and leads
                    // executeBindings to set the same text back; TextViewBindingAdapter.setText
                    // skips text that is unchanged, so the round trip does not loop.
                    viewModelSearchQuery.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 28-slot array from the layout tags, the included
     * layouts and sViewsWithIds, then hands it to the private constructor.
     */
    public MapSearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private MapSearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed to super is the count of local observable fields, matching localFieldId
        // values 0 to 10 in onFieldChange.
        super(bindingComponent, root, 11
            , (com.galrabex.android.navily.map.databinding.SearchFilterItemBinding) bindings[7]
            , (android.widget.Button) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.galrabex.android.navily.map.databinding.SearchFilterItemBinding) bindings[9]
            , (com.kennyc.view.MultiStateView) bindings[4]
            , (android.widget.ImageButton) bindings[14]
            , (com.galrabex.android.navily.map.databinding.SearchFilterItemBinding) bindings[8]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.galrabex.android.navily.map.databinding.SearchFilterItemBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.hbb20.CountryCodePicker) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.galrabex.android.navily.corepresentation.utils.text.ClearableEditText) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (com.galrabex.android.navily.map.databinding.SearchFilterItemBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (com.galrabex.android.navily.map.databinding.SearchFilterItemBinding) bindings[12]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.emptyTV.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.multiStatesView.setTag(null);
        this.progressBar.setTag(null);
        this.resultsSearchListRV.setTag(null);
        this.rootLayout.setTag(null);
        this.searchET.setTag(null);
        // With this binding as container, a rebind request from a filter child is routed here, and
        // the child is bound from the end of executeBindings.
        setContainedBinding(this.allButtonFilter);
        setContainedBinding(this.mooringButtonFilter);
        setContainedBinding(this.portButtonFilter);
        setContainedBinding(this.regionButtonFilter);
        setContainedBinding(this.shopButtonFilter);
        setContainedBinding(this.userButtonFilter);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with the full-bind bit and schedules the first
        // bind.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x2000 alone; that bit is in every mask executeBindings
     * tests, so all values are re-read and the one-time labels and text watcher are set. Each
     * filter child is invalidated too before the single rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        allButtonFilter.invalidateAll();
        portButtonFilter.invalidateAll();
        mooringButtonFilter.invalidateAll();
        regionButtonFilter.invalidateAll();
        shopButtonFilter.invalidateAll();
        userButtonFilter.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or any of the six children still has pending
     * bindings; the first hit returns early.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (allButtonFilter.hasPendingBindings()) {
            return true;
        }
        if (portButtonFilter.hasPendingBindings()) {
            return true;
        }
        if (mooringButtonFilter.hasPendingBindings()) {
            return true;
        }
        if (regionButtonFilter.hasPendingBindings()) {
            return true;
        }
        if (shopButtonFilter.hasPendingBindings()) {
            return true;
        }
        if (userButtonFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching setter; an unknown id stores nothing and
     * returns false, and a value of the wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.map.search.MapSearchNavigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.map.search.MapSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, since no expression
     * in executeBindings reads it.
     */
    @Override
    public void setNavigationManager(@Nullable com.galrabex.android.navily.map.search.MapSearchNavigation NavigationManager) {
        this.mNavigationManager = NavigationManager;
    }
    /**
     * Bit 0x1000 is in every view-model mask, so the next bind re-reads all five LiveData of the
     * new view model and moves the observers onto them; a null view model leaves them null and
     * removes the observers.
     */
    @Override
    public void setViewModel(@Nullable com.galrabex.android.navily.map.search.MapSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to every filter child so their LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        allButtonFilter.setLifecycleOwner(lifecycleOwner);
        portButtonFilter.setLifecycleOwner(lifecycleOwner);
        mooringButtonFilter.setLifecycleOwner(lifecycleOwner);
        regionButtonFilter.setLifecycleOwner(lifecycleOwner);
        shopButtonFilter.setLifecycleOwner(lifecycleOwner);
        userButtonFilter.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base class calls this when an observed value changes; ids 0, 2, 4, 9 and 10 are
     * view-model LiveData and the others are the filter bindings. Returning true makes the base
     * class request a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentViewState((androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState>) object, fieldId);
            case 1 :
                return onChangePortButtonFilter((com.galrabex.android.navily.map.databinding.SearchFilterItemBinding) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUserButtonFilter((com.galrabex.android.navily.map.databinding.SearchFilterItemBinding) object, fieldId);
            case 4 :
                return onChangeViewModelSearchListIsVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMooringButtonFilter((com.galrabex.android.navily.map.databinding.SearchFilterItemBinding) object, fieldId);
            case 6 :
                return onChangeShopButtonFilter((com.galrabex.android.navily.map.databinding.SearchFilterItemBinding) object, fieldId);
            case 7 :
                return onChangeAllButtonFilter((com.galrabex.android.navily.map.databinding.SearchFilterItemBinding) object, fieldId);
            case 8 :
                return onChangeRegionButtonFilter((com.galrabex.android.navily.map.databinding.SearchFilterItemBinding) object, fieldId);
            case 9 :
                return onChangeViewModelSearchLoading((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelSearchQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler acts only on BR._all, the field id a LiveData change arrives with, and sets one
     * bit, here 0x1 for contentViewState; any other field id returns false and causes no rebind.
     */
    private boolean onChangeViewModelContentViewState(androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState> ViewModelContentViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * executeBindings tests none of the filter bits (0x2, 0x8, 0x20, 0x40, 0x80, 0x100); they keep
     * hasPendingBindings true until the next bind runs the children.
     */
    private boolean onChangePortButtonFilter(com.galrabex.android.navily.map.databinding.SearchFilterItemBinding PortButtonFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: emptyText emits and bit 0x4 is set; in executeBindings both 0x4 & 0x3615 and 0x4 &
     * 0x3004 are non-zero, so only emptyText is re-read and emptyTV updated, while the 0x3001,
     * 0x3010, 0x3200 and 0x3400 blocks are skipped.
     */
    private boolean onChangeViewModelEmptyText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelEmptyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserButtonFilter(com.galrabex.android.navily.map.databinding.SearchFilterItemBinding UserButtonFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the visibility of the result list.
     */
    private boolean onChangeViewModelSearchListIsVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelSearchListIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMooringButtonFilter(com.galrabex.android.navily.map.databinding.SearchFilterItemBinding MooringButtonFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopButtonFilter(com.galrabex.android.navily.map.databinding.SearchFilterItemBinding ShopButtonFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllButtonFilter(com.galrabex.android.navily.map.databinding.SearchFilterItemBinding AllButtonFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegionButtonFilter(com.galrabex.android.navily.map.databinding.SearchFilterItemBinding RegionButtonFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the progress bar's visibility.
     */
    private boolean onChangeViewModelSearchLoading(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelSearchLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 pushes the query back into searchET, including values written by the inverse
     * listener.
     */
    private boolean onChangeViewModelSearchQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchQuery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change that arrives during the bind sets
     * fresh bits for the next pass instead of being lost. Values are read into locals first, then
     * applied to views, then the children are bound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmptyTextGetValue = null;
        boolean safeUnboxViewModelSearchListIsVisibleGetValue = false;
        java.lang.Boolean viewModelSearchListIsVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = null;
        java.lang.Boolean viewModelSearchLoadingGetValue = null;
        com.kennyc.view.MultiStateView.ViewState viewModelContentViewStateGetValue = null;
        boolean safeUnboxViewModelSearchLoadingGetValue = false;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelEmptyText = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelSearchListIsVisible = null;
        java.lang.String viewModelSearchQueryGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelSearchLoading = null;
        androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState> viewModelContentViewState = null;
        com.galrabex.android.navily.map.search.MapSearchViewModel viewModel = mViewModel;

        // 0x3615 is the five LiveData bits plus the view-model bit 0x1000 and the full-bind bit
        // 0x2000; if none is set, no view-model value is read.
        if ((dirtyFlags & 0x3615L) != 0) {


            // Each block's mask is its own LiveData bit plus 0x3000, so a new view model or a full
            // bind refreshes every value.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentViewState
                        viewModelContentViewState = viewModel.getContentViewState();
                    }
                    // Moves the observer for local field 0 to the current LiveData, or removes it
                    // when that is null, so a replaced view model stops driving this view.
                    updateLiveDataRegistration(0, viewModelContentViewState);


                    if (viewModelContentViewState != null) {
                        // read viewModel.contentViewState.getValue()
                        viewModelContentViewStateGetValue = viewModelContentViewState.getValue();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyText
                        viewModelEmptyText = viewModel.getEmptyText();
                    }
                    updateLiveDataRegistration(2, viewModelEmptyText);


                    if (viewModelEmptyText != null) {
                        // read viewModel.emptyText.getValue()
                        viewModelEmptyTextGetValue = viewModelEmptyText.getValue();
                    }
            }
            // A missing view model, LiveData or value leaves the Boolean null, and safeUnbox turns
            // that into false before it reaches setVisibility.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchListIsVisible
                        viewModelSearchListIsVisible = viewModel.getSearchListIsVisible();
                    }
                    updateLiveDataRegistration(4, viewModelSearchListIsVisible);


                    if (viewModelSearchListIsVisible != null) {
                        // read viewModel.searchListIsVisible.getValue()
                        viewModelSearchListIsVisibleGetValue = viewModelSearchListIsVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.searchListIsVisible.getValue())
                    safeUnboxViewModelSearchListIsVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchListIsVisibleGetValue);
            }
            // Same null-to-false rule as above, for the loading flag.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchLoading
                        viewModelSearchLoading = viewModel.getSearchLoading();
                    }
                    updateLiveDataRegistration(9, viewModelSearchLoading);


                    if (viewModelSearchLoading != null) {
                        // read viewModel.searchLoading.getValue()
                        viewModelSearchLoadingGetValue = viewModelSearchLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.searchLoading.getValue())
                    safeUnboxViewModelSearchLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchLoadingGetValue);
            }
            // The query is re-read and written into searchET only when its own bit, the view-model
            // bit or the full-bind bit is set.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchQuery
                        viewModelSearchQuery = viewModel.getSearchQuery();
                    }
                    updateLiveDataRegistration(10, viewModelSearchQuery);


                    if (viewModelSearchQuery != null) {
                        // read viewModel.searchQuery.getValue()
                        viewModelSearchQueryGetValue = viewModelSearchQuery.getValue();
                    }
            }
        }
        // Only a full bind sets the filter labels from string resources and attaches the text
        // watcher that feeds searchQuery, so neither is redone on ordinary value changes.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.allButtonFilter.setLabelText(getRoot().getResources().getString(com.galrabex.android.navily.map.R.string.search_filters_all));
            this.mooringButtonFilter.setLabelText(getRoot().getResources().getString(com.galrabex.android.navily.map.R.string.search_filters_mooring));
            this.portButtonFilter.setLabelText(getRoot().getResources().getString(com.galrabex.android.navily.map.R.string.search_filters_port));
            this.regionButtonFilter.setLabelText(getRoot().getResources().getString(com.galrabex.android.navily.map.R.string.search_filters_region));
            // The before, on and after callbacks are null; only the inverse listener is installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchETandroidTextAttrChanged);
            this.shopButtonFilter.setLabelText(getRoot().getResources().getString(com.galrabex.android.navily.map.R.string.search_filters_shop));
            this.userButtonFilter.setLabelText(getRoot().getResources().getString(com.galrabex.android.navily.map.R.string.map_search_section_users));
        }
        // With no view model or value, emptyTV receives null text.
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyTV, viewModelEmptyTextGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.multiStatesView.setViewState(viewModelContentViewStateGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // Only the unboxed loading flag is passed; the other optional arguments of
            // setVisibility are null.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.progressBar, safeUnboxViewModelSearchLoadingGetValue, (java.lang.Boolean)null, (android.view.animation.Animation)null, (android.view.animation.Animation)null, (java.lang.Long)null);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.resultsSearchListRV, safeUnboxViewModelSearchListIsVisibleGetValue, (java.lang.Boolean)null, (android.view.animation.Animation)null, (android.view.animation.Animation)null, (java.lang.Long)null);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchET, viewModelSearchQueryGetValue);
        }
        // Children are bound last, and each does work only if it has pending bindings of its own.
        executeBindingsOn(allButtonFilter);
        executeBindingsOn(portButtonFilter);
        executeBindingsOn(mooringButtonFilter);
        executeBindingsOn(regionButtonFilter);
        executeBindingsOn(shopButtonFilter);
        executeBindingsOn(userButtonFilter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
