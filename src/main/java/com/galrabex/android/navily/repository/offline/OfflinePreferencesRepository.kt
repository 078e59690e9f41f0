/*
 * Declares one suspending operation that swaps offline mode, taking an optional Boolean.
 */
package com.galrabex.android.navily.repository.offline

interface OfflinePreferencesRepository {
    suspend fun swapOfflineMode(isOffline: Boolean? = null)
}
