/*
 * Keeps one offline-mode flag in a Preferences DataStore reached through the given context. The
 * flag can be watched as a flow, set to an explicit value or inverted.
 */
package com.galrabex.android.navily.shared.infrastructure.repositories

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.galrabex.android.navily.repository.offline.OfflinePreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

class OfflinePreferencesRepositoryImpl(
    private val context: Context
) : OfflinePreferencesRepository {

    /**
     * Emits false while the key has never been written, so observers never receive null.
     */
    fun isOffline() : Flow<Boolean> = context.dataStore.data
        .mapLatest {
            it[PreferencesKey.offlineKey] ?: false
        }

    /**
     * Change offline mode.
     *
     * Change offline mode. If null, the value will be inverted
     * */
    override suspend fun swapOfflineMode(newValue: Boolean?) {
        // Reads a snapshot value before editing; it only serves as a fallback inside the edit
        // block.
        val currentValue = context.dataStore.data.map {
            it[PreferencesKey.offlineKey] ?: false
        }.first()
        context.dataStore.edit {
            // The stored value read inside the edit transaction takes precedence over the
            // snapshot. For example, if newValue is null and true is stored, false is written; if
            // newValue is true, true is written whatever is stored.
            it[PreferencesKey.offlineKey] =  newValue ?: !(it[PreferencesKey.offlineKey] ?: currentValue)
        }
    }

    private object PreferencesKey {
        val offlineKey = booleanPreferencesKey(OFFLINE_MODE_KEY)
    }

    /**
     * Delegated extension property: the DataStore file shares its name with the preference key via
     * OFFLINE_MODE_KEY.
     */
    private val Context.dataStore by preferencesDataStore(
        name = OFFLINE_MODE_KEY
    )

}

const val OFFLINE_MODE_KEY = "OfflineModeKey"
