/*
 * Shows the map legend screen. It inflates a data-bound layout whose navigation handler is
 * injected through Koin, and returns its scroll view wrapped by the base fragment. Once the view
 * exists, it moves the collapsing toolbar's expanded title to the bottom centre and sets the close
 * icon as the navigation icon.
 */
package com.galrabex.android.navily.map.legend

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar

import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.map.R
import com.galrabex.android.navily.map.databinding.MapLegendFragmentBinding
import com.google.android.material.appbar.CollapsingToolbarLayout

import org.koin.android.ext.android.inject

class MapLegendFragment : BaseFragment() {

    private val mapNavigation: MapLegendNavigation by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        val binding = MapLegendFragmentBinding.inflate(inflater, container, false).apply {
            // Binds observers to the view's lifecycle rather than the fragment's, so bound data
            // stops updating when the view is destroyed and the fragment is still alive.
            lifecycleOwner = viewLifecycleOwner
            navigationManager = mapNavigation
        }
        return wrapLayoutInCoordinatorLayout(binding.scrollView, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both lookups use safe calls, so a layout without this toolbar or collapsing layout is
        // simply left unchanged.
        view.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolBarLayout)?.expandedTitleGravity =
            Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        view.findViewById<Toolbar>(R.id.toolbar)?.setNavigationIcon(R.drawable.ic_close_midnight_24dp)
    }
}
