/*
 * Declares the Retrofit endpoints for creating, reading, updating, ending and voting on alerts.
 * Each method returns an unexecuted Call that the caller must execute or enqueue. Both create
 * methods post to the same path with different JSON bodies: one carries reporter and boat details,
 * the other only a description, type and mooring. The id-based methods place the alert id in the
 * URL path.
 */
package com.galrabex.android.navily.repository.alert

import com.galrabex.android.navily.model.alert.AlertType
import com.galrabex.android.navily.model.alert.SimplifiedAlert
import com.galrabex.android.navily.model.boat.Boat
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AlertApi {

    @POST("alerts/create")
    fun createAlert(@Body body: CreateAlertRequestBody): Call<SimplifiedAlert>

    @JsonClass(generateAdapter = true)
    data class CreateAlertRequestBody(
            val description: String?,
            @Json(name = "first_name") val firstName: String,
            @Json(name = "type") val type: AlertType,
            @Json(name = "phone") val phone: String?,
            @Json(name = "boat_name") val boatName: String?,
            @Json(name = "boat_type") val boatType: Boat.Kind?,
            @Json(name = "boat_length") val boatLength: Float?,
            @Json(name = "mooring_id") val mooringId: Int?
    )

    @POST("alerts/create")
    fun createSpotAlert(@Body body: CreateSpotAlertRequestBody): Call<SimplifiedAlert>

    @JsonClass(generateAdapter = true)
    data class CreateSpotAlertRequestBody(
            val description: String?,
            @Json(name = "type") val type: AlertType,
            @Json(name = "mooring_id") val mooringId: Int?
    )

    @GET("alerts/{id}")
    fun getAlert(@Path("id") id: Int): Call<SimplifiedAlert>

    /**
     * Sent form-encoded rather than as JSON, and Retrofit leaves a null description field out of
     * the body.
     */
    @FormUrlEncoded
    @POST("alerts/{id}/update")
    fun updateSpotAlert(@Path("id") id: Int, @Field("description") description: String?): Call<SimplifiedAlert>

    /**
     * These calls have no typed response, so callers can only learn whether each one succeeded.
     */
    @POST("alerts/{id}/end")
    fun endAlert(@Path("id") id: Int): Call<Any>

    @POST("alerts/{id}/like")
    fun likeAlert(@Path("id") alertId: Int): Call<Any>

    @POST("alerts/{id}/unlike")
    fun unlikeAlert(@Path("id") alertId: Int): Call<Any>

    @POST("alerts/{id}/dislike")
    fun dislikeAlert(@Path("id") alertId: Int): Call<Any>

    @POST("alerts/{id}/undislike")
    fun undislikeAlert(@Path("id") alertId: Int): Call<Any>

}
