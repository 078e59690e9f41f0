/*
 * Shows the wizard step where the user places a new port or mooring, titled according to the
 * shared view model's addingKind. The marker image starts hidden, is hidden again on every pause
 * and is revealed on every resume, so it reappears each time the step becomes active.
 */
package com.galrabex.android.navily.map.addwizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.galrabex.android.navily.corepresentation.extensions.gone
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.map.R
import com.galrabex.android.navily.map.databinding.MapWizardAddPointLocationLayoutBinding
import com.galrabex.android.navily.model.SearchItem
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

internal class AddWizardLocationFragment : BaseFragment() {
	private val sharedAddWizardViewModel: AddWizardViewModel by sharedViewModel()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val binding = MapWizardAddPointLocationLayoutBinding.inflate(inflater, container, false).apply {
			lifecycleOwner = viewLifecycleOwner
			viewModel = sharedAddWizardViewModel

			// The marker starts fully transparent and gone; onResume reveals it.
			addPointMarkerIV.alpha = 0f
			addPointMarkerIV.gone(false)
			titleTV.setText(
				when (sharedAddWizardViewModel.addingKind) {
					SearchItem.Kind.PORT -> R.string.map_add_port_location_title
					SearchItem.Kind.MOORING -> R.string.map_add_mooring_location_title
					else -> 0
				}
			)
		}

		return binding.wizardRootLayout
	}

	override fun onPause() {
		super.onPause()
		// Resetting alpha and visibility here means the next onResume reveals the marker from a
		// hidden state again.
		requireView().findViewById<AppCompatImageView>(R.id.addPointMarkerIV).alpha = 0f
		requireView().findViewById<View>(R.id.addPointMarkerIV).gone(false)
	}

	override fun onResume() {
		super.onResume()
		// The reveal uses a 300L start delay instead of showing the marker immediately.
		requireView().findViewById<View>(R.id.addPointMarkerIV).visible(true, startDelay = 300L)
	}
}
