/*
 * Shows the detail screen of one port and wires each of its sections to a PortViewModel and a
 * PortNavigation. The fragment arguments give a port id, two start-up action flags and an optional
 * offline area id, and a non-null offline area id switches many sections off. onCreateView
 * inflates the binding and attaches the click listeners. onViewCreated sets up the toolbar, its
 * menu and the parallax scroll. onActivityCreated passes the arguments to the view model and then
 * registers the observers, and every successful port result runs updateScreen to fill the views.
 * The binding, the activities adapter and the favorites popup are shared between these steps, and
 * the companion trackingSent flag is shared by every instance.
 */
package com.galrabex.android.navily.port

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.galrabex.android.navily.corepresentation.extensions.browse
import com.galrabex.android.navily.corepresentation.extensions.dpToPx
import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.extensions.gone
import com.galrabex.android.navily.corepresentation.extensions.isEllipsized
import com.galrabex.android.navily.corepresentation.extensions.model.shareSpot
import com.galrabex.android.navily.corepresentation.ui.NavilyBaseProgressDialog
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.ui.campaign.BannerCampaignView
import com.galrabex.android.navily.corepresentation.ui.glide.listener.SimpleGlideListener
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.ItemClickSupport
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.SimpleSpaceItemDecoration
import com.galrabex.android.navily.libspot.views.SharedEditedSpotViewModel
import com.galrabex.android.navily.libspot.views.SpotHeroCardView
import com.galrabex.android.navily.libspot.views.SpotLocationInfoView
import com.galrabex.android.navily.libspot.views.comments.CommentItemData
import com.galrabex.android.navily.libspot.views.comments.CommentView
import com.galrabex.android.navily.libspot.views.comments.CommentsSortView
import com.galrabex.android.navily.libspot.views.comments.CommentsView
import com.galrabex.android.navily.libspot.views.listing.SpotListingsPopupWindow
import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.model.campaign.AdCampaignResponse
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.model.port.PortsHours
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tools.getOrNull
import com.galrabex.android.navily.model.weather.WeatherData
import com.galrabex.android.navily.port.activities.PortActivitiesAdapter
import com.galrabex.android.navily.port.behavior.ToolbarAlphaScrollBehavior
import com.galrabex.android.navily.port.booking.PortRequestBookingView
import com.galrabex.android.navily.port.databinding.PortFragmentBinding
import com.galrabex.android.navily.port.edit.PortEditData
import com.galrabex.android.navily.port.edit.toPortEditInfoData
import com.galrabex.android.navily.port.edit.PortMainEquipmentsView
import com.galrabex.android.navily.port.gas.GasStationView
import com.galrabex.android.navily.port.info.toPortInfoData
import com.galrabex.android.navily.port.info.PortPracticalInfoView
import com.galrabex.android.navily.port.view.PortWeatherLayout
import com.galrabex.android.navily.repository.tools.EventObserver
import com.galrabex.android.navily.shop.views.ShopSectionView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

