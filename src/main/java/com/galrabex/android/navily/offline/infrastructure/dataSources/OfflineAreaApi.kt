/*
 * Declares the Retrofit endpoints for offline areas. There are calls to check a bounding box, list
 * and fetch areas, stream an area's zip package, get a map preview for coordinates, create an
 * area, report downloaded tiles, and change an area. Every call is a suspend function, so it must
 * run inside a coroutine. Renaming and soft deletion post to the same update path and differ only
 * in the body they send.
 */
package com.galrabex.android.navily.offline.infrastructure.dataSources

import com.galrabex.android.navily.offline.infrastructure.dto.CreateOfflineAreaRequestBody
import com.galrabex.android.navily.offline.infrastructure.dto.DeleteOfflineAreaRequestBody
import com.galrabex.android.navily.offline.infrastructure.dto.OfflineAreaResponse
import com.galrabex.android.navily.offline.infrastructure.dto.UpdateOfflineAreaRequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface OfflineAreaApi {

    /**
     * The four values describe a bounding box by its north-east and south-west corners. The reply
     * is a map of names to booleans, passed through as the server sends it.
     */
    @GET("offline-areas/has-items")
    suspend fun checkContainsPortsOrMoorings(
        @Query("north_east_latitude") northEastLat: Double,
        @Query("north_east_longitude") northEastLon: Double,
        @Query("south_west_latitude") southWestLat: Double,
        @Query("south_west_longitude") southWestLon: Double
    ): Map<String, Boolean>

    @GET("offline-areas")
    suspend fun getOfflineAreaList(): List<OfflineAreaResponse>

    @GET("offline-areas/{id}")
    suspend fun getOfflineArea(
        @Path("id") offlineAreaId: Int
    ): OfflineAreaResponse

    @Streaming
    @GET("offline-areas/{id}/download-package")
    suspend fun downloadZip(
        @Path("id") offlineAreaId: Int
    ): ResponseBody

    @GET("maps/offline-area")
    suspend fun getMapPreviewURLForCoordinates(
        @Query("north_east_latitude") northEastLat: Double,
        @Query("north_east_longitude") northEastLon: Double,
        @Query("south_west_latitude") southWestLat: Double,
        @Query("south_west_longitude") southWestLon: Double
    ): String

    @POST("offline-areas/create")
    suspend fun createOfflineArea(
        @Body body: CreateOfflineAreaRequestBody
    ): OfflineAreaResponse

    /**
     * count_tiles is sent as a form field, not as a JSON body like the create and update calls.
     */
    @FormUrlEncoded
    @POST("offline-areas/{id}/quotas/create")
    suspend fun notifyDownloadSuccess(
        @Path("id") offlineAreaId: Int,
        @Field("count_tiles") downloadedTilesCount: Int
    ): Any

    @POST("offline-areas/{id}/update")
    suspend fun updateName(
        @Path("id") offlineAreaId: Int,
        @Body requestBody: UpdateOfflineAreaRequestBody,
    ): OfflineAreaResponse

    /**
     * This uses the same path as updateName, so the change that happens depends only on which
     * request body is sent.
     */
    @POST("offline-areas/{id}/update")
    suspend fun deleteSoftly(
        @Path("id") offlineAreaId: Int,
        @Body requestBody: DeleteOfflineAreaRequestBody
    ): Any
}
