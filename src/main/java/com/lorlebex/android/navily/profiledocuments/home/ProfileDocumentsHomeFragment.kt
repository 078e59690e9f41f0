/*
 * Inflates the documents home data-binding layout, gives it the Koin-injected navigation object,
 * and returns its root wrapped by the base class's coordinator layout helper.
 */
package com.lorlebex.android.navily.profiledocuments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorlebex.android.navily.profiledocuments.databinding.ProfileDocumentsHomeFragmentBinding
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import org.koin.android.ext.android.inject

internal class ProfileDocumentsHomeFragment : BaseFragment() {

    /**
     * Koin resolves this lazily on first read, which happens in onCreateView.
     */
    private val documentsHomeNavigation: ProfileDocumentsHomeNavigation by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ProfileDocumentsHomeFragmentBinding.inflate(inflater, container, false)
            .apply {
                // Uses the view's lifecycle rather than the fragment's, because the view can be
                // destroyed while the fragment lives on.
                lifecycleOwner = viewLifecycleOwner
                navigationManager = documentsHomeNavigation
            }

        return wrapLayoutInCoordinatorLayout(binding.root)
    }

}
