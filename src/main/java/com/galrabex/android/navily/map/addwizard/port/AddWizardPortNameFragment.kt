/*
 * Shows the port name step of the add wizard, binding its layout to the view model shared with the
 * hosting activity so every wizard step reads and writes the same form state.
 */
package com.galrabex.android.navily.map.addwizard.port

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.map.addwizard.AddWizardViewModel
import com.galrabex.android.navily.map.databinding.MapWizardAddPortNameLayoutBinding

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import timber.log.Timber

class AddWizardPortNameFragment : BaseFragment() {

    private val sharedAddWizardViewModel: AddWizardViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = MapWizardAddPortNameLayoutBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout update, but only while the fragment's view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = sharedAddWizardViewModel
        // The card layout, not the binding root, becomes the fragment's view.
        return binding.cardLayout

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The observer only logs; its effect is that the exposed form data keeps an active
        // observer for as long as the view lives.
        sharedAddWizardViewModel.addWizardPortInfoFormDataLive.getExposedFormData().observe(viewLifecycleOwner) { data  ->
            Timber.d("Avoid crash data binding + $viewLifecycleOwner")
        }
    }
}
