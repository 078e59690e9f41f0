package com.galrabex.android.navily.profile.boat.usecase

import com.galrabex.android.navily.model.boat.Boat
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.profile.boat.BoatFormData
import com.galrabex.android.navily.repository.boat.BoatRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.repository.user.UserRepository

/**
 * UseCase pour créer ou mettre à jour un bateau de l'utilisateur connecté.
 *
 * Paramètres :
 * - [Params.boatData] : les données du formulaire de bateau.
 *
 * Si [BoatFormData.boatId] est renseigné, met à jour le bateau existant.
 * Sinon, crée un nouveau bateau.
 *
 * Retourne [Boat] produit par l'API.
 * En cas de succès, met à jour l'utilisateur connecté.
 * */
class CreateOrUpdateBoatUseCase(
    private val userRepository: UserRepository,
    private val boatRepository: BoatRepository,
) : BaseUseCaseDataResult<CreateOrUpdateBoatUseCase.Params, Boat>() {

    data class Params(
        val boatData: BoatFormData,
    )

    override suspend fun execute(executeParams: Params): DataResult<Boat> {
        val boatId = executeParams.boatData.boatId
        /**
         * toApiBoatData throws NullPointerException when name, type or length is unset, so a form
         * missing any of them fails before any request is sent.
         */
        val boatData = executeParams.boatData.toApiBoatData()

        /**
         * A set boatId updates that boat. Without one, a new boat is created.
         */
        val response =
            boatId?.let { boatRepository.updateBoat(boatId, boatData) }
                ?: boatRepository.createBoat(boatData)

        // met à jour l’utilisateur connecté
        if (response is DataResult.Success) {
            // The connected user is refreshed only after a successful save. Its result is
            // discarded, so the boat response is returned whatever the refresh gives.
            userRepository.getUserMe()
        }
        return response
    }
}
