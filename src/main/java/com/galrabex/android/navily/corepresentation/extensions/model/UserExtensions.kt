/*
 * Returns true only for a non-null user whose first name, last name and phone are all non-empty.
 */
package com.galrabex.android.navily.corepresentation.extensions.model

import com.galrabex.android.navily.model.User

fun User?.isMandatoryInfoFilled() =
    this != null &&
        !firstName.isNullOrEmpty()
        && !lastName.isNullOrEmpty()
        && !phone.isNullOrEmpty()
