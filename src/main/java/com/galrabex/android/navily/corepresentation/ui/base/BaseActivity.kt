/*
 * Base activity that passes its base context through an injected LocaleManager and then resets its
 * title, so subclasses show resources in the locale the manager sets.
 */
package com.galrabex.android.navily.corepresentation.ui.base

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.galrabex.android.navily.corepresentation.utils.locale.LocaleManager

import org.koin.android.ext.android.inject

open class BaseActivity : AppCompatActivity() {

    private val localeManager: LocaleManager by inject()

    /**
     * Let the activity change its language thanks to LocaleManager
     */
    override fun attachBaseContext(base: Context) {
        // The lazily injected manager is first resolved here, before onCreate runs.
        super.attachBaseContext(localeManager.setLocale(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set Activity Title
        LocaleManager.resetActivityTitle(this)
    }
}
