/*
 * Shows a spot's photos as a three-column grid and as a full-screen gallery pager that animates
 * out of the tapped grid cell. The argument bundle from getArgsBundle is read through lazy
 * properties and passed to SpotPhotosViewModel.initWith. The view model's LiveData then fills both
 * adapters and drives the dialogs, navigation and campaign views. Adding a photo flows from the
 * toolbar item to the view model, then to MediaPicker, then to an activity result that stores a
 * file in media, then to crop navigation in onResume, and finally back through the "croppedFile"
 * saved-state entry. onViewCreated must build the adapters, pagerListener and listAnimator before
 * the observers in onActivityCreated use them.
 */
package com.galrabex.android.navily.spotphotos

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener
import com.afollestad.materialdialogs.MaterialDialog
import com.alexvasilkov.gestures.commons.DepthPageTransformer
import com.alexvasilkov.gestures.transition.GestureTransitions
import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator
import com.alexvasilkov.gestures.transition.tracker.SimpleTracker
import com.galrabex.android.navily.corepresentation.databinding.avatarMedia
import com.galrabex.android.navily.corepresentation.extensions.browse
import com.galrabex.android.navily.corepresentation.extensions.dpToPx
import com.galrabex.android.navily.corepresentation.extensions.invisible
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.extensions.visibleOrInvisible
import com.galrabex.android.navily.corepresentation.ui.EmptyView
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.ui.campaign.BannerCampaignView
import com.galrabex.android.navily.corepresentation.ui.campaign.FullScreenCampaignView
import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.ItemClickSupport
import com.galrabex.android.navily.mediapicker.FileUtils
import com.galrabex.android.navily.mediapicker.MediaPicker
import com.galrabex.android.navily.mediapicker.MediaPickerListener
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.Permission
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.model.Spot
import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.repository.tools.EventObserver
import com.galrabex.android.navily.spotphotos.adapter.SpotPhotosGridAdapter
import com.galrabex.android.navily.spotphotos.adapter.SpotPhotosPagerAdapter
import com.galrabex.android.navily.spotphotos.databinding.SpotPhotosFragmentBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.format.DateTimeFormatter
import java.io.File
import java.util.Locale

/**
 * Implements MediaPickerListener so that MediaPicker.showImagePicker(this) can hand back camera
 * and gallery intents through openCamera and openGallery, and picked files through onFilePicked.
 */
class SpotPhotosFragment : BaseFragment(), MediaPickerListener {

    private val spotPhotosViewModel: SpotPhotosViewModel by viewModel()
    private val spotPhotosNavigation: SpotPhotosNavigation by inject()
    /**
     * Written by openCamera and read only by the camera result callback; it is not cleared after
     * use.
     */
    private var camUri: Uri? = null

    companion object {
        /**
         * While this is false, showSystemUi returns at once and onResume installs no system UI
         * listener, so the gallery never goes immersive.
         */
        private const val USE_IMMERSIVE_MODE = false

        /**
         * The EXTRA_SHOW_AD key is also removed from the live arguments when the boat completion
         * screen opens, which makes both campaign observers ignore later emissions.
         */
        private const val EXTRA_SPOT = "extras_spot"
        private const val EXTRA_ADD_PHOTO_ACTION = "extras_add_photo_action"
        private const val EXTRA_DIRECT_MEDIA = "extras_direct_medias"
        private const val EXTRA_SHOW_MEDIA_INFO = "extras_show_media_info"
        private const val EXTRA_SHOW_AD = "extras_show_ad"
        private const val EXTRA_ALLOWED_TO_ADD_PHOTO = "extrasAllowedToAddPhoto"

        /**
         * Null spot, medias or canAddPhoto are stored as null values; Bundle.getBoolean returns
         * its default false for a null entry, so a null canAddPhoto behaves like false.
         */
        fun getArgsBundle(
            spot: Spot?,
            addPhotoAction: Boolean,
            medias: List<Media>? = null,
            showMediaInfo: Boolean = false,
            showAd: Boolean,
            canAddPhoto: Boolean? = null
        ): Bundle =
            bundleOf(
                EXTRA_SPOT to spot,
                EXTRA_ADD_PHOTO_ACTION to addPhotoAction,
                EXTRA_DIRECT_MEDIA to medias,
                EXTRA_SHOW_MEDIA_INFO to showMediaInfo,
                EXTRA_SHOW_AD to showAd,
                EXTRA_ALLOWED_TO_ADD_PHOTO to canAddPhoto,
            )
    }

