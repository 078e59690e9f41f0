/*
 * Builds the starting state of the boat form from the current user's boat. If the user has a boat,
 * each of its fields is copied into a BoatFormData; otherwise a default form is returned. execute
 * never builds a DataResult.Error itself.
 */
package com.galrabex.android.navily.profile.boat.usecase

import com.galrabex.android.navily.model.boat.Boat
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.profile.boat.BoatFormData
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.repository.user.UserRepository

/**
 * UseCase pour charger (ou préparer) les données du formulaire de bateau.
 *
 * Pas de paramètres :
 *
 * Récupère l'utilisateur connecté ([UserRepository.getCurrentUser]).
 * Retourne un [BoatFormData] prérempli si un bateau existe, sinon un objet vide.
 * */
class GetBoatFormDataUseCase(private val userRepository: UserRepository) :
    BaseUseCaseDataResult<Unit, BoatFormData>() {

    override suspend fun execute(executeParams: Unit): DataResult<BoatFormData> {
        // Exceptions from getCurrentUser are not caught in this method.
        val user = userRepository.getCurrentUser()

        return DataResult.Success(user.boat.toBoatFormData())
    }

    /**
     * This is an extension on a nullable Boat, so a user without a boat still maps in one call. It
     * copies id into boatId, which makes CreateOrUpdateBoatUseCase update this boat instead of
     * creating a new one.
     */
    private fun Boat?.toBoatFormData(): BoatFormData =
        if (this == null) {
            BoatFormData()
        } else {
            BoatFormData(
                boatId = id,
                name = name,
                year = year,
                brand = brand,
                model = model,
                type = type,
                registration = registration,
                mmsi = mmsi,
                countryCode = countryCode,
                portName = portName,
                length = length,
                width = width,
                draft = draft,
                airDraft = airDraft,
                weight = weight,
                isMultihull = isMultihull,
                hasWaterTank = hasWaterTank,
                status = status,
            )
        }
}
