/*
 * Shows the details of one offline map area, which is either a new area being set up or an
 * existing one, and turns every user input into an action for a details view model. The arguments
 * are read lazily. onCreate then sends either a creation-info action or a fetch action. The view
 * model answers with states, each drawn by one render method, and with one-off effects for
 * dialogs, progress and navigation. A second view model, shared with the surrounding screens,
 * supplies the chosen corners and the created-area count, performs the creation itself and reports
 * success or failure back. The fragment passes that result on to the details view model. View
 * references are captured in onCreateView and must exist before onViewCreated wires listeners and
 * observers.
 */
package com.galrabex.android.navily.offline.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.bumptech.glide.Glide
import com.galrabex.android.navily.coreerrormanager.ErrorDialogFragment
import com.galrabex.android.navily.corepresentation.extensions.hideKeyboard
import com.galrabex.android.navily.corepresentation.extensions.onDone
import com.galrabex.android.navily.corepresentation.extensions.showKeyboard
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.offline.R
import com.galrabex.android.navily.offline.business.useCases.PackageDownloadOption
import com.galrabex.android.navily.offline.databinding.FragmentOfflineAreaDetailsBinding
import com.galrabex.android.navily.offline.presentation.navigation.OfflineNavigation
import com.galrabex.android.navily.offline.presentation.udf.OfflineAreaDetailsAction
import com.galrabex.android.navily.offline.presentation.udf.OfflineAreaDetailsEffect
import com.galrabex.android.navily.offline.presentation.udf.OfflineAreaDetailsEffect.CancelProgress
import com.galrabex.android.navily.offline.presentation.udf.OfflineAreaDetailsEffect.NavigateToMapAreaSelection
import com.galrabex.android.navily.offline.presentation.udf.OfflineAreaDetailsEffect.NavigateToOfflineAreaList
import com.galrabex.android.navily.offline.presentation.udf.OfflineAreaDetailsEffect.ShowDeleteDialog
import com.galrabex.android.navily.offline.presentation.udf.OfflineAreaDetailsEffect.ShowFailureDialog
import com.galrabex.android.navily.offline.presentation.udf.OfflineAreaDetailsEffect.ShowInProgress
import com.galrabex.android.navily.offline.presentation.udf.OfflineAreaDetailsEffect.ShowProgressFailed
import com.galrabex.android.navily.offline.presentation.udf.OfflineAreaDetailsEffect.ShowProgressSuccess
import com.galrabex.android.navily.offline.presentation.udf.OfflineAreaDetailsEffect.UpdateProgress
import com.galrabex.android.navily.offline.presentation.udf.OfflineAreaDetailsState.Creating
import com.galrabex.android.navily.offline.presentation.udf.OfflineAreaDetailsState.Downloaded
import com.galrabex.android.navily.offline.presentation.udf.OfflineAreaDetailsState.NotDownloaded
import com.galrabex.android.navily.offline.presentation.udf.OfflineAreaDetailsState.Offline
import com.galrabex.android.navily.offline.presentation.viewmodels.OfflineAreaDetailsViewModel
import com.galrabex.android.navily.offline.presentation.viewmodels.SharedOfflineAreaCreationViewModel
import com.galrabex.android.navily.shared.business.entities.OfflineArea
import com.galrabex.android.navily.shared.business.failures.Failure
import com.galrabex.android.navily.shared.infrastructure.tools.observeInLifecycle
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import com.galrabex.android.navily.corepresentation.ui.NavilyBaseProgressDialog.Anim

/**
 * Holds no screen state of its own beyond arguments and view references; what is shown is decided
 * only by the state the details view model emits.
 */
class OfflineAreaDetailsFragment : BaseFragment() {

    /**
     * A missing bundle or a missing key both read as false, which means the area is treated as an
     * existing one.
     */
    private val argsIsStartedForCreation: Boolean by lazy {
        arguments?.getBoolean(EXTRA_START_FOR_CREATION) ?: false
    }

    /**
     * -1 marks "no id": an argument of 12 yields 12, while an absent key, or a null stored by
     * createArgsBundle, makes getInt return -1, which becomes null.
     */
    private val argsOfflineAreaId: Int? by lazy {
        val id = arguments?.getInt(EXTRA_OFFLINE_AREA_ID, -1) ?: -1
        if (id == -1) null else id
    }

    private val argsIsStartedOffline: Boolean by lazy {
        arguments?.getBoolean(EXTRA_START_OFFLINE) ?: false
    }

