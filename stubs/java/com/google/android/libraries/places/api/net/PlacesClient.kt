// Stand-in for the Places SDK client (the Places service cannot be reached here): autocomplete
// answers with the places the app's own search API finds for the query (search/places on its API
// server), one prediction per place, its id the place's "latitude,longitude".
package com.google.android.libraries.places.api.net

import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.search.SearchRepository
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent
import java.util.concurrent.Executors

class PlacesClient internal constructor() {
    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> =
        Tasks.call(executor) { FindAutocompletePredictionsResponse(predictionsFor(request.query)) }

    private fun predictionsFor(query: String?): List<AutocompletePrediction> {
        if (query.isNullOrBlank()) return emptyList()
        val repository = runCatching {
            KoinJavaComponent.get<SearchRepository>(SearchRepository::class.java)
        }.getOrNull() ?: return emptyList()
        val result = runBlocking { repository.searchPlaces(query, "place") }
        val places = (result as? DataResult.Success)?.data?.places.orEmpty()
        return places.map {
            AutocompletePrediction("${it.coordinate.latitude},${it.coordinate.longitude}", it.address)
        }
    }

    private companion object {
        val executor = Executors.newSingleThreadExecutor { runnable -> Thread(runnable, "places").apply { isDaemon = true } }
    }
}
