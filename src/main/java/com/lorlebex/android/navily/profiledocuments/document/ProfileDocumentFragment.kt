/*
 * Shows one profile document, chosen by the type passed in the arguments, and lets the user attach
 * images or PDFs to it. The view model drives the screen through LiveData: a loaded document's URL
 * goes into the WebView through the Google Docs viewer, the picked-file list is mirrored as page
 * views in mediasLayout, and delete, update and upload-progress results drive the progress and
 * error dialogs. Picked files come back through the gallery or camera activity-result launchers,
 * or through onFilePicked, and each path feeds the view model. Observers are registered in
 * onActivityCreated after initWith, so the document type is set before any of them react.
 */
package com.lorlebex.android.navily.profiledocuments.document

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.transition.TransitionManager
import com.afollestad.materialdialogs.MaterialDialog
import com.lorlebex.android.navily.profiledocuments.R
import com.lorlebex.android.navily.profiledocuments.databinding.NewDocMediaPageLayoutBinding
import com.lorlebex.android.navily.profiledocuments.databinding.ProfileDocumentFragmentBinding
import com.lorlebex.android.navily.profiledocuments.document.strings.ProfileDocumentResHelper
import com.lorlebex.android.navily.profiledocuments.document.usecase.GetDocumentUseCase
import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.ui.EmptyView
import com.galrabex.android.navily.corepresentation.ui.NavilyBaseProgressDialog
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.mediapicker.FileUtils
import com.galrabex.android.navily.mediapicker.MediaPicker
import com.galrabex.android.navily.mediapicker.MediaPickerListener
import com.galrabex.android.navily.mediapicker.MediasPickerListener
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.repository.tools.EventObserver
import java.io.File
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ProfileDocumentFragment : BaseFragment(), MediaPickerListener, MediasPickerListener {

    companion object {
        private const val EXTRA_DOCUMENT_TYPE = "document_type"
        /**
         * Builds the arguments this fragment needs; argsDocumentType reads the same key back.
         */
        fun getArgsBundle(documentType: ProfileDocumentType) = bundleOf(
            EXTRA_DOCUMENT_TYPE to documentType
        )
    }

    /**
     * Created on first access on the main thread only, so no locking is used.
     */
    private val profileDocumentViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<ProfileDocumentViewModel>() }
    private val profileDocumentNavigation by inject<ProfileDocumentNavigation>()
    private val profileDocumentResHelper = ProfileDocumentResHelper()

    /**
     * Throws on first access if the arguments lack a ProfileDocumentType, which happens when
     * getArgsBundle was not used.
     */
    private val argsDocumentType by lazy {
        arguments?.get(EXTRA_DOCUMENT_TYPE) as? ProfileDocumentType
            ?: throw IllegalStateException("no document type")
    }

    /**
     * Kept so the deleteButtonVisibility observer can toggle the item after the toolbar menu is
     * inflated; it stays null until then, and the safe call skips updates.
     */
    private var deleteMenuItem: MenuItem? = null

    private val getImageFromCamera =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // camUri is stored in openCamera, so the captured image is read from that URI; a
                // null URI drops the result silently.
                camUri?.let { cameraImageUri ->
                    profileDocumentViewModel.onMediasChanged(mutableListOf(FileUtils.getFileFromUri(context!!, cameraImageUri)))
                }
            }
        }
    /**
     * Written only by openCamera and read when the camera result returns.
     */
    private var camUri: Uri? = null

    private val selectImagesActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val files = mutableListOf<File>()
                // A multi-selection arrives as clipData, while a single pick arrives as data.data;
                // only one of the two branches is used.
                if (data?.clipData != null) {
                    val count = data.clipData?.itemCount ?: 0
                    for (i in 0 until count) {
                        val imageUri: Uri? = data.clipData?.getItemAt(i)?.uri
                        // URIs are skipped while the fragment has no context, so the list can be
                        // shorter than the selection.
                        if (context != null && imageUri != null) {
                            files.add(FileUtils.getFileFromUri(context!!, imageUri))
                        }
                    }
                } else if (data?.data != null && context != null) {
                    val imageUri: Uri = data.data!!
                    files.add(FileUtils.getFileFromUri(context!!, imageUri))
                }
                // Called even when no file was collected, so the view model may receive an empty
                // list.
                profileDocumentViewModel.onMediasChanged(files)
            }
        }

    override fun openGallery(intent: Intent) {
        selectImagesActivityResult.launch(intent)
    }

    /**
     * The URI is saved after launching, which still precedes the result callback since results are
     * delivered later on the main thread.
     */
    override fun openCamera(cameraIntent: Intent, cameraUri: Uri?) {
        getImageFromCamera.launch(cameraIntent)
        camUri = cameraUri
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Lets the fragment take part in the options menu; the delete item itself lives on the
        // toolbar set up in configureToolbarMenu.
        setHasOptionsMenu(true)

        return ProfileDocumentFragmentBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = profileDocumentViewModel
            // Wide viewport, overview mode, zoom and JavaScript let the embedded viewer page fit
            // the screen and respond to pinch zoom.
            val webViewSettings = it.webView.settings
            webViewSettings.loadWithOverviewMode = true
            webViewSettings.useWideViewPort = true
            webViewSettings.javaScriptEnabled = true
            webViewSettings.builtInZoomControls = true
            webViewSettings.setSupportZoom(true)
            webViewSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING

            it.webView.webChromeClient = object : WebChromeClient() {

                override fun onProgressChanged(view: WebView, progress: Int) {

                    // The bar is shown only when a load starts while it is hidden, so repeated
                    // progress calls below 100 do not re-animate it.
                    if (progress < 100 && it.webViewProgressBar.visibility == View.GONE) {
                        it.webViewProgressBar.visibleOrGone(true, true)
                    }
                    it.webViewProgressBar.progress = progress
                    if (progress == 100) {
                        it.webViewProgressBar.visibleOrGone(false, true)
                    }
                }
            }

            it.emptyView.setOnEmptyButtonClickListener {
                // The empty-state button starts the same picker flow as the view model's
                // showMediaPicker event, limited to images and PDFs.
                profileDocumentViewModel.pickMedia(MediaPicker.Type.IMAGE_AND_PDF)
            }
        }.let { return wrapLayoutInCoordinatorLayout(it.root, true) }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureToolbarMenu()
    }

    private fun configureToolbarMenu() {

        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            this.inflateMenu(R.menu.profile_document_menu)
            deleteMenuItem = menu.findItem(R.id.delete).also {
                // Takes the current LiveData value so the item is correct even before the observer
                // in onActivityCreated first fires; no value yet means hidden.
                it.isVisible = profileDocumentViewModel.deleteButtonVisibility.value ?: false
            }

            this.setOnMenuItemClickListener { item: MenuItem ->
                when (item.itemId) {
                    R.id.delete -> {
                        onDeleteClick()
                    }
                }
                // Every click is reported as handled, including ids other than delete.
                true
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must run before the observers below so documentType and the other LiveData are set for
        // this type.
        profileDocumentViewModel.initWith(argsDocumentType)

        // update the title and empty text/icons according to the type of document we're displaying
        profileDocumentViewModel.documentType.observe(viewLifecycleOwner) { documentType ->
            updateTitle(documentType)
            updateEmptyView(documentType)
        }

        profileDocumentViewModel.showMediaPicker.observe(viewLifecycleOwner, EventObserver {
            MediaPicker.showImagePicker(this, it, true)
        })

        profileDocumentViewModel.loadedDocument.observe(viewLifecycleOwner) {
            // The document URL is passed to the Google Docs viewer as the url query parameter, so
            // the WebView shows a rendered preview rather than the raw file.
            val urlWithoutSSL = "https://docs.google.com/gview?embedded=true&url=${it?.url}"
            requireView().findViewById<WebView>(R.id.webView).loadUrl(urlWithoutSSL)
        }

        profileDocumentViewModel.newDocsMedias.observe(viewLifecycleOwner) { list ->

            updateMediasViews(list)
        }

        profileDocumentViewModel.deleteButtonVisibility.observe(viewLifecycleOwner) {
            deleteMenuItem?.isVisible = it
        }

        // Only errors are handled here; a missing boat gets its own dialog offering to leave or to
        // go create one.
        profileDocumentViewModel.getDocumentResult.observe(viewLifecycleOwner) { result ->
            if (result is LoadingDataResult.Error) {
                if (result.exception is GetDocumentUseCase.NoBoatException) {
                    showNoBoatCreatedYetDialog()
                } else {
                    showErrorDialog(result.exception)
                }
            }
        }

        // A delete shows the indeterminate progress dialog while loading and closes it with the
        // success animation when done.
        profileDocumentViewModel.deleteDocumentResult.observe(viewLifecycleOwner){

            when (it) {
                is LoadingDataResult.Loading -> showNavilyProgressDialog()
                is LoadingDataResult.Success -> dismissNavilyProgressDialog(NavilyBaseProgressDialog.Anim.SUCCESS)
                is LoadingDataResult.Error -> dismissNavilyProgressDialogAndShowErrorDialog(it)
            }.exhaustive
        }

        profileDocumentViewModel.updateDocumentResult.observe(viewLifecycleOwner) {

            // Loading does nothing here because the upload progress observer below owns the dialog
            // during an update.
            when (it) {
                is LoadingDataResult.Loading -> { }
                is LoadingDataResult.Success -> dismissNavilyProgressDialog(NavilyBaseProgressDialog.Anim.SUCCESS)
                is LoadingDataResult.Error -> dismissNavilyProgressDialogAndShowErrorDialog(it)
            }.exhaustive

        }

        profileDocumentViewModel.updateDocumentResultProgress.observe(viewLifecycleOwner){
            // Below 100 the determinate dialog shows the percentage; at 100 with the update still
            // loading it switches to showNavilyProgressDialog(true), since the bytes are sent but
            // the server has not answered yet.
            if(it==null || it!=100 || profileDocumentViewModel.updateDocumentResult.value !is LoadingDataResult.Loading){
                updateNavilyDeterminateProgressDialog(it)
            }else{
                showNavilyProgressDialog(true)
            }
        }
    }

    /**
     * Syncs mediasLayout with files without rebuilding it: views whose file is gone are removed,
     * positions are renumbered, and new files get inflated views. The layout's last child is not a
     * media page, which is why every pass uses childCount - 1 and inserts before it.
     */
    private fun updateMediasViews(files: List<File>) {

        TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.contentLayout))

        requireView().findViewById<LinearLayout>(R.id.mediasLayout).apply {

            var mediaIsRemoved = false
            // remove media that has been removed
            children.take(childCount - 1).toList().forEach {

                // Each media child is rebound to read its MediaFileData; the non-null assertions
                // need every child except the last to be a page inflated below.
                val mediaFileData = DataBindingUtil.bind<NewDocMediaPageLayoutBinding>(it)!!.mediaFileData!!

                if (files.contains(mediaFileData.file).not()) {
                    this.removeView(it)
                    mediaIsRemoved=true
                }
            }

            // update indices for media in case a media has been removed
            if(mediaIsRemoved) {
                // Positions must match indices in files because the delete button passes them to
                // removeMedia; e.g. views a, b, c with b removed leaves files [a, c], so c goes
                // from position 2 to 1.
                children.take(childCount - 1).toList().forEach {

                    val binding = DataBindingUtil.bind<NewDocMediaPageLayoutBinding>(it)!!
                    val mediaFileData = binding.mediaFileData!!
                    binding.mediaFileData = mediaFileData.copy(position = files.indexOf(mediaFileData.file))
                    binding.executePendingBindings()
                }
            }

            // Files that already have a view, read after removals so removed files are not
            // counted.
            val addedMedias = this.children.take(childCount - 1).map {
                DataBindingUtil.bind<NewDocMediaPageLayoutBinding>(it)!!.mediaFileData!!
            }.map { it.file }.toList()

            var mediaIsAdded = false
            // add media that has been added
            files.forEachIndexed { index, file ->

                if (addedMedias.contains(file).not()) {

                    // New views take their index in files as position, so a file added at index 3
                    // deletes index 3 when its button is clicked.
                    val binding = (DataBindingUtil.inflate<NewDocMediaPageLayoutBinding>(
                        LayoutInflater.from(requireContext()),
                        R.layout.new_doc_media_page_layout,
                        this,
                        false
                    ).apply { mediaFileData = MediaFileData(file, index) })
                    binding.deleteClickListener =
                        View.OnClickListener {
                            // Reads the position at click time, so renumbering after an earlier
                            // removal is respected.
                            profileDocumentViewModel.removeMedia(binding.mediaFileData?.position!!)
                        }
                    // Inserting at childCount - 1 keeps the trailing non-media child last.
                    this.addView(
                        binding.root,
                        this.childCount - 1
                    )

                    mediaIsAdded = true
                }
            }

            if (mediaIsAdded) {

                // scroll down to view the new added medias
                requireView().findViewById<NestedScrollView>(R.id.scrollView)
                    .postDelayed({
                        // The view is looked up again after 400 ms because the fragment view may
                        // be gone by then; the safe call skips scrolling in that case.
                        view?.findViewById<NestedScrollView>(R.id.scrollView)
                            ?.apply {
                                val bottom = this.getChildAt(this.childCount - 1).bottom
                                // Distance from the current visible bottom to the content bottom:
                                // with content bottom 2000, padding 0, scrollY 500 and height 1000
                                // it scrolls 500 pixels.
                                val delta =
                                    bottom + this.paddingBottom - (this.scrollY + this.height)
                                smoothScrollBy(0, delta)
                            }
                    }, 400)
            }
        }
    }

    private fun updateTitle(documentType: ProfileDocumentType) {
        updateTitle(
            profileDocumentResHelper.getScreenTitle(requireContext(), documentType)
        )
    }

    private fun updateEmptyView(documentType: ProfileDocumentType) {
        // Text and icon follow the document type, so each type shows its own empty state.
        requireView().findViewById<EmptyView>(R.id.emptyView).setText(
            profileDocumentResHelper.getScreenEmptyText(requireContext(), documentType))
        requireView().findViewById<EmptyView>(R.id.emptyView).setIcon(
            profileDocumentResHelper.getScreenEmptyIcon(documentType))
    }

    private fun onDeleteClick() {
        MaterialDialog(requireContext())
            .title(R.string.profile_documents_alert_delete_title)
            .message(R.string.profile_documents_alert_delete_text)
            .negativeButton(R.string.profile_documents_alert_delete_button_cancel)
            .positiveButton(R.string.profile_documents_alert_delete_button_delete) {
                // Runs only after the user confirms; the result arrives through the
                // deleteDocumentResult observer.
                profileDocumentViewModel.deleteDocument()
            }
            .show()
    }

    private fun showNoBoatCreatedYetDialog() {
        MaterialDialog(requireContext())
            .title(R.string.profile_documents_alert_missing_boat_title)
            .message(R.string.profile_documents_alert_missing_boat_text)
            .negativeButton(R.string.profile_documents_alert_missing_boat_button_cancel) {
                // Cancelling closes this screen, since no document can be shown without a boat.
                profileDocumentNavigation.onProfileDocumentFinished()
            }
            .positiveButton(R.string.profile_documents_alert_missing_boat_button_boat) {
                profileDocumentNavigation.popAndNavigateToBoat()
            }
            .show()
    }

    /**
     * A single picked file goes through onMediaChanged, while the activity-result paths use the
     * list method onMediasChanged.
     */
    override fun onFilePicked(file: File) {
        profileDocumentViewModel.onMediaChanged(file)
    }
}
