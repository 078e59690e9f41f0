/*
 * Recomputes a spot's distance from the user with a fresh location lookup. It updates the given
 * spot in place and returns Unit as its success value.
 */
package com.galrabex.android.navily.mooring.usecase

import android.content.Context
import com.galrabex.android.navily.corepresentation.extensions.model.setDistanceFromUser
import com.galrabex.android.navily.libspot.location.getCurrentUserLocation
import com.galrabex.android.navily.model.Spot
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class RefreshSpotDistanceUseCase(private val context: Context) : BaseUseCaseDataResult<RefreshSpotDistanceUseCase.Params, Any>() {
    data class Params(val spot: Spot)

    override suspend fun execute(executeParams: Params): DataResult<Any> {
        /**
         * Unlike the single-argument call in GetMooringUseCase, this lookup passes three explicit
         * numeric arguments.
         */
        val location = getCurrentUserLocation(
            context,
            3600 * 1000L,
            100L,
            15000L
        )
        /**
         * A null location makes !! throw, so success is returned only after the distance has been
         * set.
         */
        executeParams.spot.setDistanceFromUser(location!!)
        return DataResult.Success(Unit)
    }
}
