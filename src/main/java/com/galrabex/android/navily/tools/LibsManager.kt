package com.galrabex.android.navily.tools

import android.content.Context
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.galrabex.android.navily.repository.session.SessionStore
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.shared.infrastructure.tools.RefreshNotifCountManager
import com.google.firebase.FirebaseApp
import com.onesignal.OneSignal
import im.crisp.client.Crisp

/**
 * Starts the push, ad-attribution and support-chat SDKs, the checks run on each process start
 * ([RepositoryInitManager]) and the notification count polling, and hands on the deep link of a
 * tapped notification.
 */
class LibsManager(
    private val context: Context,
    private val repositoryInitManager: RepositoryInitManager,
    private val sessionStore: SessionStore
) {

    private val _navigateToNotificationDeepLinkLiveData = MutableLiveData<Event<Uri>>()
    val navigateToNotificationDeepLinkLiveData: LiveData<Event<Uri>>
        get() = _navigateToNotificationDeepLinkLiveData

    fun onCreateLib() {
        // Both are started by the manifest's providers where the platform runs them first; an
        // earlier start makes these calls return at once.
        AppInitializer.getInstance(context).initializeComponent(ProcessLifecycleInitializer::class.java)
        FirebaseApp.initializeApp(context)
        OneSignal.initWithContext(context)
        OneSignal.setAppId(ONESIGNAL_APP_ID)
        OneSignal.setNotificationOpenedHandler { result ->
            // Pushes are sent to the signed-in user only, so a tap without a session opens nothing.
            if (sessionStore.currentSession != null) {
                result.notification.launchURL?.let {
                    _navigateToNotificationDeepLinkLiveData.postValue(Event(Uri.parse(it)))
                }
            }
        }
        Adjust.onCreate(AdjustConfig(context, ADJUST_APP_TOKEN, AdjustConfig.ENVIRONMENT_PRODUCTION))
        Crisp.configure(context, CRISP_WEBSITE_ID)

        ProcessLifecycleOwner.get().lifecycle.addObserver(repositoryInitManager)
        RefreshNotifCountManager.start()
    }

    fun onStopLib() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(repositoryInitManager)
        RefreshNotifCountManager.stop()
    }

    companion object {
        private const val ONESIGNAL_APP_ID = "ONESIGNAL_APP_ID_PLACEHOLDER"
        private const val ADJUST_APP_TOKEN = "ADJUST_APP_TOKEN_PLACEHOLDER"
        private const val CRISP_WEBSITE_ID = "CRISP_WEBSITE_ID_PLACEHOLDER"
    }
}

/**
 * True while one of the app's activities is started.
 */
fun isAppInForeground(): Boolean =
    ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
