/*
 * Runs the shop detail screen on ShopDetailViewModel. onCreateView inflates the binding and routes
 * clicks either to the view model or to helpers that obtain the current shop through
 * viewModel.getShop, while onViewCreated starts the load from the arguments and observes each
 * result. Each successful load redraws everything and then acts on a button passed in by the
 * caller. userPosition, set once the user is located, feeds both the distance text and the
 * itinerary. Results from other screens come back through the back stack entry's saved state and
 * the shared edited spot view model, and picked photos go via the crop screen.
 */
package com.galrabex.android.navily.shop.detail

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.galrabex.android.navily.corepresentation.extensions.browse
import com.galrabex.android.navily.corepresentation.extensions.dialPhoneNumber
import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.corepresentation.extensions.getCurrentHoursFormattedForShop
import com.galrabex.android.navily.corepresentation.extensions.model.getDistanceTo
import com.galrabex.android.navily.corepresentation.extensions.sendEmail
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatterSingleton
import com.galrabex.android.navily.libspot.views.SharedEditedSpotViewModel
import com.galrabex.android.navily.libspot.views.SpotHeroCardView
import com.galrabex.android.navily.libspot.views.comments.CommentView
import com.galrabex.android.navily.libspot.views.comments.CommentsSortView
import com.galrabex.android.navily.map.home.tools.askUserLocPermission
import com.galrabex.android.navily.mediapicker.FileUtils
import com.galrabex.android.navily.mediapicker.MediaPicker
import com.galrabex.android.navily.mediapicker.MediaPickerListener
import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.model.ShopParentItem
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.repository.tools.EventObserver
import com.galrabex.android.navily.shop.R
import com.galrabex.android.navily.shop.ShopNavigation
import com.galrabex.android.navily.shop.databinding.PracticalInfosItemBinding
import com.galrabex.android.navily.shop.databinding.ShopDetailFragmentBinding
import com.galrabex.android.navily.shop.filter.ShopFilterViewModel
import com.galrabex.android.navily.shop.filter.adapter.addTags
import com.kennyc.bottomsheet.BottomSheetListener
import com.kennyc.bottomsheet.BottomSheetMenuDialogFragment
import com.kennyc.bottomsheet.menu.BottomSheetMenu
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Shows one shop: photos, name, rating, tags, contact buttons, practical information, address
 * with the distance from the user, and comments, with a contribute menu (photo, edit, comment,
 * report).
 */