    /**
     * Lazy, so the arguments are read on first use (at the latest in configureMainToolbarMenu or
     * initGalleryPager) and are then fixed for the fragment's lifetime.
     */
    private val argsSpot by lazy {
        arguments?.getParcelable<Spot?>(EXTRA_SPOT)
    }
    /**
     * Author avatar, name and date are filled in only for Mooring spots or when the caller asked
     * for media info.
     */
    private val shouldShowGalleryPhotoInfo by lazy {
        argsSpot is Mooring || argsShowMediasInfo
    }
    /**
     * getBoolean without a default already returns false for a missing key; the elvis covers a
     * null arguments bundle.
     */
    private val argsAddPhotoAction by lazy {
        arguments?.getBoolean(EXTRA_ADD_PHOTO_ACTION) ?: false
    }
    /**
     * A non-null list, even an empty one, switches the screen into direct-data mode, in which no
     * add item, delete icon or like fade appears.
     */
    private val argsDirectMedias by lazy {
        arguments?.getParcelableArrayList<Media>(EXTRA_DIRECT_MEDIA)
    }

    private val argsShowMediasInfo by lazy {
        arguments?.getBoolean(EXTRA_SHOW_MEDIA_INFO, false) ?: false
    }

    private val argsShowAd by lazy {
        arguments?.getBoolean(EXTRA_SHOW_AD, false) ?: false
    }

    // Checks if it has direct data without ViewModel dependency
    private val hasDirectData by lazy {
        argsDirectMedias != null
    }

    /**
     * When true, this forces the add-photo menu item visible whatever the spot type or direct-data
     * mode.
     */
    private val argsCanAddPhoto by lazy {
        arguments?.getBoolean(EXTRA_ALLOWED_TO_ADD_PHOTO, false) ?: false
    }

    private lateinit var photosGridAdapter: SpotPhotosGridAdapter
    lateinit var photosPagerAdapter: SpotPhotosPagerAdapter

    /**
     * Created in initPagerAnimator; the back callback and the grid click listener both dereference
     * it, so neither may fire before onViewCreated has run.
     */
    private lateinit var listAnimator: ViewsTransitionAnimator<Int>
    /**
     * Refreshed by toPhotosSliderTracker each time it resolves a pager page, faded in
     * applyGalleryPagerState, and cleared in onDestroyView so the old view is not held.
     */
    private var currentLikeButton: View? = null
    /**
     * The gallery overlay views whose visibility and alpha follow the transition position
     * together.
     */
    private lateinit var galleryUiRelatedViews: MutableList<View>
    /**
     * Also called directly by the medias observer, because replacing the adapter's medias does not
     * fire a page selection for the page already shown.
     */
    private lateinit var pagerListener: OnPageChangeListener

