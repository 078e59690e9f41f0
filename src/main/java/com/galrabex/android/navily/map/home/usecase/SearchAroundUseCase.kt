/*
 * Asks the search repository for the items and users around one position within a fixed distance.
 * It then reorders the results so that the best-rated items and the users with the highest
 * contributor scores come first. A result that is not a success is passed back unchanged.
 */
package com.galrabex.android.navily.map.home.usecase

import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.SearchAroundResults
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.search.SearchRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

/**
 * Call [SearchRepository.searchAround]
 */
class SearchAroundUseCase(
    private val searchRepository: SearchRepository,
) : BaseUseCaseDataResult<SearchAroundUseCase.Params, SearchAroundResults>() {

    override suspend fun execute(params: Params): DataResult<SearchAroundResults> {
        val searchAroundResults = searchRepository.searchAround(
            latitude = params.position.latitude,
            longitude = params.position.longitude,
            distance = SEARCH_DISTANCE
        )

        // sort items by rating and users by contributor score, highest first
        return if (searchAroundResults is DataResult.Success) {
            // sortedByDescending returns new lists, so a new SearchAroundResults is built around
            // them. The sort is stable, so items with equal ratings keep the order the repository
            // gave them.
            DataResult.Success(
                SearchAroundResults(
                    items = searchAroundResults.data.items.sortedByDescending { it.rating },
                    users = searchAroundResults.data.users.sortedByDescending { it.contributorScore }
                )
            )
        } else {
            searchAroundResults
        }
    }

    data class Params(val position: LocationCoordinate)

    companion object {
        /**
         * This fixed value is sent as the distance on every call. Params carries only the
         * position, so callers cannot widen or narrow the search.
         */
        private const val SEARCH_DISTANCE = 24000
    }
}
