package com.galrabex.android.navily.map

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.galrabex.android.navily.AppHost
import com.galrabex.android.navily.AppHostRunner
import com.galrabex.android.navily.map.home.MapFragment
import com.galrabex.android.navily.model.SearchItem
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The map tab starts from the map graph, as the app opens it, within the application's own start,
 * draws what the stand-in server answers around its start position and shows the add-wizard's
 * steps in its wizard layout.
 */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MapTabStartTest {
    @After
    fun endProcess() = AppHost.endProcess()

    private fun startMapTab(): MapFragment {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val host = NavHostFragment.create(R.navigation.map_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.primaryNavigationFragment as MapFragment
    }

    @Test
    fun mapTabStartsAndShowsTheRegionsAround() {
        val map = startMapTab()
        val mapHost = map.childFragmentManager.findFragmentById(R.id.supportMapFragment) as SupportMapFragment
        var regions = emptyList<String>()
        // The answers come on the network threads; the main looper runs what they post.
        for (attempt in 1..50) {
            mapHost.getMapAsync { googleMap ->
                regions = googleMap.shapes.mapNotNull { ((it as? Marker)?.tag as? SearchItem)?.takeIf { item -> item.kind == SearchItem.Kind.REGION }?.name }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if ("Corsica" in regions) break
            Thread.sleep(100)
        }
        // At the start zoom the map shows the regions the server lists for small zooms.
        assertTrue(regions.toString(), "Corsica" in regions)
    }

    @Test
    fun addWizardShowsEachStepInTheMap() {
        val map = startMapTab()
        val wizard = map.sharedAddWizardViewModel
        fun step(action: () -> Unit): String? {
            action()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            return map.childFragmentManager.findFragmentById(R.id.wizardLayout)?.javaClass?.simpleName
        }
        // The first opening asks for the boat's details; the wizard opens on the next.
        wizard.onAddWizardClick()
        assertEquals("AddWizardKindChoiceFragment", step { wizard.onAddWizardClick() })
        assertEquals("AddWizardLocationFragment", step { wizard.onConfirmSpotKindClick(SearchItem.Kind.MOORING) })
        assertEquals("AddWizardProtectionFragment", step { wizard.onCameraMoved(16f); wizard.onForceConfirmLocationClick() })
        assertEquals("AddWizardMooringInfoFragment", step { wizard.onConfirmMooringProtection(emptyList(), true) })
        step { wizard.onPreviousWizardStepClick(); wizard.onPreviousWizardStepClick() }
        assertEquals("AddWizardKindChoiceFragment", step { wizard.onPreviousWizardStepClick() })
        step { wizard.onConfirmSpotKindClick(SearchItem.Kind.PORT) }
        assertEquals("AddWizardPortNameFragment", step { wizard.onForceConfirmLocationClick() })
    }
}
