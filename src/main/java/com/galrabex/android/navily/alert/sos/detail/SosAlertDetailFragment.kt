/*
 * Shows the detail screen for one SOS alert that is passed in through the fragment arguments. The
 * layout is inflated with data binding and given the view model, the navigation object and a units
 * formatter. As the app bar collapses, a top spacer is pushed down. The toolbar gets a close icon
 * that leads back to the map. Once the activity exists, the alert is handed to the view model, and
 * its results and events are observed to drive navigation and a confirmation dialog.
 */
package com.galrabex.android.navily.alert.sos.detail

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import com.afollestad.materialdialogs.MaterialDialog
import com.galrabex.android.navily.alert.R
import com.galrabex.android.navily.alert.databinding.SosAlertDetailFragmentBinding
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter
import com.galrabex.android.navily.model.alert.SimplifiedAlert
import com.galrabex.android.navily.repository.tools.EventObserver
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SosAlertDetailFragment : BaseFragment() {

    companion object {
        private const val EXTRA_ALERT = "alert"

        /**
         * Callers build the fragment arguments with this, so argsAlert can read the alert back
         * under the same key.
         */
        fun getArgsBundle(alert: SimplifiedAlert): Bundle = bundleOf(EXTRA_ALERT to alert)
    }

    private val argsAlert: SimplifiedAlert by lazy {
        // Resolved lazily on first access, which happens in onActivityCreated. It throws if the
        // arguments are missing or hold no SimplifiedAlert, so the fragment must be created with
        // getArgsBundle.
        arguments?.get(EXTRA_ALERT) as? SimplifiedAlert ?: throw IllegalStateException("no Alert")
    }

    private val sosAlertDetailNavigation: SosAlertDetailNavigation by inject()


    private val sosAlertDetailViewModel: SosAlertDetailViewModel by viewModel()
    private val unitsFormatter by inject<UnitsFormatter>()

    private val handler = Handler()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = SosAlertDetailFragmentBinding.inflate(inflater, container, false).apply {
            // Binding to the view lifecycle means LiveData used in the layout stops updating once
            // the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = sosAlertDetailViewModel
            navigationManager = sosAlertDetailNavigation
            unitsFormatter = get<UnitsFormatter>()
            // Push the top space down by a third of the app bar's collapse offset
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                // Set only when it changes: setting it lays the screen out again, and each layout calls this
                // listener again, so an unchanged margin would relayout endlessly.
                if ((topSpace.layoutParams as ConstraintLayout.LayoutParams).topMargin != Math.abs(verticalOffset) / 3)
                topSpace.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // For example, a vertical offset of -90 gives a top margin of 30, so the
                    // spacer moves a third as far as the app bar collapses.
                    topMargin = Math.abs(verticalOffset) / 3
                }
            })
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any exception thrown while setting up the toolbar is logged and swallowed, so the screen
        // still opens, possibly without its title or close icon.
        try {
            navigationUiManager.setupNavigationUI(
                this,
                view?.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolBarLayout),
                view!!.findViewById<Toolbar>(R.id.toolbar)
            ) {
                sosAlertDetailNavigation.navigateBackToMap()
            }
            view.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolBarLayout).title =
                getString(R.string.alert_title)
            view.findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_close_white_24dp)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Init ViewModel
        sosAlertDetailViewModel.initWith(argsAlert)
        sosAlertDetailViewModel.endAlertResult.observeOnce(this) {
            // Once the alert has been ended, the user is taken back to the map.
            sosAlertDetailNavigation.navigateBackToMap()
        }
        observeLCE(sosAlertDetailViewModel.joinConversationResult)

        sosAlertDetailViewModel.askValidationForEndingAlert.observe(viewLifecycleOwner, EventObserver {
            // The alert is ended only after confirmation: the positive button calls
            // onAdminEndAlertConfirmed, and cancel just closes the dialog.
            MaterialDialog(requireContext())
                .title(R.string.alert_alert_end_title)
                .message(R.string.alert_alert_end_text)
                .positiveButton(R.string.alert_alert_end_end_alert) {
                    sosAlertDetailViewModel.onAdminEndAlertConfirmed()
                }
                .negativeButton(R.string.word_cancel)
                .show()
        })

        sosAlertDetailViewModel.navigateToChat.observe(viewLifecycleOwner, EventObserver {
            // The value carried by the event is passed on to open that conversation.
            sosAlertDetailNavigation.navigateFromAlertToConversation(it)
        })
    }

    override fun onPause() {
        super.onPause()
        // A null token removes every pending callback and message on this handler, so nothing that
        // was posted runs while the fragment is paused.
        handler.removeCallbacksAndMessages(null)
    }
}
