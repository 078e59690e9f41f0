/*
 * Lists the kinds of alert, each mapped by Moshi to a snake_case JSON name that differs from the
 * constant name, so ENGINE is read and written as "engine_failure".
 */
package com.galrabex.android.navily.model.alert

import com.squareup.moshi.Json

public enum class AlertType {
  @Json(name = "engine_failure") ENGINE,
  @Json(name = "man_overboard") OVERBOARD,
  @Json(name = "medical_issue") MEDICAL,
  @Json(name = "sinking") SINKING,
  @Json(name = "stranding") STRANDING,
  @Json(name = "dismasting") DISMASTING,
  @Json(name = "other") OTHER,
  @Json(name = "bad_weather") BAD_WEATHER,
  @Json(name = "pollution") POLLUTION,
  @Json(name = "piracy") PIRACY,
  @Json(name = "dangerous_sealife") DANGEROUS_SEALIFE,
  @Json(name = "police_control") POLICE_CONTROL;
}
