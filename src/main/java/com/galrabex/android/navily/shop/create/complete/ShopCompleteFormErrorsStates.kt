/*
 * Holds mutable error flags for the website, phone and email fields.
 */
package com.galrabex.android.navily.shop.create.complete

data class ShopCompleteFormErrorsStates(
    var websiteError: Boolean = false,
    var phoneNumberError: Boolean = false,
    var emailError: Boolean = false
) {

    /**
     * Recomputed on each read, so later flag changes show up at once.
     */
    val hasError: Boolean
        get() = websiteError || phoneNumberError || emailError
}
