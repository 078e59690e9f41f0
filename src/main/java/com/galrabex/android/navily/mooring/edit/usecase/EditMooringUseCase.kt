/*
 * Turns edited mooring info into a repository update: execute takes the mooring's id and the
 * edited values from Params, converts the values to the API body, and returns the repository's
 * result unchanged.
 */
package com.galrabex.android.navily.mooring.edit.usecase

import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.mooring.info.MooringInfoData
import com.galrabex.android.navily.repository.mooring.MooringApi
import com.galrabex.android.navily.repository.mooring.MooringRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class EditMooringUseCase(
    private val mooringRepository: MooringRepository
) : BaseUseCaseDataResult<EditMooringUseCase.Params, Mooring>() {

    override suspend fun execute(executeParams: Params): DataResult<Mooring> =
        mooringRepository.updateDetails(
            mooringId = executeParams.mooring.id,
            value = executeParams.mooringInfoData.toMooringUpdateBody()
        )

    /**
     * Only some fields reach the body. hasPontoon, hasBuoys and countryCode are left out. vhf
     * becomes text, so 16 becomes "16", while null stays null.
     */
    private fun MooringInfoData.toMooringUpdateBody() = MooringApi.UpdateBody(
        vhf = vhf?.toString(),
        phone = phone,
        placeNumber = placeNumber,
        maxLength = maxLength,
        paying = isPaying,
        isPermanent = isPermanent,
        hasGuestBuoy = hasGuestBuoy,
        hasElectricity = hasElectricity,
        hasWaterSource = hasWaterSource
    )

    /**
     * Pairs the mooring, which supplies only the id, with the edited values.
     */
    data class Params(
        val mooring: Mooring,
        val mooringInfoData: MooringInfoData
    )
}
