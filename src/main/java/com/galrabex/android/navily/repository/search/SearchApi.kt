/*
 * Describes the Retrofit GET endpoints for location-based and text search. Location queries send
 * latitude, longitude and distance. The text queries all go to search/places and differ only in
 * how kinds is encoded and which type the body is parsed into. Nullable query arguments are left
 * out of the URL when they are null.
 */
package com.galrabex.android.navily.repository.search

import com.galrabex.android.navily.model.Destination
import com.galrabex.android.navily.model.Paging
import com.galrabex.android.navily.model.SearchAroundResults
import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.SearchResults
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.region.Country
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchApi {
    @GET("search/around")
    fun searchAround(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("distance") distance: Int,
        @Query("kinds") kinds: String
    ): Call<SearchAroundResults>


    /**
     * Returns a bare list with no Paging wrapper, unlike the paged search/places variants.
     */
    @GET("search/bookable-ports-around")
    fun searchBookablePortsAround(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("distance") distance: Int?,
        @Query("count") count: Int?
    ): Call<List<SearchItem>>


    /**
     * The default of 10 applies only to Kotlin callers that leave count out. An explicit null
     * drops the count parameter entirely.
     */
    @GET("search/destinations")
    fun searchDestinations(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("distance") distance: Int,
        @Query("count") count: Int? = 10
    ): Call<List<Destination>>


    /**
     * With encoded = true, the kinds string goes into the URL as given, so the caller must supply
     * any percent-encoding. searchPlaces below lets Retrofit encode it instead.
     */
    @GET("search/places")
    fun searchDefaultPlaces(
        @Query("query_string") query: String?,
        @Query("kinds", encoded = true) kinds: String?
    ): Call<SearchResults>


    @GET("search/places")
    fun searchPlaces(
        @Query("query_string") query: String?,
        @Query("kinds") kinds: String?
    ): Call<SearchResults>


    /**
     * The four paged variants share one endpoint and parameter set. page and per_page select the
     * slice, and the Paging type argument decides how the results are parsed.
     */
    @GET("search/places")
    fun searchPlacesShop(
        @Query("query_string") query: String?,
        @Query("kinds", encoded = true) kinds: String?,
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int?
    ): Call<Paging<SearchResults.ShopSearch>>


    @GET("search/places")
    fun searchPlacesUser(
        @Query("query_string") query: String?,
        @Query("kinds", encoded = true) kinds: String?,
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int?
    ): Call<Paging<User>>


    @GET("search/places")
    fun searchPlacesRegion(
        @Query("query_string") query: String?,
        @Query("kinds", encoded = true) kinds: String?,
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int?
    ): Call<Paging<Country.Region>>


    @GET("search/places")
    fun searchPlacesSearchItem(
        @Query("query_string") query: String?,
        @Query("kinds", encoded = true) kinds: String?,
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int?
    ): Call<Paging<SearchItem>>
}
