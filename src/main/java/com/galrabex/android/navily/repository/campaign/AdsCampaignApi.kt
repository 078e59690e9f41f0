/*
 * Declares the Retrofit endpoints for loading an ad for a screen location, recording a click on a
 * campaign and logging an ad action. Each method only builds a Call, and nothing is sent until the
 * caller executes or awaits it.
 */
package com.galrabex.android.navily.repository.campaign

import com.galrabex.android.navily.model.campaign.AdCampaignResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AdsCampaignApi {

    @GET("ads/load")
    fun getAdCampaign(@Query("ad_location_id") screenLocationId: Int): Call<AdCampaignResponse>

    @GET("campaigns/{id}/click")
    fun clickCampaign(@Path("id") campaignId: Int): Call<Any>

    /**
     * The fields are sent as a form-encoded body. ad_id and ad_targeting_language_id are nullable,
     * and Retrofit leaves out any form field whose value is null.
     */
    @FormUrlEncoded
    @POST("ads/action")
    fun logAdCampaignAction(@Field("ad_id") adCampaignId: Int?,
                            @Field("ad_location_id") locationId: Int,
                            @Field("type") actionType: String,
                            @Field("ad_targeting_language_id") adTargetingLanguageId: Int?): Call<Any>

}
