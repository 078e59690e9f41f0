package com.galrabex.android.navily.model.opening

import com.galrabex.android.navily.model.tools.enums.IValueEnum
import com.squareup.moshi.Json

/**
 * Represents the days of the week.
 *
 * @property value The week day represented as an integer.
 */
enum class Day(override val value: Int): IValueEnum {

    /**
     * Days are numbered from 0 starting on Sunday; each JSON name must equal the value.
     */
    @Json(name = "0") SUNDAY(0),
    @Json(name = "1") MONDAY(1),
    @Json(name = "2") TUESDAY(2),
    @Json(name = "3") WEDNESDAY(3),
    @Json(name = "4") THURSDAY(4),
    @Json(name = "5") FRIDAY(5),
    @Json(name = "6") SATURDAY(6)

}
