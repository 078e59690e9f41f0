// Stand-in for the Places SDK autocomplete model (the Places service cannot be reached here): a
// session token, and a prediction with its place id and full text.
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import java.util.UUID

class AutocompleteSessionToken private constructor(val id: String) {
    companion object {
        fun newInstance() = AutocompleteSessionToken(UUID.randomUUID().toString())
    }
}

class AutocompletePrediction(val placeId: String, private val fullText: String) {
    /** The full text, with the style over all of it when one is given. */
    fun getFullText(matchStyle: CharacterStyle?): SpannableString = SpannableString(fullText).apply {
        if (matchStyle != null) setSpan(matchStyle, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
