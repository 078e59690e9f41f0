/*
 * Binds a user's public profile screen to a view model and a navigation object. The views found in
 * the inflated layout are handed to the base class, two LiveData sources on the view model are
 * observed, and their current values are pushed into texts, visibilities, images, a text colour
 * and a multi-state container. Setters and LiveData changes record what changed as bits in the
 * shared mDirtyFlags word and then ask for a rebind. executeBindings later takes and clears that
 * word under the object's lock and updates only the views whose mask bits are set. Four click
 * listeners share one callback method, which dispatches by numeric id to the view model or the
 * navigation object and reads both fields at click time.
 */
package com.galrabex.android.navily.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.user.BR;
import com.galrabex.android.navily.user.R;

/**
 * Holds the view references and the binding state for the profile layout, and is also the target
 * of its own click listeners. Each OnClickListener built in the constructor is created with this
 * instance and an id, and _internalCallbackOnClick, which implements that listener interface,
 * switches on that id.
 */
public class UserFragmentBindingImpl extends UserFragmentBinding implements com.galrabex.android.navily.user.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts take part in mapping the bindings array, so null is passed to
     * mapBindings for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array for the views that are located by id. The
     * lower slots, 0 to 25, are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 26 to 35 close the 36-slot array. For example, R.id.toolbar goes to slot 31, which
        // the private constructor casts to Toolbar and passes to the base class. Changing a slot
        // number here without changing the matching cast would hand the wrong view to the base
        // class or make the cast fail.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 26);
        sViewsWithIds.put(R.id.collapsingToolBarLayout, 27);
        sViewsWithIds.put(R.id.backgroundView, 28);
        sViewsWithIds.put(R.id.bottomBarrier, 29);
        sViewsWithIds.put(R.id.bottomSpace, 30);
        sViewsWithIds.put(R.id.toolbar, 31);
        sViewsWithIds.put(R.id.startGuideline, 32);
        sViewsWithIds.put(R.id.endGuideline, 33);
        sViewsWithIds.put(R.id.whiteCornerRadiusView, 34);
        sViewsWithIds.put(R.id.fullBackground, 35);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Listener created with id 4 and attached to sendMessageBT. Its clicks open the user
     * discussion, but only when both the navigation object and the view model are set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Listener created with id 3 and attached to locateUserBT. It routes clicks to the view
     * model's locate handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Listener created with id 2 and attached to profileContributorScoreTV. It reaches the same
     * score handler as mCallback2, which has id 1 and sits on profileTopContributorTV.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Public entry point: it builds the bindings array from root and hands it to the private
     * constructor, so the view lookup runs once for each instance.
     */
    public UserFragmentBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 36 is the slot count, covering indices 0 to 35; 35 is the highest index cast in the
        // private constructor (the fullBackground view). Adding a view would mean raising this
        // count along with giving the view its own slot.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        36,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    /**
     * Casts each slot to its view type in the argument order the base class expects. It then
     * clears the tags, keeps the one view the base class does not hold (slot 13), builds the four
     * click listeners and requests a first full binding pass.
     */
    private UserFragmentBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // 2 is the number of observed local fields, matching ids 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange. A third LiveData source would need this
        // count raised and a new case added in onFieldChange.
        super(
                bindingComponent,
                root,
                2,
                (com.google.android.material.appbar.AppBarLayout) bindings[26],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[28],
                (com.galrabex.android.navily.corepresentation.ui.ListRowSideInfoView) bindings[22],
                (com.galrabex.android.navily.corepresentation.ui.ListRowSideInfoView) bindings[17],
                (com.galrabex.android.navily.corepresentation.ui.ListRowSideInfoView) bindings[16],
                (com.galrabex.android.navily.corepresentation.ui.ListRowSideInfoView) bindings[23],
                (com.galrabex.android.navily.corepresentation.ui.ListRowSideInfoView) bindings[18],
                (com.galrabex.android.navily.corepresentation.ui.ListRowSideInfoView) bindings[20],
                (com.galrabex.android.navily.corepresentation.ui.ListRowSideInfoView) bindings[14],
                (com.galrabex.android.navily.corepresentation.ui.ListRowSideInfoView) bindings[19],
                (com.galrabex.android.navily.corepresentation.ui.ListRowSideInfoView) bindings[15],
                (com.galrabex.android.navily.corepresentation.ui.ListRowSideInfoView) bindings[21],
                (androidx.constraintlayout.widget.Barrier) bindings[29],
                (android.widget.Space) bindings[30],
                (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[27],
                (android.widget.TextView) bindings[24],
                (android.widget.ImageView) bindings[2],
                (androidx.constraintlayout.widget.Guideline) bindings[33],
                (android.view.View) bindings[35],
                (android.widget.Button) bindings[10],
                (android.widget.TextView) bindings[12],
                (com.kennyc.view.MultiStateView) bindings[1],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[7],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.Button) bindings[11],
                (androidx.constraintlayout.widget.Guideline) bindings[32],
                (androidx.appcompat.widget.Toolbar) bindings[31],
                (android.widget.ProgressBar) bindings[4],
                (androidx.appcompat.widget.AppCompatImageView) bindings[5],
                (com.alexvasilkov.gestures.views.GestureImageView) bindings[25],
                (android.widget.ImageView) bindings[3],
                (android.widget.TextView) bindings[6],
                (android.view.View) bindings[34]
        );
        // Once the array is built, tags on the views in the lower slots are reset to null; the
        // id-located views in slots 26 to 35 are not touched here.
        this.boatCountryLRRSIV.setTag(null);
        this.boatDraughtLRRSIV.setTag(null);
        this.boatLengthLRRSIV.setTag(null);
        this.boatMarinaLRRSIV.setTag(null);
        this.boatMmsiLRRSIV.setTag(null);
        this.boatModelLRRSIV.setTag(null);
        this.boatNameLRRSIV.setTag(null);
        this.boatShipyardLRRSIV.setTag(null);
        this.boatTypeLRRSIV.setTag(null);
        this.boatYearLRRSIV.setTag(null);
        this.emptyBoatTV.setTag(null);
        this.emptyBoxRadarBackground.setTag(null);
        this.locateUserBT.setTag(null);
        this.locationInfoTV.setTag(null);
        // Slot 13 has no field in the base class, so it is kept here. Its only use is the
        // keyboard-hiding adapter in the one-time 0x10 block of executeBindings.
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.multiStatesView.setTag(null);
        this.profileContributorScoreTV.setTag(null);
        this.profileDescriptionTV.setTag(null);
        this.profileTopContributorTV.setTag(null);
        this.rootLayout.setTag(null);
        this.sendMessageBT.setTag(null);
        this.userCompletionPB.setTag(null);
        this.userCrownIV.setTag(null);
        this.userGestureIV.setTag(null);
        this.userIV.setTag(null);
        this.userNameTV.setTag(null);
        // Tags the root view with this binding object.
        setRootTag(root);
        // listeners
        mCallback2 = new com.galrabex.android.navily.user.generated.callback.OnClickListener(this, 1);
        // The numbers passed here are the sourceId values _internalCallbackOnClick switches on: 1
        // is the top-contributor text, 2 the score text, 3 the locate button and 4 the message
        // button, as the setOnClickListener calls in executeBindings show.
        mCallback5 = new com.galrabex.android.navily.user.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.galrabex.android.navily.user.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.galrabex.android.navily.user.generated.callback.OnClickListener(this, 2);
        // This replaces the all-ones starting value of mDirtyFlags with 0x10. That bit alone
        // passes the 0x19, 0x1a and 0x10 masks, so the first pass binds every view.
        invalidateAll();
    }

    /**
     * Forces every binding to be reapplied. The 0x10 bit is the only one that selects the one-time
     * block (radar image, click listeners, keyboard hiding), and it also satisfies both data
     * masks.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: pending bits such as 0x1 or 0x8 are dropped because
            // 0x10 already selects every block they would have selected.
            mDirtyFlags = 0x10L;
        }
        // Runs outside the lock, because only the flag write needs guarding.
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set. This includes 0x4 from setNavigationManager,
     * even though no block of executeBindings tests that bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id to the typed setter. A non-null value of the wrong type
     * under a known id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.user.profile.UserPublicProfileNavigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.user.profile.UserPublicProfileViewModel) variable);
        }
        else {
            // Unknown ids change nothing and return false.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the object that only case 4 of _internalCallbackOnClick reads, at click time. Null is
     * accepted, and then message-button clicks do nothing.
     */
    @Override
    public void setNavigationManager(@Nullable com.galrabex.android.navily.user.profile.UserPublicProfileNavigation NavigationManager) {
        this.mNavigationManager = NavigationManager;
        synchronized (this) {
            // 0x4 is in neither the 0x19 nor the 0x1a mask, so the rebind requested below updates
            // no view. The new value still takes effect on the next click, because the click
            // handler reads the field then.
            mDirtyFlags |= 0x4L;
        }
        // Property listeners are told about the navigationManager id before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.navigationManager);
        super.requestRebind();
    }
    /**
     * Swapping the view model sets 0x8, which both data masks include. The next pass therefore
     * reads both LiveData sources from the new object and moves the observations to them. With
     * null, the views get null texts, false visibility flags and a null view state.
     */
    @Override
    public void setViewModel(@Nullable com.galrabex.android.navily.user.profile.UserPublicProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Receives the local field id that was given to updateLiveDataRegistration: id 0 is the
     * content view state and id 1 is the profile data, and any other id returns false. A true
     * result marks the change as one that needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentViewState((androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState>) object, fieldId);
            case 1 :
                return onChangeViewModelUserPublicProfileData((androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.user.profile.UserPublicProfileData>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of BR._all counts. It sets 0x1, which only the 0x19 mask contains, so just
     * the multi-state view is refreshed on the next pass.
     */
    private boolean onChangeViewModelContentViewState(androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState> ViewModelContentViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the profile data: BR._all sets 0x2, which only the 0x1a mask contains. A
     * profile update therefore refreshes the profile and boat views but not the multi-state view.
     */
    private boolean onChangeViewModelUserPublicProfileData(androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.user.profile.UserPublicProfileData> ViewModelUserPublicProfileData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes through four mask checks. 0x19 and 0x1a first read the two LiveData
     * values, 0x1a then writes the profile and boat fields, 0x10 does the one-time setup, and 0x19
     * finally sets the multi-state view. Every read is null-guarded, so a missing view model,
     * LiveData, value or nested object leaves the locals at their null, false or 0 defaults.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that lands while the views
        // are being written sets fresh bits for another pass instead of being erased by this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so the whole pass works against one view model
        // and one navigation object even if a setter runs during it.
        com.galrabex.android.navily.user.profile.UserPublicProfileNavigation NavigationManager = mNavigationManager;
        com.galrabex.android.navily.user.profile.UserPublicProfileViewModel ViewModel = mViewModel;

        androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState> ContentViewState = null;
        com.kennyc.view.MultiStateView.ViewState ViewModelContentViewStateGetValue = null;

        androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.user.profile.UserPublicProfileData> viewModelUserPublicProfileData = null;
        com.galrabex.android.navily.user.profile.UserPublicProfileData UserPublicProfileDataValue = null;
        com.galrabex.android.navily.model.Media Avatar = null;
        java.lang.String FirstName = null;
        java.lang.String DescriptionToDisplay = null;
        java.lang.String ContributorLevelAsString = null;
        java.lang.String ContributorScoreAsString = null;
        java.lang.String LastLocationSentence = null;
        java.lang.Integer FirstNameTextColor = null;
        java.lang.Boolean ShowTopContributorViews = null;
        java.lang.Boolean ShowMessageButton = null;
        java.lang.Boolean ShowLocateDetails = null;
        java.lang.Boolean ShowDescriptionView = null;
        java.lang.Boolean ShowBoatEmptyText = null;
        // Defaults for missing values: for example, a null profile value leaves every visibility
        // flag false and the name colour 0.
        int safeUnboxFirstNameTextColor = 0;
        boolean safeUnboxShowTopContributorViews = false;
        boolean safeUnboxShowMessageButton = false;
        boolean safeUnboxShowLocateDetails = false;
        boolean safeUnboxShowDescriptionView = false;
        boolean safeUnboxShowBoatEmptyText = false;

        com.galrabex.android.navily.user.profile.UserPublicProfileData.UserPublicProfileBoatData UserPublicProfileBoatData = null;
        java.lang.String PortName = null;
        java.lang.String Name = null;
        java.lang.String CountryCode = null;
        java.lang.String YearAsString = null;
        java.lang.String TypeAsString = null;
        java.lang.String LengthAndWidth = null;
        java.lang.String Draft = null;
        java.lang.String Shipyard = null;
        java.lang.String Model = null;
        java.lang.String Mmsi = null;

        com.galrabex.android.navily.user.profile.UserPublicProfileData.UserPublicProfileBoatDataShow UserPublicProfileBoatDataShow = null;
        java.lang.Boolean ShowShipyard = null;
        java.lang.Boolean ShowYear = null;
        java.lang.Boolean ShowType = null;
        java.lang.Boolean ShowModel = null;
        java.lang.Boolean ShowCountryCode = null;
        java.lang.Boolean ShowMmsi = null;
        java.lang.Boolean ShowPortName = null;
        java.lang.Boolean ShowLengthAndWidth = null;
        java.lang.Boolean ShowDraft = null;
        java.lang.Boolean ShowName = null;
        boolean safeUnboxShowShipyard = false;
        boolean safeUnboxShowYear = false;
        boolean safeUnboxShowType = false;
        boolean safeUnboxShowModel = false;
        boolean safeUnboxShowCountryCode = false;
        boolean safeUnboxShowMmsi = false;
        boolean safeUnboxShowPortName = false;
        boolean safeUnboxShowLengthAndWidth = false;
        boolean safeUnboxShowDraft = false;
        boolean safeUnboxShowName = false;

        // 0x19 is 0x10 | 0x8 | 0x1: a full invalidation, a new view model or a content-state
        // change. After setViewModel alone (0x8), 0x8 & 0x19 = 0x8, so this block runs; after a
        // profile change alone (0x2), 0x2 & 0x19 = 0, so it is skipped.
        if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.contentViewState
                ContentViewState = ViewModel != null ? ViewModel.getContentViewState() : null;
                // Observes the current LiveData under local id 0 before reading it. Passing null
                // as well keeps the observation tied to the current view model, so the previous
                // source is no longer followed.
                updateLiveDataRegistration(0, ContentViewState);

                if (ContentViewState != null) {
                    // read viewModel.contentViewState.getValue()
                    ViewModelContentViewStateGetValue = ContentViewState.getValue();
                }
        }
        // 0x1a is 0x10 | 0x8 | 0x2. A profile update alone (0x2) gives 0x2 & 0x1a = 0x2 and runs
        // this block, while a content-state change alone (0x1) gives 0 and skips it.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.userPublicProfileData
                viewModelUserPublicProfileData = ViewModel != null ? ViewModel.getUserPublicProfileData() : null;
                // Local id 1 must match case 1 of onFieldChange, which turns changes of this
                // LiveData into bit 0x2.
                updateLiveDataRegistration(1, viewModelUserPublicProfileData);

                if (viewModelUserPublicProfileData != null) {
                    // read viewModel.userPublicProfileData.getValue()
                    UserPublicProfileDataValue = viewModelUserPublicProfileData.getValue();
                }

                // With no profile value, the boat and show objects stay null too, so every text
                // below stays null and every flag unboxes to its default.
                if (UserPublicProfileDataValue != null) {
                    // read viewModel.userPublicProfileData.getValue().getAvatar()
                    Avatar = UserPublicProfileDataValue.getAvatar();
                    // read viewModel.userPublicProfileData.getValue().getFirstName()
                    FirstName = UserPublicProfileDataValue.getFirstName();
                    // read viewModel.userPublicProfileData.getValue().getDescriptionToDisplay()
                    DescriptionToDisplay = UserPublicProfileDataValue.getDescriptionToDisplay();
                    // read viewModel.userPublicProfileData.getValue().getContributorLevelAsString()
                    ContributorLevelAsString = UserPublicProfileDataValue.getContributorLevelAsString();
                    // read viewModel.userPublicProfileData.getValue().getFirstNameTextColor()
                    FirstNameTextColor = UserPublicProfileDataValue.getFirstNameTextColor();
                    // read viewModel.userPublicProfileData.getValue().getLastLocationSentence()
                    LastLocationSentence = UserPublicProfileDataValue.getLastLocationSentence();
                    // read viewModel.userPublicProfileData.getValue().getShowTopContributorViews()
                    ShowTopContributorViews = UserPublicProfileDataValue.getShowTopContributorViews();
                    // read viewModel.userPublicProfileData.getValue().getShowMessageButton()
                    ShowMessageButton = UserPublicProfileDataValue.getShowMessageButton();
                    // read viewModel.userPublicProfileData.getValue().getShowLocateDetails()
                    ShowLocateDetails = UserPublicProfileDataValue.getShowLocateDetails();
                    // read viewModel.userPublicProfileData.getValue().getShowDescriptionView()
                    ShowDescriptionView = UserPublicProfileDataValue.getShowDescriptionView();
                    // read viewModel.userPublicProfileData.getValue().getUserPublicProfileBoatData()
                    UserPublicProfileBoatData = UserPublicProfileDataValue.getUserPublicProfileBoatData();
                    // read viewModel.userPublicProfileData.getValue().getUserPublicProfileBoatDataShow()
                    UserPublicProfileBoatDataShow = UserPublicProfileDataValue.getUserPublicProfileBoatDataShow();
                    // read viewModel.userPublicProfileData.getValue().getShowBoatEmptyText()
                    ShowBoatEmptyText = UserPublicProfileDataValue.getShowBoatEmptyText();
                    // read viewModel.userPublicProfileData.getValue().getContributorScoreAsString()
                    ContributorScoreAsString = UserPublicProfileDataValue.getContributorScoreAsString();
                }

            // read safeUnbox(viewModel.userPublicProfileData.getValue().getShowMessageButton())
            safeUnboxShowMessageButton = androidx.databinding.ViewDataBinding.safeUnbox(ShowMessageButton);
            // read safeUnbox(viewModel.userPublicProfileData.getValue().getShowLocateDetails())
            safeUnboxShowLocateDetails = androidx.databinding.ViewDataBinding.safeUnbox(ShowLocateDetails);
            // read safeUnbox(viewModel.userPublicProfileData.getValue().getFirstNameTextColor())
            safeUnboxFirstNameTextColor = androidx.databinding.ViewDataBinding.safeUnbox(FirstNameTextColor);
            // read safeUnbox(viewModel.userPublicProfileData.getValue().getShowTopContributorViews())
            safeUnboxShowTopContributorViews = androidx.databinding.ViewDataBinding.safeUnbox(ShowTopContributorViews);
            // read safeUnbox(viewModel.userPublicProfileData.getValue().getShowDescriptionView())
            safeUnboxShowDescriptionView = androidx.databinding.ViewDataBinding.safeUnbox(ShowDescriptionView);
            // read safeUnbox(viewModel.userPublicProfileData.getValue().getShowBoatEmptyText())
            safeUnboxShowBoatEmptyText = androidx.databinding.ViewDataBinding.safeUnbox(ShowBoatEmptyText);

                // Boat texts come from this object, while their visibility comes from the separate
                // show object below. Either may be null on its own, giving null texts or false
                // flags without affecting the other.
                if (UserPublicProfileBoatData != null) {
                    // read viewModel.userPublicProfileData.getValue().getUserPublicProfileBoatData().getPortName()
                    PortName = UserPublicProfileBoatData.getPortName();
                    // read viewModel.userPublicProfileData.getValue().getUserPublicProfileBoatData().getName()
                    Name = UserPublicProfileBoatData.getName();
                    // read viewModel.userPublicProfileData.getValue().getUserPublicProfileBoatData().getCountryCode()
                    CountryCode = UserPublicProfileBoatData.getCountryCode();
                    // read viewModel.userPublicProfileData.getValue().getUserPublicProfileBoatData().getYearAsString()
                    YearAsString = UserPublicProfileBoatData.getYearAsString();
                    // read viewModel.userPublicProfileData.getValue().getUserPublicProfileBoatData().getTypeAsString()
                    TypeAsString = UserPublicProfileBoatData.getTypeAsString();
                    // read viewModel.userPublicProfileData.getValue().getUserPublicProfileBoatData().getLengthAndWidth()
                    LengthAndWidth = UserPublicProfileBoatData.getLengthAndWidth();
                    // read viewModel.userPublicProfileData.getValue().getUserPublicProfileBoatData().getDraft()
                    Draft = UserPublicProfileBoatData.getDraft();
                    // read viewModel.userPublicProfileData.getValue().getUserPublicProfileBoatData().getShipyard()
                    Shipyard = UserPublicProfileBoatData.getShipyard();
                    // read viewModel.userPublicProfileData.getValue().getUserPublicProfileBoatData().getModel()
                    Model = UserPublicProfileBoatData.getModel();
                    // read viewModel.userPublicProfileData.getValue().getUserPublicProfileBoatData().getMmsi()
                    Mmsi = UserPublicProfileBoatData.getMmsi();
                }

                // Each show flag pairs with one boat row, and a null flag unboxes to false.
                if (UserPublicProfileBoatDataShow != null) {
                    // read viewModel.userPublicProfileData.getValue().getUserPublicProfileBoatDataShow().getShowShipyard()
                    ShowShipyard = UserPublicProfileBoatDataShow.getShowShipyard();
                    // read viewModel.userPublicProfileData.getValue().getUserPublicProfileBoatDataShow().getShowYear()
                    ShowYear = UserPublicProfileBoatDataShow.getShowYear();
                    // read viewModel.userPublicProfileData.getValue().getUserPublicProfileBoatDataShow().getShowType()
                    ShowType = UserPublicProfileBoatDataShow.getShowType();
                    // read viewModel.userPublicProfileData.getValue().getUserPublicProfileBoatDataShow().getShowModel()
                    ShowModel = UserPublicProfileBoatDataShow.getShowModel();
                    // read viewModel.userPublicProfileData.getValue().getUserPublicProfileBoatDataShow().getShowCountryCode()
                    ShowCountryCode = UserPublicProfileBoatDataShow.getShowCountryCode();
                    // read viewModel.userPublicProfileData.getValue().getUserPublicProfileBoatDataShow().getShowMmsi()
                    ShowMmsi = UserPublicProfileBoatDataShow.getShowMmsi();
                    // read viewModel.userPublicProfileData.getValue().getUserPublicProfileBoatDataShow().getShowPortName()
                    ShowPortName = UserPublicProfileBoatDataShow.getShowPortName();
                    // read viewModel.userPublicProfileData.getValue().getUserPublicProfileBoatDataShow().getShowLengthAndWidth()
                    ShowLengthAndWidth = UserPublicProfileBoatDataShow.getShowLengthAndWidth();
                    // read viewModel.userPublicProfileData.getValue().getUserPublicProfileBoatDataShow().getShowDraft()
                    ShowDraft = UserPublicProfileBoatDataShow.getShowDraft();
                    // read viewModel.userPublicProfileData.getValue().getUserPublicProfileBoatDataShow().getShowName()
                    ShowName = UserPublicProfileBoatDataShow.getShowName();
                }

            // read safeUnbox(viewModel.userPublicProfileData.getValue().getUserPublicProfileBoatDataShow().getShowShipyard())
            safeUnboxShowShipyard = androidx.databinding.ViewDataBinding.safeUnbox(ShowShipyard);
            // read safeUnbox(viewModel.userPublicProfileData.getValue().getUserPublicProfileBoatDataShow().getShowYear())
            safeUnboxShowYear = androidx.databinding.ViewDataBinding.safeUnbox(ShowYear);
            // read safeUnbox(viewModel.userPublicProfileData.getValue().getUserPublicProfileBoatDataShow().getShowType())
            safeUnboxShowType = androidx.databinding.ViewDataBinding.safeUnbox(ShowType);
            // read safeUnbox(viewModel.userPublicProfileData.getValue().getUserPublicProfileBoatDataShow().getShowModel())
            safeUnboxShowModel = androidx.databinding.ViewDataBinding.safeUnbox(ShowModel);
            // read safeUnbox(viewModel.userPublicProfileData.getValue().getUserPublicProfileBoatDataShow().getShowCountryCode())
            safeUnboxShowCountryCode = androidx.databinding.ViewDataBinding.safeUnbox(ShowCountryCode);
            // read safeUnbox(viewModel.userPublicProfileData.getValue().getUserPublicProfileBoatDataShow().getShowMmsi())
            safeUnboxShowMmsi = androidx.databinding.ViewDataBinding.safeUnbox(ShowMmsi);
            // read safeUnbox(viewModel.userPublicProfileData.getValue().getUserPublicProfileBoatDataShow().getShowPortName())
            safeUnboxShowPortName = androidx.databinding.ViewDataBinding.safeUnbox(ShowPortName);
            // read safeUnbox(viewModel.userPublicProfileData.getValue().getUserPublicProfileBoatDataShow().getShowLengthAndWidth())
            safeUnboxShowLengthAndWidth = androidx.databinding.ViewDataBinding.safeUnbox(ShowLengthAndWidth);
            // read safeUnbox(viewModel.userPublicProfileData.getValue().getUserPublicProfileBoatDataShow().getShowDraft())
            safeUnboxShowDraft = androidx.databinding.ViewDataBinding.safeUnbox(ShowDraft);
            // read safeUnbox(viewModel.userPublicProfileData.getValue().getUserPublicProfileBoatDataShow().getShowName())
            safeUnboxShowName = androidx.databinding.ViewDataBinding.safeUnbox(ShowName);
        }
        // This uses the same mask as the read block above, so every local written here was freshly
        // computed in this pass. A different mask would push the null defaults into the views.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.boatCountryLRRSIV.setSideInfoText(CountryCode);
            // Each boat row gets its text and its visibility flag. The four trailing arguments of
            // setVisibility are left null here and in every call below.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.boatCountryLRRSIV, safeUnboxShowCountryCode, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
            this.boatDraughtLRRSIV.setSideInfoText(Draft);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.boatDraughtLRRSIV, safeUnboxShowDraft, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
            this.boatLengthLRRSIV.setSideInfoText(LengthAndWidth);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.boatLengthLRRSIV, safeUnboxShowLengthAndWidth, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
            this.boatMarinaLRRSIV.setSideInfoText(PortName);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.boatMarinaLRRSIV, safeUnboxShowPortName, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
            this.boatMmsiLRRSIV.setSideInfoText(Mmsi);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.boatMmsiLRRSIV, safeUnboxShowMmsi, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
            this.boatModelLRRSIV.setSideInfoText(Model);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.boatModelLRRSIV, safeUnboxShowModel, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
            this.boatNameLRRSIV.setSideInfoText(Name);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.boatNameLRRSIV, safeUnboxShowName, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
            this.boatShipyardLRRSIV.setSideInfoText(Shipyard);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.boatShipyardLRRSIV, safeUnboxShowShipyard, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
            this.boatTypeLRRSIV.setSideInfoText(TypeAsString);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.boatTypeLRRSIV, safeUnboxShowType, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
            this.boatYearLRRSIV.setSideInfoText(YearAsString);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.boatYearLRRSIV, safeUnboxShowYear, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.emptyBoatTV, safeUnboxShowBoatEmptyText, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
            // One flag, ShowLocateDetails, drives both the locate button and the location
            // sentence, so both get the same visibility.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.locateUserBT, safeUnboxShowLocateDetails, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationInfoTV, LastLocationSentence);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.locationInfoTV, safeUnboxShowLocateDetails, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileContributorScoreTV, ContributorScoreAsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileDescriptionTV, DescriptionToDisplay);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.profileDescriptionTV, safeUnboxShowDescriptionView, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileTopContributorTV, ContributorLevelAsString);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.sendMessageBT, safeUnboxShowMessageButton, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
            // ShowTopContributorViews likewise drives both the completion bar and the crown image.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.userCompletionPB, safeUnboxShowTopContributorViews, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.userCrownIV, safeUnboxShowTopContributorViews, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
            // Both image views load the same Avatar. The gesture view passes null for all the
            // optional arguments, while userIV passes true in its first and last Boolean slots.
            com.galrabex.android.navily.corepresentation.databinding.GlideBindingAdaptersKt.avatarMedia(this.userGestureIV, Avatar, (java.io.File) null, (java.lang.Boolean) null, (java.lang.Float) null, (java.lang.Boolean) null);
            com.galrabex.android.navily.corepresentation.databinding.GlideBindingAdaptersKt.avatarMedia(this.userIV, Avatar, (java.io.File) null, true, (java.lang.Float) null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTV, FirstName);
            // setTextColor takes the unboxed int, so a missing colour gives 0, the fully
            // transparent Android colour value.
            this.userNameTV.setTextColor(safeUnboxFirstNameTextColor);
        }
        // Only invalidateAll sets 0x10; the setters and LiveData handlers never do. This setup
        // therefore runs on the first pass and after later full invalidations, not on data
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {
            com.galrabex.android.navily.corepresentation.databinding.GlideBindingAdaptersKt.loadRadarImage(this.emptyBoxRadarBackground, true, (java.lang.Boolean) null);
            // Each listener object is built once in the constructor and is attached again only on
            // a full invalidation.
            this.locateUserBT.setOnClickListener(mCallback4);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.hideKeyboardOnFocus(this.mboundView13, true);
            this.profileContributorScoreTV.setOnClickListener(mCallback3);
            this.profileTopContributorTV.setOnClickListener(mCallback2);
            this.sendMessageBT.setOnClickListener(mCallback5);
        }
        // This comes after the profile updates, so on a pass that selects both masks the content
        // state is set once the profile views already hold their new values.
        if ((dirtyFlags & 0x19L) != 0) {
            // A null state is passed straight through when the view model or its LiveData value is
            // missing.
            this.multiStatesView.setViewState(ViewModelContentViewStateGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel and mNavigationManager into locals at click time. A click therefore
        // uses whatever objects are set at that moment, and if a needed one is null the click does
        // nothing.
        switch(sourceId) {
            // Id 1, the top-contributor text, calls the same handler as id 2, the score text.
            case 1: {
                // localize variables for thread safety
                com.galrabex.android.navily.user.profile.UserPublicProfileViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onUserContributorScoreClick();
                }
                break;
            }
            case 2: {
                com.galrabex.android.navily.user.profile.UserPublicProfileViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onUserContributorScoreClick();
                }
                break;
            }
            // Id 3 is the locate button.
            case 3: {
                com.galrabex.android.navily.user.profile.UserPublicProfileViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onUserLocateButtonClick();
                }
                break;
            }
            // Id 4, the message button, needs both objects: the view model supplies the user id
            // and the navigation object opens the discussion for it.
            case 4: {
                com.galrabex.android.navily.user.profile.UserPublicProfileNavigation navigationManager = mNavigationManager;
                com.galrabex.android.navily.user.profile.UserPublicProfileViewModel viewModel = mViewModel;
                if (navigationManager != null && viewModel != null) {
                    navigationManager.navigateToUserDiscussion(viewModel.getUserId());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentViewState
        flag 1 (0x2L): viewModel.userPublicProfileData
        flag 2 (0x4L): navigationManager
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
