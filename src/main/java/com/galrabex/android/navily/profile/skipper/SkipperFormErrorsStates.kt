/*
 * Per-field validation flags for the skipper form.
 */
package com.galrabex.android.navily.profile.skipper

data class SkipperFormErrorsStates(
    var firstNameError: Boolean = false,
    var lastNameError: Boolean = false,
    var emailError: Boolean = false,
    var phoneError: Boolean = false
) {
    /**
     * True when any of the four flags is set, false only when all are clear.
     */
    val hasError: Boolean
        get() = firstNameError || lastNameError || emailError || phoneError
}
