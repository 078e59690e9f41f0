/*
 * Shows a waiting screen for the failed payment passed in the arguments, runs a 3-D Secure retry
 * through Stripe, and leaves through profilePaymentNavigation once the payment is settled. The
 * ViewModel holds the failed intent and publishes a confirm result, a notification-count refresh
 * and a one-shot request to start 3-D Secure, which this fragment turns into a Stripe
 * confirmPayment call. Stripe's answer returns through onActivityResult and goes back to the
 * ViewModel via onThreeDSecureFlowFinished. A "refresh" flag in the current back-stack entry's
 * saved state tells the ViewModel the card changed, and back presses are blocked while the
 * fragment is resumed.
 */
package com.galrabex.android.navily.profilepayment.pending

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.model.payment.FailedPaymentIntent
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.profilepayment.R
import com.galrabex.android.navily.profilepayment.card.ProfilePaymentNavigation
import com.galrabex.android.navily.profilepayment.databinding.PendingPaymentFragmentBinding
import com.galrabex.android.navily.repository.tools.EventObserver
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.StripeIntent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class PendingPaymentFragment : BaseFragment() {
    private val pendingPaymentViewModel: PendingPaymentViewModel by viewModel()
    private val profilePaymentNavigation: ProfilePaymentNavigation by inject()
    private val stripe: Stripe by inject()
    /**
     * Lazily read on first use in onActivityCreated; throws if the arguments or the key are
     * missing, so the fragment must be created with getArgsBundle.
     */
    private val argsFailedPaymentIntent: FailedPaymentIntent by lazy {
        arguments?.getParcelable(EXTRA_FAILED_PAYMENT_INTENT)
            ?: throw Exception("No FailedPaymentIntent given")
    }
    // Swallows back presses while registered
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) { override fun handleOnBackPressed() { } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        return PendingPaymentFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = pendingPaymentViewModel
            navigationManager = profilePaymentNavigation
        }.root.let {
            wrapLayoutInCoordinatorLayout(it, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Removing the up arrow leaves the toolbar with no way back, matching the swallowed back
        // button.
        getToolBarOrThrow().navigationIcon = null
        updateTitle(null, R.string.payment_in_wait_title)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Also runs on re-creation, so a new ViewModel after process death gets the intent. After a
        // configuration change the ViewModel keeps its state, as initWith takes only the first intent.
        pendingPaymentViewModel.initWith(argsFailedPaymentIntent)

        observeLCE(pendingPaymentViewModel.confirmPaymentIntentResult) {
            // Only a message of type SUCCESS opens the success dialog; other types or a null
            // message do nothing here.
            when (it.message?.type) {
                FailedPaymentIntent.Message.Type.SUCCESS -> displaySuccessPayment(it.message?.text)
                else -> Unit
            }
        }

        pendingPaymentViewModel.refreshNotifCountResult.observe(viewLifecycleOwner) {
            when (it) {
                is LoadingDataResult.Loading -> showNavilyProgressDialog(false)
                is LoadingDataResult.Success -> {
                    dismissNavilyProgressDialog()
                    // The payment counts as settled when the refreshed data has no failed intent
                    // or a different one. Example: opened for id A, data reports B or null, so the
                    // dialog shows; data reports A, so the screen stays.
                    it.data.lastPaymentIntentFailed?.let { lastPaymentIntentFailed ->
                        if (lastPaymentIntentFailed.id != argsFailedPaymentIntent.id)
                            displaySuccessPayment()
                    } ?: displaySuccessPayment()
                }
                is LoadingDataResult.Error -> {
                    dismissNavilyProgressDialogAndShowErrorDialog(it)
                }
            }.exhaustive
        }
        pendingPaymentViewModel.startThreeDSecureFlow.observe(viewLifecycleOwner, EventObserver {
            // The non-null assertion throws if the held intent has no client secret. Passing the
            // fragment makes Stripe deliver its result to this fragment's onActivityResult.
            stripe.confirmPayment(this, ConfirmPaymentIntentParams.create(pendingPaymentViewModel.getFailedPaymentIntentValue().clientSecret!!))
        })

        getCurrentBackStackEntrySavedState().let {
            it.getLiveData<Boolean>("refresh")?.observe(viewLifecycleOwner) {
                // Removing the key consumes the flag, so a recreated view does not see the stored
                // true again and call onCardChanged twice.
                getCurrentBackStackEntrySavedState().remove<Boolean>("refresh")

                pendingPaymentViewModel.onCardChanged()
            }
        }
    }

//    region alerts
    private fun displaySuccessPayment(specificMessage: String? = null) {
        requireContext().let { context ->
            MaterialDialog(context)
                .title(R.string.payment_in_wait_alert_done_title)
                .message(text = specificMessage ?: getString(R.string.payment_in_wait_alert_done_text))
                .positiveButton(R.string.word_ok)
                .onDismiss {
                    // Any dismissal, by OK or otherwise, ends the payment flow.
                    profilePaymentNavigation.onProfilePaymentFinished()
                }
                .show()
        }
    }
//    endregion

//    region ThreeDSecure handling
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Stripe only invokes the callback when the request code belongs to its own payment
        // confirmation.
        stripe.onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
            override fun onSuccess(result: PaymentIntentResult) {
                when (result.intent.status) {
                    // Canceled is handled like Succeeded, with no error dialog; any other status
                    // shows the error dialog, built from Stripe's last payment error message when
                    // there is one.
                    StripeIntent.Status.Succeeded, StripeIntent.Status.Canceled -> pendingPaymentViewModel.onThreeDSecureFlowFinished()
                    else -> {
                        showThreeDSecureError(result.intent.lastPaymentError?.message?.let { Throwable(it) } ?: Throwable())
                    }
                }
            }

            override fun onError(e: Exception) {
                showThreeDSecureError(e)
            }
        })
    }

    private fun showThreeDSecureError(e: Throwable) {
        Timber.d(e)

        requireContext().let { context ->
            MaterialDialog(context)
                .title(R.string.payment_in_wait_alert_error_title)
                .message(R.string.payment_in_wait_alert_error_text)
                .positiveButton(R.string.error_ok)
                .onDismiss {
                    // The error dialog also ends in onThreeDSecureFlowFinished, so every path out
                    // of 3-D Secure reaches the ViewModel the same way.
                    pendingPaymentViewModel.onThreeDSecureFlowFinished()
                }
                .show()
        }
    }
//    endregion

    override fun onResume() {
        super.onResume()
        // Tied to viewLifecycleOwner so it also goes away with the view; adding it here and
        // removing it in onPause limits blocking to the resumed state.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    companion object {
        private const val EXTRA_FAILED_PAYMENT_INTENT = "extra_failed_payment_intent"

        /**
         * Builds the arguments argsFailedPaymentIntent reads back under the same key.
         */
        fun getArgsBundle(failedPaymentIntent: FailedPaymentIntent): Bundle = bundleOf(EXTRA_FAILED_PAYMENT_INTENT to failedPaymentIntent)
    }
}
