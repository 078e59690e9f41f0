/*
 * Stores the user's chosen language and country in default shared preferences and applies them to
 * a Context. setNewLocale saves a pair and applies it, while setLocale re-applies the saved pair.
 * Both go through updateResources, which also changes the JVM default Locale. Because the getters
 * fall back to that default, unsaved values track whatever locale was applied last.
 */
package com.galrabex.android.navily.corepresentation.utils.locale

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import androidx.preference.PreferenceManager
import java.util.Locale
import timber.log.Timber

class LocaleManager(context: Context) {

    companion object {
        private const val LANGUAGE_KEY = "language_key"
        private const val COUNTRY_KEY = "country_key"

        fun getLocale(res: Resources): Locale {
            val config = res.configuration
            // From API 24 the configuration holds a locale list, and its first entry is used.
            return if (isAtLeastVersion(24)) config.locales[0] else config.locale
        }

        private fun isAtLeastVersion(version: Int) = Build.VERSION.SDK_INT >= version

        fun resetActivityTitle(a: Activity) {
            try {
                // Reloads the activity's manifest label so the title picks up the newly applied
                // locale's resources.
                val info = a.packageManager.getActivityInfo(a.componentName, PackageManager.GET_META_DATA)
                val label = info.labelRes
                // A labelRes of 0 means the manifest sets no label, so the current title is kept.
                if (label != 0) {
                    a.setTitle(label)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }

        private fun updateResources(context: Context, language: String, country: String): Context {
            val locale = Locale(language, country)
            // This changes the locale process-wide, not just for the returned Context.
            Locale.setDefault(locale)

            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)

            // The original context is left unchanged; callers must use the returned Context to see
            // the new locale.
            return context.createConfigurationContext(configuration)
        }

        fun getLanguageCodeHandled(languageCode: String): LanguagesCodesHandled {
            // Unhandled codes fall back to EN, for example "pt" gives EN.
            return LanguagesCodesHandled.values().find {
                it.getLanguageCode() == languageCode
            } ?: LanguagesCodesHandled.EN
        }
    }

    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Order: the saved value, then the current default language, then English. A null result needs
     * both the stored value and the default to be null.
     */
    val language: String
        get() =
            prefs.getString(LANGUAGE_KEY, Locale.getDefault().language).let { resultFromPrefs ->
                when {
                    resultFromPrefs != null -> resultFromPrefs
                        .also { Timber.d("LocaleManager#language resultFromPrefs is $resultFromPrefs") }
                    Locale.getDefault().language != null -> Locale.getDefault().language
                        .also { Timber.e("LocaleManager#language resultFromPrefs was null, the current locale language is: ${Locale.getDefault().language}") }
                    else -> Locale
                        .getDefault()
                        .also { Timber.e("LocaleManager#language resultFromPrefs was null, and the current locale language is also null. Locale is ${Locale.getDefault()}") }
                        .language
                            .let { Locale.ENGLISH.language }
                }
            }

    /**
     * Falls back to the current default country when nothing is saved.
     */
    private val country: String
        get() = prefs.getString(COUNTRY_KEY, Locale.getDefault().country)
            ?: Locale.getDefault().country

    fun setLocale(c: Context): Context {
        return updateResources(c, language, country)
    }

    /**
     * The country is derived from the language, for example "es" saves ("es", "ES"), and "pt"
     * saves ("pt", "US") because it maps to EN.
     */
    fun setNewLocale(c: Context, language: String) =
            setNewLocale(c, language, getLanguageCodeHandled(language).getDefaultCountryCode())

    private fun setNewLocale(c: Context, language: String, country: String): Context {
        persistLocale(language, country)
        return updateResources(c, language, country)
    }

    private fun persistLocale(language: String, country: String) {
        // commit writes synchronously, so the pair is stored before the resources are updated.
        prefs.edit()
                .putString(LANGUAGE_KEY, language)
                .putString(COUNTRY_KEY, country)
                .commit()
    }
}
