/*
 * Holds the demands home payload: a notification count that defaults to null and a required list
 * of ports.
 */
package com.galrabex.android.navily.model.demand

import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.notification.NotificationCount
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DemandsHome (

  val notificationCount: NotificationCount? = null,
  val ports: List<SearchItem>

)
