package com.galrabex.android.navily.model.opening

import com.squareup.moshi.Json

/**
 * Represents current status of a port being open.
 *
 * @property value String representation of the enum. If "open" -> [OPEN], if "close" -> [CLOSE], if "24" -> [ALL_DAY].
 */
enum class OpeningStatus(val value: String) {

    @Json(name = "open") OPEN("open"),
    @Json(name = "close") CLOSE("close"),
    /**
     * The JSON name "24" maps to ALL_DAY; value must match the JSON name.
     */
    @Json(name = "24") ALL_DAY("24")

}