    /**
     * The details view model belongs to this fragment, while the creation view model is obtained
     * through sharedViewModel, so it holds data set by the earlier area selection screen.
     */
    private val detailsViewModel: OfflineAreaDetailsViewModel by viewModel()
    private val sharedCreationViewModel: SharedOfflineAreaCreationViewModel by sharedViewModel()

    private val offlineNavigation: OfflineNavigation by inject()

    /**
     * All of these views are assigned in onCreateView; touching any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var previewImageView: ImageView
    private lateinit var nameTextInputLayout: TextInputLayout
    private lateinit var nameField: TextInputEditText

    private lateinit var downloadOptionRadioGroup: RadioGroup
    private lateinit var availabilityTextView: TextView
    private lateinit var packageSizeTextView: TextView
    private lateinit var packageDateTextView: TextView
    private lateinit var buttonsConstraintLayout: ConstraintLayout

    private lateinit var creationElementsGroup: Group
    private lateinit var packageSizeLabel: TextView
    private lateinit var packageDateGroup: Group
    private lateinit var packageSizeGroup: Group

    private lateinit var editNameButton: ImageButton
    private lateinit var saveNameButton: ImageButton
    private lateinit var createButton: Button
    private lateinit var downloadButton: Button


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // At least one of the two arguments is required: without creation mode and without an id
        // there is nothing to load.
        if (!argsIsStartedForCreation && argsOfflineAreaId == null) {
            throw IllegalStateException("Missing offlineAreaId to display details of it")
        }

        // The non-null assertions require that the shared view model already holds both corners
        // when creation starts; if either is null, this throws a NullPointerException.
        if (argsIsStartedForCreation) {
            detailsViewModel.dispatchAction(
                OfflineAreaDetailsAction.DisplayCreationInfo(
                    areaName = computeAreNewName(),
                    northEastCorner = sharedCreationViewModel.areaNorthEastCorner!!,
                    southWestCorner = sharedCreationViewModel.areaSouthWestCorner!!
                )
            )
        }

        // Runs independently of the creation branch, so a bundle that has both a creation flag and
        // an id dispatches both actions.
        argsOfflineAreaId?.let {
            detailsViewModel.dispatchAction(OfflineAreaDetailsAction.FetchOfflineArea(it, argsIsStartedOffline))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOfflineAreaDetailsBinding.inflate(layoutInflater, container, false)

        binding.run {
            previewImageView = areaPreviewImageView
            nameTextInputLayout = areaNameInputLayout
            nameField = areaNameField
            downloadOptionRadioGroup = radioGroupAssetsDownload
            // Inside run, an unqualified name would resolve to the binding's own property, so the
            // qualifier is what targets the fragment field whenever both share a name.
            this@OfflineAreaDetailsFragment.availabilityTextView = this.availabilityTextView
            this@OfflineAreaDetailsFragment.packageSizeTextView = this.packageSizeTextView
            packageDateTextView = this.dateTextView
            this@OfflineAreaDetailsFragment.buttonsConstraintLayout = this.buttonsConstraintLayout
            this@OfflineAreaDetailsFragment.creationElementsGroup = this.creationElementsGroup
            this@OfflineAreaDetailsFragment.packageSizeLabel = this.packageSizeLabel
            packageDateGroup = this.dateGroup
            this@OfflineAreaDetailsFragment.packageSizeGroup = this.packageSizeGroup
            editNameButton = this.areaNameEditButton
            saveNameButton = this.areaNameSaveButton
            createButton = this.createAreaButton
            downloadButton = this.downloadAreaButton
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(view)

        setupControlsListeners(view)

        detailsViewModel.apply {

            // Every state type except Initial updates the views; Initial leaves the layout as it
            // was inflated.
            viewState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is Creating -> renderCreationState(state)
                    is NotDownloaded -> renderNotDownloadedState(state)
                    is Downloaded -> renderDownloadedState(state)
                    is Offline -> renderOfflineState(state)
                    is com.galrabex.android.navily.offline.presentation.udf.OfflineAreaDetailsState.Initial -> Unit
                }
            }

            // Effects are one-off events, such as dialogs and navigation, collected on the view
            // lifecycle so they are not handled while no view exists.
            viewEffects.onEach(::handleEffect).observeInLifecycle(viewLifecycleOwner)
        }

        // The arguments are rewritten before the success action goes out, so that a recreated
        // fragment fetches the saved area by id instead of starting creation again.
        sharedCreationViewModel.createdOfflineArea.onEach { offlineArea ->
            saveOfflineAreaAsArgument(offlineArea)
            detailsViewModel.dispatchAction(OfflineAreaDetailsAction.DisplayCreationSuccess(offlineArea))
        }.observeInLifecycle(this.viewLifecycleOwner)

        // A failure from the shared creation flow is not shown here directly; it is handed to the
        // details view model, which decides how to report it.
        sharedCreationViewModel.creationFailure.onEach { failure ->
            detailsViewModel.dispatchAction(OfflineAreaDetailsAction.DisplayCreationFailure(failure))
        }.observeInLifecycle(this.viewLifecycleOwner)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Back presses go to the view model, which answers with a navigation effect; binding the
        // callback to viewLifecycleOwner removes it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            detailsViewModel.dispatchAction(OfflineAreaDetailsAction.NavigateBack)
        }
    }

    /**
     * Only a click that leaves the button checked sends an update. Clearing focus first triggers
     * the name field's focus listener, so a pending name edit is committed before the option
     * changes.
     */
    private fun onRadioButtonClicked(view: View) {
        if (view is RadioButton) {
            val checked: Boolean = view.isChecked
            if (checked) {
                nameField.clearFocus()

                val downloadOption = getDownloadOptionFromRadioButton(view.id)

                detailsViewModel.dispatchAction(OfflineAreaDetailsAction.UpdateDownloadOption(downloadOption))
            }
        }
    }

