/*
 * Sets up process-wide services before any screen runs. attachBaseContext wraps the base context
 * with the stored locale. onCreate then initialises the Facebook SDK and starts Koin with the
 * feature modules, and Koin startup also schedules a daily WorkManager job. After that it ties the
 * unit formatter to the current user and starts crash reporting, network monitoring, the Maps
 * renderer and Places. The injected fields are lazy Koin lookups, so nothing may read them before
 * initKoinDi has run; onConfigurationChanged re-applies the locale and onTerminate unregisters
 * what onCreate started.
 */
package com.galrabex.android.navily

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.multidex.MultiDexApplication
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.bugsnag.android.Bugsnag
import com.lorlebex.android.navily.profiledocuments.document.profileDocumentModule
import com.galrabex.android.navily.alert.sos.create.sosAlertCreateModule
import com.galrabex.android.navily.alert.sos.detail.sosAlertDetailModule
import com.galrabex.android.navily.alert.sos.type.sosAlertTypeModule
import com.galrabex.android.navily.alert.spot.create.spotAlertCreateModule
import com.galrabex.android.navily.booking.cancel.bookingCancelModule
import com.galrabex.android.navily.booking.detail.bookingModule
import com.galrabex.android.navily.booking.message.bookingMessagesModule
import com.galrabex.android.navily.bookinghome.home.bookingHomeModule
import com.galrabex.android.navily.bookinghome.results.bookingResultsModule
import com.galrabex.android.navily.bookingmybookings.myBookingsModule
import com.galrabex.android.navily.bookingrequest.bookingRequestModule
import com.galrabex.android.navily.cache.cacheModule
import com.galrabex.android.navily.chat.conversation.detail.conversationModule
import com.galrabex.android.navily.chat.create.chatCreateModule
import com.galrabex.android.navily.chat.home.chatHomeModule
import com.galrabex.android.navily.comment.commentModule
import com.galrabex.android.navily.corepresentation.utils.locale.LocaleManager
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatterSingleton
import com.galrabex.android.navily.di.genericUsecasesModule
import com.galrabex.android.navily.di.networkModule
import com.galrabex.android.navily.di.utilsModule
import com.galrabex.android.navily.favorites.edit.favoritesEditModule
import com.galrabex.android.navily.favorites.home.favoritesListModule
import com.galrabex.android.navily.login.choice.loginChoiceModule
import com.galrabex.android.navily.login.login.loginModule
import com.galrabex.android.navily.login.onboarding.onBoardingModule
import com.galrabex.android.navily.login.signup.signUpModule
import com.galrabex.android.navily.main.mainModule
import com.galrabex.android.navily.map.filter.mapFilterModule
import com.galrabex.android.navily.map.home.mapModule
import com.galrabex.android.navily.map.region.regionDetailModule
import com.galrabex.android.navily.map.search.mapSearchModule
import com.galrabex.android.navily.map.workers.DeleteRegionsWorker
import com.galrabex.android.navily.mooring.edit.mooringEditModule
import com.galrabex.android.navily.mooring.mooringModule
import com.galrabex.android.navily.navigation.di.navigationModule
import com.galrabex.android.navily.offline.offlineModule
import com.galrabex.android.navily.port.comment.portCommentModule
import com.galrabex.android.navily.port.edit.portEditModule
import com.galrabex.android.navily.port.gas.gasStationEditModule
import com.galrabex.android.navily.port.hours.portHoursModule
import com.galrabex.android.navily.port.portModule
import com.galrabex.android.navily.premium.account.premiumAccountModule
import com.galrabex.android.navily.premium.helper.billingModule
import com.galrabex.android.navily.premium.info.premiumInfoModule
import com.galrabex.android.navily.profile.boat.profileBoatModule
import com.galrabex.android.navily.profile.completion.profileCompletionModule
import com.galrabex.android.navily.profile.home.profileHomeModule
import com.galrabex.android.navily.profile.skipper.profileSkipperModule
import com.galrabex.android.navily.profileabout.profileAboutModule
import com.galrabex.android.navily.profilepassword.lost.profileLostPasswordModule
import com.galrabex.android.navily.profilepassword.update.profileUpdatePasswordModule
import com.galrabex.android.navily.profilepayment.card.profilePaymentModule
import com.galrabex.android.navily.profilesettings.confidentiality.blocklist.blockListModule
import com.galrabex.android.navily.profilesettings.confidentiality.update.invisiblePolicyModule
import com.galrabex.android.navily.profilesettings.profileSettingsModule
import com.galrabex.android.navily.profiletutorials.home.profileTutorialsHomeModule
import com.galrabex.android.navily.profiletutorials.slides.profileTutorialSlidesModule
import com.galrabex.android.navily.report.reportModule
import com.galrabex.android.navily.repository.apiModule
import com.galrabex.android.navily.repository.repositoryModule
import com.galrabex.android.navily.repository.user.UserRepository
import com.galrabex.android.navily.shared.infrastructure.gateways.NetworkMonitor
import com.galrabex.android.navily.shared.sharedModule
import com.galrabex.android.navily.shop.shopModule
import com.galrabex.android.navily.spotphotos.spotPhotosModule
import com.galrabex.android.navily.tools.LibsManager
import com.galrabex.android.navily.tools.RepositoryInitManager
import com.galrabex.android.navily.user.contributor.userContributorScoreModule
import com.galrabex.android.navily.user.profile.userPublicProfileModule
import com.facebook.FacebookSdk
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.android.libraries.places.api.Places
import com.jakewharton.threetenabp.AndroidThreeTen
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.component.KoinComponent
import org.koin.core.context.startKoin
import java.util.concurrent.TimeUnit

