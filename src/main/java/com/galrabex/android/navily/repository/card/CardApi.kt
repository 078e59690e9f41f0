/*
 * Declares the Retrofit endpoints for saving, listing and removing payment cards and for the SCA
 * setup-intent and payment-intent confirmation requests. It also holds CardData, the JSON body
 * used by createCard.
 */
package com.galrabex.android.navily.repository.card

import com.galrabex.android.navily.model.card.SetupIntent
import com.galrabex.android.navily.model.demand.Card
import com.galrabex.android.navily.model.payment.FailedPaymentIntent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CardApi {

    /**
     * The whole CardData object becomes the request body, serialized with the JSON names declared
     * on its properties.
     */
    @POST("cards/create")
    fun createCard(@Body body: CardData): Call<Card>

    /**
     * This is the SCA path. It sends only a payment method id as a form field, where createCard
     * sends a full CardData body.
     */
    @FormUrlEncoded
    @POST("cards/sca/create")
    fun createCardSCA(@Field("payment_method") paymentMethodId: String): Call<Card>

    @GET("cards")
    fun getCards(): Call<List<Card>>

    @POST("cards/{id}/remove")
    fun removeCard(@Path("id") cardId: Int): Call<Any>

    @GET("cards/sca/setup-intent")
    fun setupIntent(): Call<SetupIntent>

    @FormUrlEncoded
    @POST("cards/sca/payment-intent/confirm")
    fun confirmPaymentIntent(@Field("payment_intent") paymentIntent: String): Call<FailedPaymentIntent>

    @JsonClass(generateAdapter = true)
    data class CardData(
            @Json(name = "stripe_token") val stripeTokenId: String,
            @Json(name = "number") val last4NumberDigits: String,
            @Json(name = "exp_month") val expMonth: Int,
            @Json(name = "exp_year") val expYear: Int,
            @Json(name = "brand") val brand: String
    )

}
