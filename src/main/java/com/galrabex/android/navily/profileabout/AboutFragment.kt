/*
 * Builds the about screen by inflating its data-binding layout and handing it the view model and
 * the navigation object, so the layout's bindings read text and start navigation themselves.
 */
package com.galrabex.android.navily.profileabout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.profileabout.databinding.AboutFragmentBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AboutFragment : BaseFragment() {

    private val aboutViewModel by viewModel<AboutViewModel>()

    private val aboutNavigation: ProfileAboutNavigation by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentBinding = AboutFragmentBinding.inflate(inflater, container, false).apply {
            // Tying the binding to the view lifecycle, not the fragment's, keeps observed values
            // updating the layout only while the view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = aboutViewModel
            navigationManager = aboutNavigation
        }

        return wrapLayoutInCoordinatorLayout(fragmentBinding.root, true)
    }
}
