/*
 * Tracks one error flag per SOS form field plus a catch-all unknown flag, each false by default
 * and settable in place.
 */
package com.galrabex.android.navily.alert.sos.create.data

data class SosAlertFormErrorsStates(
        var firstNameError: Boolean = false,
        var phoneError: Boolean = false,
        var boatNameError: Boolean = false,
        var boatTypeError: Boolean = false,
        var boatLengthError: Boolean = false,
        var descriptionError: Boolean = false,
        var unknownError: Boolean = false
) {
    /**
     * Recomputed on every read, so it turns true as soon as any single flag, unknownError
     * included, is set.
     */
    val hasError: Boolean
        get() = firstNameError ||
                phoneError ||
                boatNameError ||
                boatTypeError ||
                boatLengthError ||
                descriptionError ||
                unknownError
}
