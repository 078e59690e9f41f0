/*
 * Screen where the user types a message to report a problem on a reportable item. The item arrives
 * as a Parcelable argument built by getArgsBundle. The toolbar shows its name, the view model is
 * initialized with it, and the send button hands the typed text to the view model. The
 * create-report result drives a progress dialog, which then either navigates back on success or
 * shows an error dialog.
 */
package com.galrabex.android.navily.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.galrabex.android.navily.corepresentation.extensions.hideKeyboard
import com.galrabex.android.navily.corepresentation.extensions.showKeyboard
import com.galrabex.android.navily.corepresentation.ui.NavilyBaseProgressDialog
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tools.Reportable
import com.galrabex.android.navily.report.databinding.ReportFragmentBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReportFragment : BaseFragment() {

    private val reportViewModel : ReportViewModel by viewModel()

    internal val reportNavigation : ReportNavigation by inject()

    /**
     * Read lazily from the fragment arguments. It throws if the fragment was created without
     * getArgsBundle, so the first access in onActivityCreated fails fast.
     */
    private val argsReportable: Reportable by lazy { arguments?.getParcelable(EXTRA_REPORTABLE) ?: throw IllegalStateException("no reportable") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binding to the view lifecycle stops data-bound LiveData updates once the view is
        // destroyed. The view model and navigation manager are exposed to the layout.
        val binding = ReportFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = reportViewModel
            navigationManager = reportNavigation

            // OnClick
            sendBT.setOnClickListener {
                hideKeyboard()
                // The field text is sent as it is, so an empty field is passed on as an empty
                // string.
                reportViewModel.sendReportOnClick(messageET.text.toString())
            }
        }

        return wrapLayoutInCoordinatorLayout(binding.root, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        view?.findViewById<Toolbar>(R.id.toolbar)?.apply {
            // A mooring, port or shop shows its own name as title with the error text as subtitle.
            // Any other reportable uses that error text as the title and has no subtitle.
            title = when(argsReportable) {
                is Mooring -> (argsReportable as Mooring).name
                is Port -> (argsReportable as Port).name
                is Shop-> (argsReportable as Shop).name
                else -> getString(R.string.report_error_subtitle)
            }

            subtitle = when(argsReportable) {
                is Mooring,
                is Port,
                is Shop -> getString(R.string.report_error_subtitle)
                else -> null
            }
        }

        // This runs each time the activity is created, including recreation. Any guard against
        // repeated initialization is left to the view model.
        reportViewModel.initWith(argsReportable)

        // The keyboard opens only on first creation, not when state is restored. The !! throws if
        // the layout has no messageET.
        if(savedInstanceState == null) {
            showKeyboard(view?.findViewById(R.id.messageET)!!)
        }

        // Observe LiveData
        reportViewModel.createReportResult.observe(viewLifecycleOwner, Observer { result ->
            when(result) {
                is LoadingDataResult.Loading -> showNavilyProgressDialog()
                is LoadingDataResult.Success -> {
                    // Navigation runs in the dismiss callback, so it happens only after the
                    // success animation finishes.
                    dismissNavilyProgressDialog(NavilyBaseProgressDialog.Anim.SUCCESS) {
                        reportNavigation.reportNavigateBack()
                    }
                }
                is LoadingDataResult.Error -> dismissNavilyProgressDialogAndShowErrorDialog(result)
            }
        })
    }

    companion object {
        private const val EXTRA_REPORTABLE = "reportable"

        /**
         * Callers build the fragment arguments here so the key always matches what argsReportable
         * reads.
         */
        fun getArgsBundle(reportable : Reportable) = bundleOf(
                EXTRA_REPORTABLE to reportable)
    }
}
