package com.galrabex.android.navily.map.home

import android.view.View
import com.galrabex.android.navily.corepresentation.extensions.gone
import com.galrabex.android.navily.map.R

/**
 * Hides the wizard layout once its last step has left the back stack and gives the map back the
 * type chosen in settings.
 */
internal class WizardBackStackRunnable(private val fragment: MapFragment) : Runnable {
    override fun run() {
        val view = fragment.view ?: return
        view.findViewById<View>(R.id.wizardLayout)?.gone()
        fragment.updateGoogleMapTypeFromMapsSettingsStore()
    }
}
