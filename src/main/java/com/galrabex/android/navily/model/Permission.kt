/*
 * Maps the JSON names "1", "0" and "-1" to permission states and keeps the matching int in value.
 */
package com.galrabex.android.navily.model

import com.galrabex.android.navily.model.tools.enums.IValueEnum
import com.squareup.moshi.Json

enum class Permission(override val value: Int) : IValueEnum {
    @Json(name = "1")
    ALLOWED(1),
    @Json(name = "0")
    NOT_ALLOWED(0),
    @Json(name = "-1")
    UNDO_ALLOWED(-1);
}
