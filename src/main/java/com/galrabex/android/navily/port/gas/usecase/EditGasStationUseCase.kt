/*
 * Sends an edited gas station for a port to the port repository and returns the repository's
 * DataResult unchanged. The port's id addresses the update, and the gas station's fuels are mapped
 * into the update body.
 */
package com.galrabex.android.navily.port.gas.usecase

import com.galrabex.android.navily.model.port.GasStation
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.port.PortApi
import com.galrabex.android.navily.repository.port.PortRepositoryImpl
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class EditGasStationUseCase(
    private val portRepository: PortRepositoryImpl
) : BaseUseCaseDataResult<EditGasStationUseCase.Params, GasStation>() {

    override suspend fun execute(params: Params): DataResult<GasStation> {
        // A fuel that is missing, or whose available flag is null, is sent as unavailable with no
        // price. For example, diesel with available = null and price 1.8 gives dieselAvailable =
        // false and dieselPrice = null.
        return portRepository.updateGasStation(
            portId = params.port.id,
            value = toGasStationUpdateBody(params.gasStation)
        )
    }

    data class Params(val port: Port, val gasStation: GasStation)

    // A price is only sent for fuels marked as available.
    private fun toGasStationUpdateBody(gasStation: GasStation) =
        PortApi.GasStationUpdateBody(
            dieselPrice = gasStation.fuels.diesel?.takeIf { it.available == true }?.price,
            dieselAvailable = gasStation.fuels.diesel?.available ?: false,
            unleaded98Price = gasStation.fuels.unleaded98?.takeIf { it.available == true }?.price,
            unleaded98Available = gasStation.fuels.unleaded98?.available ?: false,
            unleaded95Price = gasStation.fuels.unleaded95?.takeIf { it.available == true }?.price,
            unleaded95Available = gasStation.fuels.unleaded95?.available ?: false
        )
}
