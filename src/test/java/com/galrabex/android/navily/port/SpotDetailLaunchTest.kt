package com.galrabex.android.navily.port

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.galrabex.android.navily.R
import com.galrabex.android.navily.cache.cacheModule
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatterSingleton
import com.galrabex.android.navily.di.genericUsecasesModule
import com.galrabex.android.navily.di.networkModule
import com.galrabex.android.navily.di.utilsModule
import com.galrabex.android.navily.favorites.home.favoritesListModule
import com.galrabex.android.navily.login.login.LoginUseCase
import com.galrabex.android.navily.login.login.loginModule
import com.galrabex.android.navily.main.mainModule
import com.galrabex.android.navily.map.filter.mapFilterModule
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.mooring.MooringFragment
import com.galrabex.android.navily.mooring.edit.mooringEditModule
import com.galrabex.android.navily.mooring.mooringModule
import com.galrabex.android.navily.navigation.NavigationManager
import com.galrabex.android.navily.navigation.di.navigationModule
import com.galrabex.android.navily.offline.offlineModule
import com.galrabex.android.navily.repository.apiModule
import com.galrabex.android.navily.repository.repositoryModule
import com.galrabex.android.navily.shared.sharedModule
import com.google.firebase.FirebaseApp
import com.jakewharton.threetenabp.AndroidThreeTen
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.ApiStandInServer

/**
 * The port and mooring pages, opened from their graphs with the modules the application lists
 * for them over the data layer's, show the seeded spot from the stand-in server, signed in, with
 * no error dialog; the port page opens its plan.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpotDetailLaunchTest {
    @Before
    fun startSignedIn() {
        val app = RuntimeEnvironment.getApplication()
        ApiStandInServer.shared()
        // What the application's start sets up before any screen.
        FirebaseApp.initializeApp(app)
        AndroidThreeTen.init(app)
        UnitsFormatterSingleton.initWith(UnitsFormatter(app))
        val modules = listOf(
            networkModule, apiModule, repositoryModule, cacheModule, utilsModule, genericUsecasesModule, navigationModule,
            sharedModule, offlineModule, mainModule, mapFilterModule, favoritesListModule, loginModule,
            portModule, mooringModule, mooringEditModule,
        )
        startKoin {
            androidContext(app)
            modules(modules)
        }
        runBlocking { GlobalContext.get().get<LoginUseCase>().executeNow(LoginUseCase.Params("skipper@example.test", "sea-password")).getOrThrow() }
    }

    @After
    fun stop() = stopKoin()

    private lateinit var host: NavHostFragment

    private fun show(graph: Int, arguments: Bundle, titleId: Int): String {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        host = NavHostFragment.create(graph, arguments)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // As the main activity does with its host's controller.
        GlobalContext.get().get<NavigationManager>().bind(host.navController)
        val title = activity.findViewById<TextView>(titleId)
        val deadline = System.currentTimeMillis() + 20_000
        var settled = 0
        // Until the title shows, then a while longer for the comments and ads loaded beside it.
        while (settled < 50 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            if (!title.text.isNullOrEmpty()) settled++
        }
        assertNull(ShadowDialog.getLatestDialog())
        return title.text.toString()
    }

    @Test
    fun portPageShowsTheSeededPortAndOpensItsPlan() {
        assertEquals("Old Harbour", show(R.navigation.port_graph, PortFragment.getArgsBundle(1), R.id.portTitle))
        host.requireView().findViewById<View>(R.id.planButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.portPlanViewerFragment, host.navController.currentDestination?.id)
        assertNotNull(host.requireView().findViewById<View>(R.id.planViewer))
    }

    @Test
    fun mooringPageShowsTheSeededMooring() {
        assertEquals("Calanque Bay", show(R.navigation.mooring_graph, MooringFragment.getArgsBundle(1), R.id.mooringTitle))
    }
}
