/*
 * Holds per-field validation flags for the boat form; hasError is true as soon as any one flag is
 * set.
 */
package com.galrabex.android.navily.profile.boat

data class BoatFormErrorsStates(
    var nameError: Boolean = false,
    var statusError: Boolean = false,
    var typeError: Boolean = false,
    var lengthError: Boolean = false,
    var widthError: Boolean = false,
    var draftError: Boolean = false,
) {
    val hasError: Boolean
        get() = nameError || statusError || typeError || lengthError || widthError || draftError
}
