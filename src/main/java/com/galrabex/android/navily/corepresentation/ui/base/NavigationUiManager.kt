/*
 * Contract for wiring a BaseFragment's toolbar, and optionally a collapsing toolbar layout and a
 * custom navigate-up action, into navigation UI.
 */
package com.galrabex.android.navily.corepresentation.ui.base

import androidx.appcompat.widget.Toolbar

import com.google.android.material.appbar.CollapsingToolbarLayout

interface NavigationUiManager {

    fun setupNavigationUI(
        baseFragment: BaseFragment,
        collapsingToolbarLayout: CollapsingToolbarLayout? = null,
        toolbar: Toolbar,
        navigateUpCallback: (() -> Unit)? = null,
    )
}
