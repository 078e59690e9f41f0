package com.galrabex.android.navily.map

import android.app.Application
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatterSingleton
import com.galrabex.android.navily.map.databinding.LocationPickerFragmentBinding
import com.galrabex.android.navily.map.databinding.MapFilterPremiumFragmentBinding
import com.galrabex.android.navily.map.databinding.MapFragmentBinding
import com.galrabex.android.navily.map.databinding.MapItineraryFragmentBinding
import com.galrabex.android.navily.map.databinding.MapItineraryInfoFragmentBinding
import com.galrabex.android.navily.map.databinding.MapLegendFragmentBinding
import com.galrabex.android.navily.map.databinding.MapSearchFragmentBinding
import com.galrabex.android.navily.map.databinding.MapSearchRegionItemBinding
import com.galrabex.android.navily.map.databinding.MapSearchSectionItemBinding
import com.galrabex.android.navily.map.databinding.MapWizardAddKindChoiceLayoutBinding
import com.galrabex.android.navily.map.databinding.MapWizardAddMooringInfoLayoutBinding
import com.galrabex.android.navily.map.databinding.MapWizardAddNearbyItemsLayoutBinding
import com.galrabex.android.navily.map.databinding.MapWizardAddPointLocationLayoutBinding
import com.galrabex.android.navily.map.databinding.MapWizardAddPortNameLayoutBinding
import com.galrabex.android.navily.map.databinding.MapWizardAddProtectionLayoutBinding
import com.galrabex.android.navily.map.databinding.MapWizardCongratsFragmentBinding
import com.galrabex.android.navily.map.databinding.RegionDetailFragmentBinding
import com.galrabex.android.navily.map.search.data.MapSearchAdapter
import com.galrabex.android.navily.map.search.data.SearchHistoricAdapter
import com.google.android.gms.maps.SupportMapFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Each map screen inflates its layout through its own binding (and so the app's merged mapper), with
 * the views its code reads; the search rows inflate through their adapters' view types.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapScreensInflateTest {
    private fun host(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    @Test
    fun eachMapScreenInflatesWithTheViewsItReads() {
        val activity = host()
        val inflater = activity.layoutInflater
        // The application hands its formatter to the singleton at its start; the draught picker reads it.
        UnitsFormatterSingleton.initWith(UnitsFormatter(activity))
        val map = MapFragmentBinding.inflate(inflater)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.supportMapFragment) is SupportMapFragment)
        val picker = LocationPickerFragmentBinding.inflate(inflater)
        val screens: Map<String, () -> View?> = mapOf(
            "map previews" to { map.previewsListRV },
            "map wizard" to { map.root.findViewById<View>(R.id.wizardLayout) },
            // The map casts these views' layout params, and shows the itinerary as a bottom sheet.
            "map itinerary" to { map.itineraryLayout.also { BottomSheetBehavior.from(it) } },
            "map guideline" to { map.guidelineBottom.also { it.layoutParams as ConstraintLayout.LayoutParams } },
            "map region tooltip" to { map.regionParent.also { it.layoutParams as RelativeLayout.LayoutParams } },
            "filter" to { MapFilterPremiumFragmentBinding.inflate(inflater).root.findViewById<View>(R.id.mooringsProtectionsView) },
            "search" to { MapSearchFragmentBinding.inflate(inflater).regionsAroundFlagCCP },
            "legend" to { MapLegendFragmentBinding.inflate(inflater).scrollView },
            "region" to { RegionDetailFragmentBinding.inflate(inflater).portRV },
            "itinerary" to { MapItineraryFragmentBinding.inflate(inflater).itineraryRV },
            "itinerary info" to { MapItineraryInfoFragmentBinding.inflate(inflater).scrollView },
            "wizard kind" to { MapWizardAddKindChoiceLayoutBinding.inflate(inflater).cardLayout },
            "wizard location" to { MapWizardAddPointLocationLayoutBinding.inflate(inflater).wizardRootLayout },
            "wizard nearby" to { MapWizardAddNearbyItemsLayoutBinding.inflate(inflater).itemNearby3 },
            "wizard protection" to { MapWizardAddProtectionLayoutBinding.inflate(inflater).protectionsView },
            "wizard mooring info" to { MapWizardAddMooringInfoLayoutBinding.inflate(inflater).seaGrassLayout },
            "wizard port name" to { MapWizardAddPortNameLayoutBinding.inflate(inflater).cardLayout },
            "wizard congrats" to { MapWizardCongratsFragmentBinding.inflate(inflater).viewSpotBT },
            "location picker" to { picker.root.findViewById<View>(R.id.addPointMarkerIV) },
        )
        val faults = screens.mapNotNull { (screen, view) ->
            runCatching { view() }.fold({ if (it == null) "$screen: view missing" else null }, { "$screen: $it / " + generateSequence(it) { e -> e.cause }.last() })
        }
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
    }

    @Test
    fun searchRowsInflateThroughTheirAdaptersViewTypes() {
        val activity = host()
        val parent = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        val adapter = MapSearchAdapter()
        val rows = listOf(
            R.layout.map_search_section_item, R.layout.map_search_port_item, R.layout.map_search_place_item,
            R.layout.map_search_place_historic_item, R.layout.map_search_search_location_item,
            R.layout.map_search_place_user, R.layout.map_search_shop_item, R.layout.map_search_region_item,
        ).associateWith { adapter.onCreateViewHolder(parent, it).binding }
        assertNotNull((rows.getValue(R.layout.map_search_section_item) as MapSearchSectionItemBinding).seeAllBT)
        assertNotNull((rows.getValue(R.layout.map_search_region_item) as MapSearchRegionItemBinding).flag)
        assertNotNull(SearchHistoricAdapter().onCreateViewHolder(parent, R.layout.map_search_historic_item).binding)
    }
}
