package com.galrabex.android.navily.port

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.galrabex.android.navily.AppHost
import com.galrabex.android.navily.AppHostRunner
import com.galrabex.android.navily.R
import com.galrabex.android.navily.login.login.LoginUseCase
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.mooring.MooringFragment
import com.galrabex.android.navily.navigation.NavigationManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The mooring page, opened from its graph within the application's own start, shows the seeded
 * mooring from the stand-in server, signed in, with no error dialog (the port page: PortPageTest).
 */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpotDetailLaunchTest {
    @Before
    fun signIn() {
        runBlocking { GlobalContext.get().get<LoginUseCase>().executeNow(LoginUseCase.Params("skipper@example.test", "sea-password")).getOrThrow() }
    }

    @After
    fun endProcess() = AppHost.endProcess()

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
    fun mooringPageShowsTheSeededMooring() {
        assertEquals("Calanque Bay", show(R.navigation.mooring_graph, MooringFragment.getArgsBundle(1), R.id.mooringTitle))
    }
}
