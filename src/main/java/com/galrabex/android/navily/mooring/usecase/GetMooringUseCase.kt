/*
 * Loads one mooring and, when a user location can be found, sets its distance from the user before
 * returning it. The position held by UserPositionManager is preferred, and a direct location
 * lookup is made only when that holds none.
 */
package com.galrabex.android.navily.mooring.usecase

import android.content.Context
import com.galrabex.android.navily.corepresentation.extensions.model.setDistanceFromUser
import com.galrabex.android.navily.libspot.location.getCurrentUserLocation
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.repository.mooring.MooringRepository
import com.galrabex.android.navily.repository.tools.UserPositionManager
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class GetMooringUseCase(
    private val context: Context,
    private val mooringRepository: MooringRepository) : BaseUseCaseDataResult<GetMooringUseCase.Params, Mooring>() {
    data class Params(val mooringId: Int)

    override suspend fun execute(executeParams: Params): DataResult<Mooring> {
        val mooringResult = mooringRepository.getMooring(executeParams.mooringId)
        /**
         * getOrThrow throws on a failed load, so no location work is attempted for a mooring that
         * could not be fetched.
         */
        val mooring = mooringResult.getOrThrow()
        val currentPosition = UserPositionManager.currentPosition.value
        // Fall back to a fresh location lookup when no position is known yet
        val userLocation = currentPosition?.let {
            LocationCoordinate(it.latitude, it.longitude)
        } ?: runCatching { getCurrentUserLocation(context) }.getOrNull()
        userLocation?.let {
            mooring.setDistanceFromUser(it)
        }
        /**
         * The distance was set on the mooring taken from this result, and the result itself is
         * what gets returned.
         */
        return mooringResult
    }
}
