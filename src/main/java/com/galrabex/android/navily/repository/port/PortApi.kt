/*
 * Declares the HTTP endpoints for reading and changing port data, which Retrofit turns into a
 * client. Most methods return a Call that the caller must execute or enqueue, while the two
 * suspend methods run when called from a coroutine and return the parsed body directly. Reads
 * cover the port itself, pricing, paged photos and comments, weather, schedules and nearby
 * bookable ports. Writes send either form fields or the nested Moshi-annotated body classes, whose
 * @Json names set the JSON keys. The two enums supply fixed values whose @Json names Moshi reads
 * and writes.
 */
package com.galrabex.android.navily.repository.port

import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.Paging
import com.galrabex.android.navily.model.Share
import com.galrabex.android.navily.model.opening.SluiceSchedule
import com.galrabex.android.navily.model.opening.WeekSchedule
import com.galrabex.android.navily.model.port.BookablePortSummary
import com.galrabex.android.navily.model.port.GasStation
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.model.port.PortDemandDisabledInfo
import com.galrabex.android.navily.model.port.PortPriceTonight
import com.galrabex.android.navily.model.port.PortPricing
import com.galrabex.android.navily.model.weather.Weather
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PortApi {

    @GET("ports/{id}")
    fun getPort(@Path("id") portId: Int): Call<Port>

    @GET("ports/{id}/disabled")
    fun getPortDisabledDates(@Path("id") portId: Int): Call<PortDemandDisabledInfo>

    @GET("ports/{id}/prices")
    fun getPortPricing(@Path("id") portId: Int, @Query("boat_id") boatId: Int?): Call<PortPricing>

    /**
     * Page size and page index are both up to the caller, and the result comes back wrapped in
     * Paging.
     */
    @GET("ports/{id}/photos")
    fun getPortPhotos(
        @Path("id") portId: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Call<Paging<Media>>

    /**
     * The filter parameter is fixed in the path, and Retrofit appends page, per_page and, when not
     * null, sort after it.
     */
    @GET("ports/{id}/comments?filter=with_message")
    fun getPortComments(
        @Path("id") portId: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("sort") commentSortMode: String?
    ): Call<Paging<Comment>>

    @GET("ports/{id}/weather")
    fun getPortWeather(@Path("id") portId: Int): Call<List<Weather>>

    /**
     * Being suspend, this returns the map itself and throws on failure instead of handing back a
     * Call.
     */
    @GET("ports/last-simulated-demand-counts")
    suspend fun getLastSimulatedDemandsCount(): Map<String, Int>

    /**
     * Sends one field per request as form data, type plus value. Retrofit's string conversion
     * decides how value, typed Any, is written.
     */
    @FormUrlEncoded
    @POST("ports/{id}/update/details")
    fun updateDetails(
        @Path("id") portId: Int,
        @Field("type") type: UpdateType,
        @Field("value") value: Any
    ): Call<Port>

    /**
     * Same method name but a different path ("updatedetails") with a JSON body, so several fields
     * can change in one request.
     */
    @POST("ports/{id}/updatedetails")
    fun updateDetails(
        @Path("id") portId: Int,
        @Body body: UpdateBody
    ): Call<Port>

    @GET("ports/{id}/share")
    fun sharePort(@Path("id") portId: Int): Call<Share>

    /**
     * The response body is typed Any here and in like, unlike and delete, so only success or
     * failure is of interest to callers.
     */
    @POST("ports/{id}/report")
    @FormUrlEncoded
    fun reportPort(@Path("id") portId: Int, @Field("message") message: String): Call<Any>

    @POST("ports/{id}/like")
    fun likePort(@Path("id") portId: Int): Call<Any>

    @POST("ports/{id}/unlike")
    fun unlikePort(@Path("id") portId: Int): Call<Any>

    /**
     * The path id is the comment's own id, not the port's, unlike createPortComment below, which
     * takes the port id.
     */
    @POST("ports/comments/{commentId}/update")
    fun updatePortComment(
        @Path("commentId") commentId: Int,
        @Body body: PortCommentData
    ): Call<Comment>

    @POST("ports/{id}/comments/create")
    fun createPortComment(
        @Path("id") portId: Int,
        @Body body: PortCommentData
    ): Call<Comment>

    @POST("ports/{id}/gas-station/update")
    fun updatePortGasStation(
        @Path("id") portID: Int,
        @Body body: GasStationUpdateBody
    ): Call<GasStation>

    @POST("ports/create")
    fun createPort(@Body body: CreatePortRequestBody): Call<Port>

    /**
     * Links a media item, identified only by its id, to the port and returns the updated Port.
     */
    @FormUrlEncoded
    @POST("ports/{id}/photo")
    fun addPhoto(@Path("id") portId: Int, @Field("media_id") mediaId: Int): Call<Port>

    @POST("ports/{id}/delete")
    fun deletePort(@Path("id") portId: Int): Call<Any>

    @GET("ports/{id}/price-tonight")
    fun getPortPriceTonight(@Path("id") portId: Int):
            Call<PortPriceTonight>


    /**
     * The type is fixed in the path, and date is passed through as the caller's string, unchanged.
     */
    @GET("ports/{id}/schedules?type=sluice")
    fun getSluiceSchedules(
        @Path("id") portId: Int,
        @Query("date") date: String
    ): Call<List<SluiceSchedule>>

    @GET("ports/{id}/schedules?type=harbour_office")
    fun getHarbourOfficeSchedules(
        @Path("id") portId: Int,
        @Query("date") date: String
    ): Call<List<WeekSchedule>>


    /**
     * Suspend like getLastSimulatedDemandsCount, returning the list directly.
     */
    @GET("ports/{id}/bookable-around")
    suspend fun getBookablePortsNearbySummaries(@Path("id") portId: Int):
            List<BookablePortSummary>

    /**
     * Only name may be null, while the coordinates are always sent.
     */
    @JsonClass(generateAdapter = true)
    data class CreatePortRequestBody(val name: String?, val latitude: Double, val longitude: Double)

    /**
     * Each rating is a required Int, and stopId defaults to null, so callers without a stop can
     * omit it.
     */
    @JsonClass(generateAdapter = true)
    data class PortCommentData(
        @Json(name = "message") val message: String,
        @Json(name = "rating_welcoming") val ratingWelcoming: Int,
        @Json(name = "rating_cleanliness") val ratingCleanliness: Int,
        @Json(name = "rating_services") val ratingServices: Int,
        @Json(name = "rating_shops") val ratingShops: Int,
        @Json(name = "rating_tourism") val ratingTourism: Int,
        @Json(name = "stop_id") val stopId: Int? = null
    )

    /**
     * Every field is nullable. With Moshi's default of not writing nulls, unset fields are left
     * out of the JSON.
     */
    @JsonClass(generateAdapter = true)
    data class UpdateBody(
        @Json(name = "vhf") val vhf: String?,
        @Json(name = "phone") val phone: String?,
        @Json(name = "place_number") val placeNumber: Int?,
        @Json(name = "max_length") val maxLength: Float?,
        @Json(name = "max_draft") val maxDraft: Float?,
        @Json(name = "has_fuel") val hasFuel: Boolean?,
        @Json(name = "has_electricity") val hasElectricity: Boolean?,
        @Json(name = "has_water") val hasWaterSource: Boolean?,
        @Json(name = "has_wc") val hasRestrooms: Boolean?,
        @Json(name = "has_showers") val hasShowers: Boolean?,
        @Json(name = "has_wifi") val hasWifi: Boolean?
    )

    /**
     * Availability flags are always sent, while a fuel price may be null.
     */
    @JsonClass(generateAdapter = true)
    data class GasStationUpdateBody(
        @Json(name = "diesel_price") val dieselPrice: Double?,
        @Json(name = "diesel_available") val dieselAvailable: Boolean,
        @Json(name = "unleaded98_price") val unleaded98Price: Double?,
        @Json(name = "unleaded98_available") val unleaded98Available: Boolean,
        @Json(name = "unleaded95_price") val unleaded95Price: Double?,
        @Json(name = "unleaded95_available") val unleaded95Available: Boolean
    )

    /**
     * Used as the type field of the form-encoded updateDetails.
     */
    enum class UpdateType {
        @Json(name = "vhf")
        VHF,

        @Json(name = "phone")
        PHONE,

        @Json(name = "place_number")
        PLACE_NUMBER,

        @Json(name = "max_length")
        MAX_LENGTH,

        @Json(name = "is_paying")
        IS_PAYING,

        @Json(name = "is_permanent")
        IS_PERMANENT,

        @Json(name = "has_guest_buoy")
        HAS_GUEST_BUOY,

        @Json(name = "has_electricity")
        HAS_ELECTRICITY,

        @Json(name = "has_water_source")
        HAS_WATER_SOURCE;
    }

    enum class ScheduleType {
        @Json(name = "harbour_office")
        HARBOUR_OFFICE,

        @Json(name = "sluice")
        SLUICE;
    }
}
