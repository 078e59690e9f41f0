/*
 * Prefills an SOS form from a user profile; Java sees it under the SosAlertFormDataKt class.
 */
@file:JvmName("SosAlertFormDataKt")

package com.galrabex.android.navily.alert.sos.create.data

import com.galrabex.android.navily.model.User

/**
 * With no boat, all three boat fields stay null; description is always left unset.
 */
fun User.toSosAlertFormData() = SosAlertFormData(
        avatar = avatar,
        firstName = firstName,
        phone = phone,
        boatName = boat?.name,
        boatType = boat?.type,
        boatLength = boat?.length
)
