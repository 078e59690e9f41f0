/*
 * Tracks one mutable validation flag per form field plus a catch-all unknownError; all default to
 * false.
 */
package com.galrabex.android.navily.profile.completion

data class ProfileCompletionFormErrorsStates(
    var firstNameError: Boolean = false,
    var lastNameError: Boolean = false,
    var phoneError: Boolean = false,
    var nameError: Boolean = false,
    var statusError: Boolean = false,
    var typeError: Boolean = false,
    var lengthError: Boolean = false,
    var widthError: Boolean = false,
    var draftError: Boolean = false,
    var unknownError: Boolean = false,
) {
    /**
     * Computed on each read, so it reflects flags set after construction; true if any flag is
     * true.
     */
    val hasError get() = firstNameError
        || lastNameError
        || phoneError
        || nameError
        || statusError
        || typeError
        || lengthError
        || widthError
        || draftError
        || unknownError
}
