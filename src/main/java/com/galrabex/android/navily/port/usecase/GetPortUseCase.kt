/*
 * Loads a port and adjusts it for display. execute reads the port from the repository and sets its
 * distance from the user when a position can be found. It fills in equipments from
 * getFakeMainEquipmentsList when hasMainEquipments is false. The cached position in
 * UserPositionManager is preferred over a fresh location request.
 */
package com.galrabex.android.navily.port.usecase

import android.content.Context

import com.galrabex.android.navily.corepresentation.extensions.model.setDistanceFromUser
import com.galrabex.android.navily.libspot.location.getCurrentUserLocation
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.port.getFakeMainEquipmentsList
import com.galrabex.android.navily.port.hasMainEquipments
import com.galrabex.android.navily.repository.port.PortRepositoryImpl
import com.galrabex.android.navily.repository.tools.UserPositionManager
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class GetPortUseCase(
    private val context: Context,
    private val portRepository: PortRepositoryImpl,
) : BaseUseCaseDataResult<GetPortUseCase.Params, Port>() {
    data class Params(val portId: Int)

    override suspend fun execute(executeParams: Params): DataResult<Port> {
        val port = portRepository.getPort(executeParams.portId)
        val portData = port.getOrThrow()
        /**
         * The shared cached position is used first. The lookup through getCurrentUserLocation runs
         * only when that position is null, and any exception it throws leaves the position null.
         */
        val userPosition = UserPositionManager.currentPosition.value
            ?.let { LocationCoordinate(it.latitude, it.longitude) }
            ?: runCatching {
                getCurrentUserLocation(
                    context
                )
            }.getOrNull()
        /**
         * Without a position, no distance is set on portData.
         */
        if (userPosition != null) {
            portData.setDistanceFromUser(userPosition)
        }
        /**
         * Only in this case is a modified copy wrapped in a new Success.
         */
        if (!portData.hasMainEquipments()) {
            return DataResult.Success(
                portData.copy(
                    equipments = portData.getFakeMainEquipmentsList(
                        context = context,
                    ),
                )
            )
        }
        /**
         * Returns the repository's result object itself rather than a new wrapper.
         */
        return port
    }
}
