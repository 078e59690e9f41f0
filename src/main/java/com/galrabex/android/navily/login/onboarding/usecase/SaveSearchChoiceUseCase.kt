/*
 * Runs the onboarding search step as a single use case. It saves the user's search choice and then
 * marks the location permission as already asked. It returns success whichever choice was made.
 */
package com.galrabex.android.navily.login.onboarding.usecase

import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.maps.LocationPermissionStore
import com.galrabex.android.navily.repository.onboarding.OnBoardingStore
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class SaveSearchChoiceUseCase(
    private val onBoardingStore: OnBoardingStore,
    private val locationPermissionStore: LocationPermissionStore
) : BaseUseCaseDataResult<SaveSearchChoiceUseCase.Params, Any>() {
    override suspend fun execute(executeParams: Params): DataResult<Any> {
        onBoardingStore.saveOnBoardingSearchChoice(executeParams.searchChosen)
        // Set to true even when searchChosen is false, so declining the search still counts as
        // having asked for the location permission.
        locationPermissionStore.setHasAskedForUserLocPermission(true)
        // Unit serves as the Any payload because this step produces no data.
        return DataResult.Success(Unit)
    }

    data class Params(val searchChosen: Boolean)
}
