/*
 * Holds a session's id, token and flags; hasJustBeenCreated is left out of JSON and takes its
 * default.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Session(
    val id: Int,
    val token: String,
    @Transient var hasJustBeenCreated: Boolean? = false,
    val useProdDomain: Boolean = true
)