    /**
     * Formats createdAt as two-digit day, two-digit month and four-digit year, separated by
     * slashes.
     */
    private val mediaDateFormatter =
        DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.FRANCE)

    /**
     * While the gallery is open, the first back press animates it back into the grid. Once the
     * exit is running, or in conversation media mode where the grid is never shown on its own,
     * back leaves the screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (listAnimator.isLeaving || isConversationMediaMode()) {
                spotPhotosNavigation.spotPhotosNavigateBack()
            } else {
                listAnimator.exit(true)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,

        ): View {
        // Setting lifecycleOwner lets the layout's data-binding expressions on viewModel LiveData
        // update with the view lifecycle.
        return SpotPhotosFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = spotPhotosViewModel
            navigationManager = spotPhotosNavigation
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get the cropped File back from the crop screen
        getCurrentBackStackEntrySavedState().getLiveData<File>(
            "croppedFile"
        )?.observe(viewLifecycleOwner) {
            isPopBack = true
            if (it != null) {
                spotPhotosViewModel.onNewPhotoPicked(it)
            }
        }

        // The grid must come before the pager, because initPagerAnimator (called from
        // initGalleryPager) looks up the grid RecyclerView and photosGridAdapter.
        initPhotosGrid()
        initGalleryPager()

        configureMainToolbarMenu()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Bound to viewLifecycleOwner so the callback is removed when the view is destroyed and
        // re-added with the next view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // Runs before the observers below are attached, so the first emission they receive already
        // reflects these arguments.
        spotPhotosViewModel.initWith(argsSpot, argsAddPhotoAction, argsDirectMedias, argsShowAd)

        // Set up data based on the viewModel's state
        spotPhotosViewModel.medias.observe(viewLifecycleOwner) { medias ->
            photosGridAdapter.submitList(medias)
            photosPagerAdapter.setMedias(medias ?: emptyList())

            // Re-applies the author and date info for the current page after the data changes.
            pagerListener.onPageSelected(requireView().findViewById<ViewPager>(R.id.galleryPager).currentItem)

            if (isConversationMediaMode()) {
                // Opens the single media at once by simulating a tap on grid position 0;
                // gridOnItemClickListener then enters without animation because this mode is
                // active.
                requireView().findViewById<RecyclerView>(R.id.photosGridRV).let { gridOnItemClickListener.onItemClicked(it, 0, it) }
            }

        }

        // Observe events once regardless of direct data
        observeLCE(spotPhotosViewModel.addDeleteSpotPhotoResult)
        // Only failures are handled here, by closing the progress dialog and showing the error.
        spotPhotosViewModel.toggleLikeSpotPhotoResult.observe(viewLifecycleOwner) { result ->
            if (result is LoadingDataResult.Error) {
                dismissNavilyProgressDialogAndShowErrorDialog(result)
            }
        }
        spotPhotosViewModel.navigateBack.observe(viewLifecycleOwner, EventObserver {
            spotPhotosNavigation.spotPhotosNavigateBack()
        })

        spotPhotosViewModel.showBoatCompletionScreen.observe(viewLifecycleOwner, EventObserver {
            // Dropping the flag before navigating makes both campaign observers return early if
            // they fire again when this screen comes back.
            arguments?.remove(EXTRA_SHOW_AD)
            spotPhotosNavigation.spotPhotosNavigateToBoatCompletionScreen()
        })

        spotPhotosViewModel.showMediaPickerScreen.observe(viewLifecycleOwner, EventObserver {
            // The picker calls back into openCamera, openGallery or onFilePicked on this fragment.
            MediaPicker.showImagePicker(this)
        })

        spotPhotosViewModel.showCampaignNew.observe(viewLifecycleOwner) {
            // Banner campaigns are shown only while EXTRA_SHOW_AD is still present and true in the
            // arguments.
            if (!(arguments?.getBoolean(EXTRA_SHOW_AD) ?: false)) return@observe
            val campaignView = (requireView().findViewById<ConstraintLayout>(R.id.rootLayout))
                .findViewById<BannerCampaignView>(R.id.campaignView)

            // The listener ignores its own argument and acts on the campaign delivered by this
            // observer: it records the click, then routes a deeplink in-app or opens other URIs in
            // the browser.
            campaignView.eventsListener = BannerCampaignView.EventsListener { _ ->

                spotPhotosViewModel.onCampaignAdClickedNew(it)

                val uri = it.uri
                if (it.isDeeplink) {
                    spotPhotosNavigation.navigateWithDeepLink(uri)
                } else {
                    requireActivity().browse(uri.toString(), true)
                }
            }
            campaignView.setCampaignWithTitle(it)
            campaignView.visibility = View.VISIBLE
            (requireView().findViewById<RecyclerView>(R.id.photosGridRV)).setPadding(0, 0, 0, (40.dpToPx) + (campaignView.height))
        }

        spotPhotosViewModel.showCampaign.observe(viewLifecycleOwner) {

            // The full-screen campaign needs both the argument flag and the view model's showAd
            // flag.
            if (!(arguments?.getBoolean(EXTRA_SHOW_AD) ?: false) || !spotPhotosViewModel.showAd) return@observe
            // The id lookup ensures that at most one full-screen campaign view is added, however
            // many times this LiveData emits.
            if (requireView().findViewById<ConstraintLayout>(R.id.rootLayout)
                    .findViewById<FullScreenCampaignView>(R.id.campaignViewInter) == null
            ) {
                val adBottomPopUpView = FullScreenCampaignView(requireActivity())
                adBottomPopUpView.id = R.id.campaignViewInter
                adBottomPopUpView.eventsListener = (object : FullScreenCampaignView.EventsListener {
                    override fun onCampaignClick() {
                        spotPhotosViewModel.onCampaignAdClicked(it)

                        val uri = it.uri
                        if (it.isDeeplink) {
                            spotPhotosNavigation.navigateWithDeepLink(uri)
                        } else {
                            requireActivity().browse(uri.toString(), true)
                        }
                    }
                })
                adBottomPopUpView.setCampaign(it)
                (requireView().findViewById<ConstraintLayout>(R.id.rootLayout)).addView(
                    adBottomPopUpView,
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT
                    )
                )
            }
        }
    }

    private var isPopBack: Boolean = false

    override fun onPause() {
        super.onPause()
        // Returning to free rotation when the screen is paused undoes the portrait lock set in
        // onResume.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
    }

    override fun onResume() {
        super.onResume()
        // Portrait is locked for as long as this screen is resumed.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        spotPhotosViewModel.onResume()
        // A file picked by camera or gallery is only stored by the result callbacks; navigation to
        // crop happens here, once the fragment is resumed, and media is then cleared so it runs
        // only once.
        if (media != null) {
            spotPhotosNavigation.spotPhotoNavigateToCrop(media!!)
            media = null
        }
        if (USE_IMMERSIVE_MODE) {
            // Keep the gallery toolbar in sync with the system UI visibility
            requireActivity().window.decorView.setOnSystemUiVisibilityChangeListener {
                requireView().findViewById<Toolbar>(R.id.galleryToolbar).animate()
                    .alpha(if (isSystemUiShown) 1f else 0f)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        currentLikeButton = null
        // The list holds views of the destroyed view hierarchy; initGalleryPager rebuilds it for
        // the next view.
        galleryUiRelatedViews.clear()
    }

    private fun configureMainToolbarMenu() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
            .apply {

                setTitle(R.string.photos_viewer_title)

                setNavigationOnClickListener {
                    spotPhotosNavigation.spotPhotosNavigateBack()
                }

                inflateMenu(R.menu.spot_photos_menu)

                val addPhotoItem = this.menu.findItem(R.id.addPhoto)
                // && binds tighter than ||, so the item shows for a Mooring, or for a Port on the
                // BASIC plan, without direct medias, or whenever argsCanAddPhoto is true. For
                // example, a BASIC Port with no direct medias shows it, and a Port on any other
                // plan with canAddPhoto false hides it.
                addPhotoItem.isVisible = ((!hasDirectData) && (argsSpot is Mooring || argsSpot is Port && (argsSpot as Port).plan == Port.Plan.BASIC)) || argsCanAddPhoto

            }

        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.addPhoto -> onAddPhoto()
            }
            // Every menu click is reported as consumed, including ids not handled above.
            true
        }
    }

    private fun initPhotosGrid() {
        requireView().findViewById<RecyclerView>(R.id.photosGridRV).apply {
            layoutManager = GridLayoutManager(this@SpotPhotosFragment.context, 3)
            // The adapter is kept in photosGridAdapter because the grid tracker needs it to find
            // the image view of a holder.
            adapter = SpotPhotosGridAdapter().also { photosGridAdapter = it }
        }
        requireView().findViewById<EmptyView>(R.id.emptyView).setText(
            getString(R.string.photos_viewer_empty_title) + "\n" + getString(R.string.photos_viewer_empty_text),
        )

        ItemClickSupport.addTo(requireView().findViewById(R.id.photosGridRV))
            .setOnItemClickListener(gridOnItemClickListener)
    }

    /**
     * A property initialised when the fragment is constructed, so it exists before any view. It
     * activates the pager adapter, then opens the gallery at the tapped position, animated except
     * in conversation media mode.
     */
    private val gridOnItemClickListener = ItemClickSupport.OnItemClickListener { _, position, _ ->
        photosPagerAdapter.setActivated(true)
        listAnimator.enter(position, !isConversationMediaMode())
    }

    private fun onAddPhoto() {
        spotPhotosViewModel.onAddPhotoClick()
    }

    private fun isConversationMediaMode(): Boolean {
        // True only when exactly one direct media was passed and media info was requested. For
        // example, one media with info gives !(false || false) = true. Null medias make null != 1
        // true, which gives false.
        return !(argsDirectMedias?.size != 1 || !argsShowMediasInfo)
    }

    override fun onFilePicked(file: File) {
        // Files handed back directly skip the pending media field and go straight to crop.
        spotPhotosNavigation.spotPhotoNavigateToCrop(file)
    }

    private var media: File? = null
    /**
     * Registered during construction, as activity result launchers must be registered before the
     * fragment is created. A successful pick turns the returned content URI into a File and keeps
     * it for onResume.
     */
    private val selectImagesActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.also { uri ->
                    FileUtils.getFileFromUri(context!!, uri).also { file ->
                        this@SpotPhotosFragment.media = file
                    }
                }
            }
        }

    override fun openCamera(cameraIntent: Intent, cameraUri: Uri?) {
        // The URI is stored right after launch; the result callback runs only later, so it finds
        // camUri already set.
        getImageFromCamera.launch(cameraIntent)
        this.camUri = cameraUri
    }

    override fun openGallery(intent: Intent) {
        selectImagesActivityResult.launch(intent)
    }

    private val getImageFromCamera =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            if (result.resultCode == Activity.RESULT_OK) {
                // The camera result's Intent data is not used; the photo is read from the URI that
                // was handed to openCamera.
                if (this.camUri != null) {
                    FileUtils.getFileFromUri(context!!, this.camUri!!).also { file ->
                        this@SpotPhotosFragment.media = file
                    }

                }
            }
        }

    /**
     * Initialize the gallery pager, its adapter and the delete action.
     */
    @Suppress("MagicNumber")
    private fun initGalleryPager() {
        // Each of these is shown, hidden and faded together by applyGalleryPagerState.
        galleryUiRelatedViews = mutableListOf(
            requireView().findViewById<View>(R.id.galleryToolbar),
            requireView().findViewById(R.id.authorAvatarIV),
            requireView().findViewById(R.id.authorNameTV),
            requireView().findViewById(R.id.dateTV),
            requireView().findViewById(R.id.deleteIV),
        )

        requireView().findViewById<Toolbar>(R.id.galleryToolbar).setNavigationOnClickListener {
            // The gallery toolbar's up arrow follows the same rule as the system back button.
            onBackPressedCallback.handleOnBackPressed()
        }

        requireView().findViewById<ViewPager>(R.id.galleryPager).also { galleryPager ->
            photosPagerAdapter =
                SpotPhotosPagerAdapter(galleryPager, hasDirectData, argsSpot is Shop)
        }
        photosPagerAdapter.setImageClickListener(
            object : SpotPhotosPagerAdapter.MediaCallbacksListener {
                override fun onLikeMediaClick() {
                    // Like and delete both act on the media at the pager's current item; a null
                    // result does nothing.
                    photosPagerAdapter.getMedia(requireView().findViewById<ViewPager>(R.id.galleryPager).currentItem)
                        ?.also { media ->
                            spotPhotosViewModel.toggleLike(
                                media,
                            )
                        }
                }

                override fun onGalleryImageClick() {
                    // Taps on the image toggle system UI only while the gallery is entering or
                    // open, not while it animates out.
                    if (!listAnimator.isLeaving) {
                        showSystemUi(!isSystemUiShown)
                    }
                }
            })

        pagerListener = object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = onPhotoInPagerSelected(position)
        }

        requireView().findViewById<ViewPager>(R.id.galleryPager).apply {
            adapter = photosPagerAdapter
            addOnPageChangeListener(pagerListener)
            // DepthPageTransformer is installed with reverse drawing order on.
            setPageTransformer(true, DepthPageTransformer())
        }

        requireView().findViewById<AppCompatImageView>(R.id.deleteIV).apply {
            setOnClickListener {
                // Deletion happens only after the user confirms the dialog; cancelling does
                // nothing.
                MaterialDialog(requireContext())
                    .title(R.string.photos_viewer_alert_delete_title)
                    .message(R.string.photos_viewer_alert_delete_text)
                    .positiveButton(R.string.photos_viewer_alert_delete_delete) {
                        photosPagerAdapter.getMedia(requireView().findViewById<ViewPager>(R.id.galleryPager).currentItem)
                            ?.also { media ->
                                spotPhotosViewModel.onDeletePhotoClick(media)
                            }
                    }.negativeButton(R.string.photos_viewer_alert_delete_cancel).show()
            }
        }

        // Must run last, because its trackers use both adapters and the grid and pager views set
        // up above.
        initPagerAnimator()
    }

    private fun initPagerAnimator() {
        val fromListTracker = object : SimpleTracker() {
            // Returns the grid image at pos, or null when that row has no laid-out holder (for
            // example, scrolled off-screen).
            override fun getViewAt(pos: Int): View? {
                val holder =
                    requireView().findViewById<RecyclerView>(R.id.photosGridRV).findViewHolderForLayoutPosition(pos)
                return if (holder != null) photosGridAdapter.getImageView(holder) else null
            }
        }

        val toPhotosSliderTracker = object : SimpleTracker() {
            // Besides the pager image, this records the page's like button so the transition can
            // fade it.
            override fun getViewAt(pos: Int): View? {
                val holder = photosPagerAdapter.getViewHolder(pos)
                currentLikeButton =
                    if (holder == null) null else SpotPhotosPagerAdapter.getLikeButton(holder)
                return if (holder != null) SpotPhotosPagerAdapter.getImage(holder) else null
            }
        }

        val animator = GestureTransitions.from(
            requireView().findViewById<RecyclerView>(R.id.photosGridRV),
            fromListTracker,
        )

        listAnimator = animator.into(requireView().findViewById<ViewPager>(R.id.galleryPager), toPhotosSliderTracker)

        // The position runs from 0 (grid only) to 1 (gallery fully open); isLeaving tells an exit
        // from an entry.
        listAnimator.addPositionUpdateListener { position, isLeaving ->
            applyGalleryPagerState(position, isLeaving)
        }
    }

    private fun applyGalleryPagerState(position: Float, isLeaving: Boolean) {
        // Animation callbacks can still arrive after the fragment is detached.
        if (isDetached) return

        val galleryBackground: View? = view?.findViewById(R.id.galleryBackground)
        if (galleryBackground != null) {
            // The backdrop is invisible at 0 and otherwise takes the position as alpha, so it is
            // half transparent at 0.5.
            galleryBackground.visibleOrInvisible(position != 0f)
            galleryBackground.alpha = position
        }

        // Failures while fading the like button are swallowed so the rest of the state is still
        // applied.
        runCatching {
            if (!hasDirectData) currentLikeButton?.alpha = position // Fade the like button with the transition
        }

        val isVisible = position != 0f

        // With system UI shown, the overlay fades with the transition (alpha 0.5 at position 0.5);
        // with it hidden, the overlay stays fully transparent.
        val alpha = if (isSystemUiShown) position else 0f
        galleryUiRelatedViews.forEach { view ->
            if (view.isAttachedToWindow) {
                if (isVisible) {
                    // The delete icon stays invisible throughout the transition; its final state
                    // is decided only at position 1.
                    if (view != requireView().findViewById<AppCompatImageView>(R.id.deleteIV)) view.visible() else view.invisible()
                } else {
                    view.invisible()
                }
                view.alpha = alpha // Fade gallery ui with the transition, fully transparent while system ui is hidden
            }
        }

        // At position 1 the delete icon is shown only when the current media's remove permission
        // is ALLOWED and the data is not direct; otherwise it is GONE.
        if (position == 1f) { // Animation is finished, do not show delete icon if current media is not mine
            val currentMedia = view?.findViewById<ViewPager>(R.id.galleryPager)?.let {
                photosPagerAdapter.getMedia(
                    it.currentItem,
                )
            }
            val deleteIV = view?.findViewById<AppCompatImageView>(R.id.deleteIV)
            deleteIV?.visibleOrGone(currentMedia?.permissions?.remove == Permission.ALLOWED && !hasDirectData)
        }

        // After an exit ends in the grid, the pager adapter is deactivated and system UI is
        // restored.
        if (isLeaving && position == 0f) {
            photosPagerAdapter.setActivated(false)
            showSystemUi(true)
        }
    }

    private fun showSystemUi(show: Boolean) {
        if (!USE_IMMERSIVE_MODE) return
        // The hide flags add IMMERSIVE_STICKY, FULLSCREEN and HIDE_NAVIGATION to the shared layout
        // flags; the show flags keep only the layout flags, so content layout stays stable between
        // the two.
        activity?.window?.decorView?.systemUiVisibility = if (show) {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
    }

    private val isSystemUiShown: Boolean
        get() {
            val activity = activity ?: return false
            // Infix and binds tighter than ==, so this tests whether the FULLSCREEN bit is clear;
            // without an activity the result is false.
            return activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0
        }

    private fun onPhotoInPagerSelected(position: Int) {

        // When there is no media at the position, no user, or no info is requested, the author and
        // date views keep their previous values.
        photosPagerAdapter.getMedia(position).also { currentMedia ->
            if (shouldShowGalleryPhotoInfo && currentMedia?.user != null) {
                requireView().findViewById<ImageView>(R.id.authorAvatarIV)
                    .avatarMedia(currentMedia.user?.avatar, null, true, null, true)

                requireView().findViewById<TextView>(R.id.authorNameTV).text = currentMedia.user?.firstName
                requireView().findViewById<TextView>(R.id.dateTV).text =
                    currentMedia.createdAt?.format(mediaDateFormatter)
            }
        }
    }
}