    private fun setupToolbar(rootView: View) {

        val collapsingToolbarLayout = rootView.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolBarLayout)
        val toolbar = rootView.findViewById<Toolbar>(R.id.toolbar)

        // If the font cannot be loaded, getFont returns null and both titles keep their default
        // typeface.
        ResourcesCompat.getFont(requireContext(), R.font.rubik_bold)?.let { typeface ->
            collapsingToolbarLayout.run {
                setExpandedTitleTypeface(typeface)
                setCollapsedTitleTypeface(typeface)
            }
        }

        toolbar.setNavigationOnClickListener {
            detailsViewModel.dispatchAction(OfflineAreaDetailsAction.NavigateBack)
        }

        toolbar.inflateMenu(R.menu.offline_detail_area_menu)

        // Returns true for every item, so any menu click counts as handled, even one that matches
        // no branch.
        toolbar.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.menu_delete -> {
                    detailsViewModel.dispatchAction(OfflineAreaDetailsAction.StartDeletionProcess)
                }
            }
            true
        }

        // Hands the collapsing toolbar and toolbar to the base fragment's navigation helper, which
        // sets up the navigation UI for this screen.
        navigationUiManager.setupNavigationUI(this, collapsingToolbarLayout, toolbar)
    }

    /**
     * This depends on onCreateView having run, because editNameButton and the other buttons are
     * lateinit fields set there.
     */
    private fun setupControlsListeners(rootView: View) {

        val radioDownloadZero = rootView.findViewById<RadioButton>(R.id.radio_download_zero)
        radioDownloadZero.setOnClickListener(::onRadioButtonClicked)

        val radioDownloadOne = rootView.findViewById<RadioButton>(R.id.radio_download_one)
        radioDownloadOne.setOnClickListener(::onRadioButtonClicked)

        val radioDownloadThree = rootView.findViewById<RadioButton>(R.id.radio_download_three)
        radioDownloadThree.setOnClickListener(::onRadioButtonClicked)


        editNameButton.setOnClickListener {
            detailsViewModel.dispatchAction(OfflineAreaDetailsAction.StartEditingAreaName)
        }

        nameField.setOnClickListener {
            detailsViewModel.dispatchAction(OfflineAreaDetailsAction.StartEditingAreaName)
        }

        // Losing focus, whether through a radio click, the save button or another view, both hides
        // the keyboard and sends the field text as the new name.
        nameField.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                hideKeyboard()
                updateNameFromField()
            }
        }

        saveNameButton.setOnClickListener {
            updateNameFromField()
        }

        nameField.onDone { updateNameFromField() }


        // The view model is told about the start first, and then the shared view model performs
        // the creation. The outcome comes back later through the createdOfflineArea and
        // creationFailure flows observed in onViewCreated.
        createButton.setOnClickListener {
            detailsViewModel.dispatchAction(OfflineAreaDetailsAction.StartCreatingOfflineArea)

            sharedCreationViewModel.createOfflineAreaForUser(
                areaName = nameField.text.toString(),
                downloadAssetOption = getDownloadOptionFromRadioButton(downloadOptionRadioGroup.checkedRadioButtonId),
            )
        }

        downloadButton.setOnClickListener {
            detailsViewModel.dispatchAction(OfflineAreaDetailsAction.DownloadOfflineArea)
        }
    }

    /**
     * In creation mode the package date, size and availability are hidden and the creation
     * controls are shown. The create button disappears while the name is being edited, and the
     * delete menu item is both hidden and disabled.
     */
    private fun renderCreationState(state: Creating) {
        state.run {
            updateAreaNameDisplay(areaName, isEditingAreaName)

            Glide.with(requireContext()).load(previewUrl).into(previewImageView)

            packageDateGroup.visibility = View.GONE

            packageSizeGroup.visibility = View.GONE

            availabilityTextView.visibility = View.GONE


            creationElementsGroup.visibility = View.VISIBLE

            createButton.visibility = if (state.isEditingAreaName) View.GONE else View.VISIBLE

            // Because the when covers the enum exhaustively, adding a new download option fails to
            // compile until a radio button is mapped here.
            val checkedDownloadOptionId = when (selectedDownloadOption) {
                PackageDownloadOption.NO_PICTURE -> R.id.radio_download_zero
                PackageDownloadOption.MAIN_PICTURE -> R.id.radio_download_one
                PackageDownloadOption.BEST_PICTURES -> R.id.radio_download_three
            }

            downloadOptionRadioGroup.check(checkedDownloadOptionId)

            enableDeleteButton(false, false)

            downloadButton.visibility = View.GONE
        }
    }

    /**
     * An area opened offline cannot be renamed, created or downloaded. The delete item stays
     * visible but is disabled, and the date shown is the creation date rather than the last update
     * date.
     */
    private fun renderOfflineState(state: Offline) {
        state.run {
            updateAreaNameDisplay(areaName, isEditingAreaName)

            Glide.with(requireContext()).load(previewUrl).into(previewImageView)

            nameField.isEnabled = false
            editNameButton.visibility = View.GONE
            saveNameButton.visibility = View.GONE
            createButton.visibility = View.GONE

            availabilityTextView.visibility = View.VISIBLE
            downloadButton.visibility = View.GONE

            packageDateGroup.visibility = View.VISIBLE
            // withZone converts the stored instant to the device's zone before formatting, so near
            // midnight the displayed day can differ from the day in the stored offset.
            packageDateTextView.text = creationDate.format(
                DateTimeFormatter.ofPattern("dd LLL yyyy").withZone(ZoneId.systemDefault())
            )

            packageSizeGroup.visibility = View.VISIBLE
            packageSizeTextView.text = packageSize.formattedString()

            creationElementsGroup.visibility = View.GONE

            enableDeleteButton(false)
        }
    }

    private fun renderDownloadedState(state: Downloaded) {
        state.run {

            updateAreaNameDisplay(areaName, isEditingAreaName)

            val context = requireContext()

            Glide.with(context).load(previewUrl).into(previewImageView)

            createButton.visibility = View.GONE

            // An update is only offered once the package is at least a week old
            val daysSinceLastUpdate = ChronoUnit.DAYS.between(state.lastUpdateDate, OffsetDateTime.now()).toInt()
            // DAYS.between counts only whole days, so 6 days 23 hours gives 6 and hides the
            // button, while exactly 7 days shows it. A last update in the future gives a negative
            // count.
            val updateAvailable = daysSinceLastUpdate >= 7

            // Deletion is allowed only while the name is not being edited.
            enableDeleteButton(!isEditingAreaName)

            downloadButton.text = getString(R.string.offline_update)
            downloadButton.visibility = if (!isEditingAreaName && updateAvailable) View.VISIBLE else View.GONE

            availabilityTextView.visibility = View.VISIBLE
            availabilityTextView.text = getString(R.string.offline_area_available)
            availabilityTextView.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.ic_controls_check_circle), null, null, null
            )
            // Index 0 is the start drawable set just above. It is tinted after being attached, and
            // the safe call skips tinting if getDrawable returned null.
            availabilityTextView.compoundDrawables[0]?.setTint(ContextCompat.getColor(context, R.color.ufo_green))

            packageDateGroup.visibility = View.VISIBLE
            packageDateTextView.text = lastUpdateDate.format(
                DateTimeFormatter.ofPattern("dd LLL yyyy").withZone(ZoneId.systemDefault())
            )

            packageSizeGroup.visibility = View.VISIBLE
            packageSizeTextView.text = packageSize.formattedString()
            packageSizeLabel.text = getString(R.string.offline_packageSize)

            creationElementsGroup.visibility = View.GONE
        }
    }

    /**
     * For an area not yet downloaded, the size label marks the figure as a download estimate, and
     * no package date is shown.
     */
    private fun renderNotDownloadedState(state: NotDownloaded) {
        state.run {

            updateAreaNameDisplay(areaName, isEditingAreaName)

            val context = requireContext()

            Glide.with(context).load(previewUrl).into(previewImageView)

            downloadButton.text = getString(R.string.offline_download)

            createButton.visibility = View.GONE
            // The download button and the delete item are both withdrawn while the name is being
            // edited.
            downloadButton.visibility = if (!isEditingAreaName) View.VISIBLE else View.GONE
            enableDeleteButton(!isEditingAreaName)

            availabilityTextView.visibility = View.VISIBLE
            availabilityTextView.text = getString(R.string.offline_area_not_available)
            availabilityTextView.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.ic_controls_cancel_circle), null, null, null
            )
            availabilityTextView.compoundDrawables[0]?.setTint(ContextCompat.getColor(context, R.color.red_orange))

            packageSizeGroup.visibility = View.VISIBLE

            packageSizeGroup.visibility = View.VISIBLE
            packageSizeLabel.text = getString(R.string.offline_area_downloadSize_estimation)
            packageSizeTextView.text = packageSize.formattedString()

            packageDateGroup.visibility = View.GONE

            creationElementsGroup.visibility = View.GONE
        }
    }

    /**
     * A blank name leaves the toolbar title and field unchanged, so a state with an empty name
     * does not wipe what is on screen.
     */
    private fun updateAreaNameDisplay(areaName: String, isEditingAreaName: Boolean) {

        if (areaName.isNotBlank()) {
            getCollapsingToolbarLayout().title = areaName
            nameField.setText(areaName)
            nameField.hint = areaName
        }

        editNameButton.visibility = if (isEditingAreaName) View.GONE else View.VISIBLE
        saveNameButton.visibility = if (isEditingAreaName) View.VISIBLE else View.GONE

        // The field can take focus by touch only in editing mode. Outside it, a tap only triggers
        // the click listener, which asks the view model to start editing.
        nameField.isFocusableInTouchMode = isEditingAreaName

        if (isEditingAreaName) {
            nameField.requestFocus()
            // Places the cursor after the last character, so typing appends to the current name.
            nameField.setSelection(nameField.text.toString().length)
            showKeyboard(nameField)
        } else {
            nameField.clearFocus()
            hideKeyboard()
        }
    }

    /**
     * The progress dialog is closed in three ways: with no animation for a cancel, with the
     * success animation, or with the error animation.
     */
    private fun handleEffect(effect: OfflineAreaDetailsEffect) {
        when (effect) {
            ShowInProgress -> showNavilyProgressDialog()
            is UpdateProgress -> updateNavilyDeterminateProgressDialog(effect.percent, effect.onCancel)
            CancelProgress -> dismissNavilyProgressDialog(animEndCallback = {})
            is ShowProgressSuccess -> dismissNavilyProgressDialog(Anim.SUCCESS)
            is ShowProgressFailed -> dismissNavilyProgressDialog(Anim.ERROR)
            is ShowDeleteDialog -> displayDeletionDialog(effect.hasFullOptions)
            is NavigateToOfflineAreaList -> navigateToOfflineAreaList()
            is NavigateToMapAreaSelection -> navigateToMapAreaSelection()
            is ShowFailureDialog -> displayFailureDialog(effect.failure)
        }
    }

    private fun displayFailureDialog(failure: Failure) {
        // Only the failure's class name is substituted for the "error" placeholder of the generic
        // message; no other failure detail is shown.
        val message = StringsFormatter.formatString(getString(R.string.error_generic), "error", failure.javaClass.simpleName)
        ErrorDialogFragment.newInstance(message).show(parentFragmentManager, null)
    }

    private fun displayDeletionDialog(displayAllOptions: Boolean) {

        val context = requireContext()
        // The full layout is used when the effect asks for all deletion options; the other layout
        // is used otherwise.
        val dialog = MaterialDialog(context).customView(
            if (displayAllOptions) R.layout.dialog_offline_area_delete_full else R.layout.dialog_offline_area_delete
        )

        with(dialog.getCustomView()) {

            val deviceButton = this.findViewById<Button>(R.id.from_device_button)
            val definitiveButton = this.findViewById<Button>(R.id.definitive_button)
            val cancelButton = this.findViewById<Button>(R.id.cancel_button)

            // The safe call lets a layout without this button work. True asks to delete from the
            // device only, and the definitive button below sends false.
            deviceButton?.setOnClickListener {
                dialog.dismiss()
                detailsViewModel.dispatchAction(OfflineAreaDetailsAction.ConfirmDeletion(true))
            }

            definitiveButton.setOnClickListener {
                dialog.dismiss()
                detailsViewModel.dispatchAction(OfflineAreaDetailsAction.ConfirmDeletion(false))
            }

            cancelButton.setOnClickListener {
                dialog.dismiss()
            }
        }

        dialog.show()
    }

    /**
     * Any unknown id maps to NO_PICTURE, including -1, which checkedRadioButtonId returns when no
     * button in the group is checked.
     */
    private fun getDownloadOptionFromRadioButton(radioButtonId: Int): PackageDownloadOption {
        return when (radioButtonId) {
            R.id.radio_download_zero -> PackageDownloadOption.NO_PICTURE
            R.id.radio_download_one -> PackageDownloadOption.MAIN_PICTURE
            R.id.radio_download_three -> PackageDownloadOption.BEST_PICTURES
            else -> PackageDownloadOption.NO_PICTURE
        }
    }

    // Once created, the area is shown as an existing one, so the arguments now point to it
    private fun saveOfflineAreaAsArgument(offlineArea: OfflineArea) {
        // The lazy argument fields in this instance have already been read and keep their old
        // values; the new bundle is only read by a fragment recreated from it.
        val newArguments = createArgsBundle(
            startForCreation = false,
            offlineAreaId = offlineArea.id,
            isStartedOffline = argsIsStartedOffline
        )
        arguments?.clear()
        arguments = newArguments
    }

    private fun updateNameFromField() {
        detailsViewModel.dispatchAction(OfflineAreaDetailsAction.UpdateAreaName(nameField.text.toString()))
    }

    private fun navigateToOfflineAreaList() = offlineNavigation.navigateBackToOfflineAreas()

    private fun navigateToMapAreaSelection() = offlineNavigation.navigateBack()

    /**
     * The placeholder "count" receives the number of areas already created plus one; for example,
     * 2 existing areas produce a name built with "3".
     */
    private fun computeAreNewName(): String =
        StringsFormatter.formatString(
            getString(R.string.offline_area_new_title),
            "count",
            (sharedCreationViewModel.alreadyCreatedCount + 1).toString()
        )

    /**
     * visible defaults to true, so most callers only choose between the active and inactive look.
     * An alpha of 255 draws the icon fully opaque, and 100 dims it to show it is disabled.
     */
    private fun enableDeleteButton(active: Boolean, visible: Boolean = true) {

        val deleteButton = getToolBarOrThrow().menu.findItem(R.id.menu_delete)

        deleteButton.isVisible = visible

        if (active) {
            deleteButton.icon?.alpha = 255
            deleteButton.isEnabled = true
        } else {
            deleteButton.icon?.alpha = 100
            deleteButton.isEnabled = false
        }
    }

    /**
     * These keys are shared by the lazy readers above and createArgsBundle, so changing one here
     * changes both the writing and the reading side.
     */
    companion object {

        private const val EXTRA_START_FOR_CREATION = "start_for_creation"
        private const val EXTRA_OFFLINE_AREA_ID = "offline_area_id"
        private const val EXTRA_START_OFFLINE = "start_offline"

        /**
         * A null offlineAreaId is stored as a null value, which the id reader above treats the
         * same as a missing one.
         */
        fun createArgsBundle(
            startForCreation: Boolean,
            offlineAreaId: Int?,
            isStartedOffline: Boolean,
        ): Bundle =
            bundleOf(
                EXTRA_START_FOR_CREATION to startForCreation,
                EXTRA_OFFLINE_AREA_ID to offlineAreaId,
                EXTRA_START_OFFLINE to isStartedOffline
            )
    }
}
