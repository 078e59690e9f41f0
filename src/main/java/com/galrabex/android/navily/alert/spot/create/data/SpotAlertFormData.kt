/*
 * Mutable form state holding the optional description for a spot alert.
 */
package com.galrabex.android.navily.alert.spot.create.data

data class SpotAlertFormData(
    var description: String? = null
)
