/*
 * Inflates the kind-choice card of the add wizard and binds it to the wizard view model it shares
 * with the other wizard fragments, so choices made here reach that same model.
 */
package com.galrabex.android.navily.map.addwizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.map.databinding.MapWizardAddKindChoiceLayoutBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

internal class AddWizardKindChoiceFragment : BaseFragment() {
	private val sharedAddWizardViewModel: AddWizardViewModel by sharedViewModel()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val binding = MapWizardAddKindChoiceLayoutBinding.inflate(inflater, container, false).apply {
			// Using viewLifecycleOwner ties data-binding observation to the fragment's view
			// lifetime, not the fragment's.
			lifecycleOwner = viewLifecycleOwner
			viewModel = sharedAddWizardViewModel
		}

		// The binding's cardLayout view is returned as the fragment view.
		return binding.cardLayout
	}
}
