/*
 * Shows the premium subscription screen and turns the view model's LiveData into UI updates.
 * Yearly SKU details are cached in mSkuDetails. If they carry an introductory price, the last
 * premium offer is requested, and its result decides whether updatePricesUI shows the
 * struck-through full price with the offer or just the full price. Purchase results drive a
 * progress dialog, analytics tracking and navigation to the premium account screen. A scroll
 * listener swaps the close button tint as content scrolls under it.
 */
package com.galrabex.android.navily.premium.info

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.android.billingclient.api.SkuDetails
import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.corepresentation.extensions.toColorStateList
import com.galrabex.android.navily.corepresentation.ui.NavilyBaseProgressDialog
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.premium.R
import com.galrabex.android.navily.premium.databinding.PremiumInfoFragmentBinding
import com.galrabex.android.navily.premium.helper.BillingRepository
import com.galrabex.android.navily.repository.tools.EventObserver

import im.crisp.client.ChatActivity
import im.crisp.client.Crisp

import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.math.absoluteValue

import kotlinx.android.synthetic.main.premium_info_fragment.*

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class PremiumInfoFragment : BaseFragment() {
    private val billingRepository: BillingRepository by inject()
    val premiumInfoNavigation: PremiumInfoNavigation by inject()
    private val premiumInfoViewModel: PremiumInfoViewModel by viewModel()
    /**
     * Latest SKU emitted by the view model and read by updatePricesUI; null until the first
     * emission, which makes prices show as "-".
     */
    private var mSkuDetails: SkuDetails? = null
    /**
     * Lazy because both tint lists need a context; they are first built on scroll, after the
     * fragment is attached.
     */
    private val whiteImageTintList by lazy { R.color.white.toColorStateList(requireContext()) }
    private val blueImageTintList by lazy { R.color.midnight.toColorStateList(requireContext()) }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        val binding = PremiumInfoFragmentBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.navigationManager = premiumInfoNavigation
        binding.viewModel = premiumInfoViewModel
        binding.helpTV.setOnClickListener {
            val crispIntent = Intent(requireContext(), ChatActivity::class.java)
            // The session string is set before the chat activity starts, so the conversation
            // carries it from the start.
            Crisp.setSessionString("Premium Info", "Vue")
            startActivity(crispIntent)
        }
        return binding.rootLayout

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Once scrolled past the white card, the close button switches to the blue tint (and back)
        scrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            val isBlueBackground = scrollY.absoluteValue >
                    (whiteCornerRadiusView.top - closeBT.height / 2)
            // The tint is reassigned only when the wanted colour differs from the current one,
            // judged by comparing default colours, so most scroll ticks change nothing.
            if (isBlueBackground != (closeBT.imageTintList?.defaultColor == blueImageTintList.defaultColor)) {
                closeBT.imageTintList = if (isBlueBackground) blueImageTintList else whiteImageTintList
            }
        }
    }

    private fun updatePricesUI(showOffer: Boolean, date: String?) {
        // A null or empty store price falls back to "-" for both branches below.
        val subscriptionFullPrice = if (mSkuDetails?.price.isNullOrEmpty()) "-" else mSkuDetails!!.price
        // May be null; the offer branch then sets null text on the price views.
        val subscriptionPrice = mSkuDetails?.introductoryPrice

        if (showOffer) {
            fullPriceContainer.visibility = View.VISIBLE
            first_year.visibility = View.VISIBLE
            btnInfo.visibility = View.VISIBLE
            subscriptionFullPriceTV.apply {
                // The flag is OR-ed in, so it stays set across repeated calls.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                text = String.format(
                        "%s %s",
                        subscriptionFullPrice,
                        getString(R.string.premium_info_v2_subscription_per_year_text)
                )
            }
            subscriptionPriceTV.text = subscriptionPrice
            btnPrice.text = subscriptionPrice
            if (!date.isNullOrEmpty()) {
                try {
                    // The offer end date must be yyyy-MM-dd and is reformatted as day, full month
                    // name and year.
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val d = inputFormat.parse(date)
                    val outputFormat = DateFormat.format("dd MMMM yyyy", d).toString()
                    lastPremiumTV.visibility = View.VISIBLE
                    lastPremiumTV.text =
                            getString(R.string.premium_offer_period).replace("%end%", "")
                    lastPremiumDateTV.visibility = View.VISIBLE
                    lastPremiumDateTV.text = outputFormat
                } catch (e: Exception) {
                    // On a parse failure, the last-offer views keep whatever visibility and text
                    // they had.
                    Log.d("dev0", e.message.toString())
                }
            }
        } else {
            fullPriceContainer.visibility = View.GONE
            first_year.visibility = View.GONE
            btnInfo.visibility = View.GONE
            subscriptionPriceTV.text = subscriptionFullPrice
            btnPrice.text = subscriptionFullPrice
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        premiumInfoViewModel.navigateToPlayStoreSubscriptionPage.observe(viewLifecycleOwner, EventObserver { skuDetails ->
            billingRepository.launchBillingFlow(requireActivity(), skuDetails)
        })

        premiumInfoViewModel.yearlySubscriptionSkuDetailsData.observe(viewLifecycleOwner, {
            mSkuDetails = it
            // A null SKU makes isNullOrEmpty true, so this branch only runs with a non-null SKU
            // and the sku!! below cannot hit null here.
            if (it?.introductoryPrice.isNullOrEmpty().not()) {
                premiumInfoViewModel.getLastPremiumOffer(it?.sku!!)
            } else {
                updatePricesUI(false, null)
            }

        })

        premiumInfoViewModel.getLastPremiumOfferResult.observe(viewLifecycleOwner, Observer {
            if (it is LoadingDataResult.Success) {
                // A missing showOffer counts as no offer; any non-Success result, including
                // Loading, falls back to the full price.
                updatePricesUI(it.data.showOffer ?: false, it.data.endAt)
            } else {
                updatePricesUI(false, null)
            }
        })

        premiumInfoViewModel.checkPurchaseResult.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is LoadingDataResult.Loading -> {
                    // The dialog stays up until Success or Error dismisses it.
                    showNavilyProgressDialog()
                }
                is LoadingDataResult.Success -> {
                    Adjust.trackEvent(AdjustEvent("oy1dth"))
                    // Navigation runs only after the success animation finishes, from the
                    // dismissal callback.
                    dismissNavilyProgressDialog(NavilyBaseProgressDialog.Anim.SUCCESS) {
                        premiumInfoNavigation.premiumInfoNavigateToPremiumAccount()
                    }
                }
                is LoadingDataResult.Error -> {
                    dismissNavilyProgressDialogAndShowErrorDialog(result)
                }
                // Cleared by the repository when an earlier premium info screen ended.
                null -> Unit
            }.exhaustive
        })

        // Only errors are handled here; successful details reach the screen through
        // yearlySubscriptionSkuDetailsData.
        premiumInfoViewModel.yearlySubscriptionSkuDetails.observe(viewLifecycleOwner, Observer {
            if (it is LoadingDataResult.Error) {
                showErrorDialog(loadingDataResult = it)
            }
        })

        // Observed only to keep this LiveData active; its value is not used.
        premiumInfoViewModel.isUserPremium.observe(viewLifecycleOwner, Observer {
            Timber.i("Avoid crash by not being empty... ${this@PremiumInfoFragment.javaClass.name}")
        })

    }
}
