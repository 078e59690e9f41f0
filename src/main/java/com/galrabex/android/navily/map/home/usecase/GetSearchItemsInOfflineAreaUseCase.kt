/*
 * Builds the search items for one offline area from locally stored ports and moorings. It fails
 * when the area holds neither. invoke reads ports, then moorings, maps each one to a SearchItem
 * and joins the two lists, with ports first.
 */
package com.galrabex.android.navily.map.home.usecase

import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.shared.business.failures.Failure
import com.galrabex.android.navily.shared.business.failures.NoNavilyDataInAreaFailure
import com.galrabex.android.navily.shared.business.repositories.IStoreMooring
import com.galrabex.android.navily.shared.business.repositories.IStorePort
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result

class GetSearchItemsInOfflineAreaUseCase(
    private val portRepository: IStorePort,
    private val mooringRepository: IStoreMooring
) {
    suspend operator fun invoke(offlineAreaId: Int): Result<List<SearchItem>, Failure> {
        val ports = portRepository.allForOfflineArea(offlineAreaId)
        val moorings = mooringRepository.allForOfflineArea(offlineAreaId)

        val amenities = ports.map { it.mapToSearchItem() } + moorings.map { it.mapToSearchItem() }

        // An empty combined list becomes NoNavilyDataInAreaFailure instead of Ok with an empty
        // list, so callers treat an area with no ports and no moorings as an error.
        return if (amenities.isEmpty()) {
            Err(NoNavilyDataInAreaFailure)
        } else {
            Ok(amenities)
        }
    }
}
