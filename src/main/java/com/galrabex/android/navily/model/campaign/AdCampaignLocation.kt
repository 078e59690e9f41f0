/*
 * Ad placement locations, each holding an IValueEnum integer value that equals its Moshi JSON
 * name, while declaration order differs from value order.
 */
package com.galrabex.android.navily.model.campaign

import com.galrabex.android.navily.model.tools.enums.IValueEnum
import com.squareup.moshi.Json

enum class AdCampaignLocation(override val value: Int): IValueEnum {
    @Json(name = "1")
    LAUNCH(1),
    @Json(name = "9")
    PHOTO_GALLERY(9),
    @Json(name = "3")
    MAP_PREVIEWS(3),
    @Json(name = "4")
    SPOT_COMMENTS(4),
    @Json(name = "2")
    PHOTO_INTER(2),
    @Json(name = "10")
    PHOTO_PAGER(10);
}
