/*
 * Holds search results as item and user lists, each left empty when its key is absent.
 */
package com.galrabex.android.navily.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchAroundResults(
        val items: List<SearchItem> = listOf(),
        val users: List<User> = listOf()
)