import io.noties.markwon.Markwon
import io.noties.markwon.linkify.LinkifyPlugin

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class PortFragment : BaseFragment(),
    SpotHeroCardView.SpotHeroCardViewClickCallbacks,
    SpotHeroCardView.SpotHeroCardViewCampaignCallbacks,
    CommentView.CommentViewCallbacks,
    CommentsSortView.OnCommentSortModeChangedListener,
    PortPracticalInfoView.PortPracticalInfoViewCallbacks,
    BannerCampaignView.EventsListener,
    BannerCampaignView.EventsListener2,
    PortWeatherLayout.OnWeatherSelectionListener {

    /**
     * Obtained through sharedViewModel, so it lives in the host activity's scope; its editedSpot
     * and updatedComment values carry edits from other screens back into this one.
     */
    private val sharedEditedSpotViewModel: SharedEditedSpotViewModel by sharedViewModel()
    private val portViewModel: PortViewModel by viewModel()
    private val portNavigation: PortNavigation by inject()

    /**
     * Assigned at the end of onCreateView; setSpotCampaign reads it, so that method must not run
     * before the view exists.
     */
    private lateinit var binding: PortFragmentBinding

    private val unitsFormatter: UnitsFormatter by inject()
    /**
     * Stays null until the first favorite click creates the popup, so listing updates that arrive
     * before then are not shown anywhere.
     */
    private var favPopupWindow: SpotListingsPopupWindow? = null
    /**
     * Assigned inside the activitiesRV setup in onCreateView; the item click handler and
     * updateScreen both rely on that assignment having run.
     */
    private lateinit var portActivitiesAdapter: PortActivitiesAdapter

    /**
     * getInt returns 0 when the key is absent, so the exception is raised only when the fragment
     * has no arguments bundle at all.
     */
    private val argsPortId by lazy { arguments?.getInt(EXTRA_PORT_ID) ?: throw IllegalStateException("no portId") }
    private val argsAddPhoto by lazy { arguments?.getBoolean(EXTRA_ADD_PHOTO) ?: false }
    private val argsAddComment by lazy { arguments?.getBoolean(EXTRA_ADD_COMMENT) ?: false }
    /**
     * A null id stored by getArgsBundle reads back as 0 here and is mapped to null. For example,
     * getArgsBundle(12) gives null, which means online mode; a non-null value means offline mode
     * everywhere below.
     */
    private val argsOfflineAreaId by lazy { arguments?.getInt(EXTRA_OFFLINE_AREA_ID)?.takeIf { it != 0 } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = PortFragmentBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Using the view lifecycle owner lets the binding's LiveData expressions follow the
            // view rather than the fragment instance.
            lifecycleOwner = viewLifecycleOwner
            viewModel = portViewModel
            navigationManager = portNavigation

            // In offline mode, multiStatesView switches state without animating the layout
            // changes.
            if (argsOfflineAreaId != null) {
                multiStatesView.setAnimateLayoutChanges(false)
            }
            spotLocationInfoView.setItineraryOnClickListener {

                // Does nothing until a port has loaded; once it has, it builds a PORT SearchItem
                // from the loaded id, name and coordinate.
                getCurrentPortFromViewModel()?.let {
                    portNavigation.navigatePortToMapItinerary(
                        SearchItem(
                            id = it.id,
                            kind = SearchItem.Kind.PORT,
                            name = it.name,
                            coordinate = it.coordinate
                        )
                    )
                }
            }

            spotHeroCardView.listener = this@PortFragment
            spotHeroCardView.listenerAdCampaign = this@PortFragment

            commentsView.commentViewCallbacks = this@PortFragment
            commentsView.campaignEventsListener = this@PortFragment
            commentsView.campaignEventsListener2 = this@PortFragment
            commentsSortView.listener = this@PortFragment

            portPracticalInfoView.setUnitsFormatter(unitsFormatter)

            addCommentBT.setOnClickListener { portViewModel.onAddCommentClick() }

            // The click layer and the "see all" view share one listener, so both of them open the
            // same equipments screen.
            val onClickListener = View.OnClickListener { navigateToEquipments() }
            portMainEquipmentsClickLayerView.setOnClickListener(onClickListener)
            seeAllEquipmentsView.setOnClickListener(onClickListener)

            activitiesRV.apply {
                addItemDecoration(
                    SimpleSpaceItemDecoration(
                        resources.getDimensionPixelSize(R.dimen.content_padding_16),
                        0,
                        true
                    )
                )
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = PortActivitiesAdapter().also {
                    portActivitiesAdapter = it
                }

                // The !! assumes that the adapter holds an item at every position that can be
                // clicked.
                ItemClickSupport.addTo(this)
                    .setOnItemClickListener { _, position, _ ->
                        portNavigation.navigateToPortActivityScreen(portActivitiesAdapter.getItem(position)!!)
                    }
            }

            // The shop section is shown only online; its click handler reads the latest port
            // result at click time and does nothing when no port has loaded.
            shopSectionView.visibleOrGone(argsOfflineAreaId == null)
            shopSectionView.initShopSectionListeners { shop: Shop ->
                val port = portViewModel.getPortResult.value?.getOrNull()
                if (port != null) {
                    portNavigation.navigateToShopScreen(port, shop)
                }
            }

            editEquipmentsBT.setOnClickListener {
                // Editing is blocked in offline mode here, and onEditPracticalInformationClick
                // applies the same check.
                if (argsOfflineAreaId != null) return@setOnClickListener
                navigateToEdit()
            }
        }
        this.binding = binding

        // The tracking event is sent once until the fragment is destroyed
        if (!trackingSent) {
            Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN"))
            trackingSent = true
        }
        return this.binding.root
    }


    override fun onPremiumInfoClick() {
        portNavigation.navigateToPremiumWeatherAdvantage()
    }

    override fun onWeatherSelectedChange(weatherData: WeatherData, position: Int, contentRestricted: Boolean) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A failure while setting up the navigation UI is only logged, so the menu and the scroll
        // setup below still run.
        try {
            navigationUiManager.setupNavigationUI(
                this,
                requireView().findViewById(R.id.collapsingToolBarLayout),
                requireView().findViewById(R.id.toolbar)
            )
            requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)

        } catch (ex: Exception) {
            Timber.e(ex)
        }

        configureToolbarMenu()
        // This is the resting offset of the background, in pixels. At a density of 2 it is -400,
        // and a scrollY of 160 gives -400 - 160/8 = -420, using integer division.
        val top = (-200).dpToPx

        // Parallax effect on the presentation background while scrolling
        requireView().findViewById<NestedScrollView>(R.id.scrollView).setOnScrollChangeListener { scrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (!isDetached && getView()?.findViewById<View>(R.id.presentationBgIV) != null) {
                if (requireView().findViewById<View>(R.id.presentationBgIV).visibility == View.VISIBLE) {
                    // The image stops moving once the scroll position passes its bottom edge.
                    if (scrollY <= requireView().findViewById<ImageView>(R.id.presentationBgIV).bottom) {
                        val s = top - scrollY / 8
                        requireView().findViewById<ImageView>(R.id.presentationBgIV).setScrollY(s)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resetting the shared flag here means that the next instance created after this one is
        // destroyed sends the tracking event again.
        trackingSent = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model receives the arguments before setupViewModel registers the observers, and
        // those observers need viewLifecycleOwner, which exists only after onCreateView.
        portViewModel.initWith(argsPortId, argsAddPhoto ,argsAddComment, argsOfflineAreaId)
        setupViewModel()
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is enabled only while the fragment is resumed, and onPause disables it
        // again.
        view?.findViewById<Toolbar>(R.id.toolbar)?.isEnabled = true
        portViewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        view?.findViewById<Toolbar>(R.id.toolbar)?.isEnabled = false

    }

    private fun setupViewModel() {
        // A successful result fills the screen. In offline mode the hero card medias are set right
        // away with no campaign, while online they wait for getCampaignResult.
        portViewModel.getPortResult.observe(viewLifecycleOwner) { res ->
            when (res) {
                is LoadingDataResult.Success -> {
                    portViewModel.onDisplayPort(res.data)
                    updateScreen(res.data)
                    if (argsOfflineAreaId != null) {
                        setSpotCampaign(res.data, null)

                    }

                    // The weather layout receives the port, the premium flag and this fragment as
                    // its listener.
                    requireView()
                        .findViewById<PortWeatherLayout>(R.id.weatherLayout)
                        .populate(res.data, portViewModel.user?.isPremium == true, this)
                }
                is LoadingDataResult.Error -> {
                    showErrorDialog(res)
                }
                else -> Unit
            }
        }

        // Online, the hero card gets its medias once the campaign is answered, with it or without.
        portViewModel.getCampaignResult.observe(viewLifecycleOwner) { res ->
            getCurrentPortFromViewModel()?.let { setSpotCampaign(it, res.getOrNull()) }
        }

        // A silent refresh reports only its errors; its loading and success states leave the
        // screen untouched.
        portViewModel.silentRefreshPortResult.observe(viewLifecycleOwner) { res ->
            when (res) {
                is LoadingDataResult.Error -> showErrorDialog(res)
                else -> Unit
            }
        }

        // Each of the three states is handled, and the exhaustive call turns the when into an
        // expression that must cover all of them.
        portViewModel.shareSpotResult.observe(viewLifecycleOwner) {
            when (it) {
                is LoadingDataResult.Loading -> showNavilyProgressDialog()
                is LoadingDataResult.Success -> dismissNavilyProgressDialog()
                is LoadingDataResult.Error -> dismissNavilyProgressDialogAndShowErrorDialog(it)
            }.exhaustive

        }

        portViewModel.showShareMenu.observe(viewLifecycleOwner, EventObserver { share ->
            share.shareSpot(requireActivity())
        })

        portViewModel.getCommentsResult.observe(viewLifecycleOwner) {
            updateCommentsView(it)
        }

        portViewModel.commentSortMode.observe(viewLifecycleOwner) {
            requireView().findViewById<CommentsSortView>(R.id.commentsSortView).setMode(it)
        }

        // Only Port values are forwarded; any other spot type fails the cast and is neither
        // forwarded nor consumed.
        sharedEditedSpotViewModel.editedSpot.observe(viewLifecycleOwner) { res ->
            (res as? Port)?.let { port ->
                portViewModel.onSpotEdited(port)
                sharedEditedSpotViewModel.consumeEditedSpot()
            }
        }

        sharedEditedSpotViewModel.updatedComment.observe(viewLifecycleOwner, EventObserver {
            portViewModel.onCommentUpdated()
        })

        portViewModel.navigateToNewComment.observe(viewLifecycleOwner, EventObserver {
            navigateToComment()
        })

        portViewModel.navigateToEditComment.observe(viewLifecycleOwner, EventObserver { commentToEdit ->
            navigateToComment(commentToEdit)
        })

        portViewModel.navigateToContactInfo.observe(viewLifecycleOwner, EventObserver { port: Port ->
            navigateToPortContact(port)
        })

        portViewModel.toggleCommentLikeResult.observe(viewLifecycleOwner) { res ->
            when (res) {
                is LoadingDataResult.Error -> dismissNavilyProgressDialogAndShowErrorDialog(res)
                else -> Unit
            }
        }

        portViewModel.handleInitActionAddPhoto.observe(viewLifecycleOwner, EventObserver {
            navigateToPhotos(addPhotoAction = true)
        })

        portViewModel.handleInitActionAddComment.observe(viewLifecycleOwner, EventObserver {
            portViewModel.onAddCommentClick()
        })

        portViewModel.sendRequest.observe(viewLifecycleOwner, EventObserver {
            navigateToBookingRequest()
        })

        portViewModel.showInvalidDimensionBoat.observe(viewLifecycleOwner,  EventObserver {
            showInvalidBoatDimension()
        })

        portViewModel.showBoatCompletionScreen.observe(viewLifecycleOwner,  EventObserver {
            portNavigation.portNavigateToBoatCompletionScreen(portViewModel.logActionSessionTimestamp)
        })

        portViewModel.showUnauthorizedToComment.observe(viewLifecycleOwner,  EventObserver {
            showUnauthorizedToCommentDialog()
        })

        portViewModel.continueBooking.observe(viewLifecycleOwner,  EventObserver {
            portViewModel.onRequestBookingClick()
        })

        // Another screen can leave a continueBooking flag in this back stack entry's saved state.
        // The flag is removed after it is handled, so a true value triggers the booking only once.
        this.getCurrentBackStackEntrySavedState()?.let { savedState ->
            savedState.getLiveData<Boolean>("continueBooking")
                ?.observe(viewLifecycleOwner) { shouldContinue ->
                    if (shouldContinue) {
                        portViewModel.continueBooking()
                        savedState.remove<Boolean>("continueBooking")
                    }
                }
        }

        // Favorites listings matter only online, because the offline menu hides the favorite item.
        if (argsOfflineAreaId == null) {
            setupViewModelForListings()
        }

    }

    private fun showUnauthorizedToCommentDialog() {
        MaterialDialog(requireContext())
            .title(R.string.port_comment_notAllow_title)
            .message(R.string.port_comment_notAllow_subtitle)
            .positiveButton(R.string.demand_confirm_alert_cancel)
            .show()
    }

    private fun setupViewModelForListings() {
        // This dismisses the progress dialog that onFavoriteClick shows while the listings are
        // still loading.
        portViewModel.spotListingHelper.listingsResult.observe(viewLifecycleOwner) { res ->
            when (res) {
                is LoadingDataResult.Success -> dismissNavilyProgressDialog()
                is LoadingDataResult.Error -> dismissNavilyProgressDialogAndShowErrorDialog(res)
                else -> Unit
            }
        }

        // The popup is refreshed while it exists; before the first favorite click the update is
        // dropped.
        portViewModel.spotListingHelper.spotListingsResult.observe(viewLifecycleOwner) { res ->
            favPopupWindow?.updateItems(res)
        }

        portViewModel.spotListingHelper.createListingResult.observe(viewLifecycleOwner) { res ->
            when (res) {
                is LoadingDataResult.Loading -> showNavilyProgressDialog()
                is LoadingDataResult.Success -> dismissNavilyProgressDialog(NavilyBaseProgressDialog.Anim.SUCCESS)
                is LoadingDataResult.Error -> dismissNavilyProgressDialogAndShowErrorDialog(res)
            }.exhaustive
        }

        portViewModel.spotListingHelper.toggleSpotListingResult.observe(viewLifecycleOwner) { res ->
            when (res) {
                is LoadingDataResult.Error -> dismissNavilyProgressDialogAndShowErrorDialog(res)
                else -> Unit
            }
        }
    }

    /**
     * Loading shows the comments placeholder and an error clears it. On success the list and
     * rating group show only when comments exist, the empty rating view shows otherwise, and the
     * sort control also requires online mode.
     */
    private fun updateCommentsView(commentsResult: LoadingDataResult<List<CommentItemData>>) {
        when (commentsResult) {
            is LoadingDataResult.Loading -> requireView().findViewById<CommentsView>(R.id.commentsView).populateView(null, true)
            is LoadingDataResult.Success -> {
                requireView().findViewById<CommentsView>(R.id.commentsView).populateView(commentsResult.data, false)
                requireView().findViewById<View>(R.id.commentsSortView).visibleOrGone(argsOfflineAreaId == null && commentsResult.data.isNotEmpty())
                requireView().findViewById<View>(R.id.commentsView).visibleOrGone(commentsResult.data.isNotEmpty())
                requireView().findViewById<View>(R.id.globalRatingGroup).visibleOrGone(commentsResult.data.isNotEmpty())
                requireView().findViewById<View>(R.id.globalRatingEmptyView).visibleOrGone(commentsResult.data.isNullOrEmpty())
                requireView().findViewById<CommentsView>(R.id.commentsView).isOffline = argsOfflineAreaId != null
            }
            is LoadingDataResult.Error -> requireView().findViewById<CommentsView>(R.id.commentsView).populateView(null, false)
        }.exhaustive
    }

    /**
     * The offline flag is passed to the hero card together with the campaign, which can be null.
     */
    private fun setSpotCampaign(port: Port, campaign: AdCampaignResponse?) {
        binding.spotHeroCardView.setMedias(port.medias, port.coordinate, argsOfflineAreaId != null, campaign)
    }

    /**
     * Runs on every successful port result, so each section's visibility is set again from the
     * current port. The offline block at the end runs last and overrides visibilities set earlier,
     * such as the edit button made visible for non-partner ports.
     */
    private fun updateScreen(port: Port) {
        val isOffline = argsOfflineAreaId != null
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            title = port.name
            // The toolbar keeps the port name as its title but draws it transparent, and the
            // visible name comes from portTitle.
            setTitleTextColor(Color.TRANSPARENT)
        }

        // Partner ports get a "see all" link and a practical info view that cannot be edited.
        // Other ports get the edit button, and their missing fields can be edited only when
        // online.
        if (port.isNavilyPartner) {
            requireView().findViewById<View>(R.id.seeAllEquipmentsView).visible()
            requireView().findViewById<View>(R.id.editEquipmentsBT).gone()
            requireView().findViewById<PortPracticalInfoView>(R.id.portPracticalInfoView).setEditableIfNull(false)
        } else {
            requireView().findViewById<View>(R.id.seeAllEquipmentsView).gone()
            requireView().findViewById<View>(R.id.editEquipmentsBT).visible()
            requireView().findViewById<PortPracticalInfoView>(R.id.portPracticalInfoView).setEditableIfNull(!isOffline)
        }

        requireView().findViewById<View>(R.id.requestBookingView).visibleOrGone(port.isBookable)
        requireView().findViewById<PortRequestBookingView>(R.id.requestBookingView).populateView(port, portViewModel.boat)

        // The contact button appears only when a phone or an email exists and the port is not
        // bookable. A bookable port with a phone therefore shows the booking view instead.
        val displayContactButton = (port.phone != null || port.email != null) && !port.isBookable
        requireView().findViewById<View>(R.id.contactPortButton).visibleOrGone(displayContactButton)

        if (port.mooringTypes != null && port.mooringTypes!!.isNotEmpty()) {
            // The grid is capped at four columns: six mooring types give 4 columns, and two types
            // give 2 columns.
            val columns = if (port.mooringTypes!!.size > 4) 4 else port.mooringTypes!!.size
            requireView().findViewById<RecyclerView>(R.id.portMooringRecyclerView).layoutManager = GridLayoutManager(requireContext(), columns)
            requireView().findViewById<RecyclerView>(R.id.portMooringRecyclerView).adapter = PortMooringTypeAdapter(port.mooringTypes!!)
            requireView().findViewById<View>(R.id.portMooringGroup).visible()
        } else requireView().findViewById<View>(R.id.portMooringGroup).gone()

        requireView().findViewById<SpotHeroCardView>(R.id.spotHeroCardView).setRadius(0f)
        requireView().findViewById<SpotHeroCardView>(R.id.spotHeroCardView).showTitle(false)
        requireView().findViewById<SpotHeroCardView>(R.id.spotHeroCardView).showRating(false)
        requireView().findViewById<SpotHeroCardView>(R.id.spotHeroCardView).showCommentsCount(false)
        requireView().findViewById<SpotHeroCardView>(R.id.spotHeroCardView).showCommentsCount(true)
        requireView().findViewById<SpotHeroCardView>(R.id.spotHeroCardView).showPicCounter(true)


        if (port.name.isEmpty()) {
            requireView().findViewById<AppCompatTextView>(R.id.portTitle).setVisibility(View.GONE);
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.portTitle).setText(port.name);
        }
        requireView().findViewById<AppCompatRatingBar>(R.id.portRatingBar).setRating(port.rating?.general ?: 0.0f)
        // A count of 3 is shown as "(3)", while zero comments shows portNoComments instead.
        if (port.counts.comments != 0) {
            requireView().findViewById<TextView>(R.id.portCommentsCount).text = String.format("(%d)", port.counts.comments)
        } else {
            requireView().findViewById<TextView>(R.id.portNoComments).visibility = View.VISIBLE
        }


        if (port.regionalRanking?.ranking != null && !port.regionalRanking?.region?.name.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.portRegionalRanking).visibility = View.VISIBLE
            // The condition ensures the region name is non-empty, which the !! relies on. The
            // %number% and %region% placeholders in the string are then replaced by the ranking
            // and the region name.
            requireView().findViewById<TextView>(R.id.portRegionalRanking).text = getString(R.string.port_ranking).replace("%number%", port.regionalRanking?.ranking.toString())
                .replace("%region%", port.regionalRanking?.region?.name!!)
        }
        setIsFavorite(port.isFavorite)

        requireView().findViewById<SpotLocationInfoView>(R.id.spotLocationInfoView).setDmPosition(port.dm)
        configurePresentationView(port)

        requireView().findViewById<PortPracticalInfoView>(R.id.portPracticalInfoView).listener = this
        requireView().findViewById<PortPracticalInfoView>(R.id.portPracticalInfoView).populateView(port.toPortInfoData())

        val isGasStationAvailable = port.gasStation != null
        requireView().findViewById<View>(R.id.gasStationsSectionSV).visibleOrGone(isGasStationAvailable)
        requireView().findViewById<View>(R.id.gasStationView).visibleOrGone(isGasStationAvailable)
        port.gasStation?.let { gasStation ->
            requireView().findViewById<GasStationView>(R.id.gasStationView).populateView(gasStation, port.currency) { portNavigation.navigateGasStationEdit(port) }
        }

        // Without main equipments, a placeholder list from fromFakeEquipmentList is shown and its
        // click layer stops taking clicks.
        if (port.hasMainEquipments()) {
            requireView().findViewById<PortMainEquipmentsView>(R.id.portMainEquipmentsView).populateView(port.toPortEditInfoData().equipmentsData)
        } else {
            requireView().findViewById<PortMainEquipmentsView>(R.id.portMainEquipmentsView).populateView(PortEditData.fromFakeEquipmentList(port, requireContext()).equipmentsData)
            requireView().findViewById<View>(R.id.portMainEquipmentsClickLayerView).isClickable = false
        }

        requireView().findViewById<PortMainEquipmentsView>(R.id.portMainEquipmentsView).setEditable(false)
        // The category and create callbacks read the latest port result at click time, and each
        // does nothing when no port has loaded.
        requireView().findViewById<ShopSectionView>(R.id.shopSectionView).setupView(
            port.nearbyShops,
            { category: Shop.Category ->
               (portViewModel.getPortResult.value)?.getOrNull()?.let {
                    portNavigation.navigateToShopFilter(category, it)
                }
            },
            {
                (portViewModel.getPortResult.value)?.getOrNull()?.let {
                    portNavigation.navigateToCreateShop(it)
                }
            }
        )

        // The activities section and its list are hidden when the adapter holds no items after the
        // submit.
        portActivitiesAdapter.submitList(port.activities)
        val noActivitiesDisplayed = portActivitiesAdapter.itemCount == 0
        requireView().findViewById<View>(R.id.activitiesSectionSV).visibleOrGone(!noActivitiesDisplayed)
        requireView().findViewById<View>(R.id.activitiesRV).visibleOrGone(!noActivitiesDisplayed)

        // A missing rating or missing rating details leaves the bar at 0.
        requireView().findViewById<RatingBar>(R.id.ratingHospitalityRB).rating = port.rating?.details?.welcoming ?: 0f
        requireView().findViewById<RatingBar>(R.id.ratingServicesRB).rating = port.rating?.details?.services ?: 0f
        requireView().findViewById<RatingBar>(R.id.ratingCleanlinessRB).rating = port.rating?.details?.cleanliness ?: 0f
        requireView().findViewById<RatingBar>(R.id.ratingShopRB).rating = port.rating?.details?.shops ?: 0f
        requireView().findViewById<RatingBar>(R.id.ratingTourismRB).rating = port.rating?.details?.tourism ?: 0f

        requireView().findViewById<SpotLocationInfoView>(R.id.spotLocationInfoView).updateItineraryButtonVisibility(argsOfflineAreaId == null)


        if (isOffline) {
            requireView().findViewById<View>(R.id.editEquipmentsBT).gone()
            requireView().findViewById<View>(R.id.weatherLayout).gone()
            requireView().findViewById<View>(R.id.footerBgView).gone()
            requireView().findViewById<View>(R.id.requestBookingView).gone()
            requireView().findViewById<View>(R.id.commentsSortView).gone()
            requireView().findViewById<View>(R.id.addCommentBT).gone()
        }
    }

    // First value 0 means the second one is a drawable resource id, otherwise an url
    private fun loadImage(view: ImageView, param: Pair<Int, String>) {
        // Glide resizes the image to 800 by 400 and center-crops it. submit() does not load into
        // the view, so the listener posts the drawable onto the view. The call in
        // configurePresentationView passes 1, so the URL string is loaded.
        val (resId, url) = param
        Glide.with(requireContext())
            .load(if (resId == 0) url.toInt() else url)
            .override(800, 400)
            .centerCrop()
            .listener(SimpleGlideListener { drawable: Drawable? ->
                drawable?.let { view.post { view.setImageDrawable(it) } }
            })
            .submit()
    }

    private fun configurePresentationView(port: Port) {
        if (port.description?.isNotEmpty() == true) {
            // The decorative background is loaded only when the port has a description, because it
            // is hidden otherwise.
            Glide.with( requireContext()).load(R.drawable.porthole_radar_image).listener(SimpleGlideListener { drawable: Drawable? ->
                drawable?.let {
                    view?.findViewById<ImageView>(R.id.presentationBgIV)?.post {
                        view?.findViewById<ImageView>(R.id.presentationBgIV)?.setImageDrawable(it)
                    }
                }
            }).submit()
        }

        // Only the first document typed "plan" that has a media URL shows the plan section; the
        // button and the image both open the same plan.
        port.documents?.firstOrNull { it.type == "plan" }?.let { doc ->
            val media = doc.media
            media?.url?.let { url ->
                requireView().findViewById<View>(R.id.portPlanLayout).visible()
                loadImage(requireView().findViewById(R.id.portPlanImageView), (1 to url))
                requireView().findViewById<View>(R.id.planButton).setOnClickListener {
                    portNavigation.navigateToPortPlanView(media)
                }
                requireView().findViewById<ShapeableImageView>(R.id.portPlanImageView).setOnClickListener {
                    portNavigation.navigateToPortPlanView(media)
                }
            }
        }

        requireView().findViewById<View>(R.id.presentationBgIV).visibleOrGone(!port.description.isNullOrEmpty())
        requireView().findViewById<View>(R.id.presentationTV).visibleOrGone(!port.description.isNullOrEmpty())
        if (port.description.isNullOrEmpty()) {
            requireView().findViewById<View>(R.id.presentationLengthTV).gone()
        }
        // A null description is rendered as empty markdown.
        val content = port.description.let { it ?: "" }
        val markwon = Markwon.builder(requireContext()).usePlugin(LinkifyPlugin.create()).build()
        markwon.setMarkdown(requireView().findViewById(R.id.presentationTV), content)

        // The 600 ms delay lets the text lay out before its ellipsis is measured. The view can be
        // gone by then, so it is looked up again through the nullable view.
        requireView().findViewById<TextView>(R.id.presentationTV).postDelayed({
            if (view?.findViewById<View>(R.id.presentationTV) != null) {
                view?.findViewById<MaterialTextView>(R.id.presentationTV)?.isEllipsized(content)?.let { isTextEllipsized ->
                    view?.findViewById<TextView>(R.id.presentationLengthTV)?.visibleOrGone(isTextEllipsized)
                    configurePresentationLengthMode(isTextEllipsized)
                }
            }
        }, 600)

        // A maxLines value of 200 counts as expanded, so each click switches between 10 and 200
        // lines. The label and the caret are then updated in a second post, after the new line
        // count has been laid out.
        requireView().findViewById<TextView>(R.id.presentationLengthTV).setOnClickListener {
            requireView().findViewById<MaterialTextView>(R.id.presentationTV).post {
                TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.scrollView))
                val presentationIsExpanded = requireView().findViewById<MaterialTextView>(R.id.presentationTV).maxLines == 200
                requireView().findViewById<MaterialTextView>(R.id.presentationTV).maxLines =
                    if (presentationIsExpanded) 10 else 200

                requireView().findViewById<MaterialTextView>(R.id.presentationTV).post {
                    TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.scrollView))
                    configurePresentationLengthMode(requireView().findViewById<TextView>(R.id.presentationTV).isEllipsized(content))
                }

            }
        }
    }

    /**
     * Ellipsized text shows "see more" with a down caret; otherwise the label shows "see less"
     * with an up caret.
     */
    private fun configurePresentationLengthMode(ellipsized: Boolean) {
        requireView().findViewById<TextView>(R.id.presentationLengthTV).setText(if (ellipsized) R.string.word_see_more else R.string.word_see_less)
        requireView().findViewById<TextView>(R.id.presentationLengthTV).setCompoundDrawablesWithIntrinsicBounds(
            /* left   = */ 0,
            /* top    = */ 0,
            /* right  = */ if (ellipsized) R.drawable.ic_navigation_caret_caret_down else R.drawable.ic_navigation_caret_caret_up,
            /* bottom = */ 0)
    }

    /**
     * While the listings are still loading, this only shows the progress dialog, which the
     * listingsResult observer later dismisses. On an error it shows the error, and otherwise it
     * opens the popup below the toolbar when spot listings exist, with the view model as the
     * popup's listener.
     */
    fun onFavoriteClick() {
        when (val res = portViewModel.spotListingHelper.listingsResult.value) {
            is LoadingDataResult.Loading -> { showNavilyProgressDialog(); return }
            is LoadingDataResult.Error -> { dismissNavilyProgressDialogAndShowErrorDialog(res); return }
            else -> Unit
        }

        portViewModel.spotListingHelper.spotListingsResult.value?.let { spotListings ->
            favPopupWindow = SpotListingsPopupWindow(requireContext(), spotListings).apply {
                showBelowAnchor(requireView().findViewById(R.id.toolbar))
                listener = portViewModel
            }
        }
    }

    /**
     * The oversized boat is logged before the dialog is shown.
     */
    private fun showInvalidBoatDimension() {
        portViewModel.logBoatTooBig()
        MaterialDialog(requireContext())
            .title(R.string.port_alert_invalid_boat_title)
            .message(R.string.port_alert_invalid_boat_text)
            .positiveButton(R.string.port_alert_invalid_boat_ok)
            .show()
    }

    private fun getCurrentPortFromViewModel(): Port? = portViewModel.getPortResult.value?.getOrNull()
    private fun getCurrentOfflinePortFromViewModel(): Port? = portViewModel.getOfflinePortResult.value?.getOrNull()

    /**
     * In offline mode, the offline port's medias are passed; online, the takeIf makes that
     * argument null.
     */
    private fun navigateToPhotos(addPhotoAction: Boolean = false) {  getCurrentPortFromViewModel()?.let {
        portNavigation.navigateToPortPhotos(
            it,
            addPhotoAction,
            getCurrentOfflinePortFromViewModel()?.medias.takeIf { argsOfflineAreaId != null },
            true
        ) } }

    private fun navigateToEdit() {
        getCurrentPortFromViewModel()?.let { portNavigation.navigateToPortEdit(it) }
    }

    private fun navigateToComment(commentToEdit: Comment? = null) {
        getCurrentPortFromViewModel()?.let { portNavigation.navigateToCommentScreen(it, commentToEdit) }
    }

    private fun navigateToBookingRequest() {
        getCurrentPortFromViewModel()?.let { portNavigation.navigateToBookingRequestScreen(it, portViewModel.logActionSessionTimestamp) }
    }

    private fun navigateToPortContact(port: Port) {
        portNavigation.navigateToPortContact(port, portViewModel.logActionSessionTimestamp)
    }

    private fun navigateToEquipments() {
        getCurrentPortFromViewModel()?.let { portNavigation.navigateToEquipmentsScreen(it) }
    }

    /**
     * When the port has an offline harbour office entry, it is wrapped in a PortsHours with a null
     * second value; otherwise null is passed.
     */
    private fun navigateToPortHours() {
        getCurrentPortFromViewModel()?.let { port: Port ->
            portNavigation.navigateToPortHoursScreen(
                port,
                port.hours
                    ?.offlineHarbourOffice
                    ?.let { PortsHours(it, null) }
            )
        }
    }


    override fun onEditPracticalInformationClick() {
        if (argsOfflineAreaId != null) return
        navigateToEdit()
    }
    override fun onHoursClick() { navigateToPortHours() }
    override fun onGeneralContactClick() { portViewModel.onContactPortClick() }
    override fun onToggleLikeClick(comment: Comment, like: Boolean) { portViewModel.toggleCommentLike(comment) }
    override fun onEditCommentClick(comment: Comment) { navigateToComment(comment) }
    override fun onSeeAuthorPublicProfileClick(comment: Comment) { comment.author?.id?.let(portNavigation::navigateToPublicProfile) }
    override fun onCommentSortModeChanged(mode: Comment.CommentSortMode) { portViewModel.onCommentsSortModeChanged(mode) }

    /**
     * The click is reported to the view model first. A deeplink campaign opens inside the app, and
     * any other campaign opens its URI in a browser.
     */
    override fun onCampaignClick(campaign: AdCampaignResponse) {
        portViewModel.onCampaignAdClicked(campaign)
        val uri = campaign.uri
        if (campaign.isDeeplink) {
            portNavigation.navigateWithDeepLink(uri)
        } else requireActivity().browse(uri.toString(), true)
    }

    override fun onDisplayCampaign(campaign: AdCampaignResponse) { portViewModel.onCampaignAdViewed() }


    // Menu
    private fun configureToolbarMenu() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.inflateMenu(R.menu.port_menu)
        if (argsOfflineAreaId == null) {
            toolbar.setOnMenuItemClickListener {
                if (it.itemId == R.id.share) portViewModel.onShareClick()
                if (it.itemId == R.id.likeIB) { onFavoriteClick();  }
                return@setOnMenuItemClickListener true
            }
        } else {
            toolbar.menu.findItem(R.id.share).isVisible = false
            toolbar.menu.findItem(R.id.likeIB).isVisible = false
            (toolbar.layoutParams as CoordinatorLayout.LayoutParams).let { params ->
                (params.behavior as ToolbarAlphaScrollBehavior).isOffline = true
            }
        }

    }

    /**
     * The favorite item's checked state follows the port's flag and is set again on each port
     * update.
     */
    private fun setIsFavorite(isFavorite: Boolean) { requireView().findViewById<Toolbar>(R.id.toolbar).menu?.findItem(R.id.likeIB)?.isChecked = isFavorite }

    /**
     * The photo screen opens only when canSeePhotos allows it for the loaded port.
     */
    override fun onSeePhotosClick() { getCurrentPortFromViewModel()?.let {
            if (it.canSeePhotos()) {
                navigateToPhotos()
            }
        }
    }

    /**
     * The pager view is reported only once a campaign has loaded.
     */
    override fun onSeeCardAdCampaign() {
        portViewModel.getCampaignResult.value?.getOrNull()?.let {
            portViewModel.onCampaignAdViewedOnPager()
        }
    }

    /**
     * Nothing happens when onCampaignAdClickedOnPager returns null; otherwise the returned
     * campaign's URI is opened in the same way as in onCampaignClick.
     */
    override fun onClickCardAdCampaign() {
        portViewModel.onCampaignAdClickedOnPager()?.let {
            portViewModel.onCampaignAdClickedOnPager()
            val uri = it.uri
            if (it.isDeeplink) {
                portNavigation.navigateWithDeepLink(uri)
            } else requireActivity().browse(uri.toString(), true)
        }
    }

    companion object {
        private const val EXTRA_PORT_ID = "port_id"
        private const val EXTRA_ADD_PHOTO = "add_photo"
        private const val EXTRA_ADD_COMMENT = "add_comment"
        private const val EXTRA_OFFLINE_AREA_ID = "offline_area_id"
        /**
         * This flag is held in the companion, so one value is shared by every PortFragment in the
         * process.
         */
        private var trackingSent = false
        /**
         * Builds the arguments read by the lazy properties; a null offlineAreaId is stored as a
         * null entry, which the fragment reads back as online mode.
         */
        fun getArgsBundle(portId: Int, addPhoto: Boolean = false, addComment: Boolean = false, offlineAreaId: Int? = null) = bundleOf(
            EXTRA_PORT_ID to portId,
            EXTRA_ADD_PHOTO to addPhoto,
            EXTRA_ADD_COMMENT to addComment,
            EXTRA_OFFLINE_AREA_ID to offlineAreaId
        )
    }


}
