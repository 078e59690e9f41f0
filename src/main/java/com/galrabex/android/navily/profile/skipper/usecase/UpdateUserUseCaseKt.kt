/*
 * Maps the skipper form to the API user payload; firstName, lastName and email must be non-null,
 * since each !! throws otherwise.
 */
@file:JvmName("UpdateUserUseCaseKt")

package com.galrabex.android.navily.profile.skipper.usecase

import com.galrabex.android.navily.profile.skipper.SkipperFormData
import com.galrabex.android.navily.repository.user.UserApi

fun SkipperFormData.toApiUserData(): UserApi.UserData {
    return UserApi.UserData(
        firstName = this.firstName!!,
        lastName = this.lastName!!,
        phone = this.phone,
        email = this.email!!,
        birthDate = this.birthDate,
        password = userPassword,
        description = description
    )
}
