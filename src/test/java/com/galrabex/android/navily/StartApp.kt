package com.galrabex.android.navily

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README), not a test: runs the app from its launcher under Robolectric with the
 * stand-in API server, follows the app's own routing and writes a PNG of each screen it shows to
 * `start.screens` (default target/screens). With `start.email` and `start.password` set, it types
 * them into the login screen as a user does, so the app's own login stores a session and opens
 * the main activity.
 */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val screens = File(System.getProperty("start.screens", "target/screens"))
    private var count = 0

    @After
    fun endProcess() = AppHost.endProcess()

    @Test
    fun start() {
        val shown = show(AppHost.launch())
        val email = System.getProperty("start.email") ?: return
        show(AppHost.logIn(shown, email, System.getProperty("start.password", "")))
    }

    private fun show(activity: Activity): Activity {
        val host = (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.firstOrNull() as? NavHostFragment
        val screen = host?.navController?.currentDestination?.label ?: host?.childFragmentManager?.primaryNavigationFragment?.javaClass?.simpleName
        val file = File(screens, "${++count}-${activity.javaClass.simpleName}${screen?.let { "-$it" } ?: ""}.png")
        AppHost.screenshot(activity, file)
        println("Screen: ${file.path}")
        return activity
    }
}
