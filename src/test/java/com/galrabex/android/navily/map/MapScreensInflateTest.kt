/*
 * Checks that three map screen layouts inflate through their generated bindings under Robolectric,
 * and that the search adapters create a view holder for each of their row layouts. host() gives
 * both tests a themed, set-up activity: its layout inflater serves the screens, and it is the
 * context of the RecyclerView that parents the rows. The first test gathers every screen's failure
 * into one message, so all broken screens show at once instead of the first exception ending the
 * test.
 */
package com.galrabex.android.navily.map

import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.map.databinding.MapItineraryInfoFragmentBinding
import com.galrabex.android.navily.map.databinding.MapSearchRegionItemBinding
import com.galrabex.android.navily.map.databinding.MapSearchSectionItemBinding
import com.galrabex.android.navily.map.databinding.MapWizardAddMooringInfoLayoutBinding
import com.galrabex.android.navily.map.databinding.MapWizardAddProtectionLayoutBinding
import com.galrabex.android.navily.map.search.data.MapSearchAdapter
import com.galrabex.android.navily.map.search.data.SearchHistoricAdapter
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The map screens that no job test opens inflate their layouts through their own bindings (and so
 * the app's merged mapper), with the views their code reads; the search rows inflate through their
 * adapters' view types.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapScreensInflateTest {
    /**
     * The theme is set on the activity before setup() takes it through creation, so inflation
     * resolves AppTheme's attributes.
     */
    private fun host(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    @Test
    fun mapScreensNoJobTestOpensInflateWithTheViewsTheyRead() {
        val inflater = host().layoutInflater
        // Each entry is a lambda, so the binding inflates only inside runCatching below, and
        // reading one view checks that the binding found it.
        val screens: Map<String, () -> View?> = mapOf(
            "itinerary info" to { MapItineraryInfoFragmentBinding.inflate(inflater).scrollView },
            "wizard protection" to { MapWizardAddProtectionLayoutBinding.inflate(inflater).protectionsView },
            "wizard mooring info" to { MapWizardAddMooringInfoLayoutBinding.inflate(inflater).seaGrassLayout },
        )
        // Success with a view gives null, which mapNotNull drops; a null view gives "screen: view
        // missing"; a throw gives the exception, then the deepest cause found by following cause
        // until it is null (the exception itself when it has none).
        val faults = screens.mapNotNull { (screen, view) ->
            runCatching { view() }.fold({ if (it == null) "$screen: view missing" else null }, { "$screen: $it / " + generateSequence(it) { e -> e.cause }.last() })
        }
        // One fault per line in the failure message.
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
    }

    @Test
    fun searchRowsInflateThroughTheirAdaptersViewTypes() {
        val activity = host()
        val parent = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        val adapter = MapSearchAdapter()
        // Each layout id is passed as the view type, and associateWith keys the returned binding
        // by that id so the casts below can pick a row.
        val rows = listOf(
            R.layout.map_search_section_item, R.layout.map_search_port_item, R.layout.map_search_place_item,
            R.layout.map_search_place_historic_item, R.layout.map_search_search_location_item,
            R.layout.map_search_place_user, R.layout.map_search_shop_item, R.layout.map_search_region_item,
        ).associateWith { adapter.onCreateViewHolder(parent, it).binding }
        // The casts check that the adapter returns the binding class that matches the layout.
        assertNotNull((rows.getValue(R.layout.map_search_section_item) as MapSearchSectionItemBinding).seeAllBT)
        assertNotNull((rows.getValue(R.layout.map_search_region_item) as MapSearchRegionItemBinding).flag)
        // The history adapter is checked apart, with its own row layout.
        assertNotNull(SearchHistoricAdapter().onCreateViewHolder(parent, R.layout.map_search_historic_item).binding)
    }
}
