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
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import com.galrabex.android.navily.main.MainActivity
import com.stripe.android.view.CardMultilineWidget
import com.galrabex.android.navily.main.MainViewModel
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.repository.tools.UserPositionManager
import com.galrabex.android.navily.shared.infrastructure.gateways.NetworkMonitor
import com.galrabex.android.navily.shared.infrastructure.tools.RefreshNotifCountManager
import com.android.billingclient.api.PlayStoreStandIn
import com.google.android.gms.location.FusedLocationProviderClient
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import sun.misc.Unsafe
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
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

    /**
     * Runs the main thread until [done] holds (work on other threads, e.g. network calls, may post to it).
     * While a dialog shows, the screen draws it and the clock passes, so an animation on it plays.
     */
    fun waitUntil(timeoutMillis: Long = 15_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            if (drawDialogs()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) else idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** The activity the app started last, created, or null. */
    fun nextStarted(): Activity? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { start(it) }

    /** Types [email] and [password] into the login flow as a user does and returns the activity shown after. */
    fun logIn(loginFlow: Activity, email: String, password: String): Activity {
        // What finished on the way here (the splash, the main activity without a session) ends, as on a device;
        // left resumed, that main activity would hold the app's navigation from the one the login opens.
        controllers.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        loginFlow.findViewById<View>(R.id.loginBT).performClick()
        idle()
        loginFlow.findViewById<EditText>(R.id.emailET).setText(email)
        loginFlow.findViewById<EditText>(R.id.passwordET).setText(password)
        loginFlow.findViewById<View>(R.id.loginBT).performClick()
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        return nextStarted() ?: loginFlow
    }

    /** Types a card ([number], a valid expiry, CVC and postcode) and its [holder]'s address at [street] into the card form shown in [activity]. */
    fun typeCard(activity: Activity, number: String, holder: String, street: String) {
        val card = activity.findViewById<CardMultilineWidget>(R.id.createCardMultilineWidget)
        card.cardNumberEditText.setText(number)
        card.expiryDateEditText.setText("09/31")
        card.cvcEditText.setText("123")
        card.postalCodeEditText.setText("13002")
        for ((field, value) in listOf(R.id.cardholderET to holder, R.id.addressStreetET to street,
                R.id.addressCityET to "Marseille", R.id.addressStateET to "Provence")) activity.findViewById<EditText>(field).setText(value)
    }

    /** Stops every activity, as pressing Home does, so the process goes to the background. */
    fun background() {
        controllers.filter { !it.get().isDestroyed }.forEach { it.pause().stop() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Starts and resumes the stopped activities again, as returning to the app does. */
    fun foreground() {
        controllers.filter { !it.get().isDestroyed }.forEach { it.restart().resume() }
        idle()
    }

    /** Draws [activity]'s window into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        idle()
        val bitmap = drawWindow(activity)
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** [activity]'s window as drawn. */
    fun drawWindow(activity: Activity): Bitmap = activity.window.decorView.let { view ->
        Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    /** Ends the app's process: what outlives an application object in one JVM is cleared. */
    fun endProcess() {
        controllers.clear()
        // The notification poller is an object: its timer stops, and reinject below points it at the next run's instances.
        RefreshNotifCountManager.stop()
        stopKoin()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) set(WorkManagerImpl::class.java, null, name, null)
        set(AppInitializer::class.java, null, "sInstance", null)
        // The network monitor is a process-wide singleton: the next process watches its own connectivity.
        set(NetworkMonitor::class.java, null, "INSTANCE", null)
        val process = ProcessLifecycleOwner.get()
        for ((name, value) in listOf("mStartedCounter" to 0, "mResumedCounter" to 0, "mPauseSent" to true, "mStopSent" to true,
                "mRegistry" to LifecycleRegistry(process))) set(ProcessLifecycleOwner::class.java, process, name, value)
        reinject(RefreshNotifCountManager, UserPositionManager)
        FusedLocationProviderClient.setPosition(null, null)
        // The billing clients the process connected end with it.
        PlayStoreStandIn.clear()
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

    /** The words of the dialog shown last (title, message, buttons), or none when it is not showing. */
    fun dialogTexts(): List<String> {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return emptyList()
        idle()
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(dialog.window!!.decorView).filter { it.isNotEmpty() }
    }

    /** Taps the button of the dialog shown last that reads [text]. */
    fun tapDialogButton(text: String) {
        val dialog = ShadowDialog.getLatestDialog()
        fun find(view: View): View? = if (view is Button && view.text.toString().equals(text, ignoreCase = true)) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        find(dialog.window!!.decorView)!!.performClick()
        idle()
    }

    /** The stand-in server's stored record of the user with [email] (its own `_` keys included), or null. */
    fun standInUser(email: String): Map<String, Any?>? =
        serverRecords("users").firstOrNull { (it["email"] as? String).equals(email, ignoreCase = true) }

    /** Signs in through the app's login form as [email] and returns the main activity, its launch campaign closed as a user closes it. */
    fun signIn(email: String, password: String): Activity {
        val main = logIn(launch(), email, password)
        closeLaunchAd(main)
        return main
    }

    /** Answers [activity]'s last request for a result as the activity it started does: [activity] stops while that one shows, then gets [data] back and comes to the front. */
    fun answer(activity: Activity, resultCode: Int, data: Intent?) {
        val controller = controllers.last { it.get() === activity }
        controller.pause().stop()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, resultCode, data)
        controller.restart().resume()
        idle()
    }

    /** Makes [activity] again, as turning the phone does, and returns the new one. */
    fun recreate(activity: Activity): Activity {
        val controller = controllers.last { it.get() === activity }
        controller.recreate()
        idle()
        return controller.get()
    }

    /** [root] and every view inside it. */
    fun views(root: View): List<View> = listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The words a user reads in [root] and the views inside it, hints included. */
    fun texts(root: View): List<String> = when (root) {
        is TextView -> listOfNotNull(root.text?.toString(), root.hint?.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) } +
            ((root as? com.google.android.material.textfield.TextInputLayout)?.let { listOfNotNull(it.hint?.toString(), it.error?.toString()) } ?: emptyList())
        else -> emptyList()
    }

    /** Closes the launch ad the main activity shows over its first screen, with its close button, when one comes. */
    fun closeLaunchAd(main: Activity) {
        // The campaign request ends first (a busy machine may take seconds); an ad it brings shows once its image is loaded.
        val model = (main as? MainActivity)?.mainViewModel ?: return
        val request = MainViewModel::class.java.getDeclaredField("_getCampaignResult").apply { isAccessible = true }.get(model) as LiveData<*>
        waitUntil { request.value !is LoadingDataResult.Loading<*> }
        if (model.showCampaign.value != null && waitUntil { main.findViewById<View>(R.id.closeIV)?.isEnabled == true }) main.findViewById<View>(R.id.closeIV).performClick()
        waitUntil(1_000) { main.findViewById<View>(R.id.campaignView) == null }
    }

    /** Signs in as [email], searches the map for the spot [name], taps its result, then its preview card, and returns the page shown ([titleId] shows the name). */
    fun openSpot(name: String, titleId: Int, email: String = "skipper@example.test", password: String = "sea-password"): AppCompatActivity {
        // The device knows where it is, somewhere along the coast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        FusedLocationProviderClient.setPosition(43.1, 5.9)
        val main = signIn(email, password) as AppCompatActivity
        pass()
        main.findViewById<View>(R.id.searchBT).performClick()
        pass(2000)
        main.findViewById<EditText>(R.id.searchET).setText(name)
        val results = main.findViewById<RecyclerView>(R.id.resultsSearchListRV)
        pass(2000)
        check(waitUntil(10_000) { results.childCount > 1 })
        (0 until results.childCount).map { results.getChildAt(it) }.first { row -> name in textLines(row) }.performClick()
        var card: View? = null
        check(waitUntil(15_000) {
            pass(); card = main.findViewById<RecyclerView>(R.id.previewsListRV)?.let { previews ->
                (0 until previews.childCount).map { previews.getChildAt(it) }.firstOrNull { name in textLines(it) } }
            card != null })
        card!!.performClick()
        pass(2000)
        check(waitUntil(10_000) { main.findViewById<TextView>(titleId)?.text?.toString() == name })
        pass()
        return main
    }

    /** Lets [millis] of the main thread's clock pass, as a user waits (debounced searches, delayed sheets), and what other threads post to it run. */
    fun pass(millis: Long = 1000) {
        repeat((millis / 100).toInt()) { drawDialogs(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
    }

    /** Draws the dialogs shown, as the device's screen does (an animated drawable starts once drawn); true when one shows. */
    private fun drawDialogs(): Boolean = ShadowDialog.getShownDialogs().filter { it.isShowing }.onEach { dialog ->
        dialog.window!!.decorView.let { view -> view.draw(Canvas(Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))) }
    }.isNotEmpty()

    /** Every text [view] and the views inside it show, one a line. */
    fun textLines(view: View): String = when (view) {
        is TextView -> view.text.toString() + "\n"
        is ViewGroup -> (0 until view.childCount).joinToString("") { textLines(view.getChildAt(it)) }
        else -> ""
    }

    /** Taps the item reading [text] in the dialog (a bottom sheet menu) shown last. */
    fun sheetItem(text: String) {
        fun find(view: View): View? = if (view is TextView && view.text.toString() == text) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
        pass(2000)
    }

    /** Asks the stand-in server for [path] (posting [form] when given) as another client signed in as [email] would; returns the body (unsigned when the sign-in fails). */
    fun api(path: String, form: String? = null, email: String = "skipper@example.test", password: String = "sea-password"): String {
        val token = Regex("\"token\":\"(\\w+)\"").find(call("users/auth", null, "email=$email&password=$password"))?.groupValues?.get(1)
        return call(path, token, form)
    }

    /** Calls the stand-in server's [path] as another client would, signed with [token], posting [form] when given; returns the body. */
    fun call(path: String, token: String?, form: String?): String {
        val connection = URL(System.getProperty("app.api.url") + path).openConnection() as HttpURLConnection
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        form?.let {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { out -> out.write(it.toByteArray()) }
        }
        return (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).use { String(it.readBytes()) }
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

    /** Signs [email] in on the stand-in server, as another device does, and returns the session token. */
    fun serverToken(email: String, password: String): String =
        Regex("\"token\":\"(\\w+)\"").find(call("users/auth", null, "email=$email&password=$password"))!!.groupValues[1]

    private fun create(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).also { controllers += it }.setup().get()
    }

    private fun set(type: Class<*>, owner: Any?, field: String, value: Any?) =
        type.getDeclaredField(field).apply { isAccessible = true }.set(owner, value)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
