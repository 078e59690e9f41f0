/*
 * The languages the app handles, matched by lowercase name.
 */
package com.galrabex.android.navily.corepresentation.utils.locale

enum class LanguagesCodesHandled {
    FR, ES, IT, EN, DE
}
