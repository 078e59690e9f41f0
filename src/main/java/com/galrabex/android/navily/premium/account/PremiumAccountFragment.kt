/*
 * Renders the premium account screen from the user load results published by the view model.
 * onCreateView inflates a data-bound layout, hands it the navigation and view model, and returns
 * its MultiStateView root. onActivityCreated registers observers for the Play Store navigation
 * event and for user results. A successful result fills the avatar, name, store-specific
 * subscription message and expiry date, or opens premium info when the user has no subscription.
 * An error result shows its message in the error view, whose retry calls getUser again.
 */
package com.galrabex.android.navily.premium.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.galrabex.android.navily.corepresentation.databinding.avatarMedia
import com.galrabex.android.navily.corepresentation.extensions.gone
import com.galrabex.android.navily.corepresentation.extensions.invisible
import com.galrabex.android.navily.corepresentation.extensions.toColorStateList
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.ui.ErrorView
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.premium.R
import com.galrabex.android.navily.premium.databinding.PremiumAccountFragmentBinding
import com.galrabex.android.navily.repository.tools.EventObserver
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.premium_account_fragment.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import java.util.Locale

internal class PremiumAccountFragment : BaseFragment() {

    /**
     * The PremiumAccount screen navigation (e.g. go to PlayStore)
     */
    private val premiumAccountNavigation: PremiumAccountNavigation by inject()

    /**
     * The PremiumAccount specific viewModel linked with the Fragment lifecycle
     */
    private val premiumAccountViewModel: PremiumAccountViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registers the fragment to receive options-menu callbacks.
        setHasOptionsMenu(true)
        val binding = PremiumAccountFragmentBinding.inflate(inflater, container, false).apply {
            // Tying bindings to the view lifecycle stops layout LiveData updates once the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            navigationManager = premiumAccountNavigation
            viewModel = premiumAccountViewModel
        }
        // The MultiStateView root is returned because the error branch later reads its ERROR-state
        // child.
        return binding.multiStatesView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Synthetic view lookups need the fragment's view, which exists only after onCreateView
        // returns, so the icon is set here.
        this.statusIconIV.imageTintList = R.color.ufo_green.toColorStateList(requireContext())
        this.statusIconIV.setImageResource(R.drawable.ic_controls_check_circle)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Translate ViewModel Navigation and Events to UI calls
        premiumAccountViewModel.navigateToPlayStoreSubscriptionPage.observe(viewLifecycleOwner,
            EventObserver(premiumAccountNavigation::premiumAccountToPlayStore))
        // Each emitted result re-renders the screen. Results other than Error and Success leave
        // the UI unchanged.
        premiumAccountViewModel.getUserResult.observe(viewLifecycleOwner, Observer { result ->
            this.managePremiumPaymentTypeMessage(result)
        })
    }

    override fun onResume() {
        super.onResume()
        // Forwards every resume, including returns from other screens, to the view model.
        premiumAccountViewModel.onResume()
    }

    /**
     * Declared inside the fragment so the retry lambda can reach the view model. A null message is
     * passed straight to setText.
     */
    private fun ErrorView.setError(
        errorMessage: String?
    ) {
        setText(errorMessage)
        setOnRetryCallback { premiumAccountViewModel.getUser() }
    }

    private fun managePremiumPaymentTypeMessage(loadUserResult: LoadingDataResult<User>) {
        when (loadUserResult) {
            is LoadingDataResult.Error -> {
                // The cast requires the layout's ERROR-state view to be an ErrorView.
                val errorView = multiStatesView.getView(MultiStateView.ViewState.ERROR) as ErrorView
                errorView.setError(loadUserResult.exception.message)
            }
            is LoadingDataResult.Success -> {
                // run makes the User the receiver, so avatar, firstName and subscription are read
                // from it.
                loadUserResult.data.run {
                    // Display the Android or iOS message depending on the payment type
                    userAvatarIV.avatarMedia(avatar, circleCrop = true)
                    userNameTV.text = firstName
                    // With no subscription, the icon keeps its layout space while the manage
                    // button collapses, and the user is sent to premium info.
                    if(subscription == null){
                        statusIconIV.invisible()
                        this@PremiumAccountFragment.manageAccountBT.gone()
                        premiumAccountNavigation.premiumAccountToPremiumInfo()
                    }else{
                        statusIconIV.visible()
                        // The manage button appears only for Android subscriptions, while the
                        // message below covers both stores.
                        this@PremiumAccountFragment.manageAccountBT
                            .visibleOrGone(subscription!!.isAndroidSubscription())

                        accountInfoTV.text = if(subscription!!.isAndroidSubscription()) {
                            getString(R.string.profile_premium_info_google_playstore_subscription_on_android)
                        }else{
                            getString(R.string.profile_premium_info_itunes_subscription_on_android)
                        }

                        // When endAt is null, the date text is not updated.
                        subscription!!.endAt?.let {  safeExpiration ->
                            val dateFormat: DateTimeFormatter = DateTimeFormatter
                                .ofLocalizedDate(FormatStyle.LONG)
                                .withLocale(Locale.getDefault())
                            // Fills the "date" placeholder with the expiry formatted in the
                            // default locale's long date style.
                            statusDateTV.text = StringsFormatter.formatString(
                                requireActivity(), R.string.profile_premium_status_active_until, "date", safeExpiration.format(dateFormat)
                            )
                        }
                    }




                }
            }
            else -> Unit
        }
    }
}
