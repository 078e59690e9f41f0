/*
 * Carries flags for active and past demands, a count of offers, and two optional Demand values;
 * @Parcelize lets the class be passed in an Android Parcel.
 */
package com.galrabex.android.navily.model.demand

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class DemandsInfo (

  val hasActive: Boolean,
  val hasHistory: Boolean,
  val offersCount: Int,
  val nextConfirmedBooking: Demand?,
  val offerToBeConfirmed: Demand?

) : Parcelable
