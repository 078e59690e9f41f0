/*
 * Sends an edited port's form data to the repository as an update for that port and returns the
 * repository's result unchanged. Params carries the existing port, which supplies only the id, and
 * the edited data, which the private extension flattens into the request body.
 */
package com.galrabex.android.navily.port.edit.usecase

import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.port.edit.PortEditData
import com.galrabex.android.navily.repository.port.PortApi
import com.galrabex.android.navily.repository.port.PortRepositoryImpl
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class EditPortUseCase(
    private val portRepository: PortRepositoryImpl
) : BaseUseCaseDataResult<EditPortUseCase.Params, Port>() {

    data class Params(val port: Port, val portEditData: PortEditData)

    override suspend fun execute(executeParams: Params): DataResult<Port> {
        /**
         * The update is keyed by the port's id, and the body is built from the edited data alone.
         */
        return portRepository.updateDetails(executeParams.port.id, executeParams.portEditData.toPortUpdateBody())
    }

    /**
     * The VHF channel is sent as text or null, and each equipment flag is true only when
     * isAvailable is exactly true, so null and false both send false.
     */
    private fun PortEditData.toPortUpdateBody() = PortApi.UpdateBody(
        infoData.vhf?.toString(), infoData.phone, infoData.placeNumber, infoData.maxLength, infoData.maxDraft,
        equipmentsData.mainEquipmentFuel.isAvailable == true,
        equipmentsData.mainEquipmentElectricity.isAvailable == true,
        equipmentsData.mainEquipmentWater.isAvailable == true,
        equipmentsData.mainEquipmentRestrooms.isAvailable == true,
        equipmentsData.mainEquipmentShowers.isAvailable == true,
        equipmentsData.mainEquipmentWifi.isAvailable == true
    )
}
