/*
 * Builds the boat-profile edit screen by binding BoatViewModel, the navigation handler and the
 * units formatter into the data-bound layout, and giving each field a click listener that opens a
 * dialog. Each dialog keeps the user's pick in a local variable and hands it to the view model
 * when the dialog closes, but only if it differs from the value read when the dialog opened. The
 * view model's LiveData drive the screen back: saveButtonEnabled toggles the toolbar save item,
 * focusOnFirstError scrolls to the first invalid field, and boatBrands and
 * updateOrCreateBoatResult open or close the progress dialog.
 */
package com.galrabex.android.navily.profile.boat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.list.getRecyclerView
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.corepresentation.extensions.hideKeyboard
import com.galrabex.android.navily.corepresentation.extensions.inputDecimalWithComma
import com.galrabex.android.navily.corepresentation.extensions.model.valuesLocalized
import com.galrabex.android.navily.corepresentation.ui.NavilyBaseProgressDialog
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter
import com.galrabex.android.navily.model.boat.Boat
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.profile.R
import com.galrabex.android.navily.profile.databinding.BoatFragmentBinding
import com.galrabex.android.navily.profile.databinding.BoatYearDialogViewLayoutBinding
import com.galrabex.android.navily.repository.tools.EventObserver
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.LocalDate
import java.util.Locale

class BoatFragment : BaseFragment() {

  private val boatViewModel: BoatViewModel by viewModel()
  private val boatNavigation by inject<ProfileBoatNavigation>()
  private val unitsFormatter by inject<UnitsFormatter>()
  /**
   * Kept so the saveButtonEnabled observer can toggle it; it stays null until configureToolbarMenu
   * runs, and until then the observer's safe call does nothing.
   */
  private var saveMenuItem: MenuItem? = null

  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    setHasOptionsMenu(true)
    val dataBinding = BoatFragmentBinding.inflate(inflater, container, false)
    dataBinding.lifecycleOwner = viewLifecycleOwner
    dataBinding.viewModel = boatViewModel
    dataBinding.navigationManager = boatNavigation
    // resolved directly from Koin to force the injection
    dataBinding.unitsFormatter = get()

    dataBinding.boatStatusET.setOnClickListener(boatStatusClickListener)
    dataBinding.boatTypeET.setOnClickListener(boatTypeClickListener)
    dataBinding.boatHullET.setOnClickListener(boatHullClickListener)
    dataBinding.boatLengthET.setOnClickListener(boatLengthClickListener)
    dataBinding.boatWidthET.setOnClickListener(boatWidthClickListener)
    dataBinding.boatDraftET.setOnClickListener(boatDraftClickListener)
    dataBinding.boatAirDraftET.setOnClickListener(boatAirDraftClickListener)
    dataBinding.boatYearET.setOnClickListener(boatYearClickListener)
    dataBinding.boatBrandET.setOnClickListener(boatBrandsClickListener)
    // The picker reports the newly chosen country code to the view model, while countryET only
    // opens the picker's dialog.
    dataBinding.countryPicker.setOnCountryChangeListener {
      boatViewModel.onCountryCodeChanged(dataBinding.countryPicker.selectedCountryNameCode)
    }
    val countryETListener = View.OnClickListener {
      // The preference puts the device locale's country at the top of the list, and falls back to
      // "FR" when the locale has no country.
      dataBinding.countryPicker.setCountryPreference(Locale.getDefault().country.ifEmpty { "FR" })
      dataBinding.countryPicker.launchCountrySelectionDialog(dataBinding.countryPicker.selectedCountryNameCode)
    }
    dataBinding.countryET.setOnClickListener(countryETListener)

