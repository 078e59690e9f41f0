/*
 * Screen for setting or ending an alert of one type on a spot. The alert type and spot arrive
 * through the bundle built by getArgsBundle, are read lazily, and are handed to the view model in
 * onActivityCreated. The fragment then observes view-model LiveData for the toolbar title, an
 * end-confirmation event, and the create/update and end results. Either success writes a copy of
 * the spot, carrying the new alert or none, into the shared edited-spot view model and then
 * navigates back to the spot.
 */
package com.galrabex.android.navily.alert.spot.create

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.message
import com.afollestad.materialdialogs.negativeButton
import com.afollestad.materialdialogs.positiveButton
import com.afollestad.materialdialogs.title
import com.galrabex.android.navily.alert.R
import com.galrabex.android.navily.alert.databinding.SpotAlertCreateFragmentBinding
import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.corepresentation.ui.NavilyBaseProgressDialog
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.libspot.views.SharedEditedSpotViewModel
import com.galrabex.android.navily.model.Spot
import com.galrabex.android.navily.model.alert.AlertType
import com.galrabex.android.navily.model.alert.SimplifiedAlert
import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.repository.tools.EventObserver
import com.google.android.material.appbar.CollapsingToolbarLayout
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import kotlin.math.abs

class SpotAlertCreateFragment : BaseFragment() {

    companion object {
        private const val EXTRA_ALERT_TYPE = "alert_type"
        private const val EXTRA_ALERT_SPOT = "alert_spot"

        /**
         * The keys must match those read by argsAlertType and argsSpot, or those reads throw.
         */
        fun getArgsBundle(alertType: AlertType, spot: Spot) = bundleOf(
            EXTRA_ALERT_TYPE to alertType,
            EXTRA_ALERT_SPOT to spot
        )
    }

    /**
     * Being lazy, a missing argument only throws on first access, in onActivityCreated. The safe
     * cast makes a value of the wrong type fail with the same exception.
     */
    private val argsAlertType: AlertType by lazy { arguments?.get(EXTRA_ALERT_TYPE) as? AlertType ?: throw IllegalStateException("no AlertType") }
    private val argsSpot: Spot by lazy { arguments?.get(EXTRA_ALERT_SPOT) as? Spot ?: throw IllegalStateException("no spot") }
    private val spotAlertCreateNavigation: SpotAlertCreateNavigation by inject()
    private val spotAlertCreateViewModel: SpotAlertCreateViewModel by viewModel()
    private val sharedEditedSpotViewModel: SharedEditedSpotViewModel by sharedViewModel()
    /**
     * Built without a looper argument, so it posts to the thread that creates the fragment. It is
     * used only for the delayed error refresh.
     */
    private val handler = Handler()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SpotAlertCreateFragmentBinding.inflate(inflater, container, false)
            .apply {
                // Ties the binding's LiveData updates to the view's lifecycle rather than the
                // fragment's.
                lifecycleOwner = viewLifecycleOwner
                viewModel = spotAlertCreateViewModel
                navigationManager = spotAlertCreateNavigation
                // Pushes the top space down by a third of the app bar's collapse offset
                appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
                    // Set only when it changes: setting it lays the screen out again, and each layout calls this
                    // listener again, so an unchanged margin would relayout endlessly.
                    if ((topSpace.layoutParams as ConstraintLayout.LayoutParams).topMargin != abs(verticalOffset) / 3)
                    topSpace.layoutParams = (topSpace.layoutParams as ConstraintLayout.LayoutParams).apply {
                        topMargin = abs(verticalOffset) / 3
                    }
                }
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A failure in toolbar setup is logged instead of crashing, leaving the screen without
        // that navigation setup.
        try {
            navigationUiManager.setupNavigationUI(this, view?.findViewById(R.id.collapsingToolBarLayout), view.findViewById(R.id.toolbar))
            view.findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs on every onActivityCreated, so a recreated fragment hands the same arguments to the
        // view model again.
        spotAlertCreateViewModel.initWith(argsAlertType, argsSpot)

        spotAlertCreateViewModel.alertTypeLabel.observe(viewLifecycleOwner) {
            // The non-null assertion crashes if the layout has no collapsing toolbar with this id.
            view?.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolBarLayout)!!.title = it
        }

        spotAlertCreateViewModel.askValidationForEndingAlert.observe(viewLifecycleOwner, EventObserver {
            MaterialDialog(requireContext())
                .title(R.string.alert_report_alert_end_title)
                .message(R.string.alert_report_alert_end_text)
                .positiveButton(R.string.alert_report_alert_end_end) {
                    spotAlertCreateViewModel.onEndAlertConfirmed()
                }
                .negativeButton(R.string.word_cancel)
                .show()
        })

        spotAlertCreateViewModel.createOrUpdateAlertResult.observe(viewLifecycleOwner) {
            when (it) {
                is LoadingDataResult.Loading -> {
                    showNavilyProgressDialog()
                }
                is LoadingDataResult.Success -> {
                    // The shared update and navigation wait for the success animation to finish,
                    // since they run inside the dismiss callback.
                    dismissNavilyProgressDialog(NavilyBaseProgressDialog.Anim.SUCCESS) {
                        // Spots other than Mooring or Port put null into the shared model.
                        // Navigation still uses the original argument, not this copy.
                        sharedEditedSpotViewModel.setEditedSpot(getSpotCopyWithAlert(it.data))
                        spotAlertCreateNavigation.navigateBackToSpot(argsSpot)
                    }
                }
                is LoadingDataResult.Error -> {
                    dismissNavilyProgressDialogAndShowErrorDialog(it)
                }
            }.exhaustive
        }

        observeLCE(spotAlertCreateViewModel.endAlertResult) {
                // Ending clears the alert in the shared copy by passing null.
                sharedEditedSpotViewModel.setEditedSpot(getSpotCopyWithAlert(null))
                spotAlertCreateNavigation.navigateBackToSpot(argsSpot)
            }

        // Runs 600 ms after setup. It is posted only here, so a pause before then cancels it, and
        // it is not posted again on resume.
        handler.postDelayed({
            spotAlertCreateViewModel.refreshErrorsStates()
        }, 600)
    }

    override fun onPause() {
        super.onPause()
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Copies the argument spot with its alert replaced; for example, a Port argument gives a Port
     * copy carrying the given alert. The explicit casts are needed because argsSpot is a delegated
     * property, which Kotlin does not smart-cast.
     */
    private fun getSpotCopyWithAlert(alert: SimplifiedAlert?): Spot? =
        when (argsSpot) {
            is Mooring -> (argsSpot as Mooring).copy(alert = alert)
            is Port -> (argsSpot as Port).copy(alert = alert)
            else -> null
        }

}
