/*
 * Shows a shop's weekly opening hours as a vertical list. A caller builds the arguments with
 * getArgsBundle, and the fragment reads the Shop back under the same key. It then sets the title
 * to the shop's name and hands that week's day entries to ShopHoursMainAdapter.
 */
package com.galrabex.android.navily.shop.detail.openings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.shop.databinding.ShopHoursFragmentBinding
import com.galrabex.android.navily.shop.detail.openings.adapter.ShopHoursMainAdapter

class ShopHoursFragment : BaseFragment() {
    private lateinit var _binding: ShopHoursFragmentBinding

    /**
     * Read once, on first access. It stays null when there are no arguments or nothing was stored
     * under EXTRA_SHOP, and every later use then sees that null.
     */
    private val argsShop: Shop? by lazy {
        arguments?.getParcelable(EXTRA_SHOP)
    }
    private lateinit var portHoursMainAdapter: ShopHoursMainAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before onViewCreated, which uses _binding without a check; the view returned is
        // whatever wrapLayoutInCoordinatorLayout builds around the binding root.
        _binding = ShopHoursFragmentBinding.inflate(inflater, container, false)
        return wrapLayoutInCoordinatorLayout(_binding.root, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateTitle(argsShop?.name)

        with(_binding.recyclerView) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // A new adapter is made each time the view is created, so it never outlives the view
            // it is attached to.
            portHoursMainAdapter = ShopHoursMainAdapter()
            adapter = portHoursMainAdapter
        }

        // With no shop or no openings this is null, and submitList(null) leaves the list empty.
        val weekSchedule = argsShop?.openings?.week
        portHoursMainAdapter.submitList(weekSchedule)
    }

    companion object {
        private const val EXTRA_SHOP = "shop"
        fun getArgsBundle(shop: Shop) = bundleOf(
            EXTRA_SHOP to shop
        )
    }
}
