/*
 * Shows the detail screen for one mooring. When an offline area id is passed, the screen runs in a
 * reduced offline mode that hides sharing, favorites, shops, alert actions, contributing and
 * comment sorting. Arguments built by getArgsBundle are read lazily and handed to MooringViewModel
 * in onActivityCreated; setupViewModel then observes the view model's LiveData. Each successful
 * mooring load runs updateScreen, which fills the toolbar, hero card, status views, seabeds,
 * facilities, practical info and the markdown presentation. Clicks from child views arrive through
 * the implemented callback interfaces and go either to the view model or to MooringNavigation.
 * Most navigation helpers act only once a mooring has loaded.
 */
package com.galrabex.android.navily.mooring

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.transition.TransitionManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.galrabex.android.navily.corepresentation.extensions.browse
import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.corepresentation.extensions.gone
import com.galrabex.android.navily.corepresentation.extensions.isEllipsized
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.extensions.model.shareSpot
import com.galrabex.android.navily.corepresentation.ui.InputSelectItemDefault
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.ui.campaign.BannerCampaignView
import com.galrabex.android.navily.corepresentation.ui.glide.listener.SimpleGlideListener
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter
import com.galrabex.android.navily.libspot.location.askUserLocPermission
import com.galrabex.android.navily.libspot.views.SharedEditedSpotViewModel
import com.galrabex.android.navily.libspot.views.SpotHeroCardView
import com.galrabex.android.navily.libspot.views.SpotLocationInfoView
import com.galrabex.android.navily.libspot.views.alert.SpotAlertView
import com.galrabex.android.navily.libspot.views.comments.CommentView
import com.galrabex.android.navily.libspot.views.comments.CommentsSortView
import com.galrabex.android.navily.libspot.views.comments.CommentsView
import com.galrabex.android.navily.libspot.views.listing.SpotListingsPopupWindow
import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.Permission
import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.Spot
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.alert.SimplifiedAlert
import com.galrabex.android.navily.model.campaign.AdCampaignResponse
import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.model.mooring.Mooring.Seabed
import com.galrabex.android.navily.model.tools.LoadingDataResult.Error
import com.galrabex.android.navily.model.tools.LoadingDataResult.Loading
import com.galrabex.android.navily.model.tools.LoadingDataResult.Success
import com.galrabex.android.navily.model.tools.getOrNull
import com.galrabex.android.navily.mooring.R
import com.galrabex.android.navily.mooring.adapter.MooringAroundPortAdapter
import com.galrabex.android.navily.mooring.behavior.ToolbarAlphaScrollBehavior
import com.galrabex.android.navily.mooring.databinding.MooringFragmentBinding
import com.galrabex.android.navily.mooring.info.toMooringInfoData
import com.galrabex.android.navily.mooring.info.MooringPracticalInfoView
import com.galrabex.android.navily.mooring.views.MooringTypeStatusView
import com.galrabex.android.navily.mooring.views.MooringWeatherLayout
import com.galrabex.android.navily.repository.tools.EventObserver
import com.galrabex.android.navily.shop.views.ShopSectionView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.kennyc.bottomsheet.BottomSheetListener
import com.kennyc.bottomsheet.BottomSheetMenuDialogFragment
import com.kennyc.bottomsheet.menu.BottomSheetMenu
import io.noties.markwon.Markwon
import io.noties.markwon.linkify.LinkifyPlugin
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Acts as the listener for every child view that reports clicks or campaign events, so each
 * override below either forwards to mooringViewModel or navigates through mooringNavigation.
 */
