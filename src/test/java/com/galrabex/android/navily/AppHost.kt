package com.galrabex.android.navily

import android.Manifest
import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import com.galrabex.android.navily.repository.tools.UserPositionManager
import com.galrabex.android.navily.shared.infrastructure.tools.RefreshNotifCountManager
import com.google.android.gms.location.FusedLocationProviderClient
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import sun.misc.Unsafe
import java.io.File
import java.time.Duration

/**
 * The host's part of running the app under Robolectric, as a device does it: binds the manifest's
 * services, starts the launcher activity, creates each activity the app starts in turn, sends the
 * app to the background, and ends the process between runs. No app logic is here.
 */
object AppHost {
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** Starts the app from its launcher and returns the activity shown once its routing is done. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SERVICES).services?.forEach { info ->
            val intent = Intent().setClassName(app, info.name)
            val service = Robolectric.buildService(Class.forName(info.name).asSubclass(Service::class.java), intent).create().get()
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, info.name), service.onBind(intent))
        }
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** Creates the activity [intent] names, then each one it starts, and returns the last. */
    fun start(intent: Intent): Activity {
        var top = create(intent)
        while (true) {
            idle()
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return top
            top = create(next)
        }
    }

    /** Runs the main thread until [done] holds (work on other threads, e.g. network calls, may post to it). */
    fun waitUntil(timeoutMillis: Long = 15_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** The activity the app started last, created, or null. */
    fun nextStarted(): Activity? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { start(it) }

    /** Types [email] and [password] into the login flow as a user does and returns the activity shown after. */
    fun logIn(loginFlow: Activity, email: String, password: String): Activity {
        loginFlow.findViewById<View>(R.id.loginBT).performClick()
        idle()
        loginFlow.findViewById<EditText>(R.id.emailET).setText(email)
        loginFlow.findViewById<EditText>(R.id.passwordET).setText(password)
        loginFlow.findViewById<View>(R.id.loginBT).performClick()
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        return nextStarted() ?: loginFlow
    }

    /** Stops every activity, as pressing Home does, so the process goes to the background. */
    fun background() {
        controllers.filter { !it.get().isDestroyed }.forEach { it.pause().stop() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Draws [activity]'s window into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        idle()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Ends the app's process: what outlives an application object in one JVM is cleared. */
    fun endProcess() {
        controllers.clear()
        stopKoin()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) set(WorkManagerImpl::class.java, null, name, null)
        set(AppInitializer::class.java, null, "sInstance", null)
        val process = ProcessLifecycleOwner.get()
        for ((name, value) in listOf("mStartedCounter" to 0, "mResumedCounter" to 0, "mPauseSent" to true, "mStopSent" to true,
                "mRegistry" to LifecycleRegistry(process))) set(ProcessLifecycleOwner::class.java, process, name, value)
        reinject(RefreshNotifCountManager, UserPositionManager)
    }

    /** The stand-in server's records in [table], copied from its store. */
    @Suppress("UNCHECKED_CAST")
    fun serverRecords(table: String): List<Map<String, Any?>> {
        val store = System.getProperties()["standin.store"]!!
        return synchronized(store) { (store.javaClass.getMethod("all", String::class.java).invoke(store, table) as List<Map<String, Any?>>).map { HashMap(it) } }
    }

    /** Points the `by inject()` properties of the app's singletons at the next process's Koin, as a new process would. */
    private fun reinject(vararg singletons: Any) {
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        for (singleton in singletons) for (field in singleton.javaClass.declaredFields.filter { it.name.endsWith("\$delegate") }) {
            val type = singleton.javaClass.getDeclaredMethod("get" + field.name.removeSuffix("\$delegate").replaceFirstChar { it.uppercase() }).returnType
            unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), lazy { KoinJavaComponent.get<Any>(type) })
        }
    }

    /** Signs in with the device located on the coast, searches the map for [name] and taps its result, then its preview card. */
    fun openFromMapSearch(name: String): AppCompatActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        FusedLocationProviderClient.setPosition(43.1, 5.9)
        val main = logIn(launch(), "skipper@example.test", "sea-password") as AppCompatActivity
        // The full-screen ad the app shows at its start, closed as a user does.
        waitUntil(3000) { main.findViewById<View>(R.id.closeIV) != null }
        main.findViewById<View>(R.id.closeIV)?.performClick()
        pass()
        main.findViewById<View>(R.id.searchBT).performClick()
        pass(2)
        main.findViewById<EditText>(R.id.searchET).setText(name)
        val results = main.findViewById<RecyclerView>(R.id.resultsSearchListRV)
        pass(2)
        check(waitUntil(10_000) { results.childCount > 1 })
        (0 until results.childCount).map { results.getChildAt(it) }.first { row -> name in texts(row) }.performClick()
        var card: View? = null
        check(waitUntil(15_000) {
            pass(); card = main.findViewById<RecyclerView>(R.id.previewsListRV)?.let { previews ->
                (0 until previews.childCount).map { previews.getChildAt(it) }.firstOrNull { name in texts(it) } }
            card != null })
        card!!.performClick()
        pass(2)
        return main
    }

    /** Lets [seconds] of the main thread's time pass, then the work it started reach it. */
    fun pass(seconds: Long = 1) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        waitUntil(200) { false }
    }

    /** The texts [view] and its children show, one a line. */
    fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString() + "\n"
        is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        else -> ""
    }

    private fun create(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).also { controllers += it }.setup().get()
    }

    private fun set(type: Class<*>, owner: Any?, field: String, value: Any?) =
        type.getDeclaredField(field).apply { isAccessible = true }.set(owner, value)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
