/*
 * Declares the Retrofit endpoints for demands: listing, reading, creating, archiving, cancelling
 * and duplicating them, plus their offers and message threads. Each method only builds a Call, and
 * the request goes out when the caller executes or enqueues it. Retrofit puts the demand id into
 * the {id} path segment. Creation posts DemandData as a JSON body, while message actions post
 * form-encoded fields.
 */
package com.galrabex.android.navily.repository.demand

import com.galrabex.android.navily.model.Stop
import com.galrabex.android.navily.model.demand.Demand
import com.galrabex.android.navily.model.demand.DemandMessage
import com.galrabex.android.navily.model.demand.DemandsInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DemandApi {

    @GET("demands/infos")
    fun getDemandsInfo(): Call<DemandsInfo>

    @GET("demands/offers")
    fun getDemandsOffer(): Call<List<Demand>>

    @GET("demands")
    fun getDemands(
        @Query("past") inPast: Boolean
    ): Call<List<Demand>>

    @GET("demands/{id}")
    fun getDemand(
        @Path("id") demandId: Int
    ): Call<Demand>

    @POST("demands/create")
    fun createDemand(
        @Body body: DemandData
    ): Call<Demand>

    @POST("demands/{id}/archive")
    fun archiveDemand(
        @Path("id") demandId: Int
    ): Call<Any>

    @POST("demands/{id}/cancel")
    fun cancelDemand(
        @Path("id") demandId: Int
    ): Call<Any>

    @GET("demands/{id}/cancel/info")
    fun getCancelInfo(
        @Path("id") demandId: Int
    ): Call<CancellationInformation>

    @GET("demands/{id}/offer")
    fun getDemandOffer(
        @Path("id") demandId: Int,
        @Query("past") inPast: Boolean
    ): Call<Stop>

    @GET("demands/{id}/messages")
    fun getDemandMessages(
        @Path("id") demandId: Int
    ): Call<List<DemandMessage>>

    @POST("demands/{id}/ask")
    @FormUrlEncoded
    fun askNewOffer(
        @Path("id") demandId: Int,
        @Field("message") message: String?
    ): Call<DemandMessage>

    @POST("demands/{id}/confirm")
    @FormUrlEncoded
    fun confirmOffer(
        @Path("id") demandId: Int,
        @Field("card_id") cardId: Int,
        @Field("message") message: String?
    ): Call<DemandMessage>

    @POST("demands/{id}/send")
    @FormUrlEncoded
    fun sendDemandMessage(
        @Path("id") demandId: Int,
        @Field("message") message: String
    ): Call<DemandMessage>

    @POST("demands/{id}/duplicate")
    @FormUrlEncoded
    fun duplicateDemand(
        @Path("id") demandId: Int,
        @Field("port_ids") portIds: String
    ): Call<List<Demand>>

    @JsonClass(generateAdapter = true)
    data class DemandData(
        @Json(name = "port_id") val portId: Int,
        @Json(name = "boat_id") val boatId: Int,
        @Json(name = "card_id") val cardId: Int?,
        @Json(name = "arrival_date") val arrivalDate: LocalDate,
        @Json(name = "departure_date") val departureDate: LocalDate,
        @Json(name = "comment") val comment: String?,
        @Json(name = "simulate") val simulate: Boolean
    )

    @JsonClass(generateAdapter = true)
    data class CancellationInformation(
        val title: String,
        val price: String,
        val hasPenalty: Boolean
    )
}
