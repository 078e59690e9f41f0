/*
 * Turns a boat form into the API payload that CreateOrUpdateBoatUseCase sends for both create and
 * update.
 */
@file:JvmName("CreateOrUpdateBoatUseCaseKt")

package com.galrabex.android.navily.profile.boat.usecase

import com.galrabex.android.navily.profile.boat.BoatFormData
import com.galrabex.android.navily.repository.boat.BoatApi

/**
 * Name, type and length are asserted with !!, so a form missing any of them throws
 * NullPointerException before a repository call; brand is reduced to its id, and boatId is not
 * part of the payload.
 */
fun BoatFormData.toApiBoatData(): BoatApi.BoatData =
    BoatApi.BoatData(
        name = name!!,
        year = year,
        brandId = brand?.id,
        model = model,
        type = type!!,
        registration = registration,
        mmsi = mmsi,
        countryCode = countryCode,
        portName = portName,
        length = length!!,
        width = width,
        draft = draft,
        airDraft = airDraft,
        weight = weight,
        isMultihull = isMultihull,
        hasWaterTank = hasWaterTank,
        status = status,
    )
