package com.galrabex.android.navily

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
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import com.galrabex.android.navily.repository.notification.NotificationRepository
import com.galrabex.android.navily.repository.session.SessionStore
import com.galrabex.android.navily.shared.business.gateways.ConnectionGateway
import com.galrabex.android.navily.shared.infrastructure.tools.RefreshNotifCountManager
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Timer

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
        // The notification count poller is a process-wide object: its timer and the Koin instances
        // it looked up end with the process (its lazies look them up again in the next one).
        val poller = RefreshNotifCountManager::class.java
        (poller.getDeclaredField("refreshTimer").apply { isAccessible = true }.get(null) as Timer?)?.cancel()
        set(poller, null, "refreshTimer", null)
        val unset = Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null)
        for ((name, type) in listOf("notificationRepository" to NotificationRepository::class.java, "sessionStore" to SessionStore::class.java,
                "connectionGateway" to ConnectionGateway::class.java)) {
            val lookup = poller.getDeclaredField("$name\$delegate").apply { isAccessible = true }.get(null)
            set(lookup.javaClass, lookup, "initializer", { KoinJavaComponent.get<Any>(type) })
            set(lookup.javaClass, lookup, "_value", unset)
        }
    }

    /** Lets [millis] of the main thread's clock pass, as a user waits (debounced searches, delayed sheets). */
    fun pass(millis: Long) {
        repeat((millis / 100).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
    }

    /** Taps the view showing [text], once shown, in [activity]'s window or the dialog on top of it (its nearest clickable parent). */
    fun tapText(activity: Activity, text: String) {
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        val windows = { listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView } }
        val shown = { windows().flatMap { all(it) }.lastOrNull { it.isShown && (it as? TextView)?.text?.toString() == text } }
        waitUntil(5_000) { shown() != null }
        var view: View? = shown()!!
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        idle()
    }

    /** Calls the stand-in server as another client would; [token] signs the call. Returns the answer's body. */
    fun api(method: String, path: String, token: String? = null, form: String = ""): String {
        val connection = URL(System.getProperty("app.api.url") + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        if (method == "POST") {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(form.toByteArray()) }
        }
        return connection.inputStream.use { String(it.readBytes()) }
    }

    /** Signs [email] in on the stand-in server, as another device does, and returns the session token. */
    fun serverToken(email: String, password: String): String =
        Regex("\"token\":\"(\\w+)\"").find(api("POST", "users/auth", form = "email=$email&password=$password"))!!.groupValues[1]

    private fun create(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).also { controllers += it }.setup().get()
    }

    private fun set(type: Class<*>, owner: Any?, field: String, value: Any?) =
        type.getDeclaredField(field).apply { isAccessible = true }.set(owner, value)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
