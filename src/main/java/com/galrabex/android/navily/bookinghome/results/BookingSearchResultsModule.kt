/*
 * Registers with Koin the results view model, built from one resolved dependency, and a search use
 * case created anew per request from SearchRepository.
 */
package com.galrabex.android.navily.bookinghome.results

import com.galrabex.android.navily.bookinghome.results.usecase.GetBookingSearchResultsUseCase
import com.galrabex.android.navily.repository.search.SearchRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val bookingResultsModule = module {

    viewModel { BookingSearchResultsViewModel(get()) }

    factory {
        GetBookingSearchResultsUseCase(
            searchRepository = get<SearchRepository>()
        )
    }
}
