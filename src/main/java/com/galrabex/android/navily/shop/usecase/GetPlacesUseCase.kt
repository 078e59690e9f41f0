/*
 * Asks the Places SDK for address autocomplete predictions for a query string. It waits on the SDK
 * task for up to TASK_AWAIT seconds and returns the predictions, or an empty list when none
 * arrive.
 */
package com.galrabex.android.navily.shop.usecase

import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.shop.filter.tools.TASK_AWAIT
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import java.util.concurrent.TimeUnit

class GetPlacesUseCase :
    BaseUseCaseDataResult<GetPlacesUseCase.Params, List<AutocompletePrediction>>() {

    override suspend fun execute(executeParams: Params): DataResult<List<AutocompletePrediction>> {
        var predictions: List<AutocompletePrediction> = emptyList()

        // A fresh session token is made on each call, so consecutive queries are not grouped into
        // one session.
        val token = AutocompleteSessionToken.newInstance()

        val request = FindAutocompletePredictionsRequest.builder()
        request.setTypesFilter(listOf("address"))
        // The builder is changed in place, so the chained setQuery still applies to the request
        // built below.
        request.setSessionToken(token)
            .setQuery(executeParams.value)
        val taskRequest = executeParams.placesClient.findAutocompletePredictions(request.build())
        // Blocks the calling thread, so it must not run on the main thread; Tasks.await throws if
        // the wait exceeds the timeout.
        Tasks.await(taskRequest, TASK_AWAIT, TimeUnit.SECONDS)
        if (taskRequest.isSuccessful) {
            val places = taskRequest.result
            places?.let {
                predictions = it.autocompletePredictions
            }
        }
        // Success is returned even when the task did not succeed, carrying the empty list.
        return DataResult.Success(predictions)
    }

    data class Params(
        val value: String,
        val placesClient: PlacesClient
    )

}
