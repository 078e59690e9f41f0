/*
 * Models one message in a demand's thread as an immutable value, with generated Moshi adapters
 * converting it and its nested Content and Message to and from JSON; only demand, title, message
 * and the translation fields may be null.
 */
package com.galrabex.android.navily.model.demand

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.OffsetDateTime

@JsonClass(generateAdapter = true)
data class DemandMessage(
        val id: Int,
        val type: String,
        val kind: Kind,
        val fromPort: Boolean,
        val demand: Demand?,
        val createdAt: OffsetDateTime,
        val content: Content
) {
    @JsonClass(generateAdapter = true)
    data class Content(
            val title: String?,
            val message: Message?
    )

    @JsonClass(generateAdapter = true)
    data class Message(
            val original: String,
            val originalLanguage: String,
            val translated: String?,
            val translatedLanguage: String?
    )


    /**
     * The Json annotations give each constant its lowercase wire name.
     */
    enum class Kind {
        @Json(name = "auto")
        AUTO,
        @Json(name = "message")
        MESSAGE,
        @Json(name = "offer")
        OFFER
    }
}
