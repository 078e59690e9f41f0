/*
 * Declares the Retrofit HTTP interface for moorings on a remote service. It covers reading a
 * mooring with its comments, photos, share data and weather, and creating, editing, liking,
 * reporting and deleting moorings. Each method returns an unexecuted Retrofit Call, so the caller
 * decides whether to run it synchronously or enqueue it. Larger request bodies are Moshi-annotated
 * data classes sent as JSON, while smaller requests send form fields. Paged endpoints take the
 * page and per_page values from the caller and answer with Paging wrappers.
 */
package com.galrabex.android.navily.repository.mooring

import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.Paging
import com.galrabex.android.navily.model.Share
import com.galrabex.android.navily.model.mooring.Mooring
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

interface MooringApi {


    /**
     * All fields are nullable so one body can carry any subset of the editable details in a single
     * request.
     */
    @JsonClass(generateAdapter = true)
    data class UpdateBody(
            @Json(name = "vhf")
            val vhf: String?,

            @Json(name = "phone")
            val phone: String?,

            @Json(name = "place_number")
            val placeNumber: Int?,

            @Json(name = "max_length")
            val maxLength: Float?,

            @Json(name = "paying")
            val paying: Boolean?,

            @Json(name = "is_permanent")
            val isPermanent: Boolean?,

            @Json(name = "has_guest_buoy")
            val hasGuestBuoy: Boolean?,

            @Json(name = "has_electricity")
            val hasElectricity: Boolean?,

            @Json(name = "has_water_source")
            val hasWaterSource: Boolean?
    )

    @GET("moorings/{id}")
    fun getMooring(@Path("id") mooringId: Int): Call<Mooring>

    /**
     * The JSON names match UpdateBody's keys, except IS_PAYING, whose name is is_paying where the
     * body uses paying.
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
        HAS_WATER_SOURCE
    }

    /**
     * Updates one detail per request as a form: type names the detail and value is turned into a
     * string by Retrofit. A null value leaves the value field out of the form.
     */
    @FormUrlEncoded
    @POST("moorings/{id}/update/details")
    fun updateDetails(@Path("id") portId: Int, @Field("type") type: UpdateType, @Field("value") value: Any?): Call<Mooring>

    /**
     * This overload shares its name with the form version but posts a JSON body to a different
     * path, so several details can change in one call.
     */
    @POST("moorings/{id}/update")
    fun updateDetails(@Path("id") portId: Int, @Body value: UpdateBody): Call<Mooring>

    /**
     * The fixed filter=with_message stays in the template, and Retrofit appends page, per_page and
     * sort after it. The sort mode is passed through as a raw string.
     */
    @GET("moorings/{id}/comments?filter=with_message")
    fun getMooringComments(
            @Path("id") mooringId: Int,
            @Query("page") page: Int,
            @Query("per_page") perPage: Int,
            @Query("sort") commentSortMode: String
    ): Call<Paging<Comment>>

    @GET("moorings/{id}/photos")
    fun getMooringPhotos(
            @Path("id") mooringId: Int,
            @Query("page") page: Int,
            @Query("per_page") perPage: Int
    ): Call<Paging<Media>>

    @POST("moorings/{id}/comments/create")
    fun createMooringComment(
            @Path("id") mooringId: Int,
            @Body body: Comment.CommentData
    ): Call<Comment>

    @POST("moorings/comments/{commentId}/update")
    fun updateMooringComment(
            @Path("commentId") commentId: Int,
            @Body body: Comment.CommentData
    ): Call<Comment>

    /**
     * The response body is untyped, so callers can only rely on the call's success or failure.
     */
    @POST("moorings/{id}/like")
    fun likeMooring(@Path("id") mooringId: Int): Call<Any>

    @POST("moorings/{id}/delete")
    fun deleteMooring(
            @Path("id") mooringId: Int
    ): Call<Any>

    @POST("moorings/{id}/unlike")
    fun unlikeMooring(@Path("id") mooringId: Int): Call<Any>

    /**
     * Attaches existing media by its id, not file data, and answers with the updated mooring.
     */
    @FormUrlEncoded
    @POST("moorings/{id}/photo")
    fun addPhoto(
            @Path("id") portId: Int,
            @Field("media_id") mediaId: Int
    ): Call<Mooring>

    @FormUrlEncoded
    @POST("moorings/{id}/report")
    fun reportMooring(
            @Path("id") mooringId: Int,
            @Field("message") message: String
    ): Call<Any>

    @JsonClass(generateAdapter = true)
    data class CreateMooringRequestBody(
            val name: String?,
            val latitude: Double,
            val longitude: Double,
            val seabeds: String,
            val protections: String?,
            val depth: Int,
            @Json(name = "has_shops")
            val hasShops: Boolean,
            @Json(name = "has_beach")
            val hasBeach: Boolean,
            @Json(name = "has_water_source")
            val hasWaterSource: Boolean,
            @Json(name = "has_dock")
            val hasDock: Boolean,
            @Json(name = "authorize_anchor")
            val authorizeAnchor: Boolean,
            @Json(name = "has_mooring_buoy")
            val hasMooringBuoy: Boolean,
            @Json(name = "has_hawser")
            val hasHawser: Boolean,
            @Json(name = "has_pontoon")
            val hasPontoon: Boolean,
            @Json(name = "has_seagrass")
            val hasSeaGrass: Boolean
    )

    @POST("moorings/create")
    fun createMooring(@Body body: CreateMooringRequestBody): Call<Mooring>

    @GET("moorings/{id}/share")
    fun shareMooring(@Path("id") portId: Int): Call<Share>

    /**
     * The service answers with a list of Weather entries, not a single object.
     */
    @GET("moorings/{id}/weather")
    fun getMooringWeather(@Path("id") mooringId: Int): Call<List<Weather>>

    /**
     * No user id is passed, so no argument here chooses whose created moorings are listed.
     */
    @GET("moorings/creates")
    fun getUserCreatedMooring(@Query("page") page: Int, @Query("per_page") perPage: Int): Call<Paging<Mooring>>
}
