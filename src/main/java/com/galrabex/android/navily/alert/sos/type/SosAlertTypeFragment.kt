/*
 * Builds the screen for picking an SOS alert type and shows an error panel when the view model
 * reports a failure. onCreateView inflates a data-binding layout and hands it the view model and
 * the injected navigation, so the layout drives both. onViewCreated then fits the collapsing
 * toolbar with a title and a close icon. onActivityCreated observes the country info result and
 * sets up the error view's text and button action.
 */
package com.galrabex.android.navily.alert.sos.type

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.galrabex.android.navily.alert.R
import com.galrabex.android.navily.alert.databinding.SosAlertTypeFragmentBinding
import com.galrabex.android.navily.coreerrormanager.LocationServiceDisabledError
import com.galrabex.android.navily.corepresentation.ui.ErrorView
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kennyc.view.MultiStateView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * SOS Alert Fragment to choose the type of alert
 */
class SosAlertTypeFragment : BaseFragment() {
    /**
     * Koin supplies this, and it is given only to the layout binding as navigationManager, so the
     * layout triggers navigation.
     */
    private val sosAlertTypeNavigation: SosAlertTypeNavigation by inject()

    internal val sosAlertTypeViewModel: SosAlertTypeViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Opts this fragment into options menu callbacks.
        setHasOptionsMenu(true)
        val binding = SosAlertTypeFragmentBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = sosAlertTypeViewModel
        binding.navigationManager = sosAlertTypeNavigation
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any exception, such as a !! on a missing toolbar view, is only logged, and the remaining
        // toolbar steps are skipped.
        try {
            navigationUiManager.setupNavigationUI(
                this,
                view?.findViewById(R.id.collapsingToolBarLayout),
                view?.findViewById(R.id.toolbar)!!
            )

            view?.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolBarLayout)!!.title =
                getString(R.string.create_alert_title)

            view?.findViewById<Toolbar>(R.id.toolbar)!!
                .setNavigationIcon(R.drawable.ic_close_white_24dp)
        } catch (e: Exception) {
            Timber.e(e)
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Only Error results are handled here; loading and success states are left to the layout.
        sosAlertTypeViewModel.getCountryInfoResult.observe(viewLifecycleOwner) { result ->
            if (result is LoadingDataResult.Error) {
                val errorView = view?.findViewById<MultiStateView>(R.id.multiStatesView)!!
                    .getView(MultiStateView.ViewState.ERROR) as ErrorView
                // Both stay null for any error other than LocationServiceDisabledError.
                var message: String? = null
                var title: Int? = null

                // When location is disabled, the button opens the system location settings instead
                // of retrying.
                if (result.exception is LocationServiceDisabledError) {
                    title = R.string.general_alert_enable_location_title
                    message = getString(com.galrabex.android.navily.coreerrormanager.R.string.general_alert_enable_location_text)
                    errorView.setButtonTitle(R.string.general_alert_enable_location_settings)
                    errorView.setOnRetryCallback {
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                } else {
                    // For any other error, the button calls getCountryInfo on the view model
                    // again.
                    errorView.setOnRetryCallback { sosAlertTypeViewModel.getCountryInfo() }
                }

                errorView.setException(
                    result.exception,
                    message,
                    title
                )

            }
        }
    }
}
