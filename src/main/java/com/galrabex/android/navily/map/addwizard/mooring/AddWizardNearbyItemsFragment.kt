/*
 * Shows up to three nearby search items from the shared add-wizard view model as rows in a card.
 * Each row reads the view model's nearItems list by position once, when the view is created. A
 * position with no item hides its row, and a click on a shown row is passed back to the same view
 * model.
 */
package com.galrabex.android.navily.map.addwizard.mooring

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.ui.ListRowView
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.map.addwizard.AddWizardViewModel
import com.galrabex.android.navily.map.databinding.MapWizardAddNearbyItemsLayoutBinding
import com.galrabex.android.navily.model.SearchItem
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AddWizardNearbyItemsFragment : BaseFragment() {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so the items and click handling are
     * shared with the other wizard steps.
     */
    private val sharedAddWizardViewModel: AddWizardViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MapWizardAddNearbyItemsLayoutBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = sharedAddWizardViewModel
        }

        // getOrNull returns null past the list's end, so with a one-item list only the first row
        // stays visible.
        binding.itemNearby1.initRowView(sharedAddWizardViewModel.nearItems.getOrNull(0))
        binding.itemNearby2.initRowView(sharedAddWizardViewModel.nearItems.getOrNull(1))
        binding.itemNearby3.initRowView(sharedAddWizardViewModel.nearItems.getOrNull(2))

        return binding.cardLayout
    }

    private fun ListRowView.initRowView(item: SearchItem?) {
        this.visibleOrGone(item != null)
        this.setTitle(item?.name)
        // The let guard means a click with no item does nothing.
        this.setOnClickListener { item?.let { sharedAddWizardViewModel.onMooringNearbyItemClick(item) } }
    }
}
