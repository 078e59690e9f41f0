package com.galrabex.android.navily.profile.boat.usecase

import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.model.boat.Boat
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.boat.BoatRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

/**
 * UseCase pour récupérer la liste des marques de bateaux disponibles.
 *
 * Pas de paramètres :
 *
 * Retourne la liste des [com.galrabex.android.navily.model.boat.Boat.Brand] provenant de l'API.
 * */
class GetBoatBrandsUseCase(private val boatRepository: BoatRepository) :
    BaseUseCaseDataResult<Unit, List<Boat.Brand>>() {

    /**
     * The repository payload wraps the list one level down, so `result.data.data` unwraps the bare
     * brands. Errors keep the same exception. exhaustive makes the when cover every DataResult
     * case.
     */
    override suspend fun execute(executeParams: Unit): DataResult<List<Boat.Brand>> =
        when (val result = boatRepository.getBoatBrandList()) {
            is DataResult.Success -> DataResult.Success(result.data.data)
            is DataResult.Error -> DataResult.Error(result.exception)
        }.exhaustive
}
