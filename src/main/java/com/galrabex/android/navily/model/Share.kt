/*
 * Holds a url, subject and email, converted to and from JSON by ShareJsonAdapter.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Share(val url: String, val subject: String, val email: String)
