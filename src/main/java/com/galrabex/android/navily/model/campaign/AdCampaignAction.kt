/*
 * Two ad campaign events, each given the same wire text through its Moshi JSON name and through
 * rawString.
 */
package com.galrabex.android.navily.model.campaign

import com.squareup.moshi.Json

enum class AdCampaignAction {
    @Json(name = "click")
    CLICKED,

    @Json(name = "view")
    VIEWED
    ;

    val rawString: String
        get() = when (this) {
            VIEWED -> "view"
            CLICKED -> "click"
        }
}
