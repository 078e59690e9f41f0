/*
 * Keeps the map screen's views in step with four bound objects: a map view model, an itinerary
 * view model, a navigation object and an add-wizard view model. Setters and LiveData change
 * callbacks only set bits in the shared mDirtyFlags mask under a lock and request a rebind.
 * executeBindings later takes and clears that mask and refreshes just the views whose bits are
 * set: visibility, the itinerary tint, alert state and the empty view. The constructor maps the
 * views, clears their tags, creates seven click listeners and then calls invalidateAll. Clicks
 * come back through _internalCallbackOnClick, which reads the bound objects when the click
 * happens.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.map.BR;
import com.galrabex.android.navily.map.R;

/**
 * Extends the layout's binding base class, which holds the view fields and the four variable
 * fields. It also serves as the listener that every click callback reports back to, passing its
 * source id.
 */
public class MapFragmentBindingImpl extends MapFragmentBinding implements com.galrabex.android.navily.map.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other binding layouts, so mapBindings has no
     * nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. Views with expressions fill slots 0 to 13 and are located by their layout tags
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 14 to 30 must agree with the casts in the private constructor: for example,
        // bindings[17] becomes the bottom guideline and bindings[30] the itinerary FrameLayout.
        // Changing a slot number here without changing its cast would hand a view of the wrong
        // type to the base class.
        sViewsWithIds.put(R.id.guidelineStart, 14);
        sViewsWithIds.put(R.id.guidelineTop, 15);
        sViewsWithIds.put(R.id.guidelineEnd, 16);
        sViewsWithIds.put(R.id.guidelineBottom, 17);
        sViewsWithIds.put(R.id.outerParent, 18);
        sViewsWithIds.put(R.id.regionParent, 19);
        sViewsWithIds.put(R.id.regionSpot, 20);
        sViewsWithIds.put(R.id.nameParent, 21);
        sViewsWithIds.put(R.id.title, 22);
        sViewsWithIds.put(R.id.subtitle, 23);
        sViewsWithIds.put(R.id.viewRegion, 24);
        sViewsWithIds.put(R.id.close, 25);
        sViewsWithIds.put(R.id.offline_label, 26);
        sViewsWithIds.put(R.id.spinnerView, 27);
        sViewsWithIds.put(R.id.previewsBotAlignmentSpace, 28);
        sViewsWithIds.put(R.id.wizardLayout, 29);
        sViewsWithIds.put(R.id.itineraryLayout, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    /**
     * Seven click listeners, each created with this binding and a fixed source id from 1 to 7.
     * They are attached to their buttons only in the full-refresh block of executeBindings, and
     * the id selects the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Public entry point. mapBindings walks the inflated root and fills an array of 31 views,
     * indices 0 to 30, from the layout tags and sViewsWithIds; the private constructor then
     * unpacks that array.
     */
    public MapFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private MapFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed to the base class is the number of LiveData observation slots, which match
        // localFieldId 0 to 11 in onFieldChange. The casts that follow fix which array slot feeds
        // each base-class view field: slot 0 is the root CoordinatorLayout, slot 8 the alert
        // button and slot 12 the previews RecyclerView.
        super(bindingComponent, root, 12
            , (android.widget.ImageButton) bindings[6]
            , (com.galrabex.android.navily.corepresentation.ui.alert.AlertProgressView) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (com.galrabex.android.navily.corepresentation.ui.EmptyView) bindings[13]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.Space) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.FrameLayout) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.ProgressBar) bindings[7]
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // mapBindings found these views through their binding tags. Clearing each tag once the
        // views are mapped leaves the tag free for other code on those views.
        this.addBT.setTag(null);
        this.alertBT.setTag(null);
        this.emptyView.setTag(null);
        this.filterBT.setTag(null);
        this.filterBadgeTV.setTag(null);
        this.itineraryToggleBT.setTag(null);
        // Slot 9 is a ConstraintLayout the base class has no field for, so this subclass keeps its
        // own reference. executeBindings slides it in or out from showOfflineMap.
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.offlineCloseButton.setTag(null);
        this.previewsListRV.setTag(null);
        this.rootLayout.setTag(null);
        this.searchBT.setTag(null);
        this.searchPB.setTag(null);
        this.userLocBT.setTag(null);
        this.zoomLevelWarningTV.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback23 = new com.galrabex.android.navily.map.generated.callback.OnClickListener(this, 6);
        // Source ids map to buttons as follows: 1 filter, 2 user location, 3 itinerary toggle, 4
        // add, 5 alert, 6 offline close and 7 search. The field names do not follow that order.
        mCallback19 = new com.galrabex.android.navily.map.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.galrabex.android.navily.map.generated.callback.OnClickListener(this, 7);
        mCallback21 = new com.galrabex.android.navily.map.generated.callback.OnClickListener(this, 4);
        mCallback20 = new com.galrabex.android.navily.map.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.galrabex.android.navily.map.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.galrabex.android.navily.map.generated.callback.OnClickListener(this, 1);
        // Requests the first full pass. Without it, no listener would be attached and no
        // visibility applied until a variable or a LiveData changed.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with the single full-refresh bit 0x10000. Every view block's mask
     * includes that bit, so the next executeBindings rereads all LiveData, reattaches all
     * listeners and reapplies every view. Because the constructor calls this, the all-ones
     * starting value of mDirtyFlags is overwritten before any pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set. That is the state after a setter, a LiveData change or
     * invalidateAll and before executeBindings has taken and cleared the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching typed setter. It returns false for ids this
     * layout does not declare, and a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itineraryViewModel == variableId) {
            setItineraryViewModel((com.galrabex.android.navily.map.itinerary.MapItineraryViewModel) variable);
        }
        else if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.map.home.MapNavigation) variable);
        }
        else if (BR.wizardViewModel == variableId) {
            setWizardViewModel((com.galrabex.android.navily.map.addwizard.AddWizardViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.map.home.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The four setters share one pattern: store the object, set its own bit, notify listeners of
     * the property and request a rebind. The bits are 0x1000 itinerary, 0x2000 navigation, 0x4000
     * wizard and 0x8000 map view model. The itinerary object is read when the itinerary toggle is
     * clicked, so a new one takes effect on the next click.
     */
    @Override
    public void setItineraryViewModel(@Nullable com.galrabex.android.navily.map.itinerary.MapItineraryViewModel ItineraryViewModel) {
        this.mItineraryViewModel = ItineraryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.itineraryViewModel);
        super.requestRebind();
    }
    /**
     * The navigation object is read only when the search button is clicked; replacing it changes
     * who handles the next search click.
     */
    @Override
    public void setNavigationManager(@Nullable com.galrabex.android.navily.map.home.MapNavigation NavigationManager) {
        this.mNavigationManager = NavigationManager;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.navigationManager);
        super.requestRebind();
    }
    /**
     * The wizard object is read only when the add button is clicked, in the source-id 4 branch of
     * the click dispatcher.
     */
    @Override
    public void setWizardViewModel(@Nullable com.galrabex.android.navily.map.addwizard.AddWizardViewModel WizardViewModel) {
        this.mWizardViewModel = WizardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.wizardViewModel);
        super.requestRebind();
    }
    /**
     * Only this variable feeds the view blocks. Its bit 0x8000 is in every LiveData block's mask,
     * so a new view model makes each block fetch its LiveData again and move its observation slot
     * onto the new object's LiveData. Passing null hides the views, because every value then
     * unboxes to false.
     */
    @Override
    public void setViewModel(@Nullable com.galrabex.android.navily.map.home.MapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when the LiveData in observation slot localFieldId changes. Each slot belongs to one
     * map view model getter and sets dirty bit 1 shifted left by the slot number: slot 0 sets 0x1,
     * slot 11 sets 0x800. A true return tells the base class to schedule a rebind; an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowTopButtons((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowFilterBadge((androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.map.home.MapViewModel.FilterBadgeVisibility>) object, fieldId);
            case 2 :
                return onChangeViewModelShowNotPremium((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowItinerary((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSearchLoading((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowPreviewsList((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowOfflineCloseButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShowOfflineMap((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelShowZoomLevelWarning((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelMyCurrentAlert((androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.model.alert.SimplifiedAlert>) object, fieldId);
            case 10 :
                return onChangeViewModelShowBottomButtons((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelShowNoDownloadedArea((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId BR._all, meaning the whole value changed. Only then
     * is bit 0x1 set and true returned; any other field id leaves the mask untouched and causes no
     * rebind. The handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeViewModelShowTopButtons(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowTopButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes the badge's show and animate flags together, since both come from one
     * FilterBadgeVisibility value.
     */
    private boolean onChangeViewModelShowFilterBadge(androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.map.home.MapViewModel.FilterBadgeVisibility> ViewModelShowFilterBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies inside the empty-view mask 0x18804. A change here therefore reruns the
     * no-downloaded-area block, which decides again whether this value is read.
     */
    private boolean onChangeViewModelShowNotPremium(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowNotPremium, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 recomputes the itinerary button's tint. The toggle's click branch reads the same
     * LiveData itself at click time.
     */
    private boolean onChangeViewModelShowItinerary(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowItinerary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchLoading(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelSearchLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPreviewsList(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowPreviewsList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * This slot holds a MutableLiveData rather than a MediatorLiveData, but it is observed and
     * marked dirty the same way.
     */
    private boolean onChangeViewModelShowOfflineCloseButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowOfflineCloseButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowOfflineMap(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowOfflineMap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowZoomLevelWarning(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowZoomLevelWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyCurrentAlert(androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.model.alert.SimplifiedAlert> ViewModelMyCurrentAlert, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBottomButtons(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowBottomButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 shares mask 0x18804 with showNotPremium's bit 0x4, so a change to either value
     * recomputes the empty view's visibility.
     */
    private boolean onChangeViewModelShowNoDownloadedArea(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowNoDownloadedArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the mask under the lock, then works only from the local copy. A change that
     * arrives during the pass sets fresh bits for a later pass instead of being lost. Values are
     * first computed in one batch per dirty LiveData, then written to views in a second batch.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one consistent set of variables for the whole pass, even if a setter
        // replaces a field while the pass runs.
        com.galrabex.android.navily.map.itinerary.MapItineraryViewModel itineraryViewModel = mItineraryViewModel;
        com.galrabex.android.navily.map.home.MapNavigation navigationManager = mNavigationManager;
        com.galrabex.android.navily.map.addwizard.AddWizardViewModel wizardViewModel = mWizardViewModel;
        com.galrabex.android.navily.map.home.MapViewModel viewModel = mViewModel;
        // These defaults are what a view receives when its view model, LiveData or value is null.
        // Each one is written to a view only by a block whose mask matches the block that computed
        // it, so a skipped block never writes a default.
        boolean showTopButtonsBoolean = false;
        boolean showFilterBadgeShow = false;
        boolean showFilterBadgeAnimate = false;
        int itineraryToggleBTTint = 0;
        boolean searchLoadingBoolean = false;
        boolean notSearchLoading = false;
        boolean showPreviewsListBoolean = false;
        boolean showOfflineCloseButtonBoolean = false;
        boolean showOfflineMapBoolean = false;
        boolean showZoomLevelWarningBoolean = false;
        com.galrabex.android.navily.model.alert.SimplifiedAlert myCurrentAlertGetValue = null;
        boolean myCurrentAlertNotNull = false;
        boolean showBottomButtonsBoolean = false;
        boolean showNoDownloadedAreaBoolean = false;
        boolean showNotPremiumBoolean = false;
        boolean emptyViewVisible = false;

        // 0x18fff combines the full-refresh bit 0x10000, the view-model bit 0x8000 and the twelve
        // LiveData bits 0x1 to 0x800. When none of them is set, the whole read batch is skipped.
        if ((dirtyFlags & 0x18fffL) != 0) {

            // Each block's mask pairs its own LiveData bit with 0x10000 and 0x8000. Here, 0x18001
            // reruns on a full refresh, a new view model or a showTopButtons change.
            if ((dirtyFlags & 0x18001L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> showTopButtons = null;
                if (viewModel != null) {
                    // read viewModel.showTopButtons
                    showTopButtons = viewModel.getShowTopButtons();
                }
                // Moves observation slot 0 onto this LiveData, or leaves the slot observing
                // nothing when the view model or its LiveData is null. Later changes to the
                // LiveData then reach onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, showTopButtons);

                // read viewModel.showTopButtons.getValue()
                showTopButtonsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showTopButtons != null ? showTopButtons.getValue() : null);
            }
            // One FilterBadgeVisibility value supplies both flags. A null view model, LiveData or
            // value leaves show and animate false, which hides the badge without animating.
            if ((dirtyFlags & 0x18002L) != 0) {
                androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.map.home.MapViewModel.FilterBadgeVisibility> showFilterBadge = null;
                com.galrabex.android.navily.map.home.MapViewModel.FilterBadgeVisibility showFilterBadgeReturn = null;
                if (viewModel != null) {
                    // read viewModel.showFilterBadge
                    showFilterBadge = viewModel.getShowFilterBadge();
                }
                updateLiveDataRegistration(1, showFilterBadge);

                if (showFilterBadge != null) {
                    // read viewModel.showFilterBadge.getValue()
                    showFilterBadgeReturn = showFilterBadge.getValue();
                }
                if (showFilterBadgeReturn != null) {
                    // read viewModel.showFilterBadge.getValue().show
                    showFilterBadgeShow = showFilterBadgeReturn.getShow();
                    // read viewModel.showFilterBadge.getValue().animate
                    showFilterBadgeAnimate = showFilterBadgeReturn.getAnimate();
                }
            }
            // showItinerary picks the itinerary button's tint. The toggle's click handler reads
            // the same LiveData again when clicked, instead of using this pass's value.
            if ((dirtyFlags & 0x18008L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> showItinerary = null;
                if (viewModel != null) {
                    // read viewModel.showItinerary
                    showItinerary = viewModel.getShowItinerary();
                }
                updateLiveDataRegistration(3, showItinerary);

                // read viewModel.showItinerary.getValue()
                boolean showItineraryBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showItinerary != null ? showItinerary.getValue() : null);
                // Records which branch the value took: 0x40000 for true and 0x20000 for false. The
                // tint below is chosen directly from the same boolean.
                if((dirtyFlags & 0x18008L) != 0) {
                    if(showItineraryBoolean) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Example: showItinerary holding true gives the cerulean color, while false or a
                // null value, which safeUnbox turns into false, gives midnight.
                if (showItineraryBoolean) {
                        itineraryToggleBTTint = getColorFromResource(itineraryToggleBT, R.color.cerulean);
                } else {
                        itineraryToggleBTTint = getColorFromResource(itineraryToggleBT, R.color.midnight);
                }
            }
            // One value feeds two opposite outputs: the search progress bar follows searchLoading,
            // and the add button is enabled only while it is false.
            if ((dirtyFlags & 0x18010L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> searchLoading = null;
                if (viewModel != null) {
                    // read viewModel.searchLoading
                    searchLoading = viewModel.getSearchLoading();
                }
                updateLiveDataRegistration(4, searchLoading);

                // read viewModel.searchLoading.getValue()
                searchLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(searchLoading != null ? searchLoading.getValue() : null);
                // read !(viewModel.searchLoading.getValue())
                notSearchLoading = !(searchLoadingBoolean);
            }
            // Controls the previews RecyclerView, which slides in and out from the bottom.
            if ((dirtyFlags & 0x18020L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> showPreviewsList = null;
                if (viewModel != null) {
                    // read viewModel.showPreviewsList
                    showPreviewsList = viewModel.getShowPreviewsList();
                }
                updateLiveDataRegistration(5, showPreviewsList);

                // read viewModel.showPreviewsList.getValue()
                showPreviewsListBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showPreviewsList != null ? showPreviewsList.getValue() : null);
            }
            // Controls the offline close button, which is shown or hidden without any animation
            // arguments.
            if ((dirtyFlags & 0x18040L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> showOfflineCloseButton = null;
                if (viewModel != null) {
                    // read viewModel.showOfflineCloseButton
                    showOfflineCloseButton = viewModel.getShowOfflineCloseButton();
                }
                updateLiveDataRegistration(6, showOfflineCloseButton);

                // read viewModel.showOfflineCloseButton.getValue()
                showOfflineCloseButtonBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showOfflineCloseButton != null ? showOfflineCloseButton.getValue() : null);
            }
            // Controls mboundView9, the offline banner container held only by this subclass.
            if ((dirtyFlags & 0x18080L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> showOfflineMap = null;
                if (viewModel != null) {
                    // read viewModel.showOfflineMap
                    showOfflineMap = viewModel.getShowOfflineMap();
                }
                updateLiveDataRegistration(7, showOfflineMap);

                // read viewModel.showOfflineMap.getValue()
                showOfflineMapBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showOfflineMap != null ? showOfflineMap.getValue() : null);
            }
            // Controls the zoom-level warning text, which is given an animate flag but no
            // animations.
            if ((dirtyFlags & 0x18100L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> showZoomLevelWarning = null;
                if (viewModel != null) {
                    // read viewModel.showZoomLevelWarning
                    showZoomLevelWarning = viewModel.getShowZoomLevelWarning();
                }
                updateLiveDataRegistration(8, showZoomLevelWarning);

                // read viewModel.showZoomLevelWarning.getValue()
                showZoomLevelWarningBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showZoomLevelWarning != null ? showZoomLevelWarning.getValue() : null);
            }
            // The alert button receives both the value and whether it exists. A null view model,
            // LiveData or value all give myCurrentAlertNotNull false together with a null alert.
            if ((dirtyFlags & 0x18200L) != 0) {
                androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.model.alert.SimplifiedAlert> myCurrentAlert = null;
                if (viewModel != null) {
                    // read viewModel.myCurrentAlert
                    myCurrentAlert = viewModel.getMyCurrentAlert();
                }
                updateLiveDataRegistration(9, myCurrentAlert);

                if (myCurrentAlert != null) {
                    // read viewModel.myCurrentAlert.getValue()
                    myCurrentAlertGetValue = myCurrentAlert.getValue();
                }
                // read viewModel.myCurrentAlert.getValue() != null
                myCurrentAlertNotNull = (myCurrentAlertGetValue) != (null);
            }
            // One value drives all three bottom buttons: filter, itinerary toggle and user
            // location.
            if ((dirtyFlags & 0x18400L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> showBottomButtons = null;
                if (viewModel != null) {
                    // read viewModel.showBottomButtons
                    showBottomButtons = viewModel.getShowBottomButtons();
                }
                updateLiveDataRegistration(10, showBottomButtons);

                // read viewModel.showBottomButtons.getValue()
                showBottomButtonsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showBottomButtons != null ? showBottomButtons.getValue() : null);
            }
            // Mask 0x18804 holds showNotPremium's bit 0x4 as well as this LiveData's 0x800. A
            // change to either recomputes this value and, through the branch bits below, whether
            // showNotPremium is read.
            if ((dirtyFlags & 0x18804L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> showNoDownloadedArea = null;
                if (viewModel != null) {
                    // read viewModel.showNoDownloadedArea
                    showNoDownloadedArea = viewModel.getShowNoDownloadedArea();
                }
                updateLiveDataRegistration(11, showNoDownloadedArea);

                // read viewModel.showNoDownloadedArea.getValue()
                showNoDownloadedAreaBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showNoDownloadedArea != null ? showNoDownloadedArea.getValue() : null);
                // Sets 0x100000 when showNoDownloadedArea is true and 0x80000 when it is false.
                // Only the 0x80000 case leads the next block to read showNotPremium.
                if((dirtyFlags & 0x18804L) != 0) {
                    if(showNoDownloadedAreaBoolean) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80000L) != 0) {
            // showNotPremium is only read when no downloaded area is shown
            androidx.lifecycle.MediatorLiveData<java.lang.Boolean> showNotPremium = null;
            // Reached only when showNoDownloadedArea is false. In that case slot 2 observes
            // showNotPremium, so its later changes return through onFieldChange with bit 0x4.
            if (viewModel != null) {
                // read viewModel.showNotPremium
                showNotPremium = viewModel.getShowNotPremium();
            }
            updateLiveDataRegistration(2, showNotPremium);

            // read viewModel.showNotPremium.getValue()
            showNotPremiumBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showNotPremium != null ? showNotPremium.getValue() : null);
        }

        // Example: showNoDownloadedArea true shows the empty view whatever showNotPremium holds.
        // False with showNotPremium true also shows it, and both false hide it. When the first is
        // true, showNotPremium is not read and keeps its default false, which the conditional
        // never looks at.
        if ((dirtyFlags & 0x18804L) != 0) {
            // read viewModel.showNoDownloadedArea.getValue() ? true : viewModel.showNotPremium.getValue()
            emptyViewVisible = showNoDownloadedAreaBoolean ? true : showNotPremiumBoolean;
        }
        // batch finished
        if ((dirtyFlags & 0x18010L) != 0) {

            // read !(viewModel.searchLoading.getValue())
            this.addBT.setEnabled(notSearchLoading);
            // read viewModel.searchLoading.getValue()
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.searchPB, searchLoadingBoolean, null, null, null, null);
        }
        // Only the full-refresh bit gates this block. Listeners, the alert button's small mode and
        // the badge's starting state are therefore applied after invalidateAll, not on every
        // LiveData or view-model change.
        if ((dirtyFlags & 0x10000L) != 0) {
            // api target 1

            this.addBT.setOnClickListener(mCallback21);
            this.alertBT.setSmallMode(true);
            this.alertBT.setOnClickListener(mCallback22);
            this.filterBT.setOnClickListener(mCallback18);
            // Gives the badge its starting state. Later showing and hiding come from the 0x18002
            // block.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setInitialVisibility(this.filterBadgeTV, false);
            this.itineraryToggleBT.setOnClickListener(mCallback20);
            this.offlineCloseButton.setOnClickListener(mCallback23);
            this.searchBT.setOnClickListener(mCallback24);
            this.userLocBT.setOnClickListener(mCallback19);
        }

        // Slide-in and slide-out animations are loaded anew from the root's context for each call,
        // so each top button gets its own pair of Animation objects.
        if ((dirtyFlags & 0x18001L) != 0) {

            // read ViewModel.showTopButtons.getValue()
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.addBT, showTopButtonsBoolean, true, android.view.animation.AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.map_slide_in_top), android.view.animation.AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.map_slide_out_top), null);
            // read ViewModel.showTopButtons.getValue()
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.alertBT, showTopButtonsBoolean, true, android.view.animation.AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.map_slide_in_top), android.view.animation.AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.map_slide_out_top), null);
            // read ViewModel.showTopButtons.getValue()
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.searchBT, showTopButtonsBoolean, true, android.view.animation.AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.map_slide_in_top), android.view.animation.AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.map_slide_out_top), null);
        }

        // Active mode is on exactly when an alert value exists. The alert itself, possibly null,
        // is passed on next.
        if ((dirtyFlags & 0x18200L) != 0) {
            // read viewModel.myCurrentAlert.getValue()
            this.alertBT.setActiveMode(myCurrentAlertNotNull);

            this.alertBT.setAlert(myCurrentAlertGetValue);
        }
        // The empty view gets no animate flag or animations, unlike the sliding buttons.
        if ((dirtyFlags & 0x18804L) != 0) {

            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.emptyView, emptyViewVisible, null, null, null, null);
        }
        // The bottom buttons use the bottom slide animations, one freshly loaded pair for each
        // button.
        if ((dirtyFlags & 0x18400L) != 0) {

            // read ViewModel.showBottomButtons.getValue()
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.filterBT, showBottomButtonsBoolean, true, android.view.animation.AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.map_slide_in_bottom), android.view.animation.AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.map_slide_out_bottom), null);
            // read ViewModel.showBottomButtons.getValue()
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.itineraryToggleBT, showBottomButtonsBoolean, true, android.view.animation.AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.map_slide_in_bottom), android.view.animation.AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.map_slide_out_bottom), null);
            // read ViewModel.showBottomButtons.getValue()
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.userLocBT, showBottomButtonsBoolean, true, android.view.animation.AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.map_slide_in_bottom), android.view.animation.AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.map_slide_out_bottom), null);
        }
        // The animate flag comes from the current FilterBadgeVisibility value rather than a
        // constant, so the view model chooses per change whether the scale animations play.
        if ((dirtyFlags & 0x18002L) != 0) {
            // read viewModel.showFilterBadge.getValue().show
            // read viewModel.showFilterBadge.getValue().animate
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.filterBadgeTV, showFilterBadgeShow, showFilterBadgeAnimate, android.view.animation.AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.map_filter_badge_scale_in), android.view.animation.AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.map_filter_badge_scale_out), null);
        }
        // The tint is applied only here.
        if ((dirtyFlags & 0x18008L) != 0) {

            // ImageView.setImageTintList exists only from API 21, so on older devices this pass
            // sets no tint.
            if (getBuildSdkInt() >= 21) {
                this.itineraryToggleBT.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(itineraryToggleBTTint));
            }
        }
        // Slides the offline banner in from the top while showOfflineMap holds true.
        if ((dirtyFlags & 0x18080L) != 0) {

            // read ViewModel.showOfflineMap.getValue()
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.mboundView9, showOfflineMapBoolean, true, android.view.animation.AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.map_slide_in_top), android.view.animation.AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.map_slide_out_top), null);
        }
        // Without animation arguments, the offline close button follows its LiveData directly.
        if ((dirtyFlags & 0x18040L) != 0) {

            // read viewModel.showOfflineCloseButton.getValue()
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.offlineCloseButton, showOfflineCloseButtonBoolean, null, null, null, null);
        }
        // The previews list slides in from the bottom while showPreviewsList holds true.
        if ((dirtyFlags & 0x18020L) != 0) {
            // read viewModel.showPreviewsList.getValue()
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.previewsListRV, showPreviewsListBoolean, true, android.view.animation.AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.map_slide_in_bottom), android.view.animation.AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.map_slide_out_bottom), null);
        }
        // The zoom warning passes true for animate but null for both animations.
        if ((dirtyFlags & 0x18100L) != 0) {

            // read ViewModel.showZoomLevelWarning.getValue()
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.zoomLevelWarningTV, showZoomLevelWarningBoolean, true, null, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a click by the source id its listener was created with. Each branch copies
        // the variable it needs into a local and does nothing when that variable is null, so a
        // click that arrives before the variables are set is ignored.
        switch(sourceId) {
            // Id 6, the offline close button, asks the map view model to leave offline mode.
            case 6: {
                // localize variables for thread safety
                    // viewModel != null
                    boolean ViewModelNull;
                    // viewModel
                    com.galrabex.android.navily.map.home.MapViewModel viewModel = mViewModel;

                // viewModel::leaveOfflineMode
                ViewModelNull = (viewModel) != (null);
                if (ViewModelNull) {

                    viewModel.leaveOfflineMode();
                }
                break;
            }
            // Id 2, the user location button, asks the map view model to request location
            // permission on demand.
            case 2: {
                // localize variables for thread safety
                    // viewModel != null
                    boolean ViewModelNull_1;
                    // viewModel
                    com.galrabex.android.navily.map.home.MapViewModel viewModel_1 = mViewModel;

                // viewModel::onManualAskUserLocationPermission
                ViewModelNull_1 = (viewModel_1) != (null);
                if (ViewModelNull_1) {

                    viewModel_1.onManualAskUserLocationPermission();
                }
                break;
            }
            // Id 7, the search button, opens map search through the navigation object with the
            // argument true.
            case 7: {
                // localize variables for thread safety
                    // navigationManager != null
                    boolean navigationManagerNull;
                    // navigationManager
                    com.galrabex.android.navily.map.home.MapNavigation navigationManager = mNavigationManager;

                // navigationManager::navigateToMapSearch
                navigationManagerNull = (navigationManager) != (null);
                if (navigationManagerNull) {

                    navigationManager.navigateToMapSearch(true);
                }
                break;
            }
            // Id 4, the add button, goes to the wizard view model rather than the map view model.
            case 4: {
                // localize variables for thread safety
                    // wizardViewModel != null
                    boolean wizardViewModelNull;
                    // wizardViewModel
                    com.galrabex.android.navily.map.addwizard.AddWizardViewModel wizardViewModel = mWizardViewModel;

                // wizardViewModel::onAddWizardClick
                wizardViewModelNull = (wizardViewModel) != (null);
                if (wizardViewModelNull) {

                    wizardViewModel.onAddWizardClick();
                }
                break;
            }
            // Id 3, the itinerary toggle, chooses its action from showItinerary's value at click
            // time. A true value calls onCloseItineraryClick, while false or null calls
            // onShowItineraryClick. A null map view model, LiveData or itinerary view model makes
            // the click do nothing.
            case 3: {
                // localize variables for thread safety
                    // viewModel != null
                    boolean ViewModelNull_2;
                    // viewModel
                    com.galrabex.android.navily.map.home.MapViewModel viewModel_2 = mViewModel;
                    // itineraryViewModel
                    com.galrabex.android.navily.map.itinerary.MapItineraryViewModel itineraryViewModel = mItineraryViewModel;

                ViewModelNull_2 = (viewModel_2) != (null);
                if (ViewModelNull_2) {
                    // read viewModel.showItinerary
                    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> showItinerary = viewModel_2.getShowItinerary();
                    if (showItinerary != null) {
                        // read viewModel.showItinerary.getValue() ? itineraryViewModel::onCloseItineraryClick : itineraryViewModel::onShowItineraryClick
                        if (androidx.databinding.ViewDataBinding.safeUnbox(showItinerary.getValue())) {
                            if (itineraryViewModel != null) {
                                itineraryViewModel.onCloseItineraryClick();
                            }
                        }
                        else if (itineraryViewModel != null) {
                            itineraryViewModel.onShowItineraryClick();
                        }
                    }
                }
                break;
            }
            // Id 5, the alert button, reports a click on the current alert to the map view model.
            case 5: {
                // localize variables for thread safety
                    // viewModel != null
                    boolean ViewModelNull_3;
                    // viewModel
                    com.galrabex.android.navily.map.home.MapViewModel viewModel_3 = mViewModel;

                // viewModel::onCurrentAlertClick
                ViewModelNull_3 = (viewModel_3) != (null);
                if (ViewModelNull_3) {

                    viewModel_3.onCurrentAlertClick();
                }
                break;
            }
            // Id 1, the filter button, reports a filter click to the map view model.
            case 1: {
                // localize variables for thread safety
                    // viewModel != null
                    boolean ViewModelNull_4;
                    // viewModel
                    com.galrabex.android.navily.map.home.MapViewModel viewModel_4 = mViewModel;

                // viewModel::onMapFilterClick
                ViewModelNull_4 = (viewModel_4) != (null);
                if (ViewModelNull_4) {

                    viewModel_4.onMapFilterClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
