/*
 * Connects a fragment's toolbar to its NavController. A click on the navigation icon navigates up
 * and then runs an optional callback. The current destination's label becomes the title, set on
 * the collapsing layout if one is given and otherwise on the toolbar.
 */
package com.galrabex.android.navily.tools.navigation

import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.ui.base.NavigationUiManager
import com.google.android.material.appbar.CollapsingToolbarLayout

class NavigationUiManagerImpl : NavigationUiManager {

    override fun setupNavigationUI(
        baseFragment: BaseFragment,
        collapsingToolbarLayout: CollapsingToolbarLayout?,
        toolbar: Toolbar, navigateUpCallback: (() -> Unit)?
    ) {

        // Setup navigation icon click callback
        val navigationController = baseFragment.findNavController()
        toolbar.setNavigationOnClickListener {

            // Rebuilt on each click from the whole graph, so only the graph's start destination
            // counts as top level.
            val appBarConfiguration =
                AppBarConfiguration.Builder(navigationController.graph).build()
            NavigationUI.navigateUp(
                navigationController,
                appBarConfiguration
            )
            // Runs after navigateUp returns, whether or not a navigation actually happened.
            navigateUpCallback?.invoke()
        }

        // Setup title
        val title: CharSequence? = navigationController.currentDestination?.label
        // The label is read once at setup, so later destination changes leave this title
        // unchanged.
        collapsingToolbarLayout?.let {
            collapsingToolbarLayout.title = title
        } ?: let {
            toolbar.title = title
        }
    }
}
