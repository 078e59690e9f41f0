/*
 * Turns each SearchApi endpoint into a suspend function that builds the Retrofit call and awaits
 * it through awaitDataResult, returning a DataResult. The repository adds defaults and one fixed
 * argument but otherwise forwards values unchanged. Encoding and paging therefore follow the
 * matching SearchApi method.
 */
package com.galrabex.android.navily.repository.search

import com.galrabex.android.navily.model.Destination
import com.galrabex.android.navily.model.Paging
import com.galrabex.android.navily.model.SearchAroundResults
import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.SearchResults
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.region.Country
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.tools.awaitDataResult

class SearchRepository(private val searchApi: SearchApi) {

    /**
     * kinds is fixed to port, mooring and user, so callers of this wrapper cannot narrow or widen
     * the result categories.
     */
    suspend fun searchAround(latitude: Double, longitude: Double, distance: Int): DataResult<SearchAroundResults> =
        searchApi.searchAround(latitude, longitude, distance, "port,mooring,user").awaitDataResult()


    /**
     * Because distance and count default to null, a call with only coordinates sends neither
     * parameter.
     */
    suspend fun searchBookablePortsAround(
        latitude: Double,
        longitude: Double,
        distance: Int? = null,
        count: Int? = null
    ): DataResult<List<SearchItem>> = searchApi.searchBookablePortsAround(latitude, longitude, distance, count)
        .awaitDataResult()


    /**
     * count is always passed explicitly by name, so SearchApi's default of 10 never applies here.
     * A null count leaves the parameter out of the query.
     */
    suspend fun searchDestinations(
        latitude: Double,
        longitude: Double,
        distance: Int,
        count: Int?
    ): DataResult<List<Destination>> = searchApi.searchDestinations(latitude, longitude, distance, count =  count)
        .awaitDataResult()


    suspend fun searchDefaultPlaces(query: String?, kinds: String? = null): DataResult<SearchResults> =
        searchApi.searchDefaultPlaces(query, kinds).awaitDataResult()


    suspend fun searchPlaces(query: String?, kinds: String? = null): DataResult<SearchResults> =
        searchApi.searchPlaces(query, kinds).awaitDataResult()


    /**
     * kinds defaults to null but comes before the required page and perPage, so callers who rely
     * on that default must name the later arguments.
     */
    suspend fun searchPlacesShop(
        query: String?,
        kinds: String? = null,
        page: Int?,
        perPage: Int?
    ): DataResult<Paging<SearchResults.ShopSearch>> = searchApi.searchPlacesShop(query, kinds, page, perPage).awaitDataResult()


    suspend fun searchPlacesUser(
        query: String?,
        kinds: String? = null,
        page: Int?,
        perPage: Int?
    ): DataResult<Paging<User>> = searchApi.searchPlacesUser(query, kinds, page, perPage).awaitDataResult()


    suspend fun searchPlacesRegion(
        query: String?,
        kinds: String? = null,
        page: Int?,
        perPage: Int?
    ): DataResult<Paging<Country.Region>> = searchApi.searchPlacesRegion(query, kinds, page, perPage).awaitDataResult()


    suspend fun searchPlacesSearchItem(
        query: String?,
        kinds: String? = null,
        page: Int?,
        perPage: Int?
    ): DataResult<Paging<SearchItem>> = searchApi.searchPlacesSearchItem(query, kinds, page, perPage).awaitDataResult()
}