@Suppress("BooleanLiteralArgument")
class NavilyApplication : MultiDexApplication(), DefaultLifecycleObserver, OnMapsSdkInitializedCallback, KoinComponent {

    /**
     * Resolved from Koin on first access, not when the application object is built; the first read
     * is in initProcessLifecycleListener, after startKoin.
     */
    private val libsManager: LibsManager by inject()

    private val repositoryInitManager: RepositoryInitManager by inject()

    /**
     * Read in onCreate to register the connectivity callback and again in onTerminate to
     * unregister it.
     */
    private val networkMonitor: NetworkMonitor by inject()

    /**
     * Assigned in attachBaseContext, which the framework calls before onCreate and before any
     * configuration change, so the later reads find it initialised.
     */
    private lateinit var localeManager: LocaleManager

    /**
     * The locale is applied here rather than in onCreate so that resources loaded through the base
     * context already use it.
     */
    override fun attachBaseContext(base: Context) {
        localeManager = LocaleManager(base)
        super.attachBaseContext(localeManager.setLocale(base))
    }

    override fun onCreate() {
        super<MultiDexApplication>.onCreate()

        FacebookSdk.setClientToken("YOUR_FACEBOOK_CLIENT_TOKEN")
        // The client token is set first so that SDK initialisation can use it.
        FacebookSdk.sdkInitialize(this)
        // Koin has to start before the next line asks it for a dependency and before any by-inject
        // field is read.
        initKoinDi()
        // The argument type comes from initWith's parameter, and Koin's get throws at startup if
        // no definition for that type exists in the loaded modules.
        UnitsFormatterSingleton.initWith(getKoin().get())
        // The formatter follows the units the signed-in user chose.
        getKoin().get<UserRepository>().currentUser.observeForever { user -> user?.configuration?.units?.let { UnitsFormatterSingleton.unitsFormatter.updateUnits(it) } }
        // Loads the time-zone data that the ThreeTen backport needs before any of its date-time
        // classes are used.
        AndroidThreeTen.init(this)
        initProcessLifecycleListener()
        // Bugsnag.start with only a context takes its settings from the manifest.
        Bugsnag.start(this)

        // The monitor gets the system ConnectivityManager and keeps its callback registered until
        // onTerminate calls stopNetworkCallback.
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        networkMonitor.startNetworkCallback(connectivityManager)

        // LATEST is only a request; the SDK reports the renderer it actually chose through
        // onMapsSdkInitialized, which can be LEGACY.
        MapsInitializer.initialize(applicationContext, MapsInitializer.Renderer.LATEST, this)

        // Initialize Places with the Maps API key from the manifest metadata
        getPackageManager()
            .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData
            .getString(MAPS_META_DATA)
            ?.let { apiKey ->
                Places.initialize(applicationContext, apiKey)
            }
    }

