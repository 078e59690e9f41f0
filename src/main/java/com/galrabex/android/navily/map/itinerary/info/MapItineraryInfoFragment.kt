/*
 * Builds the itinerary information screen. onCreateView inflates the data-bound layout and returns
 * its scroll view through the base fragment's coordinator wrapper. onViewCreated then looks up the
 * collapsing toolbar and toolbar in that returned view, restyles them, and makes the logo open a
 * link.
 */
package com.galrabex.android.navily.map.itinerary.info

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import com.galrabex.android.navily.corepresentation.extensions.browse
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.map.R
import com.galrabex.android.navily.map.databinding.MapItineraryInfoFragmentBinding
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * [BaseFragment] showing the information of the itineraries, wrapped in a coordinator layout.
 */
class MapItineraryInfoFragment : BaseFragment() {

    //region OVERRIDE METHODS
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)

        val binding = MapItineraryInfoFragmentBinding.inflate(inflater, container, false).apply {
            // The view's lifecycle owner lets LiveData bindings in the layout update only while
            // the view exists, not for the whole fragment lifetime.
            lifecycleOwner = viewLifecycleOwner
        }
        // The wrapped view returned here is the one onViewCreated receives, so the toolbar lookups
        // there search the wrapped hierarchy.
        return wrapLayoutInCoordinatorLayout(binding.scrollView, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /** Place the expanded collapsing toolbar title at the bottom, horizontally centered. */
        view.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolBarLayout)?.expandedTitleGravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL

        /** Update toolbar navigation icon to a close icon. */
        view.findViewById<Toolbar>(R.id.toolbar)?.setNavigationIcon(R.drawable.ic_close_midnight_24dp)

        // Unlike the two null-safe lookups above, this one expects logoIV to be present in the
        // view.
        view.findViewById<AppCompatImageView>(R.id.logoIV).setOnClickListener {
            // The link text comes from a string resource and is handed to the browse extension on
            // the fragment's context.
            requireContext().browse(getString(R.string.itinerary_savvy_navvy_link), true)
        }
    }
    //endregion
}
