/*
 * Observes a lifecycle and, on each ON_START, migrates the stored session when needed. Then, if a
 * session exists, it fetches the current user on the IO dispatcher. A token error from that fetch
 * is logged with a masked token and posted to showApiTokenError, while any other exception is only
 * logged.
 */
package com.galrabex.android.navily.tools

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.galrabex.android.navily.networking.domain.ApiError
import com.galrabex.android.navily.repository.session.SessionStore
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.user.UserRepository
import com.galrabex.android.navily.tools.migration.AppUpdateHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

class RepositoryInitManager(
    private val appUpdateHelper: AppUpdateHelper,
    private val sessionStore: SessionStore,
    private val userRepository: UserRepository
) : LifecycleObserver {

    /**
     * Receives each token ApiError wrapped in an Event. postValue is used because the value is set
     * from an IO thread.
     */
    val showApiTokenError = MediatorLiveData<Event<Exception>>()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStartProcess() {
        init()
    }

    private fun init() {
        // Migration runs first, so the null check below sees the migrated session.
        if (appUpdateHelper.isMigrationNeeded()) appUpdateHelper.migrateSession()
        if (sessionStore.currentSession == null) return

        val job = Job()
        // Each start makes a new Job and scope that nothing keeps or cancels.
        CoroutineScope(Dispatchers.IO + job).launch {
            try {
                userRepository.getCurrentUser()
            } catch (e: Exception) {
                if (e is ApiError && e.isTokenError) {
                    val id = sessionStore.currentSession?.id
                    // Masks the middle of the token before logging it
                    val token =
                        sessionStore.currentSession?.token?.let { if (it.isNotEmpty() && it.length > 10) it.replaceRange(4, it.length - 4, "...") else it }
                    // For the 12-character token abcdefghijkl, replaceRange(4, 8) gives
                    // abcd...ijkl. Tokens of 10 characters or fewer are logged unchanged.
                    Timber.e(e, "Token Exception during RepositoryInitManager#init(), session was: id:$id, token:$token")
                    showApiTokenError.postValue(Event(e))
                } else {
                    Timber.e(e, "Exception during RepositoryInitManager#init()")
                }
            }
        }
    }
}
