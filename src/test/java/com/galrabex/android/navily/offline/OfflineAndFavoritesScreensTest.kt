package com.galrabex.android.navily.offline

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.galrabex.android.navily.R
import com.galrabex.android.navily.favorites.DataBinderMapperImpl as FavoritesDataBinderMapper
import com.galrabex.android.navily.favorites.databinding.FavoritesEditFragmentBinding
import com.galrabex.android.navily.favorites.databinding.FavoritesHomeFragmentBinding
import com.galrabex.android.navily.offline.databinding.FragmentMapAreaSelectionBinding
import com.galrabex.android.navily.offline.databinding.FragmentOfflineAreaDetailsBinding
import com.galrabex.android.navily.offline.databinding.FragmentOfflineAreasBinding
import com.google.android.gms.maps.SupportMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Each offline-area and favourites screen inflates its layout through the screen's own binding. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfflineAndFavoritesScreensTest {
    @Test
    fun eachScreenInflatesWithItsLayout() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val inflater = activity.layoutInflater

        FragmentOfflineAreasBinding.inflate(inflater, null, false)
        FragmentOfflineAreaDetailsBinding.inflate(inflater, null, false)
        val selection = FragmentMapAreaSelectionBinding.inflate(inflater, null, false)
        assertTrue(activity.supportFragmentManager.findFragmentById(selection.mapView.id) is SupportMapFragment)

        // The favourites bindings come from their module's mapper (the app-wide merged mapper joins
        // it with the start).
        val mapper = FavoritesDataBinderMapper()
        val home = mapper.getDataBinder(null, inflater.inflate(R.layout.favorites_home_fragment, null, false),
            R.layout.favorites_home_fragment) as FavoritesHomeFragmentBinding
        assertEquals(R.id.favoritesListRV, home.favoritesListRV.id)
        val edit = mapper.getDataBinder(null, inflater.inflate(R.layout.favorites_edit_fragment, null, false),
            R.layout.favorites_edit_fragment) as FavoritesEditFragmentBinding
        assertEquals(R.id.favoritesListRV, edit.favoritesListRV.id)
        for (row in listOf(R.layout.favorites_home_listing_item, R.layout.favorites_home_create_listing_item)) {
            assertTrue(mapper.getDataBinder(null, inflater.inflate(row, null, false), row) != null)
        }
    }
}
