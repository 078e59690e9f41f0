/*
 * Declares the Retrofit form posts for premium subscriptions. Both send the same purchase_token
 * field, and Retrofit leaves that field out of the body when the token is null.
 */
package com.galrabex.android.navily.repository.premium

import com.galrabex.android.navily.model.LastPremiumOffer
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PremiumApi {

    @FormUrlEncoded
    @POST("user-subscriptions/create/premium-yearly/android")
    fun createPremiumYearlySubscription(@Field("purchase_token") purchaseToken: String?): Call<Any>

    @FormUrlEncoded
    @POST("user-subscriptions/last-premium-offer/android")
    fun getLastPremiumOffer(@Field("purchase_token") purchaseToken: String?): Call<LastPremiumOffer>
}
