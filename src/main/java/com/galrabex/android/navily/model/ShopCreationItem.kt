/*
 * Holds a shop's name, category, tag ids, item type and id, and moving flag, with nullable
 * coordinates, address, place id and contact fields, and is JSON-convertible and Parcelable.
 */
package com.galrabex.android.navily.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ShopCreationItem(
  val name: String,
  val categoryId: Int,
  val latitude: Double?,
  val longitude: Double?,
  val tagsIds: List<Int>,
  val itemType: String,
  val itemId: Int,
  val address: String?,
  val isMoving: Boolean,
  val placeId: String?,
  val website: String?,
  val phone: String?,
  val email: String?
) : Parcelable
