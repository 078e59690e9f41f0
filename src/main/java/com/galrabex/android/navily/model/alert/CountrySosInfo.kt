/*
 * Carries a country's SOS contact details; every field is nullable and defaults to null, so the
 * JSON may omit any of them.
 */
package com.galrabex.android.navily.model.alert

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CountrySosInfo(
  val id: Int? = null,
  val code: String? = null,
  val name: String? = null,
  val emergencyPhone: String? = null,
  val vhf: String? = null
)
