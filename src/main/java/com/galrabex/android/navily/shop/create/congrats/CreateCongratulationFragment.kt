/*
 * Shows a congratulations screen that offers three ways to open the new shop's detail. The spot
 * and shop id come from the arguments bundle built by getArgsBundle and are read lazily. All three
 * buttons call the same navigation method and differ only in the clickedButton value. While the
 * view exists, the window may draw outside the screen bounds and back presses are ignored; the
 * layout flag is removed when the view is destroyed.
 */
package com.galrabex.android.navily.shop.create.congrats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.model.ShopParentItem
import com.galrabex.android.navily.shop.ShopNavigation
import com.galrabex.android.navily.shop.databinding.CreateCongratulationFragmentBinding
import org.koin.android.ext.android.inject

class CreateCongratulationFragment : BaseFragment() {

    private val shopNavigation by inject<ShopNavigation>()
    /**
     * The as? cast yields null if the stored value is missing or not a ShopParentItem.
     */
    private val argSpot by lazy {
        arguments?.getSerializable(EXTRA_SPOT) as? ShopParentItem
    }

    /**
     * getInt returns 0 when the key is absent, so this is null only when there is no arguments
     * bundle at all.
     */
    private val argsShopId by lazy {
        arguments?.getInt(EXTRA_SHOP_Id)
    }

    private var _binding: CreateCongratulationFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = CreateCongratulationFragmentBinding.inflate(inflater, container, false)

        // If either argument is missing, no listener is set and the buttons do nothing.
        if (argSpot != null && argsShopId != null) {
            binding.goToShop.setOnClickListener {
                with(shopNavigation) {
                    // Each button opens the same shop detail with a different clickedButton value: 0, 1
                    // or 2.
                    navigateToShopDetailFromCongrats(
                        spot = argSpot!!,
                        shopId = argsShopId!!,
                        clickedButton = 0
                    )
                }
            }
            binding.addPicture.setOnClickListener {
                with(shopNavigation) {
                    navigateToShopDetailFromCongrats(
                        spot = argSpot!!,
                        shopId = argsShopId!!,
                        clickedButton = 1
                    )
                }
            }
            binding.addComment.setOnClickListener {
                with(shopNavigation) {
                    navigateToShopDetailFromCongrats(
                        spot = argSpot!!,
                        shopId = argsShopId!!,
                        clickedButton = 2
                    )
                }
            }
        }
        // The field is kept beyond onCreateView.
        _binding = binding
        return binding.root
    }

    /**
     * The back callback is tied to this fragment's lifecycle, so it is removed when the fragment
     * is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * let the layout extend outside the screen bounds
         */
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        // swallow back presses on this screen
        requireActivity().onBackPressedDispatcher.addCallback(this) {}
    }

    override fun onDestroyView() {
        // Clears the flag set in onViewCreated so the next screen does not keep drawing outside
        // the screen bounds.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        super.onDestroyView()
    }

    companion object {
        private const val EXTRA_SPOT = "spot"
        private const val EXTRA_SHOP_Id = "shop"

        /**
         * The keys match those read by argSpot and argsShopId, so this bundle should be used when
         * opening the fragment.
         */
        fun getArgsBundle(spot: ShopParentItem, shopId: Int): Bundle {
            return bundleOf(
                EXTRA_SPOT to spot,
                EXTRA_SHOP_Id to shopId
            )
        }
    }
}