    /**
     * Only logs the chosen renderer; the when covers both Renderer values, so it needs no else
     * branch.
     */
    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        when (renderer) {
            MapsInitializer.Renderer.LATEST -> Log.d("MapsDemo", "The latest version of the renderer is used.")
            MapsInitializer.Renderer.LEGACY -> Log.d("MapsDemo", "The legacy version of the renderer is used.")
        }
    }

    /**
     * Reverses the two start-up registrations, the connectivity callback from onCreate and the
     * libraries started in initProcessLifecycleListener.
     */
    override fun onTerminate() {
        super.onTerminate()
        networkMonitor.stopNetworkCallback()
        libsManager.onStopLib()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-applies the stored locale to the application context after a system configuration
        // change; the returned context is not kept here.
        localeManager.setLocale(this)
    }

    /**
     * Only calls the libraries manager's create hook, and it runs from onCreate after startKoin
     * because libsManager is resolved through Koin.
     */
    private fun initProcessLifecycleListener() {
        libsManager.onCreateLib()
    }

    /**
     * All listed modules go into one global Koin context, and startKoin throws if Koin is already
     * started, so this may run only once per process.
     */
    private fun initKoinDi() {
        startKoin {
            androidContext(this@NavilyApplication)
            modules(
                listOf(
                    networkModule,
                    apiModule,
                    repositoryModule,
                    cacheModule,
                    utilsModule,
                    genericUsecasesModule,
                    navigationModule,
                    sharedModule,
                    mainModule,
                    loginChoiceModule,
                    loginModule,
                    signUpModule,
                    onBoardingModule,
                    profileHomeModule,
                    profileAboutModule,
                    profileUpdatePasswordModule,
                    profileLostPasswordModule,
                    profileTutorialsHomeModule,
                    profileTutorialSlidesModule,
                    profileSkipperModule,
                    profileBoatModule,
                    profilePaymentModule,
                    profileSettingsModule,
                    profileDocumentModule,
                    profileCompletionModule,
                    mapModule,
                    mapFilterModule,
                    mapSearchModule,
                    regionDetailModule,
                    favoritesListModule,
                    favoritesEditModule,
                    mooringModule,
                    spotPhotosModule,
                    mooringEditModule,
                    commentModule,
                    reportModule,
                    portModule,
                    portCommentModule,
                    portEditModule,
                    portHoursModule,
                    bookingRequestModule,
                    myBookingsModule,
                    bookingModule,
                    bookingCancelModule,
                    bookingMessagesModule,
                    bookingHomeModule,
                    bookingResultsModule,
                    offlineModule,
                    premiumInfoModule,
                    premiumAccountModule,
                    billingModule,
                    userPublicProfileModule,
                    userContributorScoreModule,
                    blockListModule,
                    chatHomeModule,
                    conversationModule,
                    invisiblePolicyModule,
                    chatCreateModule,
                    sosAlertTypeModule,
                    sosAlertCreateModule,
                    sosAlertDetailModule,
                    spotAlertCreateModule,
                    gasStationEditModule,
                    shopModule
                )
            )
        }
        syncWorkerPeriodic()
    }

    private fun syncWorkerPeriodic() {
        // WorkManager.initialize throws if WorkManager is already initialised, and it has to come
        // before the getInstance call below.
        val configuration = androidx.work.Configuration.Builder().build()
        WorkManager.initialize(this, configuration)

        // With a CONNECTED requirement, each run waits until a network is available.
        val constraintBuilder = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)

        // The job repeats every 24 hours, and WorkManager may run each occurrence at any point
        // within its period rather than at a fixed clock time.
        val workRequest = PeriodicWorkRequest.Builder(
            DeleteRegionsWorker::class.java,
            24,
            TimeUnit.HOURS,
        )
            .setConstraints(constraintBuilder.build())
            .build()

        // With KEEP, a job already enqueued under this name is left unchanged, so every app start
        // can call this without resetting the 24-hour schedule or adding a second job. The name is
        // the uniqueness key, so a different name would enqueue a separate job beside the existing
        // one.
        WorkManager.getInstance(applicationContext).enqueueUniquePeriodicWork(
            "syncWorkerPeriodic",
            ExistingPeriodicWorkPolicy.KEEP,
            workRequest
        )
    }

    companion object {
        private const val ENABLE_STRICT_MODE = false
        /**
         * This is the manifest meta-data key whose value onCreate passes to Places.initialize. If
         * the entry is absent, getString returns null and Places is not initialised.
         */
        private const val MAPS_META_DATA = "com.google.android.maps.v2.API_KEY"
    }
}