class MooringFragment : BaseFragment(),
    MooringPracticalInfoView.MooringPracticalInfoViewCallbacks,
    SpotHeroCardView.SpotHeroCardViewClickCallbacks,
    SpotHeroCardView.SpotHeroCardViewCampaignCallbacks,
    CommentView.CommentViewCallbacks,
    CommentsSortView.OnCommentSortModeChangedListener,
    BannerCampaignView.EventsListener,
    BannerCampaignView.EventsListener2,
    SpotAlertView.SpotAlertViewCallbacks,
    MooringWeatherLayout.OnMooringWeatherLayout {

    /**
     * Assigned in onCreateView; as a lateinit property, reading it before then throws.
     */
    private lateinit var binding: MooringFragmentBinding

    /**
     * Obtained with Koin's sharedViewModel, so it is scoped to the host activity rather than to
     * this fragment; its editedSpot and updatedComment streams are observed in setupViewModel.
     */
    private val sharedEditedSpotViewModel: SharedEditedSpotViewModel by sharedViewModel()
    private val mooringViewModel: MooringViewModel by viewModel()
    private val mooringNavigation: MooringNavigation by inject()
    private val unitsFormatter: UnitsFormatter by inject()

    private val argsMooringId: Int by lazy {
        // getInt returns 0 for a missing key, so this exception is thrown only when the fragment
        // has no arguments bundle at all, not when the id is absent.
        arguments?.getInt(EXTRA_MOORING_ID)
            ?: throw IllegalStateException("no mooringId")
    }

    private val argsExtraAddPhoto: Boolean by lazy {
        // A missing bundle or a missing key both give false, so the add-photo action is opt-in.
        arguments?.getBoolean(EXTRA_ADD_PHOTO)
            ?: false
    }

    private val argsExtraAddComment: Boolean by lazy {
        // Same fallback as argsExtraAddPhoto: no bundle or no key gives false.
        arguments?.getBoolean(EXTRA_ADD_COMMENT)
            ?: false
    }

    // An offline area id of 0 means no offline area
    private val argsOfflineAreaId: Int? by lazy {
        // getArgsBundle stores null when no area is given, and getInt reads that back as 0, which
        // the let maps to null; e.g. offlineAreaId = 12 stays 12, while null becomes 0 and then
        // null.
        arguments?.getInt(EXTRA_OFFLINE_AREA_ID)
            ?.let { if (it != 0) it else null }
    }

    /**
     * Kept so the spotListingsResult observer can push fresh items into the popup opened by
     * onFavoriteClick; stays null until the first popup is shown.
     */
    private var favPopupWindow: SpotListingsPopupWindow? = null
    /**
     * Lazy because requireActivity only works once the fragment is attached; used only by the
     * location permission flow in setupViewModel.
     */
    private val fusedLocationProviderClient: FusedLocationProviderClient by lazy { LocationServices.getFusedLocationProviderClient(requireActivity()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Hands the view lifecycle, the view model and the navigation object to the generated
        // binding before any listener below is wired.
        binding = MooringFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = mooringViewModel
            navigationManager = mooringNavigation

            val isOfflineMode = argsOfflineAreaId != null
            if (isOfflineMode) {
                // Offline screens switch off the state container's animated layout changes.
                multiStatesView.setAnimateLayoutChanges(false)
            }

            spotLocationInfoView.setItineraryOnClickListener {
                // Uses the mooring loaded at click time to build a MOORING search item; a click
                // before the first successful load does nothing.
                val spot = getCurrentMooringFromViewModel()
                if (spot != null) {
                    mooringNavigation.navigateMooringToMapItinerary(
                        SearchItem(
                            id = spot.id,
                            kind = SearchItem.Kind.MOORING,
                            name = spot.name,
                            coordinate = spot.coordinate
                        )
                    )
                }
            }


            // The fragment receives the hero card's media clicks and its campaign view and click
            // events.
            spotHeroCardView.listener = this@MooringFragment
            spotHeroCardView.listenerAdCampaign = this@MooringFragment

            spotAlertView.listener = this@MooringFragment

            addAlertBT.setOnClickListener {
                onClickOnReportAlert()
            }

            commentsView.commentViewCallbacks = this@MooringFragment
            commentsView.campaignEventsListener = this@MooringFragment
            commentsView.campaignEventsListener2 = this@MooringFragment
            commentsSortView.listener = this@MooringFragment

            // The formatter must be set before updateScreen calls populateView on this view.
            mooringPracticalInfoView.setUnitsFormatter(unitsFormatter)


            protectionsSectionSV.setHelpVisible(true)
            // The help icon opens a dialog whose body is HTML from a string resource, rendered
            // through Html.fromHtml.
            protectionsSectionSV.helpView.setOnClickListener {
                MaterialDialog(requireContext())
                    .title(R.string.weather_score_help_alert_title)
                    .positiveButton()
                    .message(
                        text = Html.fromHtml(
                            resources.getString(R.string.weather_score_help_alert_text)
                        )
                    )
                    .show()
            }

            // Runs after the help setup, so offline mode overrides it: the help icon is hidden,
            // the section gets a plain title, and the shop section is removed.
            if (isOfflineMode) {
                protectionsSectionSV.setHelpVisible(false)
                protectionsSectionSV.setTitle(getString(R.string.weather_protection))
                shopSectionView.gone()
            }

            // Like the other shop callbacks, it reads the mooring at click time and does nothing
            // while none has loaded.
            shopSectionView.initShopSectionListeners { shop ->
                val mooring = mooringViewModel.getMooringResult.value?.getOrNull()
                if (mooring != null)
                    mooringNavigation.navigateToShopScreen(mooring, shop)
            }

            seaGrassCard.setOnClickListener {
                mooringNavigation.navigateToSeaGrassFragment()
            }
        }
        // trackingSent lives in the companion object, so it is shared by every instance: the event
        // is sent once and not again until some instance's onDestroy resets the flag, even if this
        // instance's view is recreated.
        if (!trackingSent) {
            Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN"))
            trackingSent = true
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Failures in the navigation UI setup are logged and swallowed so the screen still opens;
        // configureToolbarMenu runs outside the try and still inflates the menu.
        try {
            navigationUiManager.setupNavigationUI(this,
                view.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolBarLayout),
                view.findViewById<Toolbar>(R.id.toolbar))
            view.findViewById<Toolbar>(R.id.toolbar)
                .setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        } catch (e: Exception) {
            Timber.e(e)
        }

        configureToolbarMenu()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the shared flag lets the next MooringFragment send the tracking event again.
        trackingSent = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onViewCreated, so the toolbar menu already exists when observers call
        // setIsFavorite; initWith receives the arguments before setupViewModel attaches any
        // observer.
        mooringViewModel.initWith(
            pMooringId = argsMooringId,
            pInitActionAddPhoto = argsExtraAddPhoto,
            pInitActionAddComment = argsExtraAddComment,
            pOfflineAreaId = argsOfflineAreaId,
        )
        setupViewModel()
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is enabled only while the fragment is resumed; the nullable lookup tolerates
        // a missing toolbar view.
        val toolbar = requireView().findViewById<Toolbar?>(R.id.toolbar)
        toolbar?.isEnabled = true
        // Forwards the resume to the weather layout, which the fragment finds by id each time
        // instead of keeping a reference.
        requireView().findViewById<MooringWeatherLayout>(R.id.mooringWeatherLayout).onResume()
    }

    override fun onPause() {
        super.onPause()
        val toolbar = requireView().findViewById<Toolbar?>(R.id.toolbar)
        toolbar?.isEnabled = false
    }

    /**
     * A null list leaves the section untouched; an empty list still installs an empty adapter but
     * does not show portNearbyContent.
     */
    private fun setupRecyclerView(mooringAroundPorts: List<Mooring.BookablePorts>?) {
        if (mooringAroundPorts == null) {
            return
        }
        if (mooringAroundPorts.isNotEmpty()) {
            binding.portNearbyContent.visible()
        }

        binding.moorningAroundPortRecycleView.let { recyclerView ->
            if (recyclerView.onFlingListener == null) {
                LinearSnapHelper().attachToRecyclerView(recyclerView)
            }
            recyclerView.layoutManager = LinearLayoutManager(
                recyclerView.context, LinearLayoutManager.HORIZONTAL, false
            )
            // Tapping a port card navigates to that port.
            recyclerView.adapter = MooringAroundPortAdapter(
                mooringAroundPorts = mooringAroundPorts,
                listener = { mooringNavigation.navigateMooringToPort(it) })
        }
    }

    private fun initSeaGrassViews(isVisible: Boolean) {
        // Both seagrass views always share the same visibility.
        binding.characteristicSeagrassLayout.visibleOrGone(isVisible)
        binding.seaGrassCard.visibleOrGone(isVisible)
    }

    private fun setupViewModel() {

        // Computed once; the mode is fixed for the fragment's lifetime because it comes from the
        // arguments.
        val isOffline = argsOfflineAreaId != null

        // Only Success and Error are handled, so a Loading emission leaves the previous content on
        // screen.
        mooringViewModel.getMooringResult.observe(viewLifecycleOwner) { mooringDataResult ->
            if (mooringDataResult is Success) {
                val mooring = mooringDataResult.data

                /**
                 * Mooring Info Layout
                 */
                updateScreen(mooring)
                // Setup mooring around
                if (argsOfflineAreaId == null) {
                    // Online, only the nearby bookable ports are built here and the hero card
                    // media arrive through the getCampaignResult observer; offline, the media are
                    // set right away with no campaign.
                    setupRecyclerView(mooring.around?.bookablePorts)
                } else {
                    setSpotCampaign(mooring, null)
                }

                /**
                 * Mooring Weather layout
                 */
                requireView().findViewById<MooringWeatherLayout>(R.id.mooringWeatherLayout)
                    .populate(
                        mooring,
                        mooringViewModel.user?.isPremium ?: false,
                        isOffline,
                        this
                    )

                // A null hasSeagrass counts as false, so both seagrass views are hidden.
                initSeaGrassViews(isVisible = mooringDataResult.data.hasSeagrass == true)
            } else if (mooringDataResult is Error) {
                showErrorDialog(mooringDataResult)
            }
        }

        mooringViewModel.getCampaignResult.observe(viewLifecycleOwner) { campaignDataResult ->
            getCurrentMooringFromViewModel()?.let {
                setSpotCampaign(
                    mooring = it,
                    campaign = campaignDataResult.getOrNull()
                )
            }
        }

        mooringViewModel.silentRefreshMooringResult.observe(viewLifecycleOwner) { result ->
            if (result is Error) {
                showErrorDialog(result)
            }
        }

        observeLCE(mooringViewModel.shareSpotResult)

        mooringViewModel.getCommentsResult.observe(viewLifecycleOwner) { comments ->
            when (comments) {
                is Loading -> {
                    requireView().findViewById<CommentsView>(R.id.commentsView)
                        .populateView(comments = null, loading = true)
                }
                is Success -> {
                    requireView().findViewById<CommentsView>(R.id.commentsView)
                        .populateView(comments = comments.data, loading = false)
                    requireView().findViewById<View>(R.id.commentsSectionSV)
                        .visibleOrGone(comments.data.isNotEmpty())
                    // The sort control appears only online and only when there is at least one
                    // comment.
                    requireView().findViewById<View>(R.id.commentsSortView)
                        .visibleOrGone(argsOfflineAreaId == null && comments.data.isNotEmpty())
                    requireView().findViewById<CommentsView>(R.id.commentsView)
                        .isOffline = argsOfflineAreaId != null
                }
                is Error -> {
                    requireView().findViewById<CommentsView>(R.id.commentsView)
                        .populateView(comments = null, loading = false)
                }
            }.exhaustive
        }

        mooringViewModel.commentSortMode.observe(viewLifecycleOwner) { commentSortMode ->
            requireView().findViewById<CommentsSortView>(R.id.commentsSortView)
                .setMode(mode = commentSortMode)
        }

        mooringViewModel.showContributeOptions.observe(viewLifecycleOwner, EventObserver {
            showContributeOptionsMenu()
        })

        mooringViewModel.showShareMenu.observe(viewLifecycleOwner, EventObserver {
            it.shareSpot(requireActivity())
        })

        // These two events come from the add-photo and add-comment arguments given to initWith:
        // one opens photos in add mode, the other opens a new comment.
        mooringViewModel.handleInitActionAddPhoto.observe(viewLifecycleOwner, EventObserver {
            navigateToPhotos(true)
        })

        mooringViewModel.handleInitActionAddComment.observe(viewLifecycleOwner, EventObserver {
            navigateToComment()
        })

        mooringViewModel.navigateToSpotAlertCreate.observe(viewLifecycleOwner, EventObserver {
            navigateToSpotAlertCreate()
        })

        mooringViewModel.showSpotAlertCreateTooFarAwayError.observe(
            viewLifecycleOwner,
            EventObserver {
                displaySpotAlertCreateTooFarWayErrorAlert()
            })

        mooringViewModel.locationException.observe(viewLifecycleOwner, EventObserver { exception ->
            showErrorDialog(exception)
        })

        mooringViewModel.askUserLocationPermission.observe(viewLifecycleOwner, EventObserver {
            // Once permission is granted and a location result arrives, onClickOnReportAlert runs
            // again and re-enters the same view model path that requested permission; a denial
            // does nothing.
            askUserLocPermission(
                baseFragment = this,
                fusedLocationProviderClient = fusedLocationProviderClient,
                onLocationResultCallback = {
                    onClickOnReportAlert()
                },
                onPermissionDeniedCallback = {} // Ignoring case where location services are not active
            )
        })

        /**
         * Shared edit spot view model
         */
        sharedEditedSpotViewModel.editedSpot.observe(viewLifecycleOwner) { editedSpot ->
            val mooring = editedSpot as? Mooring ?: return@observe
            // Compares the alert id of the loaded mooring with that of the edited one; when an
            // alert was added, removed or replaced (e.g. null versus 7), the previous back stack
            // entry's saved state gets refreshMap = true.
            if (getCurrentMooringFromViewModel()?.alert?.id != editedSpot.alert?.id) {
                getPreviousBackStackEntrySavedState().set(
                    "refreshMap",
                    true
                )
            }
            // The edit reaches the view model before consumeEditedSpot is called.
            mooringViewModel.onMooringEdited(mooring)
            sharedEditedSpotViewModel.consumeEditedSpot()
        }

        sharedEditedSpotViewModel.updatedComment.observe(viewLifecycleOwner, EventObserver {
            mooringViewModel.onCommentUpdated()
        })

        // Only like failures are shown, and the progress dialog is dismissed together with the
        // error.
        mooringViewModel.toggleCommentLikeResult.observe(viewLifecycleOwner) {
            if (it is Error) {
                dismissNavilyProgressDialogAndShowErrorDialog(it)
            }
        }

        // Favorite listings exist only online, so their observers are never attached offline.
        if (argsOfflineAreaId == null) {
            setupViewModelForListings()
        }

    }


    private fun setupViewModelForListings() {

        // Pairs with onFavoriteClick: a tap while listings are loading shows a progress dialog,
        // and this observer dismisses it on success or replaces it with an error.
        mooringViewModel.spotListingHelper.listingsResult.observe(viewLifecycleOwner) {
            if (it is Success) {
                dismissNavilyProgressDialog()
            } else if (it is Error) {
                dismissNavilyProgressDialogAndShowErrorDialog(it)
            }
        }

        mooringViewModel.spotListingHelper.spotListingsResult.observe(
            viewLifecycleOwner
        ) {
            // Updates a popup that is already open; does nothing when no popup has been shown.
            favPopupWindow?.updateItems(it)
        }
        // Creating a listing goes through the BaseFragment observeLCE helper, like shareSpotResult
        // above.
        observeLCE(mooringViewModel.spotListingHelper.createListingResult)

        mooringViewModel.spotListingHelper.toggleSpotListingResult.observe(
            viewLifecycleOwner
        ) {
            if (it is Error) {
                dismissNavilyProgressDialogAndShowErrorDialog(it)
            }
        }

    }

    /**
     * Sets the mooring medias and the campaign on the hero card
     */
    private fun setSpotCampaign(mooring: Mooring, campaign: AdCampaignResponse?) {
        // The offline flag is passed so the hero card can adapt how it shows the media.
        binding.spotHeroCardView.setMedias(
            medias = mooring.medias,
            coordinate = mooring.coordinate,
            isOffline = argsOfflineAreaId != null,
            campaign = campaign
        )
    }


    /**
     * Updates the screen based on the details of a mooring.
     *
     * @param mooring The mooring object containing all the details to be displayed on the screen.
     */
    private fun updateScreen(mooring: Mooring) {
        // Update the toolbar title and text color
        requireView().findViewById<Toolbar>(R.id.toolbar).title = mooring.name
        // The title is set but drawn transparent, so the visible name comes from mooringTitle
        // further down.
        requireView().findViewById<Toolbar>(R.id.toolbar).setTitleTextColor(Color.TRANSPARENT)
        // Configure what the spot hero card view displays
        requireView().findViewById<SpotHeroCardView>(R.id.spotHeroCardView).radius = 0f
        requireView().findViewById<SpotHeroCardView>(R.id.spotHeroCardView).showTitle(false)
        requireView().findViewById<SpotHeroCardView>(R.id.spotHeroCardView).showRating(false)
        requireView().findViewById<SpotHeroCardView>(R.id.spotHeroCardView).showCommentsCount(false)
        requireView().findViewById<SpotHeroCardView>(R.id.spotHeroCardView).showCommentsCount(true)
        requireView().findViewById<SpotHeroCardView>(R.id.spotHeroCardView).showPicCounter(true)

        requireView().findViewById<ShopSectionView>(R.id.shopSectionView)
            .setupView(mooring.nearbyShops, { category ->
                val mooring = mooringViewModel.getMooringResult.value?.getOrNull()
                if (mooring != null)
                    mooringNavigation.navigateToShopFilter(category, mooring)
            }, {
                val mooring = mooringViewModel.getMooringResult.value?.getOrNull()
                if (mooring != null)
                    mooringNavigation.navigateToCreateShop(mooring)
            })

        // Update the mooring title text view
        if (mooring.name.isNullOrEmpty()) {
            // A null or empty name hides the title view.
            requireView().findViewById<AppCompatTextView>(R.id.mooringTitle).visibility = View.GONE
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.mooringTitle).text = mooring.name
        }
        // Update the rating bar with the mooring's rating
        requireView().findViewById<AppCompatRatingBar>(R.id.mooringRatingBar).rating =
            mooring.rating ?: 0f
        // Update the comments count text view with the number of comments for the mooring
        if (mooring.counts.comments != 0) {
            // e.g. 5 comments gives "(5)"; 0 shows the no-comments label instead.
            requireView().findViewById<TextView>(R.id.mooringCommentsCount).text =
                String.format("(%d)", mooring.counts.comments)
        } else {
            // Show the "no comments" message if there are no comments for the mooring
            requireView().findViewById<TextView>(R.id.mooringNoComments).visibility = View.VISIBLE
        }
        // Relies on the menu inflated in onViewCreated; the safe calls make it a no-op if the item
        // is missing.
        setIsFavorite(isFavorite = mooring.isFavorite)
        // Editing is offered only online.
        requireView().findViewById<MooringPracticalInfoView>(R.id.mooringPracticalInfoView)
            .setEditableIfNull(argsOfflineAreaId == null)

        requireView().findViewById<SpotLocationInfoView>(R.id.spotLocationInfoView).setDmPosition(
            dmsPosition = mooring.dm
        )

        configurePresentationView(mooring)
        // Update the anchor status view
        requireView().findViewById<MooringTypeStatusView>(R.id.mooringTypeAnchorView)
            .setMooringTypeStatus(if (mooring.authorizeAnchor) MooringTypeStatusView.MooringTypeStatus.OK else MooringTypeStatusView.MooringTypeStatus.FORBIDDEN)
        requireView().findViewById<MooringTypeStatusView>(R.id.mooringTypeAnchorView).setTypeText(
            if (mooring.authorizeAnchor) R.string.mooring_kind_anchor_authorized else R.string.mooring_kind_anchor_forbidden
        )
        // Update the buoy status view
        requireView().findViewById<MooringTypeStatusView>(R.id.mooringTypeBuoysView)
            .setMooringTypeStatus(if (mooring.hasMooringBuoy) MooringTypeStatusView.MooringTypeStatus.OK else MooringTypeStatusView.MooringTypeStatus.NOT_OK)
        // Update the hawser status view
        requireView().findViewById<MooringTypeStatusView>(R.id.mooringTypeHawserView)
            .setMooringTypeStatus(if (mooring.hasHawser) MooringTypeStatusView.MooringTypeStatus.OK else MooringTypeStatusView.MooringTypeStatus.NOT_OK)
        // Update the pontoon status view
        requireView().findViewById<MooringTypeStatusView>(R.id.mooringTypePontoonView)
            .setMooringTypeStatus(if (mooring.hasDock) MooringTypeStatusView.MooringTypeStatus.OK else MooringTypeStatusView.MooringTypeStatus.NOT_OK)
        // Update the sand seabed icon
        requireView().findViewById<View>(R.id.seabedSandView)
            .visibleOrGone(mooring.seabeds?.contains(Seabed.SAND) ?: false)
        // Update the rock seabed icon
        requireView().findViewById<View>(R.id.seabedRockView)
            .visibleOrGone(mooring.seabeds?.contains(Seabed.ROCK) ?: false)
        // Update the algae seabed icon
        requireView().findViewById<View>(R.id.seabedSeaWeedView)
            .visibleOrGone(mooring.seabeds?.contains(Seabed.ALGAE) ?: false)
        // Update the mud seabed icon
        requireView().findViewById<View>(R.id.seabedMudView)
            .visibleOrGone(mooring.seabeds?.contains(Seabed.MUD) ?: false)

        // Each facility row is checked, with its icon state updated, from one boolean on the
        // mooring.
        requireView().findViewById<InputSelectItemDefault>(R.id.facilitiesOptionShopsRB)
            .setCheckedAndReflectIconState(mooring.hasShops)
        requireView().findViewById<InputSelectItemDefault>(R.id.facilitiesOptionBeachRB)
            .setCheckedAndReflectIconState(mooring.hasBeach)
        requireView().findViewById<InputSelectItemDefault>(R.id.facilitiesOptionWaterRB)
            .setCheckedAndReflectIconState(mooring.hasWaterSource)
        requireView().findViewById<InputSelectItemDefault>(R.id.facilitiesOptionDockRB)
            .setCheckedAndReflectIconState(mooring.hasPontoon)

        // Show or hide the practical info section and view based on whether the mooring should show practical info
        val showPracticalInfo = shouldShowPracticalInfo(mooring)
        // Uses the same buoy-or-dock rule as the contribute menu, so the section and the edit
        // option appear together.
        requireView().findViewById<View>(R.id.practicalInfoSectionSV)
            .visibleOrGone(showPracticalInfo)
        requireView().findViewById<View>(R.id.mooringPracticalInfoView)
            .visibleOrGone(showPracticalInfo)
        // Set the listener for the practical info view and populate it with data from the mooring
        requireView().findViewById<MooringPracticalInfoView>(R.id.mooringPracticalInfoView)
            .listener = this
        requireView().findViewById<MooringPracticalInfoView>(R.id.mooringPracticalInfoView)
            .populateView(mooringInfoData = mooring.toMooringInfoData())

        // The itinerary button is shown only online.
        requireView().findViewById<SpotLocationInfoView>(R.id.spotLocationInfoView)
            .updateItineraryButtonVisibility(show = argsOfflineAreaId == null)

        // Offline hides the whole alert group, the footer, the contribute button and the sort
        // view.
        if (argsOfflineAreaId != null) {
            requireView().findViewById<Group>(R.id.alertGroup).visibility = View.GONE
            requireView().findViewById<View>(R.id.footerBgView).gone()
            requireView().findViewById<View>(R.id.contributeBT).gone()
            requireView().findViewById<View>(R.id.commentsSortView).gone()
        } else {
            // Online, the add-alert button and its empty-state text show only when the mooring has
            // no alert.
            val isVisible = mooring.alert == null
            requireView().findViewById<MaterialButton>(R.id.addAlertBT).isVisible = isVisible
            requireView().findViewById<TextView>(R.id.alertEmptyTV).isVisible = isVisible
        }
    }

    override fun onPremiumInfoClick() {
        // Opened from the weather layout, which receives this fragment in populate.
        mooringNavigation.navigateToPremiumWeatherAdvantage()
    }

    private fun shouldShowPracticalInfo(mooring: Mooring): Boolean {
        // e.g. no buoy but a dock gives true; neither gives false.
        return mooring.hasMooringBuoy || mooring.hasDock
    }

    private fun showContributeOptionsMenu() {
        // Builds the menu from its resource and then removes items per mooring; if no mooring has
        // loaded yet, every item stays.
        val contributeOptions = BottomSheetMenu(requireContext()).apply {
            MenuInflater(context).inflate(R.menu.mooring_contribute_bottom_sheet_menu, this)

            getCurrentMooringFromViewModel()?.let { mooring ->
                if (!shouldShowPracticalInfo(mooring)) {
                    // Edit is offered only when practical info is shown.
                    removeItem(R.id.edit)
                }

                // Report error needs the ALLOWED permission on the mooring.
                if (mooring.permissions.report != Permission.ALLOWED) {
                    removeItem(R.id.reportError)
                }

                // A mooring that already has an alert cannot get another report.
                if (mooring.hasAlert()) {
                    removeItem(R.id.reportAlert)
                }
            }

            // size() is read after the removals, so only remaining items are tinted; mutate keeps
            // the tint from changing drawables shared with other uses of the same resource.
            repeat(size()) {
                getItem(it).icon?.mutate()?.setTint(
                    ContextCompat.getColor(requireContext(), R.color.rob_roy)
                )
            }
        }

        BottomSheetMenuDialogFragment.Builder(requireContext(), style = R.style.NavilySheetMenuStyle)
            .setTitle(R.string.mooring_button_contribute)
            .setMenu(contributeOptions)
            .setListener(object : BottomSheetListener {
                override fun onSheetItemSelected(
                    bottomSheet: BottomSheetMenuDialogFragment,
                    item: MenuItem,
                    `object`: Any?
                ) {
                    when (item.itemId) {
                        R.id.addPhoto -> navigateToPhotos(true)
                        R.id.edit -> navigateToEdit()
                        // Passes the user's own comment when the view model has one, so it can be
                        // edited, or null for a new comment.
                        R.id.comment -> navigateToComment(
                            comment = mooringViewModel.getMyCommentIfPossible()
                        )
                        R.id.reportError -> navigateToReportError()
                        R.id.reportAlert -> onClickOnReportAlert()
                    }
                }

                override fun onSheetDismissed(
                    bottomSheet: BottomSheetMenuDialogFragment,
                    `object`: Any?,
                    dismissEvent: Int
                ) {
                }

                override fun onSheetShown(
                    bottomSheet: BottomSheetMenuDialogFragment,
                    `object`: Any?
                ) {
                    // Deferred with post until the sheet view is attached; the parent's
                    // BottomSheetBehavior is then forced to expanded so all items show without
                    // dragging.
                    bottomSheet.view?.post {
                        bottomSheet.view?.parent?.let {
                            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(it as View)
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                }
            }).show(childFragmentManager)
    }

    fun onFavoriteClick() {
        // Loading shows a progress dialog and stops, leaving the listingsResult observer to
        // dismiss it; Error shows the error right away.
        val listingsResult = mooringViewModel.spotListingHelper.listingsResult.value
        if (listingsResult is Loading) {
            showNavilyProgressDialog()
            return
        } else if (listingsResult is Error) {
            dismissNavilyProgressDialogAndShowErrorDialog(listingsResult)
            return
        }
        // With no spot listings loaded, nothing opens.
        mooringViewModel.spotListingHelper.spotListingsResult.value?.let {
            favPopupWindow = SpotListingsPopupWindow(requireContext(), it).apply {
                showBelowAnchor(requireView().findViewById(R.id.toolbar))
                // Selections in the popup are reported straight to the view model.
                listener = mooringViewModel
            }
        }
    }

    private fun displaySpotAlertCreateTooFarWayErrorAlert() {
        // Shown when the view model reports that the user is too far away to create an alert.
        MaterialDialog(requireContext()).show {
            title(res = R.string.mooring_alert_alert_report_distance_title)
            message(res = R.string.mooring_alert_alert_report_distance_text)
            positiveButton(res = R.string.word_ok)
        }
    }

    /**
     * Calls like getMooringResult.value?.getOrNull() on mooringViewModel
     */
    private fun getCurrentMooringFromViewModel() =
        mooringViewModel.getMooringResult.value?.getOrNull()

    /**
     * A separate offline result, used only to pass offline media to the photos screen.
     */
    private fun getCurrentOfflineMooringFromViewModel() =
        mooringViewModel.getMooringOfflineResult.value?.getOrNull()

    private fun navigateToPhotos(addPhotoAction: Boolean = false) {
        val mooring = getCurrentMooringFromViewModel()
        if (mooring != null) {
            mooringNavigation.navigateToMooringPhotos(
                mooring,
                addPhotoAction,
                getCurrentOfflineMooringFromViewModel()?.medias?.takeIf {
                    argsOfflineAreaId != null
                },
                true
            )
        }
    }

    private fun navigateToEdit() {
        val mooring = getCurrentMooringFromViewModel()
        if (mooring != null) {
            mooringNavigation.navigateToMooringEdit(mooring)
        }
    }

    private fun navigateToComment(comment: Comment? = null) {
        val mooring = getCurrentMooringFromViewModel()
        if (mooring != null) {
            mooringNavigation.navigateToCommentScreen(mooring, comment)
        }
    }

    private fun navigateToReportError() {
        val mooring = getCurrentMooringFromViewModel()
        if (mooring != null) {
            mooringNavigation.navigateToMooringReport(mooring)
        }
    }

    private fun navigateToSpotAlertCreate() {
        val mooring = getCurrentMooringFromViewModel()
        if (mooring != null) {
            // The mooring is passed as its Spot supertype.
            mooringNavigation.navigateToSpotCreateAlertReport(mooring as Spot)
        }
    }

    fun onClickOnReportAlert() {
        // Reached from addAlertBT, the contribute menu and the location-permission callback; the
        // view model decides what follows.
        mooringViewModel.onClickOnReportAlert()
    }

    override fun onEditPracticalInformationClick() {
        navigateToEdit()
    }

    override fun onToggleLikeClick(comment: Comment, like: Boolean) {
        // Only the comment is forwarded; failures come back through the toggleCommentLikeResult
        // observer.
        mooringViewModel.toggleCommentLike(comment)
    }

    override fun onEditCommentClick(comment: Comment) {
        navigateToComment(comment)
    }

    override fun onSeeAuthorPublicProfileClick(comment: Comment) {
        // Does nothing when the comment has no author.
        comment.author?.let {
            mooringNavigation.navigateToPublicProfile(it.id)
        }
    }

    override fun onCommentSortModeChanged(mode: Comment.CommentSortMode) {
        mooringViewModel.onCommentsSortModeChanged(mode)
    }

    override fun onCampaignClick(campaign: AdCampaignResponse) {
        // The click is recorded before navigation; the uri then opens in-app as a deep link when
        // isDeeplink is set, otherwise in a browser.
        mooringViewModel.onCampaignAdClicked(campaign = campaign)

        campaign.uri.let {
            if (campaign.isDeeplink) {
                mooringNavigation.navigateWithDeepLink(deeplink = it)
            } else {
                requireActivity().browse(it.toString(), true)
            }
        }
    }

    override fun onDisplayCampaign(campaign: AdCampaignResponse) {
        // Only records the view; the campaign itself is not passed on.
        mooringViewModel.onCampaignAdViewed()
    }

    override fun onPhoneClick() {
        mooringViewModel.onPhoneClick()
    }

    private fun configureToolbarMenu() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.inflateMenu(R.menu.mooring_menu)

        if (argsOfflineAreaId == null) {
            // Online, share and favorite are handled and the listener returns true for every item,
            // consuming all menu clicks.
            toolbar.setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.share) {
                    mooringViewModel.onShareClick()
                }

                if (item.itemId == R.id.likeIB) {
                    onFavoriteClick()
                }

                return@setOnMenuItemClickListener true
            }
        } else {
            // hide side actionIcons in offline mode
            toolbar.menu.findItem(R.id.share).isVisible = false
            toolbar.menu.findItem(R.id.likeIB).isVisible = false

            val layoutParams = (toolbar.layoutParams as CoordinatorLayout.LayoutParams)
            (layoutParams.behavior as ToolbarAlphaScrollBehavior)
                .isOffline = true
        }
    }

    private fun setIsFavorite(isFavorite: Boolean) {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)

        // The favorite item's checked state mirrors the mooring; safe calls skip a missing menu or
        // item.
        toolbar.menu?.findItem(R.id.likeIB)?.isChecked = isFavorite
    }

    override fun onToggleAlertLikeClick(alert: SimplifiedAlert) {
        mooringViewModel.toggleAlertLike(alert)
    }

    override fun onToggleAlertDislikeClick(alert: SimplifiedAlert) {
        mooringViewModel.toggleAlertDislike(alert)
    }

    override fun onEditAlertClick(alert: SimplifiedAlert) {
        getCurrentMooringFromViewModel()?.let {
            // The editor receives a copy of the loaded mooring as a Spot.
            mooringNavigation.navigateToSpotAlertEdit(spot = it.copy() as Spot)
        }
    }

    override fun onSeeAlertReporterPublicProfileClick(user: User) {
        mooringNavigation.navigateToPublicProfile(user.id)
    }

    private fun configurePresentationView(mooring: Mooring) {

        // With a description, Glide loads the background image through submit, without a target;
        // the listener posts the drawable onto presentationBgIV through nullable lookups, so a
        // view destroyed in the meantime is skipped.
        if (mooring.description.isNullOrEmpty().not()) {
            Glide.with(requireContext())
                .load(R.drawable.porthole_radar_image)
                .listener(
                    SimpleGlideListener { drawable ->
                        if (drawable == null) return@SimpleGlideListener
                        view?.findViewById<ImageView>(R.id.presentationBgIV)?.post {
                            view?.findViewById<ImageView>(R.id.presentationBgIV)
                                ?.setImageDrawable(drawable)
                        }
                    }
                )
                .submit()
        }

        // Background and text share one visibility; the length toggle is hidden when there is no
        // description and otherwise shown later only if the text is ellipsized.
        requireView().findViewById<View>(R.id.presentationBgIV)
            .visibleOrGone(mooring.description.isNullOrEmpty().not())
        requireView().findViewById<View>(R.id.presentationTV)
            .visibleOrGone(mooring.description.isNullOrEmpty().not())
        if (mooring.description.isNullOrEmpty()) {
            requireView().findViewById<View>(R.id.presentationLengthTV).gone()
        }

        // A null description renders as an empty markdown string.
        val fullPresentation = mooring.description ?: ""

        // Linkify makes plain URLs in the rendered markdown clickable.
        val markwon = Markwon.builder(requireContext())
            .usePlugin(LinkifyPlugin.create())
            .build()
        markwon.setMarkdown(requireView().findViewById(R.id.presentationTV), fullPresentation)

        // The 600 ms delay gives the text time to lay out before truncation is measured; a null
        // isEllipsized leaves the toggle unchanged, and nullable lookups skip a view that is
        // already gone.
        requireView().findViewById<View>(R.id.presentationTV).postDelayed({
            view?.findViewById<MaterialTextView?>(R.id.presentationTV)?.let { presentationTV ->
                presentationTV.isEllipsized(fullPresentation)?.let { isEllipsized ->
                    view?.findViewById<TextView?>(R.id.presentationLengthTV)
                        ?.visibleOrGone(isEllipsized)
                    configurePresentationLengthMode(isLongMode = isEllipsized)
                }
            }
        }, 600)

        // Each tap toggles maxLines: 200 becomes 10, and any other value becomes 200; the delayed
        // transition animates the size change.
        requireView().findViewById<View>(R.id.presentationLengthTV).setOnClickListener {
            requireView().findViewById<MaterialTextView>(R.id.presentationTV).post {
                requireView().findViewById<ViewGroup>(R.id.scrollView)
                    .also { TransitionManager.beginDelayedTransition(it) }
                requireView().findViewById<MaterialTextView>(R.id.presentationTV).maxLines =
                    if (requireView().findViewById<MaterialTextView>(R.id.presentationTV).maxLines == 200) {
                        10 // pref height
                    } else {
                        200
                    }
                // Posted again so the label is recomputed after the new maxLines has been laid
                // out; e.g. growing to 200 lines ends truncation and shows "see less".
                requireView().findViewById<MaterialTextView>(R.id.presentationTV).post {
                    requireView().findViewById<ViewGroup>(R.id.scrollView)
                        .also { TransitionManager.beginDelayedTransition(it) }
                    configurePresentationLengthMode(
                        isLongMode = requireView().findViewById<TextView>(R.id.presentationTV)
                            .isEllipsized(fullPresentation)
                    )
                }
            }
        }
    }

    private fun configurePresentationLengthMode(isLongMode: Boolean) {
        // isLongMode true means the text is truncated: "see more" with a down caret; false shows
        // "see less" with an up caret, placed at the end (right) position.
        requireView().findViewById<TextView>(R.id.presentationLengthTV)
            .setText(if (isLongMode) R.string.word_see_more else R.string.word_see_less)
        requireView().findViewById<TextView>(R.id.presentationLengthTV)
            .setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                if (isLongMode) {
                    R.drawable.ic_navigation_caret_caret_down
                } else {
                    R.drawable.ic_navigation_caret_caret_up
                }, 0
            )
    }

    override fun onSeePhotosClick() {
        // Opens photos without the add action.
        navigateToPhotos()
    }

    override fun onSeeCardAdCampaign() {
        // Records a pager view only when a campaign has loaded.
        mooringViewModel.getCampaignResult.value?.getOrNull()?.let {
            mooringViewModel.onCampaignAdViewedOnPager()
        }
    }

    override fun onClickCardAdCampaign() {
        // When onCampaignAdClickedOnPager returns a campaign, its uri opens as a deep link if
        // isDeeplink is set, otherwise in a browser.
        mooringViewModel.onCampaignAdClickedOnPager()?.let {
            mooringViewModel.onCampaignAdClickedOnPager()

            it.uri.let { uri ->
                if (it.isDeeplink) {
                    mooringNavigation.navigateWithDeepLink(deeplink = uri)
                } else {
                    requireActivity().browse(uri.toString(), true)
                }
            }
        }
    }

    companion object {
        /**
         * Static, so it is shared by all instances of the fragment; see onCreateView and
         * onDestroy.
         */
        private var trackingSent = false

        private const val EXTRA_MOORING_ID = "mooring_id"
        private const val EXTRA_ADD_PHOTO = "add_photo"
        private const val EXTRA_ADD_COMMENT = "add_comment"
        private const val EXTRA_OFFLINE_AREA_ID = "offline_area_id"

        /**
         * The keys match the lazy argument readers; a null offlineAreaId is stored as null, which
         * argsOfflineAreaId reads back as 0 and then null.
         */
        fun getArgsBundle(
            mooringId: Int,
            addPhoto: Boolean = false,
            addComment: Boolean = false,
            offlineAreaId: Int? = null
        ) =
            bundleOf(
                EXTRA_MOORING_ID to mooringId,
                EXTRA_ADD_PHOTO to addPhoto,
                EXTRA_ADD_COMMENT to addComment,
                EXTRA_OFFLINE_AREA_ID to offlineAreaId
            )
    }
}
