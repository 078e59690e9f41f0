/*
 * Fetches bookable ports within 100 km of the search place and maps each to a port result; if none
 * lies under 50 km, a single empty-close-ports marker is inserted first, noting whether farther
 * ports exist.
 */
package com.galrabex.android.navily.bookinghome.results.usecase

import com.galrabex.android.navily.bookinghome.results.data.BookingSearchResultData
import com.galrabex.android.navily.model.SearchPlace
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.repository.search.SearchRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class GetBookingSearchResultsUseCase(
    private val searchRepository: SearchRepository,
) : BaseUseCaseDataResult<GetBookingSearchResultsUseCase.Params, List<BookingSearchResultData>>() {
    override suspend fun execute(executeParams: Params): DataResult<List<BookingSearchResultData>> {
        val bookablePorts = searchRepository.searchBookablePortsAround(
            latitude = executeParams.searchPlace.coordinate.latitude,
            longitude = executeParams.searchPlace.coordinate.longitude,
            distance = API_DISTANCE_IN_METERS,
        ).getOrThrow()
        // Null distances never count as close, and the check is strict, so a port at exactly 50
        // 000 m still triggers the marker.
        val isThereAnyCloseSearchResult =
            bookablePorts.any { it.distance != null && it.distance!! < MAX_DISTANCE_IN_METERS }
        return DataResult.Success(
            data = bookablePorts
                .map { item -> BookingSearchResultData.PortDataSearch(port = item) }
                .toMutableList<BookingSearchResultData>().apply {
                    // Example: ports at 60 and 80 km yield the marker plus both ports, with
                    // hasResultsFurther true; no ports yields only the marker, with false.
                    if (!isThereAnyCloseSearchResult) {
                        add(
                            index = 0,
                            element = BookingSearchResultData.EmptyClosePortsDataSearch(
                                distance = MAX_DISTANCE_IN_METERS,
                                hasResultsFurther = bookablePorts.isNotEmpty(),
                            ),
                        )
                    }
                },
        )
    }

    companion object {
        /**
         * Twice the close threshold, so ports between 50 and 100 km can appear behind the marker.
         */
        private const val API_DISTANCE_IN_METERS = 100_000
        private const val MAX_DISTANCE_IN_METERS = 50_000f
    }

    data class Params(
        val searchPlace: SearchPlace,
    )
}
