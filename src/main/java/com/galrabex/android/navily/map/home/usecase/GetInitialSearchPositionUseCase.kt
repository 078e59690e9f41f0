/*
 * Chooses the starting map coordinate for the home screen through a fixed fallback chain: the
 * default coordinate when asked for it, else the last recorded map position unless the caller
 * wants the user located, else the device location, else the geocoded port of the user's boat,
 * else the default. Permission state is checked before any device lookup, and a never-asked state
 * throws instead of returning a result. Lookup failures become null so the chain keeps falling
 * through.
 */
package com.galrabex.android.navily.map.home.usecase

import android.content.Context
import android.location.Geocoder

import com.galrabex.android.navily.corepresentation.extensions.hasLocationPermission
import com.galrabex.android.navily.map.tools.toLocationCoordinate
import com.galrabex.android.navily.map.tools.UserLocationPermissionStore
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.tools.UserPositionManager
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.repository.user.UserRepository
import com.galrabex.android.navily.shared.business.repositories.MapPositionHistory

import timber.log.Timber

/**
 * Provide the initial position for the map home
 *
 * - Provide last map position or user location
 * - Or user boat location
 * - Or Nice location if none of them is available
 */
class GetInitialSearchPositionUseCase(
    private val context: Context,
    private val userRepository: UserRepository,
    private val userLocationPermissionStore: UserLocationPermissionStore,
    private val mapPositionHistory: MapPositionHistory
) :
    BaseUseCaseDataResult<GetInitialSearchPositionUseCase.Params, LocationCoordinate>() {

    /**
     * showDefault is checked first and wins over locateUser; when locateUser is false but no map
     * position has been recorded, execution still falls through to the device lookup.
     */
    data class Params(
        /**
         * locate the user instead of returning the last map position
         */
        val locateUser: Boolean,

        /**
         * return the default location directly
         */
        val showDefault: Boolean
    )

    override suspend fun execute(executeParams: Params): DataResult<LocationCoordinate> {
        if (executeParams.showDefault) {
            return showDefaultLocation()
        } else {
            /*
            Return last known map center coordinate when not asked to locate the user
             */
            if (!executeParams.locateUser) {
                mapPositionHistory.lastMapPosition?.let {
                    Timber.d("Returning getLastMapPosition $it")
                    return DataResult.Success(it)
                }
            }
        }

        /**
         * Its exception is not caught here, so it leaves execute and skips the device, port and
         * default steps entirely.
         */
        checkUserLocationPermissionState()

        /*
        Return user location if available
         */
        val userLocation = try {
            // Any failure, including the disabled-service and missing-permission errors thrown by
            // getCurrentUserLocation, becomes null so the boat port step is tried next.
            context.getCurrentUserLocation()
        } catch (throwable: Throwable) {
            null
        }

        userLocation?.let {
            Timber.d("Returning userLocation $it")
            // Only a device location is recorded as the user's position; map history, port and
            // default results are not.
            UserPositionManager.setNewPosition(it)
            return DataResult.Success(it)
        }

        /*
        If no user location return boat port position else NICE
         */
        val portLocation = try {
            getUserBoatCoordinates(context, userRepository)
        } catch (throwable: Throwable) {
            null
        }

        if (portLocation == null) {
            return showDefaultLocation()
        } else {
            Timber.d("Returning portLocation $portLocation")
            return DataResult.Success(portLocation)
        }
    }

    private fun showDefaultLocation(): DataResult.Success<LocationCoordinate> {
        val defaultCoordinate = DEFAULT_LOCATION_NICE
        Timber.d("Returning Nice location  $defaultCoordinate")
        return DataResult.Success(defaultCoordinate)
    }

    private suspend fun getUserBoatCoordinates(
        context: Context,
        userRepository: UserRepository
    ): LocationCoordinate? {
        // Both a failing repository call and a user without a boat end the lookup with null.
        val boat = try {
            userRepository.getCurrentUser().boat
        } catch (throwable: Throwable) {
            return null
        } ?: return null

        val portName = boat.portName
        return if (portName.isNullOrEmpty()) {
            null
        } else {
            // At most one Geocoder match is asked for; an empty or null address list gives null,
            // which leads execute to the default coordinate.
            Geocoder(context).getFromLocationName(portName, 1)?.getOrNull(0)?.toLocationCoordinate()
        }
    }

    @Suppress("ThrowableNotThrown")
    private fun checkUserLocationPermissionState() {
        // Passes when permission is granted, or when the store reports it was already asked for
        // even if refused; only a never-asked state throws.
        when {
            context.hasLocationPermission() -> {

            }
            userLocationPermissionStore.hasAskedForUserLocPermission() -> {

            }
            else -> {
                throw NeverAskedForUserLocalisationPermission()
            }
        }
    }

    class NeverAskedForUserLocalisationPermission : Exception()

    companion object {
        /**
         * Fallback coordinate returned when showDefault is set or when neither a device location
         * nor a port location is found.
         */
        private val DEFAULT_LOCATION_NICE = LocationCoordinate(43.6971, 7.2840)
    }
}
