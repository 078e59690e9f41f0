package com.galrabex.android.navily.port

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.galrabex.android.navily.R
import com.galrabex.android.navily.cache.cacheModule
import com.galrabex.android.navily.di.genericUsecasesModule
import com.galrabex.android.navily.di.networkModule
import com.galrabex.android.navily.di.utilsModule
import com.galrabex.android.navily.favorites.home.favoritesListModule
import com.galrabex.android.navily.main.mainModule
import com.galrabex.android.navily.map.filter.mapFilterModule
import com.galrabex.android.navily.mooring.MooringFragment
import com.galrabex.android.navily.mooring.edit.mooringEditModule
import com.galrabex.android.navily.offline.offlineModule
import com.galrabex.android.navily.mooring.mooringModule
import com.galrabex.android.navily.navigation.di.navigationModule
import com.galrabex.android.navily.repository.apiModule
import com.galrabex.android.navily.repository.repositoryModule
import com.galrabex.android.navily.shared.sharedModule
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.ApiStandInServer

/** The port and mooring pages, as their modules and the data layer's join them, show the seeded spot from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpotDetailLaunchTest {
    @Before
    fun startKoinOverTheStandInServer() {
        ApiStandInServer.shared()
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(networkModule, apiModule, repositoryModule, cacheModule, utilsModule, genericUsecasesModule, navigationModule, sharedModule,
                offlineModule, mainModule, mapFilterModule, favoritesListModule, portModule, mooringModule, mooringEditModule)
        }
    }

    @After
    fun stop() = stopKoin()

    private fun show(fragment: Fragment, titleId: Int): String {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val title = activity.findViewById<TextView>(titleId)
        val deadline = System.currentTimeMillis() + 10_000
        while (title.text.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return title.text.toString()
    }

    @Test
    fun portPageShowsTheSeededPort() {
        assertEquals("Old Harbour", show(PortFragment().apply { arguments = PortFragment.getArgsBundle(1) }, R.id.portTitle))
    }

    @Test
    fun mooringPageShowsTheSeededMooring() {
        assertEquals("Calanque Bay", show(MooringFragment().apply { arguments = MooringFragment.getArgsBundle(1) }, R.id.mooringTitle))
    }
}
