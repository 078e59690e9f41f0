/*
 * Inflates the data-bound profile settings home layout and gives it a navigation object from the
 * Koin root scope, so the layout's own bindings handle navigation; the root view is then wrapped
 * by the base fragment's coordinator layout helper.
 */
package com.galrabex.android.navily.profilesettings.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.profilesettings.ProfileSettingsNavigation
import com.galrabex.android.navily.profilesettings.databinding.ProfileSettingsHomeFragmentBinding
import org.koin.android.ext.android.getKoin

class ProfileSettingsHomeFragment : BaseFragment() {

    /**
     * Lazy, so the Koin lookup runs only when the view is first created.
     */
    private val profileSettingsNavigation by lazy {
        getKoin().scopeRegistry.rootScope.get<ProfileSettingsNavigation>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ProfileSettingsHomeFragmentBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            navigationManager = profileSettingsNavigation
        }

        return wrapLayoutInCoordinatorLayout(binding.root, true)
    }
}