    return wrapLayoutInCoordinatorLayout(dataBinding.root)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    configureToolbarMenu()
  }

  private fun configureToolbarMenu() {
    val toolBar = getToolBarOrThrow()
    toolBar.inflateMenu(R.menu.save_menu)
    toolBar.menu.findItem(R.id.save).apply {
      // Seeded from the current value because the observer may not have delivered one yet; a null
      // value counts as disabled.
      isEnabled = boatViewModel.saveButtonEnabled.value ?: false
      saveMenuItem = this
    }
    toolBar.setOnMenuItemClickListener { item: MenuItem ->
      if (item.itemId == R.id.save) {
        boatViewModel.onSaveClick()
      }
      // Returning true marks every menu click as handled, including items other than save.
      return@setOnMenuItemClickListener true
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // Both arguments are lambdas, so the unsaved-changes check reads the view model when it is
    // called, not when it is registered.
    configureAlertUnsavedChanges(
        { boatViewModel.hasUnsavedChanges() },
        { boatNavigation.onProfileBoatFinished() })
    boatViewModel.saveButtonEnabled.observe(viewLifecycleOwner) {
      saveMenuItem?.isEnabled = it
    }

    // The scroll target is the error view's top minus its ConstraintLayout top margin, so the
    // margin stays visible. For example, top 480 and margin 16 scroll to 464. Views with other
    // layout params use a margin of 0, and nothing scrolls when no flag maps to a view.
    boatViewModel.focusOnFirstError.observe(viewLifecycleOwner, EventObserver { errorStates ->
      getFirstErrorView(errorStates)?.let { view ->
        // scroll up to Y position of the first error view
        this.view
            ?.findViewById<NestedScrollView>(R.id.scrollView)
            ?.smoothScrollTo(0, view.top - ((view.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin ?: 0))
      }
    })

    // The progress dialog for brands is opened by the brand field's click listener while loading,
    // so Loading needs no action here and the other states only close it.
    boatViewModel.boatBrands.observe(viewLifecycleOwner) { result ->
      when (result) {
        is LoadingDataResult.Loading -> {
        }
        is LoadingDataResult.Success -> dismissNavilyProgressDialog()
        is LoadingDataResult.Error -> dismissNavilyProgressDialogAndShowErrorDialog(result)
      }.exhaustive
    }

    boatViewModel.updateOrCreateBoatResult.observe(viewLifecycleOwner) { result ->
      // close keyboard
      hideKeyboard()
      // The keyboard is hidden for every state, including Loading, before any dialog appears.
      when (result) {
        is LoadingDataResult.Loading -> showNavilyProgressDialog()
        is LoadingDataResult.Success -> dismissNavilyProgressDialog(NavilyBaseProgressDialog.Anim.SUCCESS) {
          // Passed as the dismiss callback, so the screen is left only after the success animation
          // dialog closes.
          boatNavigation.onProfileBoatFinished()
        }
        is LoadingDataResult.Error -> dismissNavilyProgressDialogAndShowErrorDialog(result)
      }.exhaustive
    }
  }

  private val boatStatusClickListener =
      View.OnClickListener { _ ->
        val oldBoatStatus = boatViewModel.boat.value?.status
        // Starts equal to the old value, so closing without a selection leaves the two equal and
        // nothing is sent.
        var newBoatStatus: Boat.Status? = oldBoatStatus
        // A list position maps to an enum constant by ordinal, so valuesLocalized must list its
        // labels in Boat.Status.values() order. An initial selection of -1 preselects nothing, and
        // getOrNull gives null for an out-of-range position.
        val boatStatusDialog =
            MaterialDialog(requireContext())
                .title(R.string.profile_boat_textfield_status)
                .listItemsSingleChoice(
                    items = Boat.Status.valuesLocalized(resources),
                    initialSelection = oldBoatStatus?.ordinal ?: -1) { _, position, _ ->
                  newBoatStatus = Boat.Status.values().getOrNull(position)
                }
        // The comparison runs in onDismiss, so the view model is told only about a real change,
        // however the dialog was closed.
        boatStatusDialog.onDismiss {
          if (oldBoatStatus != newBoatStatus) {
            boatViewModel.onBoatStatusChanged(newBoatStatus)
          }
        }
        boatStatusDialog.show()
      }

  private val boatTypeClickListener = View.OnClickListener {
    val oldBoatType = boatViewModel.boat.value?.type
    // This uses the same ordinal-based pattern as the status dialog, applied to Boat.Kind.
    var newBoatType: Boat.Kind? = oldBoatType

    val boatTypeDialog =
        MaterialDialog(requireContext())
            .title(R.string.profile_boat_textfield_type)
            .listItemsSingleChoice(
                items = Boat.Kind.valuesLocalized(resources),
                initialSelection = oldBoatType?.ordinal ?: -1) { _, position, _ ->
              newBoatType = Boat.Kind.values().getOrNull(position)
            }
    boatTypeDialog.onDismiss {
      if (oldBoatType != newBoatType) {
        boatViewModel.onBoatTypeChanged(newBoatType)
      }
    }
    boatTypeDialog.show()
  }


  private val boatHullClickListener =
      View.OnClickListener {
        // A missing isMultihull is treated as false. indexOf gives -1 if hullValues lacks that
        // value, and a position outside the list falls back to false.
        val currentBoatHull = boatViewModel.boat.value?.isMultihull ?: false
        var newBoatHull = currentBoatHull
        val boatHullDialog =
            MaterialDialog(requireContext())
                .title(R.string.profile_boat_textfield_multihull)
                .listItemsSingleChoice(
                    items = BoatFormData.hullValuesLocalized(resources),
                    initialSelection = BoatFormData.hullValues().indexOf(currentBoatHull)) { _, position, _ ->
                  newBoatHull = BoatFormData.hullValues().getOrNull(position) ?: false
                }

        boatHullDialog.onDismiss {
          if (currentBoatHull != newBoatHull) {
            boatViewModel.onBoatMultiHullChanged(newBoatHull)
          }
        }
        boatHullDialog.show()
      }

  /**
   * Shared by the four dimension fields. Values are stored in meters and shown in the formatter's
   * unit. Empty input is accepted, and the converted result, which may be null, is sent only when
   * it differs from the initial meters.
   */
  private fun showChangeDimensionDialog(
      @StringRes title: Int,
      initialDimensionInMeters: Float?,
      onDimensionChangedListener: (Float?) -> Unit
  ) {
    // A missing dimension prefills an empty field instead of a formatted zero.
    val prefilValue: CharSequence =
        initialDimensionInMeters?.let { unitsFormatter.formatMeasure(it) } ?: ""

    // The title comes from formatStringMeasureUnit applied to the string resource, so it reflects
    // the active unit.
    val dialog = MaterialDialog(requireContext())
        .title(text = unitsFormatter.formatStringMeasureUnit(title))
        .inputDecimalWithComma(
            prefill = prefilValue,
            allowEmpty = true,
            callback = { _, text ->
              val dimensionLengthInMeters = unitsFormatter.convertMeasureToMeters(text.toString())
              if (initialDimensionInMeters != dimensionLengthInMeters) {
                onDimensionChangedListener.invoke(dimensionLengthInMeters)
              }
            })
    dialog.show()
  }

  /**
   * Each dimension listener reads the current value in meters from the boat and sends the result
   * to its own view-model setter.
   */
  private val boatLengthClickListener =
      View.OnClickListener {
        showChangeDimensionDialog(
            title = R.string.profile_boat_textfield_length,
            initialDimensionInMeters = boatViewModel.boat.value?.length) { newLength ->
          boatViewModel.onBoatLengthChanged(newLength)
        }
      }

  private val boatWidthClickListener = View.OnClickListener {
    showChangeDimensionDialog(
        title = R.string.profile_boat_textfield_width,
        initialDimensionInMeters = boatViewModel.boat.value?.width) { newWidth ->
      boatViewModel.onBoatWidthChanged(newWidth)
    }
  }

  private val boatDraftClickListener = View.OnClickListener {
    showChangeDimensionDialog(
        title = R.string.profile_boat_textfield_draft,
        initialDimensionInMeters = boatViewModel.boat.value?.draft) { newDraft ->
      boatViewModel.onBoatDraftChanged(newDraft)
    }
  }

  private val boatAirDraftClickListener = View.OnClickListener {
    showChangeDimensionDialog(
        title = R.string.profile_boat_textfield_air_draft,
        initialDimensionInMeters = boatViewModel.boat.value?.airDraft) { newAirDraft ->
      boatViewModel.onBoatAirDraftChanged(newAirDraft)
    }
  }

  private val boatYearClickListener = View.OnClickListener {
    // show a year picker dialog
    val initialYearDate = boatViewModel.boat.value?.year
    // The picker layout is inflated anew on each click, so no picker state carries over between
    // openings.
    val boatYearDialogView =
        BoatYearDialogViewLayoutBinding.inflate(LayoutInflater.from(requireContext()))
    boatYearDialogView.lifecycleOwner = viewLifecycleOwner
    val dateDialog =
        MaterialDialog(requireContext())
            .title(R.string.profile_boat_textfield_year)
            .customView(view = boatYearDialogView.root)
            .positiveButton {
            }
    // The picker defaults to the current year. On a boat with no year, null never equals the
    // picker's number, so closing the dialog stores the current year.
    boatYearDialogView.numberPicker1.value = initialYearDate ?: LocalDate.now().year
    dateDialog.onDismiss { _ ->
      val newYear = boatYearDialogView.numberPicker1.value
      if (initialYearDate != newYear) {
        boatViewModel.onBoatYearChanged(newYear)
      }
    }
    dateDialog.show()
  }

  private val boatBrandsClickListener = View.OnClickListener {
    when (val boatBrandsResult = boatViewModel.boatBrands.value) {
      // While brands are null or loading, the tap only shows the progress dialog; the boatBrands
      // observer closes it, and the user must tap again to open the list.
      null, is LoadingDataResult.Loading -> showNavilyProgressDialog()
      is LoadingDataResult.Success -> {
        val boatBrands = boatBrandsResult.data

        val currentBrandItem = boatViewModel.boat.value?.brand
        var selectedBrandItem = currentBrandItem
        // This is -1 when the boat has no brand or its brand is not equal to any loaded entry;
        // then nothing is preselected and no scroll happens.
        val currentBrandItemIndex = boatBrands.indexOf(currentBrandItem)
        val boatBrandDialog =
            MaterialDialog(requireContext())
                .title(R.string.profile_boat_textfield_brand)
                .listItemsSingleChoice(items = boatBrands.map { it.name },
                    initialSelection = currentBrandItemIndex) { _, position, _ ->
                  selectedBrandItem = boatBrands.getOrNull(position)
                }

        boatBrandDialog.onDismiss {
          if (currentBrandItem != selectedBrandItem) {
            boatViewModel.onBoatBrandChanged(selectedBrandItem)
          }
        }
        if (currentBrandItemIndex >= 0) {
          // The scroll is requested before show, so the list opens near the current brand.
          boatBrandDialog.getRecyclerView().smoothScrollToPosition(currentBrandItemIndex)
        }
        boatBrandDialog.show()
      }
      is LoadingDataResult.Error -> showErrorDialog(boatBrandsResult.exception)
    }.exhaustive
  }

  // return the first field in error found
  private fun getFirstErrorView(errors: BoatFormErrorsStates): View? {
    // The when checks the flags in form order, so the first true flag wins. For example, with type
    // and width errors set, the result is boatTypeTIL. Only these six flags are checked; any other
    // error returns null.
    @IdRes
    val errorViewRes: Int =
        when {
          errors.nameError -> R.id.boatNameTIL
          errors.statusError -> R.id.boatStatusTIL
          errors.typeError -> R.id.boatTypeTIL
          errors.lengthError -> R.id.boatLengthTIL
          errors.widthError -> R.id.boatWidthTIL
          errors.draftError -> R.id.boatDraftTIL
          else -> return null
        }

    // This is null when the fragment has no view or the id is not in the layout.
    return view?.findViewById(errorViewRes)
  }
}
