/*
 * Stores the onboarding search choice as one boolean in the app's default shared preferences,
 * implementing OnBoardingStore. The property reads the value again each time it is accessed.
 */
package com.galrabex.android.navily.login.onboarding.store

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.galrabex.android.navily.repository.onboarding.OnBoardingStore

const val KEY_ON_BOARDING_SEARCH_CHOICE = "onboarding_search"

class PrefOnBoardingStore(context: Context) : OnBoardingStore {
    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    override fun saveOnBoardingSearchChoice(searchChosen: Boolean) {
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so a read straight after the save sees the new value.
        prefs.edit()
            .putBoolean(KEY_ON_BOARDING_SEARCH_CHOICE, searchChosen)
            .apply()
    }

    /**
     * Gives false when no choice has been saved yet.
     */
    override val onBoardingSearchChosen: Boolean get() = prefs.getBoolean(KEY_ON_BOARDING_SEARCH_CHOICE, false)
}