class ShopDetailFragment : BaseFragment(),
    SpotHeroCardView.SpotHeroCardViewClickCallbacks,
    CommentView.CommentViewCallbacks,
    CommentsSortView.OnCommentSortModeChangedListener,
    MediaPickerListener {

    internal val shopNavigation: ShopNavigation by lazy(ShopNavigationProvider(this, null, null))
    /**
     * Built without locking on its first read, viewModel.initWith in onViewCreated; the click
     * lambdas only read it later.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ShopDetailViewModelProvider(this, null, null, FragmentOwnerProvider(this), null)() as ShopDetailViewModel
    }
    private val sharedEditedSpotViewModel by lazy(LazyThreadSafetyMode.NONE) {
        SharedEditedSpotViewModelProvider(this, null, null, FragmentActivityOwnerProvider(this), null)() as SharedEditedSpotViewModel
    }

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var _binding: ShopDetailFragmentBinding

    internal val argSpot by lazy {
        // Throws when arguments are null, lack the key or hold another type; read once, then
        // cached.
        arguments?.getSerializable(EXTRA_SPOT) as? ShopParentItem ?: throw IllegalStateException("no Spot")
    }
    /**
     * Bundle.getInt returns 0 for an absent key, so only null arguments throw; a bundle without
     * shopId yields 0.
     */
    private val argShopId by lazy { arguments?.getInt(EXTRA_SHOP_ID) ?: throw IllegalStateException("no shopId") }

    // The user's position once located; the itinerary starts from it.
    private var userPosition: LocationCoordinate? = null
    /**
     * Holds the uri handed to openCamera until the camera result arrives, since that callback
     * reads this field and not the result intent.
     */
    private var camUri: Uri? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ShopDetailFragmentBinding.inflate(inflater, container, false)
        with(_binding) {
            // The fragment is the listener for the hero card, comments and sort view through the
            // interfaces it implements.
            shopPhotoIV.listener = this@ShopDetailFragment
            commentsView.commentViewCallbacks = this@ShopDetailFragment
            commentsSortView.listener = this@ShopDetailFragment
            contributeBT.setOnClickListener { viewModel.onContributeClick() }
            addCommentBT.setOnClickListener { viewModel.getShop { navigateToComment(viewModel.getMyCommentIfPossible()) } }
            phoneBT.setOnClickListener { viewModel.getShop { onPhone(it) } }
            websiteBT.setOnClickListener { viewModel.getShop { onWebsite(it) } }
            // true may make onAddress ask for location permission before anything opens; the map
            // card passes false and never asks.
            itineraryBT.setOnClickListener { onAddress(true) }
            mapCardView.setOnClickListener { onAddress(false) }
            descriptionLengthTV.setOnClickListener {
                // Toggles between DESCRIPTION_LINES and Int.MAX_VALUE, e.g. 10 becomes unlimited
                // and the label then reads see less; the label is chosen after the change, so it
                // names what the next tap does.
                descriptionTV.maxLines = if (descriptionTV.maxLines == Int.MAX_VALUE) DESCRIPTION_LINES else Int.MAX_VALUE
                descriptionLengthTV.setText(if (descriptionTV.maxLines == Int.MAX_VALUE) R.string.word_see_less else R.string.word_see_more)
            }
        }
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationUiManager.setupNavigationUI(this, _binding.collapsingToolBarLayout, _binding.toolbar)

        // Runs before any observer below is attached; it reads argSpot and argShopId, which throw
        // when the arguments are missing.
        viewModel.initWith(argSpot, argShopId)

        viewModel.getShopResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is LoadingDataResult.Loading -> Unit
                is LoadingDataResult.Success -> {
                    updateScreen(result.data)
                    // Runs after updateScreen, so the picker or comment screen opens over a
                    // filled-in screen.
                    handleClickedButton(result.data)
                }
                is LoadingDataResult.Error -> showErrorDialog(result)
            }.exhaustive
        }
        viewModel.medias.observe(viewLifecycleOwner) { medias ->
            viewModel.getShop(ShopPhotoMediaLambda(this, medias))
        }
        // Loading and Error both pass no comments; the flag, true only while loading, tells them
        // apart.
        viewModel.getCommentsResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is LoadingDataResult.Loading -> _binding.commentsView.populateView(null, true)
                is LoadingDataResult.Success -> {
                    _binding.commentsView.populateView(result.data, false)
                    // Only a Success touches the sort control: shown for one comment or more, left
                    // as it was on Loading or Error.
                    _binding.commentsSortView.visibleOrGone(result.data.isNotEmpty())
                }
                is LoadingDataResult.Error -> _binding.commentsView.populateView(null, false)
            }.exhaustive
        }
        viewModel.commentSortMode.observe(viewLifecycleOwner) { _binding.commentsSortView.setMode(it) }
        // The photo result starts as Loading and is reset to an empty Success on each shop load,
        // so only its errors are shown; the medias observer shows the added photo.
        viewModel.addShopPhotoResult.observe(viewLifecycleOwner) {
            if (it is LoadingDataResult.Error) dismissNavilyProgressDialogAndShowErrorDialog(it)
        }
        viewModel.toggleCommentLikeResult.observe(viewLifecycleOwner) {
            // Only failures are shown here; nothing on screen changes from this observer on
            // success.
            if (it is LoadingDataResult.Error) dismissNavilyProgressDialogAndShowErrorDialog(it)
        }
        viewModel.showContributeOptions.observe(viewLifecycleOwner, EventObserver { showContributeOptionsMenu() })

        // Locating the user gives the distance to the shop and the itinerary's start.
        viewModel.askUserLocationPermission.observe(viewLifecycleOwner) { state ->
            if (state != ShopFilterViewModel.UserLocPermissionState.DONE) {
                // Any state other than DONE leads here: without permission askUserLocPermission
                // asks the user, and with it the view model is told at once that it was granted.
                if (!hasLocationPermission()) {
                    askUserLocPermission(this, viewModel)
                } else {
                    viewModel.onUserLocationPermissionResult(true)
                }
            }
        }
        viewModel.positionResult.observe(viewLifecycleOwner) { result ->
            if (result is LoadingDataResult.Success) {
                // Stored before updateDistance so that later redraws of the screen, which call it
                // too, also have the position.
                userPosition = result.data
                viewModel.getShop { updateDistance(it) }
            }
        }
        // Without the permission, the user is asked only on asking for an itinerary.
        if (hasLocationPermission()) viewModel.onManualAskUserLocationPermission()

        // The completion screen sets refreshShop after an update; the crop screen hands back the
        // cropped photo; the comment screen tells of an updated comment.
        getCurrentBackStackEntrySavedState().getLiveData<Boolean>("refreshShop").observe(viewLifecycleOwner) {
            if (it == true) {
                // Reset before reloading, because this live data hands its last value to every new
                // observer, e.g. after the view is recreated, which would reload again.
                getCurrentBackStackEntrySavedState().set("refreshShop", false)
                viewModel.getShopUseCase()
            }
        }
        getCurrentBackStackEntrySavedState().getLiveData<File>("croppedFile").observe(viewLifecycleOwner) {
            if (it != null) {
                // Cleared before use for the same reason, so a recreated view does not add the
                // same photo a second time.
                getCurrentBackStackEntrySavedState().set<File>("croppedFile", null)
                viewModel.onNewPhotoPicked(it)
            }
        }
        sharedEditedSpotViewModel.updatedComment.observe(viewLifecycleOwner, EventObserver {
            viewModel.onCommentUpdated()
        })
    }

    private fun updateScreen(shop: Shop) = with(_binding) {
        updateTitle(shop.name)
        shopTitle.text = shop.name
        // A shop without a rating shows 0 stars on both bars.
        shopRatingBar.rating = shop.rating ?: 0f
        shopCommentRatingBar.rating = shop.rating ?: 0f
        // Only comments with a message decide the be-the-first text, while both counters show
        // counts.comments; e.g. 3 comments with none carrying a message shows (3) alongside that
        // text.
        val comments = shop.counts?.commentsWithMessage ?: 0
        shopCommentsCount.text = String.format("(%d)", shop.counts?.comments ?: 0)
        shopRatingCount.text = String.format("(%d)", shop.counts?.comments ?: 0)
        beTheFirstText.visibleOrGone(comments == 0)
        ownerText.visibleOrGone(shop.isPremium == true)

        // Cleared first, since each Success redraws the screen and the tags would otherwise pile
        // up.
        tagsContainer.removeAllViews()
        addTags(shop.tags, requireContext(), tagsContainer, mainLayout, getScreenWidth(), false)

        websiteBT.visibleOrGone(!shop.website.isNullOrEmpty())
        phoneBT.visibleOrGone(!shop.phone.isNullOrEmpty())

        descriptionTV.text = shop.description
        // Each load collapses the description and resets the label to see more, putting the toggle
        // in onCreateView back in its first state.
        descriptionTV.maxLines = DESCRIPTION_LINES
        descriptionTV.visibleOrGone(!shop.description.isNullOrEmpty())
        descriptionBgIV.visibleOrGone(!shop.description.isNullOrEmpty())
        descriptionLengthTV.visibleOrGone(!shop.description.isNullOrEmpty())
        descriptionLengthTV.setText(R.string.word_see_more)

        setupPracticalInfos(shop)

        shopAddress.text = shop.address
        // Exactly one of the two shows: isMoving true shows isMovingView, false or null shows
        // cardContent.
        isMovingView.visibleOrGone(shop.isMoving == true)
        cardContent.visibleOrGone(shop.isMoving != true)
        updateDistance(shop)
    }

    private fun updateDistance(shop: Shop) {
        val from = userPosition
        // Empty text until a position is known; then the formatter gives the distance from the
        // user to shop.coordinate.
        _binding.milesCount.text = if (from == null) "" else
            UnitsFormatterSingleton.unitsFormatter.formatDistance(from.getDistanceTo(shop.coordinate), true, true)
    }

    /**
     * One row a piece of practical information the shop gives: today's hours (leading to the week),
     * phone, email and website.
     */
    private fun setupPracticalInfos(shop: Shop) {
        val layout = _binding.practicalInfosLayout
        // Cleared each time so reloads do not duplicate rows.
        layout.removeAllViews()
        fun addRow(icon: Int, text: String?, openings: String? = null, onClick: () -> Unit) {
            // Null or empty text means no row, e.g. a shop with no email gets no email row.
            if (text.isNullOrEmpty()) return
            // Attached at once to layout, which is why childCount below counts the row.
            val row = PracticalInfosItemBinding.inflate(layoutInflater, layout, true)
            row.ShopPImg.setImageResource(icon)
            row.ShopPTxt.text = text
            // Only the hours row passes openings, so only it shows the extra line.
            row.ShopPTxtWhenOpenings.visibleOrGone(openings != null)
            row.ShopPTxtWhenOpenings.text = openings
            row.root.setOnClickListener { onClick() }
        }
        // The hours row's text is a fixed label, so it appears whenever openings is not null,
        // whatever the hours are.
        shop.openings?.let { openings ->
            addRow(R.drawable.ic_time_time, getString(R.string.shops_detail_hours),
                openings.getCurrentHoursFormattedForShop(requireContext()).first) {
                shopNavigation.navigateToShopHour(shop)
            }
        }
        addRow(R.drawable.ic_contact_contact_card, shop.phone) { onPhone(shop) }
        addRow(R.drawable.ic_communication_mail, shop.email) {
            viewModel.onEmailClick()
            // addRow creates this row only when shop.email is neither null nor empty, which the !!
            // relies on.
            requireContext().sendEmail(shop.email!!)
        }
        addRow(R.drawable.ic_world, shop.website) { onWebsite(shop) }
        // e.g. a shop with only a phone gets one row and shows both views; with no hours, phone,
        // email or website both are hidden.
        val hasInfos = layout.childCount > 0
        _binding.practicalInfoCard.visibleOrGone(hasInfos)
        _binding.practicalInfoSectionSV.visibleOrGone(hasInfos)
    }

    private fun onPhone(shop: Shop) {
        viewModel.onPhoneClick()
        requireContext().dialPhoneNumber(shop.phone)
    }

    private fun onWebsite(shop: Shop) {
        viewModel.onWebsiteLinkClick()
        // A null website opens nothing, though the view model still hears of the click.
        shop.website?.let { requireContext().browse(it) }
    }

    /**
     * Only ACCESS_COARSE_LOCATION is checked.
     */
    private fun hasLocationPermission() =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    private fun onAddress(isItinerary: Boolean) {
        // Only an itinerary with no known position and no permission stops here, after asking; a
        // plain map tap, or an itinerary once located or permitted, goes on.
        if (isItinerary && userPosition == null && !hasLocationPermission()) {
            viewModel.onManualAskUserLocationPermission()
            return
        }
        viewModel.onAddressClick()
        // The first argument is true only for an itinerary with a known position; the coordinate
        // is the user's when known, else the shop's own, e.g. permission granted but not yet
        // located gives false and shop.coordinate.
        viewModel.getShop { shop ->
            ShopAddressMapLambda(isItinerary && userPosition != null, this, userPosition ?: shop.coordinate)(shop)
        }
    }

    /**
     * The congrats screen opens the detail with the button the user chose: 0 shows the shop, 1 adds
     * a photo, 2 writes a comment. It is acted on once.
     */
    private fun handleClickedButton(shop: Shop) {
        // A missing key, the null that getArgsBundle stores by default, or any non-Int value ends
        // here.
        val clickedButton = arguments?.get(EXTRA_CLICKED_BUTTON) as? Int ?: return
        // Removed before acting, so the next Success, e.g. after refreshShop, finds no key and
        // does nothing.
        arguments?.remove(EXTRA_CLICKED_BUTTON)
        // Any other value, 0 included, adds nothing to the redraw already done.
        when (clickedButton) {
            1 -> MediaPicker.showImagePicker(this)
            2 -> shopNavigation.navigateToCommentScreen(shop, null)
        }
    }

    private fun showContributeOptionsMenu() {
        // Filled by the getShop callback; if it holds no shop once getShop returns, the sheet is
        // not shown.
        val shopTemp = Ref.ObjectRef<Shop>()
        val menu = BottomSheetMenu(requireContext()).apply {
            MenuInflater(context).inflate(R.menu.shop_contribute_bottom_sheet_menu, this)
        }
        viewModel.getShop(ShopMenuSetupLambda(shopTemp, menu))
        val shop = shopTemp.element ?: return
        BottomSheetMenuDialogFragment.Builder(requireContext(), style = R.style.NavilySheetMenuStyle)
            .setTitle(R.string.mooring_button_contribute)
            .setMenu(menu)
            .setListener(object : BottomSheetListener {
                override fun onSheetItemSelected(bottomSheet: BottomSheetMenuDialogFragment, item: MenuItem, `object`: Any?) {
                    when (item.itemId) {
                        R.id.addPhoto -> MediaPicker.showImagePicker(this@ShopDetailFragment)
                        R.id.edit -> ShopCompletionNavigationLambda(this@ShopDetailFragment)(shop)
                        // getMyCommentIfPossible is read when the item is chosen, not when the
                        // menu was built.
                        R.id.comment -> navigateToComment(viewModel.getMyCommentIfPossible())
                        R.id.reportError -> shopNavigation.navigateToShopReport(shop)
                    }
                }

                override fun onSheetDismissed(bottomSheet: BottomSheetMenuDialogFragment, `object`: Any?, dismissEvent: Int) {}

                override fun onSheetShown(bottomSheet: BottomSheetMenuDialogFragment, `object`: Any?) {}
            }).show(childFragmentManager)
    }

    private fun navigateToComment(comment: Comment?) {
        viewModel.getShop { shopNavigation.navigateToCommentScreen(it, comment) }
    }

    override fun onSeePhotosClick() {
        viewModel.getShop { shopNavigation.navigateToShopPhotos(it) }
    }

    override fun onSeeAuthorPublicProfileClick(comment: Comment) {
        // A comment without an author makes the tap do nothing.
        comment.author?.let { shopNavigation.navigateToPublicProfileFromShop(it.id) }
    }

    override fun onEditCommentClick(comment: Comment) {
        navigateToComment(comment)
    }

    override fun onToggleLikeClick(comment: Comment, like: Boolean) {
        // Failures reach the toggleCommentLikeResult observer in onViewCreated.
        viewModel.toggleCommentLike(comment)
    }

    override fun onCommentSortModeChanged(mode: Comment.CommentSortMode) {
        viewModel.onCommentsSortModeChanged(mode)
    }

    // region media picker: a picked or shot photo goes to the crop screen, which hands it back
    override fun onFilePicked(file: File) {
        // The cropped file returns under croppedFile in the back stack entry's saved state,
        // observed in onViewCreated.
        shopNavigation.shopDetailNavigateToCrop(file)
    }

    override fun openGallery(intent: Intent) {
        selectImageActivityResult.launch(intent)
    }

    override fun openCamera(cameraIntent: Intent, cameraUri: Uri?) {
        // Stored before launching so the result callback finds the file location the camera was
        // given.
        camUri = cameraUri
        cameraActivityResult.launch(cameraIntent)
    }

    /**
     * Registered while the fragment is constructed, because an activity result launcher registered
     * after the fragment reaches CREATED throws IllegalStateException.
     */
    private val selectImageActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uri = result.data?.data
            // A cancelled pick or a result without a uri is dropped.
            if (result.resultCode == Activity.RESULT_OK && uri != null) {
                onFilePicked(FileUtils.getFileFromUri(requireContext(), uri))
            }
        }

    private val cameraActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uri = camUri
            // Reads the saved camUri, not result.data, and drops the result when the code is not
            // RESULT_OK or no uri was saved.
            if (result.resultCode == Activity.RESULT_OK && uri != null) {
                onFilePicked(FileUtils.getFileFromUri(requireContext(), uri))
            }
        }
    // endregion

    companion object {
        /**
         * Collapsed description height in lines, applied on each load and by the toggle.
         */
        private const val DESCRIPTION_LINES = 10
        private const val EXTRA_SPOT = "spot"
        private const val EXTRA_SHOP_ID = "shopId"
        /**
         * clickedButton may be stored as null, which handleClickedButton treats as no button.
         */
        private const val EXTRA_CLICKED_BUTTON = "clickedButton"

        /**
         * clickedButton comes from the congrats screen only (0 shop, 1 add photo, 2 comment).
         */
        fun getArgsBundle(spot: ShopParentItem, shopId: Int, clickedButton: Int? = null) = bundleOf(
            EXTRA_SPOT to spot,
            EXTRA_SHOP_ID to shopId,
            EXTRA_CLICKED_BUTTON to clickedButton
        )
    }
}
