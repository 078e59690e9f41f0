/*
 * Error flags for the spot alert form; hasError is true when either flag is set.
 */
package com.galrabex.android.navily.alert.spot.create.data

data class SpotAlertFormErrorsStates(
    var descriptionError: Boolean = false,
    var unknownError: Boolean = false
) {
    val hasError: Boolean
        get() = descriptionError || unknownError
}
