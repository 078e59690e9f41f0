/*
 * Declares the Retrofit endpoints for listing, creating, updating and removing boats and their
 * documents. Each method only builds a Call, and nothing is sent until the caller executes or
 * enqueues it. Create and update share the BoatData body, which Moshi serialises under the
 * snake_case names in its Json annotations. The document calls choose the document kind through
 * DocumentType.
 */
package com.galrabex.android.navily.repository.boat

import com.galrabex.android.navily.model.Paging
import com.galrabex.android.navily.model.boat.Boat
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BoatApi {

    /**
     * Listing is paged: page selects the page, per_page sets its size, and the result arrives
     * wrapped in Paging.
     */
    @GET("boats")
    fun getBoats(@Query("page") page: Int, @Query("per_page") perPage: Int): Call<Paging<Boat>>

    @GET("boats/brands")
    fun getBoatBrands(@Query("page") page: Int, @Query("per_page") perPage: Int): Call<Paging<Boat.Brand>>

    /**
     * Calls the same path with the same query parameters as getBoatBrands.
     */
    @GET("boats/brands")
    fun getBoatBrandList(@Query("page") page: Int, @Query("per_page") perPage: Int): Call<Paging<Boat.Brand>>

    /**
     * The response is typed Any, so no body shape is declared for it.
     */
    @POST("boats/{id}/remove")
    fun removeBoat(@Path("id") boatId: Int): Call<Any>

    @POST("boats/create")
    fun createBoat(@Body boatData: BoatData): Call<Boat>

    @POST("boats/{id}/update")
    fun updateBoat(
        @Path("id") boatId: Int,
        @Body boatData: BoatData
    ): Call<Boat>

    @POST("boats/{id}/document")
    fun updateDocument(
        @Path("id") boatId: Int,
        @Query("type") type: DocumentType,
        @Query("media_id") mediaId: Int
    ): Call<Boat>

    @POST("boats/{id}/document/remove")
    fun removeDocument(
        @Path("id") boatId: Int,
        @Query("type") type: DocumentType
    ): Call<Any>

    /**
     * Only name, type, length and isMultihull are non-null, and every other field may be sent as
     * null.
     */
    @JsonClass(generateAdapter = true)
    data class BoatData(

        @Json(name = "name")
        val name: String,

        @Json(name = "year")
        val year: Int?,

        @Json(name = "brand_id")
        val brandId: Int?,

        @Json(name = "model")
        val model: String?,

        @Json(name = "type")
        val type: Boat.Kind,

        @Json(name = "registration")
        val registration: String?,

        @Json(name = "mmsi")
        val mmsi: String?,

        @Json(name = "country_code")
        val countryCode: String?,

        @Json(name = "port_name")
        val portName: String?,

        @Json(name = "length")
        val length: Float,

        @Json(name = "width")
        val width: Float?,

        @Json(name = "draft")
        val draft: Float?,

        @Json(name = "air_draft")
        val airDraft: Float?,

        @Json(name = "weight")
        val weight: Float?,

        @Json(name = "is_multihull")
        val isMultihull: Boolean,

        @Json(name = "has_water_tank")
        val hasWaterTank: Boolean?,

        @Json(name = "status")
        val status: Boat.Status?
    )

    /**
     * The Json annotations give the lowercase names Moshi uses when it converts these constants.
     */
    enum class DocumentType {
        @Json(name = "francisation")
        FRANCISATION,
        @Json(name = "insurance")
        INSURANCE
    }
}
