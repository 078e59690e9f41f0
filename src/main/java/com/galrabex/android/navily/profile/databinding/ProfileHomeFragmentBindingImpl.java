/*
 * Binds the profile home screen's views to a ProfileHomeViewModel and a ProfileHomeNavigation.
 * Four LiveData values from the view model fill the header texts, avatar, completion bar and
 * multi-state container, while sixteen click listeners route taps either to navigation calls or to
 * view-model actions. Setters and LiveData change callbacks only set bits in mDirtyFlags under a
 * lock and request a rebind; executeBindings later takes and clears those bits in one step and
 * reapplies only the view groups whose masks they hit. The navigation manager is not applied to
 * views at all: it is read from the field at the moment of each click.
 */
package com.galrabex.android.navily.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.profile.BR;
import com.galrabex.android.navily.profile.R;

/**
 * Implements the Listener interface of its own OnClickListener type so that every click listener
 * created in the constructor can call back into _internalCallbackOnClick on this same object,
 * carrying a numeric source id that selects the action.
 */
public class ProfileHomeFragmentBindingImpl extends ProfileHomeFragmentBinding implements com.galrabex.android.navily.profile.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout pulls in no included layouts, so mapBindings has nothing extra
     * to resolve for it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to binding slots for views that have an id but no binding expression; they
     * take slots 23 to 29, after the tagged views in slots 0 to 22, and mapBindings fills those
     * slots by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers put here must agree with the bindings[] indexes the private constructor
        // casts, e.g. profilePremiumLogoIV at 23 is read back as bindings[23] and cast to
        // AppCompatImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profilePremiumLogoIV, 23);
        sViewsWithIds.put(R.id.profilePremiumTitleTV, 24);
        sViewsWithIds.put(R.id.profilePremiumArrowIV, 25);
        sViewsWithIds.put(R.id.accountSectionSV, 26);
        sViewsWithIds.put(R.id.placesSectionSV, 27);
        sViewsWithIds.put(R.id.supportSectionSV, 28);
        sViewsWithIds.put(R.id.supportChatRowLRV, 29);
    }
    /**
     * Each mCallbackN field holds one click listener whose source id is N minus 16, e.g.
     * mCallback27 carries id 11 and mCallback17 carries id 1; the switch in
     * _internalCallbackOnClick uses those ids, not the field names.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // state
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 30-element array, one slot per view,
     * combining tagged views with the id table above; the private constructor then unpacks that
     * array.
     */
    public ProfileHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 handed to the base class is the number of observed LiveData slots, matching local
     * field ids 0 to 3 in onFieldChange and updateLiveDataRegistration; the cast list must follow
     * the base constructor's parameter order, so a slot moved in the layout must be moved here
     * too.
     */
    private ProfileHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[12]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[13]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[17]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[16]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[14]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[26]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[15]
            , (android.widget.Button) bindings[10]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[11]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[22]
            , (com.kennyc.view.MultiStateView) bindings[0]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[18]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[21]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[29]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[20]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[28]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[19]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Views located through their binding tags get those tags reset to null once they sit in
        // fields, leaving the tag free for other uses on each view.
        this.accountBoatRowLRV.setTag(null);
        this.accountDocsRowLRV.setTag(null);
        this.accountFriendInviteRowLRV.setTag(null);
        this.accountPasswordRowLRV.setTag(null);
        this.accountPaymentRowLRV.setTag(null);
        this.accountSettingsRowLRV.setTag(null);
        this.accountShowPublicProfileBT.setTag(null);
        this.accountSkipperRowLRV.setTag(null);
        this.logOutRowLRV.setTag(null);
        this.multiStatesView.setTag(null);
        this.placesFavoritesRowLRV.setTag(null);
        this.profileCompletionTV.setTag(null);
        this.profileContributorScoreTV.setTag(null);
        this.profilePremiumLayout.setTag(null);
        this.profilePremiumTextTV.setTag(null);
        this.profileTopContributorTV.setTag(null);
        this.supportAboutRowLRV.setTag(null);
        this.supportMapLegendRowLRV.setTag(null);
        this.supportTutorialsRowLRV.setTag(null);
        this.userCompletionPB.setTag(null);
        this.userCrownIV.setTag(null);
        this.userIV.setTag(null);
        this.userNameTV.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.galrabex.android.navily.profile.generated.callback.OnClickListener(this, 11);
        mCallback23 = new com.galrabex.android.navily.profile.generated.callback.OnClickListener(this, 7);
        mCallback19 = new com.galrabex.android.navily.profile.generated.callback.OnClickListener(this, 3);
        mCallback30 = new com.galrabex.android.navily.profile.generated.callback.OnClickListener(this, 14);
        mCallback28 = new com.galrabex.android.navily.profile.generated.callback.OnClickListener(this, 12);
        mCallback24 = new com.galrabex.android.navily.profile.generated.callback.OnClickListener(this, 8);
        mCallback32 = new com.galrabex.android.navily.profile.generated.callback.OnClickListener(this, 16);
        mCallback31 = new com.galrabex.android.navily.profile.generated.callback.OnClickListener(this, 15);
        mCallback17 = new com.galrabex.android.navily.profile.generated.callback.OnClickListener(this, 1);
        mCallback25 = new com.galrabex.android.navily.profile.generated.callback.OnClickListener(this, 9);
        mCallback21 = new com.galrabex.android.navily.profile.generated.callback.OnClickListener(this, 5);
        mCallback29 = new com.galrabex.android.navily.profile.generated.callback.OnClickListener(this, 13);
        mCallback20 = new com.galrabex.android.navily.profile.generated.callback.OnClickListener(this, 4);
        mCallback26 = new com.galrabex.android.navily.profile.generated.callback.OnClickListener(this, 10);
        mCallback22 = new com.galrabex.android.navily.profile.generated.callback.OnClickListener(this, 6);
        mCallback18 = new com.galrabex.android.navily.profile.generated.callback.OnClickListener(this, 2);
        // Replaces the initial -1 state with 0x40, a bit present in every mask that
        // executeBindings tests, so the first pass reads every LiveData, sets every text and
        // attaches every listener.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags, which is enough because 0x40 alone selects every
     * branch in executeBindings, including the listener and outline setup that no other bit
     * triggers.
     */
    @Override
    public void invalidateAll() {
        // The lock is the same monitor used by all setters, change handlers and executeBindings,
        // keeping reads and writes of mDirtyFlags consistent between callers.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports work as pending whenever any bit remains, including bits such as 0x10 that no branch
     * of executeBindings acts on.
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
     * Routes a variable by its BR id to the typed setter; the return value tells the caller
     * whether this layout knows the id, e.g. any id other than navigationManager or viewModel
     * leaves the binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.navigationManager == variableId) {
            // The cast means a value of the wrong type for this id fails with ClassCastException
            // rather than being ignored.
            setNavigationManager((com.galrabex.android.navily.profile.home.ProfileHomeNavigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.profile.home.ProfileHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which no mask in executeBindings contains, so a new manager changes no view;
     * it takes effect at the next click because each click case reads mNavigationManager afresh.
     */
    @Override
    public void setNavigationManager(@Nullable com.galrabex.android.navily.profile.home.ProfileHomeNavigation NavigationManager) {
        this.mNavigationManager = NavigationManager;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of this binding react to the new manager before the rebind runs.
        notifyPropertyChanged(BR.navigationManager);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20, which is part of masks 0x61, 0x62, 0x64 and 0x68, so a new view model makes
     * executeBindings fetch and re-register all four of its LiveData values but skip the 0x40
     * listener block.
     */
    @Override
    public void setViewModel(@Nullable com.galrabex.android.navily.profile.home.ProfileHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData slot changes; localFieldId is the slot number given to
     * updateLiveDataRegistration, so slot 0 is content state, 1 the user, 2 profile completion and
     * 3 the top-contributor resource. Returning true marks the change as one needing a rebind; an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentViewState((androidx.lifecycle.LiveData<com.kennyc.view.MultiStateView.ViewState>) object, fieldId);
            case 1 :
                return onChangeViewModelUser((androidx.lifecycle.LiveData<com.galrabex.android.navily.model.User>) object, fieldId);
            case 2 :
                return onChangeViewModelUserProfileCompletion((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserTopContributorResString((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler only reacts to BR._all, the whole-value change reported for LiveData, and maps
     * its slot to one dirty bit: slot 0 to 0x1, slot 1 to 0x2, slot 2 to 0x4, slot 3 to 0x8.
     */
    private boolean onChangeViewModelContentViewState(androidx.lifecycle.LiveData<com.kennyc.view.MultiStateView.ViewState> ViewModelContentViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.lifecycle.LiveData<com.galrabex.android.navily.model.User> ViewModelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserProfileCompletion(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelUserProfileCompletion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserTopContributorResString(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelUserTopContributorResString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: first it computes every value the dirty bits call
     * for, then it pushes those values into views under the same masks. Each mask is one LiveData
     * bit plus 0x20 (view model replaced) plus 0x40 (full rebind), e.g. 0x62 means user changed,
     * view model changed or everything.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start at null, false or 0 so that a missing view model or a LiveData with no
        // value still flows through the setters below with those defaults.
        java.lang.String viewModelUserProfileCompletionGetValue = null;
        boolean ViewModelUserIsPremium = false;
        java.lang.String formatStringViewModelUserContributorScore = null;
        androidx.lifecycle.LiveData<com.kennyc.view.MultiStateView.ViewState> ViewModelContentViewState = null;
        com.galrabex.android.navily.profile.home.ProfileHomeNavigation navigationManager = mNavigationManager;
        boolean viewModelUserTopContributor = false;
        int completionPercentRounded = 0;
        android.content.res.Resources profileContributorScoreTVAndroidResourcesResources = null;
        com.galrabex.android.navily.profile.home.ProfileHomeViewModel viewModel = mViewModel;
        boolean viewModelUserCompletionPercentRoundedLessThan100 = false;
        java.lang.String profileContributorScoreTVAndroidResourcesResourcesGetStringRPublicProfileInfoScoreViewModelUserContributorScoreStringFormatStringProfileContributorScoreTVAndroidResourcesResourcesGetStringRPublicProfileInfoScoreScoreViewModelUserContributorScore = null;
        com.kennyc.view.MultiStateView.ViewState viewModelContentViewStateValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelUserProfileCompletion = null;
        java.lang.Integer viewModelUserTopContributorResStringGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelUserTopContributorResString = null;
        java.lang.String profilePremiumTextTVAndroidResourcesResourcesGetStringViewModelUserIsPremiumRProfileAccountPremiumTextActiveRProfileAccountPremiumTextInactive = null;
        androidx.lifecycle.LiveData<com.galrabex.android.navily.model.User> viewModelUser = null;
        com.galrabex.android.navily.model.User viewModelUserGetValue = null;
        java.lang.Integer viewModelUserContributorScore = null;
        java.lang.String viewModelUserContributorScoreString = null;
        java.lang.Boolean viewModelUserGetValueTopContributor = null;
        java.lang.Boolean viewModelUserGetValueIsPremium = null;
        int viewModelCompletionPercentRounded = 0;
        int viewModelUserTopContributorResStringGetValueSafeUnbox = 0;
        com.galrabex.android.navily.model.Media viewModelUserAvatar = null;
        java.lang.String viewModelUserFirstName = null;
        java.lang.String profileCompletionTVAndroidResourcesResourcesGetStringRProfileHeaderCompletionCompletionViewModelUserProfileCompletionGetValue = null;
        android.content.res.Resources profilePremiumTextTVAndroidResourcesResources = null;

        // 0x6f covers bits 0x1, 0x2, 0x4, 0x8, 0x20 and 0x40; with only 0x10 set, e.g. after
        // setNavigationManager alone, nothing is read from the view model.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Runs for a content-state change (0x1), a new view model (0x20) or a full rebind
            // (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContentViewState()
                        ViewModelContentViewState = viewModel.getContentViewState();
                    }
                // Re-registers slot 0 on every pass through here, so after a view-model swap the
                // binding observes the new model's LiveData; with no view model the argument is
                // null and slot 0 is left without a source.
                updateLiveDataRegistration(0, ViewModelContentViewState);


                // LiveData.getValue returns null until a first value is set, so the multi-state
                // view may receive null.
                if (ViewModelContentViewState != null) {
                    // read viewModel.getContentViewState().getValue()
                    viewModelContentViewStateValue = ViewModelContentViewState.getValue();
                }
            }
            // Runs for a user change (0x2), a new view model or a full rebind, and derives every
            // user-based value in one go: name, avatar, score text, crown flag, completion percent
            // and premium text.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUser()
                        viewModelUser = viewModel.getUser();
                    }
                // Slot 1 must match case 1 in onFieldChange, otherwise user updates would set the
                // wrong dirty bit.
                updateLiveDataRegistration(1, viewModelUser);


                    if (viewModelUser != null) {
                        // read viewModel.getUser().getValue()
                        viewModelUserGetValue = viewModelUser.getValue();
                    }


                    // With no user value all fields keep their defaults: score null, flags null,
                    // completion percent 0.
                    if (viewModelUserGetValue != null) {
                        // read viewModel.getUser().getValue().getContributorScore()
                        viewModelUserContributorScore = viewModelUserGetValue.getContributorScore();
                        // read viewModel.getUser().getValue().getAvatar()
                        viewModelUserAvatar = viewModelUserGetValue.getAvatar();
                        // read viewModel.getUser().getValue().getFirstName()
                        viewModelUserFirstName = viewModelUserGetValue.getFirstName();
                        // read viewModel.getUser().getValue().getTopContributor()
                        viewModelUserGetValueTopContributor = viewModelUserGetValue.getTopContributor();
                        // read viewModel.getUser().getValue().getCompletionPercentRounded()
                        viewModelCompletionPercentRounded = viewModelUserGetValue.getCompletionPercentRounded();
                        // read viewModel.getUser().getValue().isPremium()
                        viewModelUserGetValueIsPremium = viewModelUserGetValue.isPremium();
                    }
                    // read String.valueOf(viewModel.getUser().getValue().getContributorScore())
                    viewModelUserContributorScoreString = String.valueOf(viewModelUserContributorScore);
                    // read safeUnbox(viewModel.getUser().getValue().getTopContributor())
                    viewModelUserTopContributor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserGetValueTopContributor);
                    // read viewModel.getUser().getValue().getCompletionPercentRounded() < 100
                    completionPercentRounded = viewModelCompletionPercentRounded;
                    // Drives both completion views; e.g. 85 gives true and 100 gives false, and
                    // with no user the default 0 also gives true.
                    viewModelUserCompletionPercentRoundedLessThan100 = (completionPercentRounded) < (100);
                    // read safeUnbox(viewModel.getUser().getValue().isPremium())
                    ViewModelUserIsPremium = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserGetValueIsPremium);
                if((dirtyFlags & 0x62L) != 0) {
                    // safeUnbox turns a null isPremium into false, so an unknown premium status
                    // selects the inactive premium text resource below.
                    if(ViewModelUserIsPremium) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read profileContributorScoreTV.getResources()
                profileContributorScoreTVAndroidResourcesResources = profileContributorScoreTV.getResources();
                // read profileContributorScoreTV.getResources().getString(R.string.public_profile_info_score)
                profileContributorScoreTVAndroidResourcesResourcesGetStringRPublicProfileInfoScoreViewModelUserContributorScoreStringFormatStringProfileContributorScoreTVAndroidResourcesResourcesGetStringRPublicProfileInfoScoreScoreViewModelUserContributorScore = profileContributorScoreTVAndroidResourcesResources.getString(R.string.public_profile_info_score);


                // Fetches the public_profile_info_score template from the view's resources and
                // hands it to StringsFormatter.formatString with the key "score" and the score
                // rendered by String.valueOf; the result goes to profileContributorScoreTV in the
                // 0x62 block.
                formatStringViewModelUserContributorScore = com.galrabex.android.navily.coreresources.StringsFormatter.formatString(profileContributorScoreTVAndroidResourcesResourcesGetStringRPublicProfileInfoScoreViewModelUserContributorScoreStringFormatStringProfileContributorScoreTVAndroidResourcesResourcesGetStringRPublicProfileInfoScoreScoreViewModelUserContributorScore, "score", viewModelUserContributorScoreString);


                // read profilePremiumTextTV.getResources()
                profilePremiumTextTVAndroidResourcesResources = profilePremiumTextTV.getResources();
                // read profilePremiumTextTV.getResources().getString(safeUnbox(viewModel.getUser().getValue().isPremium()) ? R.string.profile_account_premium_text_active : R.string.profile_account_premium_text_inactive)
                profilePremiumTextTVAndroidResourcesResourcesGetStringViewModelUserIsPremiumRProfileAccountPremiumTextActiveRProfileAccountPremiumTextInactive = profilePremiumTextTVAndroidResourcesResources.getString(ViewModelUserIsPremium ? R.string.profile_account_premium_text_active : R.string.profile_account_premium_text_inactive);
            }
            // Runs for a profile-completion change (0x4), a new view model or a full rebind.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUserProfileCompletion()
                        viewModelUserProfileCompletion = viewModel.getUserProfileCompletion();
                    }
                // Slot 2 pairs with case 2 in onFieldChange.
                updateLiveDataRegistration(2, viewModelUserProfileCompletion);


                // The completion text is passed to formatString with the key "completion" whether
                // or not a value exists, so the template is always rebuilt here.
                if (viewModelUserProfileCompletion != null) {
                    // read viewModel.getUserProfileCompletion().getValue()
                    viewModelUserProfileCompletionGetValue = viewModelUserProfileCompletion.getValue();
                }
                // read StringsFormatter.formatString(profileCompletionTV.getResources().getString(R.string.profile_header_completion), "completion", viewModel.getUserProfileCompletion().getValue())
                profileCompletionTVAndroidResourcesResourcesGetStringRProfileHeaderCompletionCompletionViewModelUserProfileCompletionGetValue = com.galrabex.android.navily.coreresources.StringsFormatter.formatString(profileCompletionTV.getResources().getString(R.string.profile_header_completion), "completion", viewModelUserProfileCompletionGetValue);
            }
            // Runs for a top-contributor resource change (0x8), a new view model or a full rebind.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUserTopContributorResString()
                        viewModelUserTopContributorResString = viewModel.getUserTopContributorResString();
                    }
                // Slot 3 pairs with case 3 in onFieldChange.
                updateLiveDataRegistration(3, viewModelUserTopContributorResString);


                // The LiveData holds an Integer; safeUnbox on the next step turns a null value
                // into 0.
                if (viewModelUserTopContributorResString != null) {
                    // read viewModel.getUserTopContributorResString().getValue()
                    viewModelUserTopContributorResStringGetValue = viewModelUserTopContributorResString.getValue();
                }
                // read safeUnbox(viewModel.getUserTopContributorResString().getValue())
                viewModelUserTopContributorResStringGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserTopContributorResStringGetValue);
            }
        }
        // Only a full rebind attaches listeners and sets the outline clipping, because neither
        // depends on any variable; setViewModel alone never reaches this block.
        if ((dirtyFlags & 0x40L) != 0) {

            this.accountBoatRowLRV.setOnClickListener(mCallback22);
            this.accountDocsRowLRV.setOnClickListener(mCallback23);
            this.accountFriendInviteRowLRV.setOnClickListener(mCallback27);
            this.accountPasswordRowLRV.setOnClickListener(mCallback26);
            this.accountPaymentRowLRV.setOnClickListener(mCallback24);
            this.accountSettingsRowLRV.setOnClickListener(mCallback25);
            this.accountShowPublicProfileBT.setOnClickListener(mCallback20);
            this.accountSkipperRowLRV.setOnClickListener(mCallback21);
            this.logOutRowLRV.setOnClickListener(mCallback32);
            this.placesFavoritesRowLRV.setOnClickListener(mCallback28);
            this.profileContributorScoreTV.setOnClickListener(mCallback18);
            // Clips profilePremiumLayout to its outline with a fixed true, applied once per full
            // rebind.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.forceClipToOutline(this.profilePremiumLayout, true);
            this.profilePremiumLayout.setOnClickListener(mCallback19);
            this.profileTopContributorTV.setOnClickListener(mCallback17);
            this.supportAboutRowLRV.setOnClickListener(mCallback31);
            this.supportMapLegendRowLRV.setOnClickListener(mCallback30);
            this.supportTutorialsRowLRV.setOnClickListener(mCallback29);
        }
        // Writes happen under the same mask that computed the value, so a view is never set from a
        // default that was skipped in the first phase.
        if ((dirtyFlags & 0x61L) != 0) {

            // Switches the whole content container between the states of MultiStateView according
            // to the view model's content state.
            this.multiStatesView.setViewState(viewModelContentViewStateValue);
        }
        // Only the completion text depends on bit 0x4; the completion bar and its visibility are
        // driven by the user under 0x62.
        if ((dirtyFlags & 0x64L) != 0) {

            // TextViewBindingAdapter.setText compares with the current text, which avoids
            // redundant text updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileCompletionTV, profileCompletionTVAndroidResourcesResourcesGetStringRProfileHeaderCompletionCompletionViewModelUserProfileCompletionGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Uses the TextView.setText(int) overload, so the value is treated as a string
            // resource id rather than printed as a number.
            this.profileTopContributorTV.setText(viewModelUserTopContributorResStringGetValueSafeUnbox);
        }
        // All user-driven views are written together because all their values were computed in the
        // 0x62 block of the first phase.
        if ((dirtyFlags & 0x62L) != 0) {

            // Shows the completion text only while completion is below 100, e.g. 99 keeps it shown
            // and 100 does not.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.profileCompletionTV, viewModelUserCompletionPercentRoundedLessThan100, true, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileContributorScoreTV, formatStringViewModelUserContributorScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilePremiumTextTV, profilePremiumTextTVAndroidResourcesResourcesGetStringViewModelUserIsPremiumRProfileAccountPremiumTextActiveRProfileAccountPremiumTextInactive);
            // The progress bar receives the rounded percent directly, 0 when no user is loaded.
            this.userCompletionPB.setProgress(viewModelCompletionPercentRounded);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.userCompletionPB, viewModelUserCompletionPercentRoundedLessThan100, true, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
            // The crown follows the top-contributor flag, with null unboxed to false; unlike the
            // completion views its third argument is null.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.userCrownIV, viewModelUserTopContributor, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
            // Loads the avatar into userIV through avatarMedia with the user's Media, which is
            // null when no user is loaded.
            com.galrabex.android.navily.corepresentation.databinding.GlideBindingAdaptersKt.avatarMedia(this.userIV, viewModelUserAvatar, (java.io.File) null, true, (java.lang.Float) null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTV, viewModelUserFirstName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Receives the source id stored in each listener and runs the matching action; ids 11 and
        // 16 call the view model, all others call the navigation manager. Both targets are read at
        // click time, and each case does nothing when its target is missing, e.g. a tap before
        // setViewModel has been called is ignored.
        boolean navigationManagerJavaLangObjectNull = false;
        // Id to view: 1 top-contributor text, 2 score text, 3 premium layout, 4 public-profile
        // button, 5 to 10 account rows, 11 invite row, 12 favourites, 13 to 15 support rows, 16
        // log out.
        switch(sourceId) {
            // Invite-friend row: the view model handles the action itself rather than the
            // navigation manager.
            case 11: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galrabex.android.navily.profile.home.ProfileHomeViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onInviteFriendClicked();
                }
                break;
            }
            // Documents row opens the account documents screen.
            case 7: {

                navigationManagerJavaLangObjectNull = false;
                // navigationManager
                com.galrabex.android.navily.profile.home.ProfileHomeNavigation navigationManager = mNavigationManager;

                navigationManagerJavaLangObjectNull = (navigationManager) != (null);
                if (navigationManagerJavaLangObjectNull) {


                    navigationManager.navigateToAccountDocuments();
                }
                break;
            }
            // Premium layout needs a navigation manager, a view model, its user LiveData and a
            // current user before navigating; a missing link at any step drops the tap.
            case 3: {

                navigationManagerJavaLangObjectNull = false;
                // viewModel.getUser() != null
                boolean viewModelGetUserJavaLangObjectNull = false;
                // navigationManager
                com.galrabex.android.navily.profile.home.ProfileHomeNavigation navigationManager = mNavigationManager;
                // viewModel
                com.galrabex.android.navily.profile.home.ProfileHomeViewModel viewModel = mViewModel;
                // viewModel.getUser()
                androidx.lifecycle.LiveData<com.galrabex.android.navily.model.User> viewModelGetUser = null;
                // viewModel.getUser().getValue()
                com.galrabex.android.navily.model.User viewModelGetUserGetValue = null;
                // Kept boxed, so navigateToPremiumScreen receives the user's isPremium value as
                // is, null included, unlike the unboxed value used for the premium text.
                java.lang.Boolean viewModelUserIsPremium = null;



                viewModelGetUserJavaLangObjectNull = false;
                navigationManagerJavaLangObjectNull = (navigationManager) != (null);
                // The navigation manager is checked before the view model is read, so with no
                // manager the user is never looked up.
                if (navigationManagerJavaLangObjectNull) {


                    viewModelGetUserJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelGetUserJavaLangObjectNull) {


                        // read viewModel.getUser()
                        viewModelGetUser = viewModel.getUser();

                        viewModelGetUserJavaLangObjectNull = (viewModelGetUser) != (null);
                        if (viewModelGetUserJavaLangObjectNull) {


                            // read viewModel.getUser().getValue()
                            viewModelGetUserGetValue = viewModelGetUser.getValue();

                            viewModelGetUserJavaLangObjectNull = (viewModelGetUserGetValue) != (null);
                            if (viewModelGetUserJavaLangObjectNull) {


                                // read viewModel.getUser().getValue().isPremium()
                                viewModelUserIsPremium = viewModelGetUserGetValue.isPremium();

                                // The premium status is read at tap time, not from the last bound
                                // value, so it reflects the user currently in the LiveData.
                                navigationManager.navigateToPremiumScreen(viewModelUserIsPremium);
                            }
                        }
                    }
                }
                break;
            }
            // Map-legend support row.
            case 14: {

                navigationManagerJavaLangObjectNull = false;
                // navigationManager
                com.galrabex.android.navily.profile.home.ProfileHomeNavigation navigationManager = mNavigationManager;

                navigationManagerJavaLangObjectNull = (navigationManager) != (null);
                if (navigationManagerJavaLangObjectNull) {


                    navigationManager.navigateFromProfileToMapLegend();
                }
                break;
            }
            // Favourites row under places.
            case 12: {

                navigationManagerJavaLangObjectNull = false;
                // navigationManager
                com.galrabex.android.navily.profile.home.ProfileHomeNavigation navigationManager = mNavigationManager;

                navigationManagerJavaLangObjectNull = (navigationManager) != (null);
                if (navigationManagerJavaLangObjectNull) {


                    navigationManager.navigateToPlacesFavorites();
                }
                break;
            }
            // Payment row under account.
            case 8: {

                navigationManagerJavaLangObjectNull = false;
                // navigationManager
                com.galrabex.android.navily.profile.home.ProfileHomeNavigation navigationManager = mNavigationManager;

                navigationManagerJavaLangObjectNull = (navigationManager) != (null);
                if (navigationManagerJavaLangObjectNull) {


                    navigationManager.navigateToAccountPayment();
                }
                break;
            }
            // Log-out row: like id 11 it calls the view model and ignores the navigation manager.
            case 16: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel
                com.galrabex.android.navily.profile.home.ProfileHomeViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    viewModel.onLogOutClick();
                }
                break;
            }
            // About row under support.
            case 15: {

                navigationManagerJavaLangObjectNull = false;
                // navigationManager
                com.galrabex.android.navily.profile.home.ProfileHomeNavigation navigationManager = mNavigationManager;

                navigationManagerJavaLangObjectNull = (navigationManager) != (null);
                if (navigationManagerJavaLangObjectNull) {


                    navigationManager.navigateToSupportAbout();
                }
                break;
            }
            // Top-contributor text: requires the manager, view model and user LiveData, but not a
            // current value.
            case 1: {

                navigationManagerJavaLangObjectNull = false;
                // viewModel.getUser() != null
                boolean viewModelGetUserJavaLangObjectNull = false;
                // navigationManager
                com.galrabex.android.navily.profile.home.ProfileHomeNavigation navigationManager = mNavigationManager;
                // viewModel
                com.galrabex.android.navily.profile.home.ProfileHomeViewModel viewModel = mViewModel;
                // viewModel.getUser()
                androidx.lifecycle.LiveData<com.galrabex.android.navily.model.User> viewModelGetUser = null;



                viewModelGetUserJavaLangObjectNull = false;
                navigationManagerJavaLangObjectNull = (navigationManager) != (null);
                if (navigationManagerJavaLangObjectNull) {


                    viewModelGetUserJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelGetUserJavaLangObjectNull) {


                        // read viewModel.getUser()
                        viewModelGetUser = viewModel.getUser();

                        viewModelGetUserJavaLangObjectNull = (viewModelGetUser) != (null);
                        if (viewModelGetUserJavaLangObjectNull) {


                            // getValue may be null here, since only the LiveData itself was
                            // checked, so navigateToUserContributorScore can receive a null user.
                            navigationManager.navigateToUserContributorScore(viewModelGetUser.getValue());
                        }
                    }
                }
                break;
            }
            // Settings row under account.
            case 9: {

                navigationManagerJavaLangObjectNull = false;
                // navigationManager
                com.galrabex.android.navily.profile.home.ProfileHomeNavigation navigationManager = mNavigationManager;

                navigationManagerJavaLangObjectNull = (navigationManager) != (null);
                if (navigationManagerJavaLangObjectNull) {


                    navigationManager.navigateToAccountSettings();
                }
                break;
            }
            // Contributor-score text: same path and checks as id 1, so both texts open the same
            // screen.
            case 2: {

                navigationManagerJavaLangObjectNull = false;
                // viewModel.getUser() != null
                boolean viewModelGetUserJavaLangObjectNull = false;
                // navigationManager
                com.galrabex.android.navily.profile.home.ProfileHomeNavigation navigationManager = mNavigationManager;
                // viewModel
                com.galrabex.android.navily.profile.home.ProfileHomeViewModel viewModel = mViewModel;
                // viewModel.getUser()
                androidx.lifecycle.LiveData<com.galrabex.android.navily.model.User> viewModelGetUser = null;



                viewModelGetUserJavaLangObjectNull = false;
                navigationManagerJavaLangObjectNull = (navigationManager) != (null);
                if (navigationManagerJavaLangObjectNull) {


                    viewModelGetUserJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelGetUserJavaLangObjectNull) {


                        // read viewModel.getUser()
                        viewModelGetUser = viewModel.getUser();

                        viewModelGetUserJavaLangObjectNull = (viewModelGetUser) != (null);
                        if (viewModelGetUserJavaLangObjectNull) {


                            // As in case 1, the user value is passed without a null check on the
                            // value itself.
                            navigationManager.navigateToUserContributorScore(viewModelGetUser.getValue());
                        }
                    }
                }
                break;
            }
            // Public-profile button: needs a current user, since its id is the navigation
            // argument.
            case 4: {

                navigationManagerJavaLangObjectNull = false;
                // viewModel.getUser() != null
                boolean viewModelGetUserJavaLangObjectNull = false;
                // navigationManager
                com.galrabex.android.navily.profile.home.ProfileHomeNavigation navigationManager = mNavigationManager;
                // viewModel
                com.galrabex.android.navily.profile.home.ProfileHomeViewModel viewModel = mViewModel;
                // viewModel.getUser()
                androidx.lifecycle.LiveData<com.galrabex.android.navily.model.User> viewModelGetUser = null;
                // viewModel.getUser().getValue()
                com.galrabex.android.navily.model.User viewModelGetUserGetValue = null;



                viewModelGetUserJavaLangObjectNull = false;
                navigationManagerJavaLangObjectNull = (navigationManager) != (null);
                if (navigationManagerJavaLangObjectNull) {


                    viewModelGetUserJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelGetUserJavaLangObjectNull) {


                        // read viewModel.getUser()
                        viewModelGetUser = viewModel.getUser();

                        viewModelGetUserJavaLangObjectNull = (viewModelGetUser) != (null);
                        if (viewModelGetUserJavaLangObjectNull) {


                            // read viewModel.getUser().getValue()
                            viewModelGetUserGetValue = viewModelGetUser.getValue();

                            viewModelGetUserJavaLangObjectNull = (viewModelGetUserGetValue) != (null);
                            if (viewModelGetUserJavaLangObjectNull) {


                                // The id comes from the user held at tap time, so a user change
                                // after the last rebind is still honoured.
                                navigationManager.navigateToPublicProfile(viewModelGetUserGetValue.getId());
                            }
                        }
                    }
                }
                break;
            }
            // Tutorials row under support.
            case 13: {

                navigationManagerJavaLangObjectNull = false;
                // navigationManager
                com.galrabex.android.navily.profile.home.ProfileHomeNavigation navigationManager = mNavigationManager;

                navigationManagerJavaLangObjectNull = (navigationManager) != (null);
                if (navigationManagerJavaLangObjectNull) {


                    navigationManager.navigateToSupportTutorials();
                }
                break;
            }
            // Skipper row under account.
            case 5: {

                navigationManagerJavaLangObjectNull = false;
                // navigationManager
                com.galrabex.android.navily.profile.home.ProfileHomeNavigation navigationManager = mNavigationManager;

                navigationManagerJavaLangObjectNull = (navigationManager) != (null);
                if (navigationManagerJavaLangObjectNull) {


                    navigationManager.navigateToAccountSkipper();
                }
                break;
            }
            // Password row under account opens the update-password screen.
            case 10: {

                navigationManagerJavaLangObjectNull = false;
                // navigationManager
                com.galrabex.android.navily.profile.home.ProfileHomeNavigation navigationManager = mNavigationManager;

                navigationManagerJavaLangObjectNull = (navigationManager) != (null);
                if (navigationManagerJavaLangObjectNull) {


                    navigationManager.navigateToAccountUpdatePassword();
                }
                break;
            }
            // Boat row under account.
            case 6: {

                navigationManagerJavaLangObjectNull = false;
                // navigationManager
                com.galrabex.android.navily.profile.home.ProfileHomeNavigation navigationManager = mNavigationManager;

                navigationManagerJavaLangObjectNull = (navigationManager) != (null);
                if (navigationManagerJavaLangObjectNull) {


                    navigationManager.navigateToAccountBoat();
                }
                break;
            }
        }
    }
}
