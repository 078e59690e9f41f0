/*
 * Maps each handled language to its language code, default country and a display name.
 */
package com.galrabex.android.navily.corepresentation.utils.locale

import java.util.Locale

fun LanguagesCodesHandled.getDefaultCountryCode() =
        when (this) {
            LanguagesCodesHandled.FR -> "FR"
            LanguagesCodesHandled.ES -> "ES"
            LanguagesCodesHandled.IT -> "IT"
            // English defaults to the United States region.
            LanguagesCodesHandled.EN -> "US"
            LanguagesCodesHandled.DE -> "DE"
        }

fun LanguagesCodesHandled.getLanguageCode() = name.lowercase()

fun LanguagesCodesHandled.getLanguageFormatted() = Locale(getLanguageCode()).let {
    // The name is written in its own language, for example DE gives "Deutsch".
    it.getDisplayLanguage(it).capitalize()
}
