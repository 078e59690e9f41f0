/*
 * Runs a place search through the repository and turns the response into a flat, sectioned list
 * for the map search screen, returned together with the per-category counts. execute maps the
 * search mode to a kinds string, uses that string to pick a repository call, and passes any
 * success to onSuccess, which writes section headers and their rows in a fixed category order.
 * Each successful search also writes the server's last page into a companion field shared by every
 * instance, and canLoadMore reads that field. So paging state always belongs to the most recent
 * successful search, and errors pass through carrying only their exception.
 */
package com.galrabex.android.navily.map.search.usecase

import com.galrabex.android.navily.map.R
import com.galrabex.android.navily.map.search.data.KindFilter
import com.galrabex.android.navily.map.search.data.MapSearchData
import com.galrabex.android.navily.map.search.data.SearchMode
import com.galrabex.android.navily.model.SearchResults
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.search.SearchRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class SearchPlacesUseCase(
    private val searchRepository: SearchRepository,
) : BaseUseCaseDataResult<SearchPlacesUseCase.Params, Pair<List<MapSearchData>, SearchResults.Counts>>() {
    /**
     * page and perPage are sent only for the five single-kind modes; the multi-kind calls ignore
     * them. portTxt and mooringTxt are used only when building region rows.
     */
    data class Params(
        val searchMode: SearchMode,
        val query: String,
        val page: Int? = 1,
        val perPage: Int? = 15,
        val portTxt: String,
        val mooringTxt: String,
    )

    companion object {
        /**
         * Shared by every instance of the use case and overwritten by each successful search,
         * including empty ones. It starts at 1, so canLoadMore reports false for page 1 until a
         * search reports more pages.
         */
        private var lastPage = 1

        /**
         * Compares against the last page stored by the latest successful search. For example, with
         * lastPage 3, page 2 gives true and page 3 gives false.
         */
        fun canLoadMore(currentPage: Int): Boolean {
            return currentPage < lastPage
        }
    }

    /**
     * Multi-kind searches call this without lastPage, so the default of 1 resets paging and
     * canLoadMore then returns false for any page of 1 or more.
     */
    private fun onSuccess(
        result: SearchResults,
        executeParams: Params,
        lastPage: Int = 1,
    ): DataResult<Pair<List<MapSearchData>, SearchResults.Counts>> {
        val data =
            ArrayList<MapSearchData>().apply {
                // The companion field is set while the list is being built, so it is updated even
                // when every category in the result is empty.
                SearchPlacesUseCase.lastPage = lastPage
                // For itinerary searches, location entries come before any results: one built with
                // true only when userLocationEnabled is set, then one built with false every time.
                if (executeParams.searchMode is SearchMode.ItineraryLocation) {
                    if (executeParams.searchMode.userLocationEnabled) {
                        this.add(MapSearchData.MapSearchResultSearchLocation(true))
                    }
                    add(MapSearchData.MapSearchResultSearchLocation(false))
                }
                // Each non-empty category adds a header with its icon, title, total count and
                // filter, followed by its rows. The order is always ports, moorings, regions,
                // shops, users, places, and empty categories add nothing.
                if (result.ports.isNotEmpty()) {
                    add(
                        MapSearchData.MapSearchResultSection(
                            R.drawable.ic_maritime_marina,
                            R.string.map_search_section_ports,
                            result.counts.ports,
                            KindFilter.PORT,
                        ),
                    )
                    // Every row carries the category's total from counts, not the number of rows
                    // on this page.
                    addAll(result.ports.map { MapSearchData.MapSearchResultSearchItem(it, result.counts.ports, KindFilter.PORT) })
                }
                if (result.moorings.isNotEmpty()) {
                    add(
                        MapSearchData.MapSearchResultSection(
                            R.drawable.ic_maritime_anchor,
                            R.string.map_search_section_moorings,
                            result.counts.moorings,
                            KindFilter.MOORING,
                        ),
                    )
                    addAll(result.moorings.map { MapSearchData.MapSearchResultSearchItem(it, result.counts.moorings, KindFilter.MOORING) })
                }
                if (result.regions.isNotEmpty()) {
                    add(
                        MapSearchData.MapSearchResultSection(
                            R.drawable.ic_world,
                            R.string.search_filters_region,
                            result.counts.regions,
                            KindFilter.REGION,
                        ),
                    )
                    addAll(
                        result.regions.map {
                            // Region rows also receive the port and mooring label text taken from
                            // Params.
                            MapSearchData.MapSearchResultRegion(
                                it,
                                result.counts.regions,
                                executeParams.portTxt,
                                executeParams.mooringTxt,
                                KindFilter.REGION,
                            )
                        },
                    )
                }
                if (result.shops.isNotEmpty()) {
                    add(
                        MapSearchData.MapSearchResultSection(
                            R.drawable.ic_qadi,
                            R.string.search_filters_shop,
                            result.counts.shops,
                            KindFilter.SHOP,
                        ),
                    )
                    addAll(result.shops.map { MapSearchData.MapSearchResultShop(it, result.counts.shops, KindFilter.SHOP) })
                }
                if (result.users.isNotEmpty()) {
                    add(
                        MapSearchData.MapSearchResultSection(
                            R.drawable.ic_contact_user,
                            R.string.map_search_section_users,
                            result.counts.users,
                            KindFilter.USER,
                        ),
                    )
                    addAll(result.users.map { MapSearchData.MapSearchResultUser(it, result.counts.users, KindFilter.USER) })
                }
                if (result.places.isNotEmpty()) {
                    add(
                        MapSearchData.MapSearchResultSection(
                            R.drawable.ic_map_location,
                            R.string.map_search_section_places,
                            result.counts.places,
                            KindFilter.PLACE,
                        ),
                    )
                    addAll(result.places.map { MapSearchData.MapSearchResultPlace(it, result.counts.places, KindFilter.PLACE) })
                }
            }
        // The counts are returned as the server sent them, even for categories that produced no
        // rows.
        return DataResult.Success(
            data to result.counts,
        )
    }

    override suspend fun execute(executeParams: Params): DataResult<Pair<List<MapSearchData>, SearchResults.Counts>> {
        // This when has no else branch, so adding a SearchMode case stops compilation until it is
        // mapped here. Only the five single-word strings get dedicated calls below; every
        // comma-separated list falls through to the else branch.
        val kindFilter =
            when (executeParams.searchMode) {
                SearchMode.Shop -> "shop"
                SearchMode.Port -> "port"
                SearchMode.Region -> "region"
                SearchMode.User -> "user"
                SearchMode.Mooring -> "mooring"
                SearchMode.SpotPicker -> "ports,moorings"
                is SearchMode.ItineraryLocation -> "ports,moorings"
                SearchMode.PickZone -> "ports,places,moorings"
                SearchMode.BookingPortSearch -> "ports,places"
                SearchMode.PickPortAndMooring -> "ports,moorings"
                SearchMode.Default -> "port,mooring,user,region,shop,place"
            }
        return when (kindFilter) {
            "user" -> {
                // User search is paginated, and its result goes into the users field of an
                // otherwise default SearchResults. The explicit return inside gives the same value
                // as the other branches produce.
                when (
                    val result =
                        searchRepository.searchPlacesUser(
                            query = executeParams.query,
                            kinds = kindFilter,
                            page = executeParams.page,
                            perPage = executeParams.perPage,
                        )
                ) {
                    is DataResult.Success -> {
                        // Only users is filled in, so onSuccess emits a users header and rows,
                        // plus location entries only if the mode were ItineraryLocation, which
                        // never maps to "user".
                        return onSuccess(
                            SearchResults(users = result.data.data),
                            executeParams,
                            lastPage = result.data.meta.lastPage,
                        )
                    }

                    is DataResult.Error -> DataResult.Error(result.exception)
                }
            }

            "shop" -> {
                // On error a new DataResult.Error is built from the exception, because the
                // repository's result type differs from this use case's result type.
                when (
                    val result =
                        searchRepository.searchPlacesShop(
                            query = executeParams.query,
                            kinds = kindFilter,
                            page = executeParams.page,
                            perPage = executeParams.perPage,
                        )
                ) {
                    is DataResult.Success -> onSuccess(SearchResults(shops = result.data.data), executeParams, result.data.meta.lastPage)
                    is DataResult.Error -> DataResult.Error(result.exception)
                }
            }

            "port" -> {
                // Port and mooring searches share the same repository call; they differ only in
                // the kinds string sent and in which SearchResults field receives the data.
                when (
                    val result =
                        searchRepository.searchPlacesSearchItem(
                            query = executeParams.query,
                            kinds = kindFilter,
                            page = executeParams.page,
                            perPage = executeParams.perPage,
                        )
                ) {
                    is DataResult.Success ->
                        onSuccess(
                            SearchResults(ports = result.data.data),
                            executeParams,
                            lastPage = result.data.meta.lastPage,
                        )

                    is DataResult.Error -> DataResult.Error(result.exception)
                }
            }

            "mooring" -> {
                // Mooring results go into the moorings field, so onSuccess labels them with the
                // anchor icon and the moorings title.
                when (
                    val result =
                        searchRepository.searchPlacesSearchItem(
                            query = executeParams.query,
                            kinds = kindFilter,
                            page = executeParams.page,
                            perPage = executeParams.perPage,
                        )
                ) {
                    is DataResult.Success ->
                        onSuccess(
                            SearchResults(moorings = result.data.data),
                            executeParams,
                            lastPage = result.data.meta.lastPage,
                        )

                    is DataResult.Error -> DataResult.Error(result.exception)
                }
            }

            "region" -> {
                // Region search is paginated like the others; each region row later receives
                // portTxt and mooringTxt from Params.
                when (
                    val result =
                        searchRepository.searchPlacesRegion(
                            query = executeParams.query,
                            kinds = kindFilter,
                            page = executeParams.page,
                            perPage = executeParams.perPage,
                        )
                ) {
                    is DataResult.Success ->
                        onSuccess(
                            SearchResults(regions = result.data.data),
                            executeParams,
                            lastPage = result.data.meta.lastPage,
                        )

                    is DataResult.Error -> DataResult.Error(result.exception)
                }
            }

            else -> {
                // Multi-kind searches send no page or perPage, and their success resets the shared
                // last page to 1. Default mode has its own repository call; every other multi-kind
                // mode uses the general one.
                when (executeParams.searchMode) {
                    is SearchMode.Default -> {
                        val result =
                            searchRepository.searchDefaultPlaces(
                                query = executeParams.query,
                                kinds = kindFilter,
                            )
                        return when (result) {
                            is DataResult.Success -> onSuccess(result.data, executeParams)
                            is DataResult.Error -> DataResult.Error(result.exception)
                        }
                    }

                    else -> {
                        // For example, PickZone sends "ports,places,moorings" here, and onSuccess
                        // shows only those categories that come back non-empty.
                        when (val result = searchRepository.searchPlaces(query = executeParams.query, kinds = kindFilter)) {
                            is DataResult.Success -> onSuccess(result.data, executeParams)
                            is DataResult.Error -> DataResult.Error(result.exception)
                        }
                    }
                }
            }
        }
    }
}
