/*
 * Collects a shop's extra contact details (website, phone, email) and sends them to a view model
 * that updates an existing shop or finishes creating a new one. Fragment arguments choose between
 * edit and creation mode, and the view model is initialised from them before any of its results
 * are observed. The phone field is debounced: each edit restarts a one-second timer on the main
 * thread. The save and skip buttons flush any pending phone update first, so validation always
 * sees the latest number. The view model's result and form errors drive navigation and the error
 * messages on the fields.
 */
package com.galrabex.android.navily.shop.create.complete

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.utils.text.SimpleTextWatcher
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.model.ShopCreationItem
import com.galrabex.android.navily.model.ShopParentItem
import com.galrabex.android.navily.shop.R
import com.galrabex.android.navily.shop.ShopNavigation
import com.galrabex.android.navily.shop.databinding.ShopCompleteInformationFragmentBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShopCompleteInformationFragment : BaseFragment() {

    companion object {
        private const val EXTRA_SHOP = "extrasShop"
        private const val EXTRA_CREATE_SHOP = "extrasCreateShop"
        private const val EXTRA_IS_CREATION = "extrasIsCreation"
        private const val EXTRA_SPOT = "extrasSpot"

        /**
         * The shop and the creation item default to null, and callers pass whichever matches the
         * mode. The lazy properties below read each value back under the same key.
         */
        fun getArgsBundle(
            shopCreate: ShopCreationItem? = null,
            shop: Shop? = null,
            isCreation: Boolean,
            spot: ShopParentItem,
        ): Bundle =
            bundleOf(
                EXTRA_SHOP to shop,
                EXTRA_CREATE_SHOP to shopCreate,
                EXTRA_IS_CREATION to isCreation,
                EXTRA_SPOT to spot,
            )
    }

    private lateinit var _binding: ShopCompleteInformationFragmentBinding

    private val argShop: Shop? by lazy {
        arguments?.getParcelable(EXTRA_SHOP)
    }

    private val argCreateShop: ShopCreationItem? by lazy {
        arguments?.getParcelable(EXTRA_CREATE_SHOP)
    }

    /**
     * Falls back to false when the fragment has no arguments, so the fragment then behaves as an
     * edit screen.
     */
    private val argIsCreation: Boolean by lazy {
        arguments?.getBoolean(EXTRA_IS_CREATION) ?: false
    }

    /**
     * The spot is read as a Serializable and safely cast, so a missing value or one of another
     * type gives null.
     */
    private val argSpot: ShopParentItem? by lazy {
        arguments?.getSerializable(EXTRA_SPOT) as? ShopParentItem
    }

    private val shopCompleteInformationViewModel by viewModel<ShopCompleteInformationViewModel>()

    /**
     * True only between scheduling a debounced phone update and running it. This lets
     * flushPhoneUpdate skip the view model call when nothing has changed.
     */
    private var phoneUpdatePending = false

    /**
     * An empty field reports null and invalid. Otherwise the picker supplies the full number with
     * its country prefix and its own validity check.
     */
    private val updatePhoneRunnable = Runnable {
        phoneUpdatePending = false
        val phoneNumber: String?
        val isValid: Boolean
        if (_binding.phoneET.text.isNullOrEmpty()) {
            phoneNumber = null
            isValid = false
        } else {
            phoneNumber = _binding.countryPicker.fullNumberWithPlus
            isValid = _binding.countryPicker.isValidFullNumber
        }
        shopCompleteInformationViewModel.onPhoneChanged(phoneNumber, isValid)
    }

    internal val shopNavigation: ShopNavigation by inject()

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        _binding = ShopCompleteInformationFragmentBinding.inflate(layoutInflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = shopCompleteInformationViewModel
        }
        // Links the picker to the phone field, so fullNumberWithPlus and isValidFullNumber read
        // the number typed there.
        _binding.countryPicker.registerCarrierNumberEditText(_binding.phoneET)

        val content = SpannableString(requireContext().getString(R.string.shops_create_info_skip))
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        _binding.skipStep.text = content

        // Debounce phone number updates until typing pauses for a second
        _binding.phoneET.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Removing the previous callback before posting restarts the timer. For example,
                // edits at 0 s and 0.5 s produce one update at 1.5 s.
                handler.removeCallbacks(updatePhoneRunnable)
                phoneUpdatePending = true
                handler.postDelayed(updatePhoneRunnable, 1_000)
            }
        })
        // Flushing first keeps an edit made less than a second ago from being lost at validation.
        _binding.saveBT.setOnClickListener {
            flushPhoneUpdate()
            shopCompleteInformationViewModel.onValidateClicked()
        }
        // Skip runs the same validate path as save. It is shown only in creation mode.
        _binding.skipStep.setOnClickListener {
            flushPhoneUpdate()
            shopCompleteInformationViewModel.onValidateClicked()
        }
        _binding.countryPicker.bringToFront()
        return wrapLayoutInCoordinatorLayout(_binding.root, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is initialised before its LiveData is observed, so observers see state
        // built from the arguments.
        shopCompleteInformationViewModel.initWith(argShop, argCreateShop, argIsCreation, argSpot)
        initLiveData()
        _binding.skipStep.visibleOrGone(argIsCreation)
        updateTitle(argShop?.name)

        // In creation mode this title replaces the one taken from the shop name above.
        if (argIsCreation) {
            _binding.nameTV.visible()
            _binding.nameTV.text = argCreateShop?.name
            updateTitle(requireContext().getString(R.string.shops_alert_create_title))
        }
    }

    override fun onPause() {
        super.onPause()
        // Drops any queued phone update. phoneUpdatePending stays true, so the next save or skip
        // click still sends the current number.
        handler.removeCallbacksAndMessages(null)
    }

    private fun flushPhoneUpdate() {
        if (phoneUpdatePending) {
            handler.removeCallbacks(updatePhoneRunnable)
            // Runs synchronously on the click's thread instead of waiting for the delay.
            updatePhoneRunnable.run()
        }
    }

    private fun initLiveData() {
        observeLCE(shopCompleteInformationViewModel.updateOrCreateShopResult) {
            // When editing, the previous screen gets the "refreshShop" flag before navigating
            // back. When creating, the congrats screen receives the spot and the returned shop id,
            // and argSpot!! throws if no spot was passed.
            if (!argIsCreation) {
                lifecycleScope.launchWhenResumed {
                    getPreviousBackStackEntrySavedState().set("refreshShop", true)
                    shopNavigation.navigateBack()
                }
            } else {
                shopNavigation.navigateToCongratsFragment(argSpot!!, it.id)
            }
        }
        shopCompleteInformationViewModel.formErrors.observe(viewLifecycleOwner) {
            // Each flag maps to its message. A false flag sets null, which clears an error shown
            // earlier.
            _binding.completeWebsite.error = if (it.websiteError) requireContext().getText(R.string.shops_create_errors_website) else null
            _binding.completePhoneLayout.error = if (it.phoneNumberError) requireContext().getText(R.string.shops_create_errors_phone) else null
            _binding.completeEmail.error = if (it.emailError) requireContext().getText(R.string.shops_create_errors_email) else null
        }
    }
}
