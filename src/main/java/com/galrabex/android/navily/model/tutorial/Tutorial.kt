/*
 * Models a tutorial with its slide count, and a slide holding one Media item; each class has a
 * @JsonClass adapter.
 */
package com.galrabex.android.navily.model.tutorial

import com.galrabex.android.navily.model.Media
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tutorial(val id : Int, val name: String, val counts: Counts) {

    @JsonClass(generateAdapter = true)
    data class Counts(val slides: Int)

    @JsonClass(generateAdapter = true)
    data class Slide(val id : Int, val media: Media)
}
