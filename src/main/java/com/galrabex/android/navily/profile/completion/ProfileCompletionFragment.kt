/*
 * A form screen that collects the user's name and phone and their boat's details, with the layout
 * bound directly to ProfileCompletionViewModel through data binding. The mode read from the
 * arguments picks the subtitle, whether the name and phone fields show and the label of the quit
 * button. Phone edits reach the view model after a one second pause, and boat fields are edited in
 * dialogs that call the view model only when the value actually changes. Once the activity exists,
 * the view model is initialised with the mode and timestamp, then its LiveData drives scrolling to
 * the first invalid field and the save progress dialog, success handling and navigation.
 */
package com.galrabex.android.navily.profile.completion

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.corepresentation.extensions.hideKeyboard
import com.galrabex.android.navily.corepresentation.extensions.inputDecimalWithComma
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.extensions.model.valuesLocalized
import com.galrabex.android.navily.corepresentation.ui.NavilyBaseProgressDialog
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.utils.text.SimpleTextWatcher
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter
import com.galrabex.android.navily.model.boat.Boat
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.profile.R
import com.galrabex.android.navily.profile.boat.BoatFormData
import com.galrabex.android.navily.profile.completion.ProfileCompletionFragment.ProfileCompletionMode.*
import com.galrabex.android.navily.profile.databinding.ProfileCompletionFragmentBinding
import com.galrabex.android.navily.repository.tools.EventObserver
import kotlinx.android.synthetic.main.profile_completion_fragment.*
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileCompletionFragment : BaseFragment() {

  /**
   * Chosen by the caller through getArgsBundle; only COST_CALCULATION also asks for the user's
   * first name, last name and phone.
   */
  enum class ProfileCompletionMode {
    COST_CALCULATION,
    EXTRA_INFO,
    MOORING_CONTRIBUTION
  }

  companion object {
    private const val EXTRA_MODE = "mode"
    private const val EXTRA_TIMESTAMP = "timestamp"

    /**
     * The enum goes into the bundle as a Serializable; the timestamp may be null, in which case
     * argsLogActionsTimestamp reads back null.
     */
    fun getArgsBundle(mode: ProfileCompletionMode, logActionsTimestamp: String? = null): Bundle =
      bundleOf(EXTRA_MODE to mode, EXTRA_TIMESTAMP to logActionsTimestamp)
  }

  /**
   * Resolved on first access, which is in onViewCreated; throws if the fragment was created
   * without arguments from getArgsBundle or the stored value is not a ProfileCompletionMode.
   */
  private val argsMode by lazy {
    arguments?.get(EXTRA_MODE) as? ProfileCompletionMode
            ?: throw IllegalStateException("no ProfileCompletionMode")
  }

  private val argsLogActionsTimestamp by lazy {
    arguments?.getString(EXTRA_TIMESTAMP)
  }

  internal val profileCompletionViewModel by viewModel<ProfileCompletionViewModel>()
  internal val profileCompletionNavigation by inject<ProfileCompletionNavigation>()

  private val unitsFormatter by inject<UnitsFormatter>()

  /**
   * The no-argument Handler posts to the looper of the thread that constructs the fragment.
   */
  private val handler = Handler()
  /**
   * An empty phone field always sends a null number with valid = false, whatever the country
   * picker holds; otherwise the picker supplies the full number with its plus sign and its own
   * validity check.
   */
  private val updatePhoneRunnable = Runnable {
    val number = if (phoneET.text.isNullOrEmpty()) null else countryPicker.fullNumberWithPlus
    val valid = if (phoneET.text.isNullOrEmpty()) false else countryPicker.isValidFullNumber
    profileCompletionViewModel.onPhoneChanged(number, valid)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    setHasOptionsMenu(true)

    // The inflater is cloned with the AppTheme_Alt wrapper so every view in this form is styled
    // with that theme rather than the activity's.
    val binding = ProfileCompletionFragmentBinding.inflate(inflater.cloneInContext(ContextThemeWrapper(activity, R.style.AppTheme_Alt)), container, false)
    // Needed so LiveData used in the layout expressions refreshes the views while the view
    // lifecycle is active.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = profileCompletionViewModel
    binding.navigationManager = profileCompletionNavigation
    // Fetched directly so the binding gets a formatter right away
    binding.unitsFormatter = get()
    // Links the picker to phoneET so fullNumberWithPlus and isValidFullNumber reflect what is
    // typed there.
    binding.countryPicker.registerCarrierNumberEditText(binding.phoneET)
    binding.phoneET.addTextChangedListener(object : SimpleTextWatcher() {
      override fun afterTextChanged(s: Editable?) {
        // Debounce: each change cancels the pending update and reschedules it, so typing three
        // digits 200 ms apart yields one onPhoneChanged call about one second after the last
        // digit.
        handler.removeCallbacks(updatePhoneRunnable)
        handler.postDelayed(updatePhoneRunnable, 1000L)
      }
    })

    binding.boatStatusET.setOnClickListener(boatStatusClickListener)
    binding.boatTypeET.setOnClickListener(boatTypeClickListener)
    binding.boatHullET.setOnClickListener(boatHullClickListener)
    binding.boatLengthET.setOnClickListener(boatLengthClickListener)
    binding.boatWidthET.setOnClickListener(boatWidthClickListener)
    binding.boatDraftET.setOnClickListener(boatDraftClickListener)

    // Leaves without completing and without the unsaved-changes check, telling the view model
    // before navigating away.
    binding.doItLaterBT.setOnClickListener {
      profileCompletionViewModel.onQuitWithoutCompleting()
      profileCompletionNavigation.onProfileCompletionFinished()
    }

    return wrapLayoutInCoordinatorLayout(binding.root)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    getAppBarLayout().setBackgroundResource(R.color.midnight)
    rootLayout.setBackgroundResource(R.color.midnight)
    subtitleTV.setText(
      when(argsMode) {
        COST_CALCULATION -> R.string.profile_boat_subtitle_cost_calculation
        EXTRA_INFO -> R.string.profile_boat_subtitle_extra_information
        MOORING_CONTRIBUTION -> R.string.profile_boat_subtitle_mooring_contribution
      }
    )

    // Drives the three field visibilities and the button label below from the single mode check.
    val hasUserInfo = argsMode == COST_CALCULATION

    firstNameTIL.visibleOrGone(hasUserInfo)
    lastNameTIL.visibleOrGone(hasUserInfo)
    phoneTIL.visibleOrGone(hasUserInfo)

    doItLaterBT.text = if (hasUserInfo) getString(R.string.profile_boat_button_quitBooking) else getString(R.string.profile_boat_button_later)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    profileCompletionViewModel.initWith(argsMode, argsLogActionsTimestamp)

    // The finish callback repeats the doItLaterBT path, so quitting from either place informs the
    // view model the same way.
    configureAlertUnsavedChanges(
            hasUnsavedChangesCallback = { profileCompletionViewModel.hasUnsavedChanges() },
            finishScreenCallback = {
              profileCompletionViewModel.onQuitWithoutCompleting()
              profileCompletionNavigation.onProfileCompletionFinished()
            }
    )

    // EventObserver wraps the event; the scroll target is the first flagged field's top minus its
    // top margin, e.g. top 480 and margin 16 scroll to 464; layout params that are not
    // ConstraintLayout ones count as margin 0.
    profileCompletionViewModel.focusOnFirstError.observe(viewLifecycleOwner, EventObserver { errorStates ->
      getFirstErrorView(errorStates)?.let { firstErrorView ->
        scrollView.smoothScrollTo(0, firstErrorView.top - ((firstErrorView.layoutParams as? ConstraintLayout.LayoutParams?)?.topMargin ?: 0))
      }
    })

    profileCompletionViewModel.updateProfileResult.observe(viewLifecycleOwner, { loadingResult ->
      hideKeyboard()
      when (loadingResult) {
        is LoadingDataResult.Loading -> showNavilyProgressDialog()
        is LoadingDataResult.Success -> {
          // Reported to the view model before the success animation starts, so alreadyUpdated
          // below is read after this call.
          profileCompletionViewModel.onProfileAndBoatUpdated()
          dismissNavilyProgressDialog(NavilyBaseProgressDialog.Anim.SUCCESS) {
            // Navigation happens only when alreadyUpdated returns false at the moment the dismiss
            // animation ends.
            if (!profileCompletionViewModel.alreadyUpdated())
              profileCompletionNavigation.onProfileCompletionFinished(isCompletion = true)
          }
        }
        is LoadingDataResult.Error -> {
          dismissNavilyProgressDialogAndShowErrorDialog(loadingResult)
        }
      }.exhaustive
    })
  }

  override fun onPause() {
    super.onPause()
    // Clears any pending phone update, so a number typed less than a second before pausing is not
    // sent by the debounce runnable.
    handler.removeCallbacksAndMessages(null)
  }

  /**
   * The current status is preselected by ordinal, or nothing (-1) when there is no boat or status;
   * picks only update a local copy, and the view model hears once on dismiss and only if the final
   * pick differs from the starting one.
   */
  private val boatStatusClickListener = View.OnClickListener {
    val boat = profileCompletionViewModel.boat.value
    val initialStatus = boat?.status
    var newBoatStatus = initialStatus
    MaterialDialog(requireContext())
      .title(R.string.profile_boat_textfield_status)
      .listItemsSingleChoice(
        items = Boat.Status.valuesLocalized(resources),
        initialSelection = initialStatus?.ordinal ?: -1,
        selection = { _, index, _ -> newBoatStatus = Boat.Status.values().getOrNull(index) }
      )
      .onDismiss {
        if (initialStatus != newBoatStatus) {
          profileCompletionViewModel.onBoatStatusChanged(newBoatStatus)
        }
      }
      .show()
  }

  /**
   * Same flow as the status picker, using Boat.Kind for items, preselection and mapping.
   */
  private val boatTypeClickListener = View.OnClickListener {
    val boat = profileCompletionViewModel.boat.value
    val initialType = boat?.type
    var newBoatType = initialType
    MaterialDialog(requireContext())
      .title(R.string.profile_boat_textfield_type)
      .listItemsSingleChoice(
        items = Boat.Kind.valuesLocalized(resources),
        initialSelection = initialType?.ordinal ?: -1,
        selection = { _, index, _ -> newBoatType = Boat.Kind.values().getOrNull(index) }
      )
      .onDismiss {
        if (initialType != newBoatType) {
          profileCompletionViewModel.onBoatTypeChanged(newBoatType)
        }
      }
      .show()
  }

  private val boatHullClickListener = View.OnClickListener {
    val boat = profileCompletionViewModel.boat.value
    // A missing boat or missing flag is treated as false for both preselection and comparison.
    val initialIsMultiHull = boat?.isMultihull ?: false
    var newBoatHull = initialIsMultiHull
    MaterialDialog(requireContext())
      .title(R.string.profile_boat_textfield_multihull)
      .listItemsSingleChoice(
        items = BoatFormData.hullValuesLocalized(resources),
        initialSelection = BoatFormData.hullValues().indexOf(initialIsMultiHull),
        selection = { _, index, _ -> newBoatHull = BoatFormData.hullValues().getOrNull(index) ?: false }
      )
      .onDismiss {
        if (initialIsMultiHull != newBoatHull) {
          profileCompletionViewModel.onBoatMultiHullChanged(newBoatHull)
        }
      }
      .show()
  }

  /**
   * Length, width and draft share showChangeDimensionDialog; each passes its stored value in
   * meters and forwards the result to its own view model setter.
   */
  private val boatLengthClickListener = View.OnClickListener {
    val boat = profileCompletionViewModel.boat.value
    val length = boat?.length
    showChangeDimensionDialog(R.string.profile_boat_textfield_length, length) {
      profileCompletionViewModel.onBoatLengthChanged(it)
    }
  }

  private val boatWidthClickListener = View.OnClickListener {
    val boat = profileCompletionViewModel.boat.value
    val width = boat?.width
    showChangeDimensionDialog(R.string.profile_boat_textfield_width, width) {
      profileCompletionViewModel.onBoatWidthChanged(it)
    }
  }

  private val boatDraftClickListener = View.OnClickListener {
    val boat = profileCompletionViewModel.boat.value
    val draft = boat?.draft
    showChangeDimensionDialog(R.string.profile_boat_textfield_draft, draft) {
      profileCompletionViewModel.onBoatDraftChanged(it)
    }
  }

  /**
   * Shows the stored meters converted to display units and converts the typed text back to meters;
   * empty input is accepted so a value can be cleared, and the listener runs only when the
   * converted value differs from the starting one.
   */
  private fun showChangeDimensionDialog(title: Int,
                                        initialDimensionInMeters: Float?,
                                        onDimensionChangedListener: ((Float?) -> Unit)) {

    MaterialDialog(requireContext())
      .title(text = unitsFormatter.formatStringMeasureUnit(title))
      .inputDecimalWithComma(
        prefill = initialDimensionInMeters?.let { unitsFormatter.formatMeasure(it) } ?: "",
        allowEmpty = true
      ) { _, text ->
        val measurement = unitsFormatter.convertMeasureToMeters(text.toString())
        if (initialDimensionInMeters != measurement) {
          onDimensionChangedListener(measurement)
        }
      }.show()
  }

  /**
   * Fields are checked in this fixed order and the first true flag wins, e.g. phoneError and
   * lengthError both true give phoneTIL; no flags set gives null, and no scroll happens.
   */
  private fun getFirstErrorView(error: ProfileCompletionFormErrorsStates) = when {
    error.firstNameError -> firstNameTIL
    error.lastNameError -> lastNameTIL
    error.phoneError -> phoneTIL
    error.nameError -> boatNameTIL
    error.statusError -> boatStatusTIL
    error.typeError -> boatTypeTIL
    error.lengthError -> boatLengthTIL
    error.widthError -> boatWidthTIL
    error.draftError -> boatDraftTIL
    else -> null
  }
}
