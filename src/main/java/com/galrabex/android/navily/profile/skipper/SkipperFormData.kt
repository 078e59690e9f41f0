/*
 * Holds the skipper profile form's values: a fixed avatar and new media file, with mutable text
 * and birth-date fields.
 */
package com.galrabex.android.navily.profile.skipper

import com.galrabex.android.navily.model.Media
import java.io.File
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

data class SkipperFormData(
    val avatar: Media?,
    val newMediaFile: File? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var phone: String? = null,
    var email: String? = null,
    var birthDate: LocalDate? = null,
    var userPassword: String? = null,
    var description: String? = null
) {

    /**
     * Builds a new formatter on each read and renders the date as two-digit day, two-digit month
     * and four-digit year, slash-separated; a null date yields an empty string.
     */
    val birthDateAsString: String
        get() = birthDate?.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")).orEmpty()
}
