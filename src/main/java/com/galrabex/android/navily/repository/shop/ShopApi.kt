/*
 * Declares the Retrofit HTTP endpoints for shops: fetching by id or by mooring or port, comments,
 * photos, reports, categories, search, creation and update. Each method returns an unexecuted
 * Retrofit Call, which ShopRepository runs through awaitDataResult to get a suspending DataResult.
 * Form-encoded methods send @Field values, while @Body parameters are serialized by the converter
 * the Retrofit instance was built with.
 */
package com.galrabex.android.navily.repository.shop

import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.Paging
import com.galrabex.android.navily.model.SearchShopsResult
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.model.ShopCreationItem
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ShopApi {
    @GET("shops/{shopId}")
    fun getShopById(@Path("shopId") shopId: Int): Call<Shop>

    @FormUrlEncoded
    @POST("shops/{id}/report")
    fun reportShop(@Path("id") shopId: Int, @Field("message") message: String): Call<Any>

    @GET("moorings/{mooringId}/shops?")
    fun getMooringsShops(@Path("mooringId") mooringId: Int): Call<List<Shop>>

    @GET("ports/{portId}/shops?")
    fun getPortsShops(@Path("portId") portId: Int): Call<List<Shop>>

    @POST("shops/{id}/comments/create")
    fun createShopComment(@Path("id") shopId: Int, @Body body: Comment.CommentData): Call<Comment>

    /**
     * The fixed filter=with_message query stays in the path, and Retrofit appends page, per_page
     * and sort after it.
     */
    @GET("shops/{id}/comments?filter=with_message")
    fun getShopsComments(@Path("id") shopId: Int, @Query("page") page: Int, @Query("per_page") perPage: Int, @Query("sort") commentSortMode: String): Call<Paging<Comment>>

    @POST("shops/comments/{commentId}/update")
    fun updateShopComment(@Path("commentId") commentId: Int, @Body body: Comment.CommentData): Call<Comment>

    @FormUrlEncoded
    @PUT("shops/{id}")
    fun updateShop(@Path("id") shopId: Int, @Field ("name")name: String, @Field ("address") address: String?, @Field("isMoving" ) isMoving: Int,
                   @Field("placeId") placeId: String?, @Field("website") website: String?, @Field("phone") phone: String?,
                   @Field("email") email: String?, @Field("categoryId") categoryId: Int?, @Field("latitude") latitude: Double?,
                   @Field("longitude") longitude: Double?, @Field("tagsIds") tagsIds: List<Int>?): Call<Shop>

    @GET
    fun verifyAddressShop(@Url link:String = "") : Call<SearchShopsResult>

    /**
     * With encoded = false, Retrofit URL-encodes each query value itself, so callers pass raw
     * text.
     */
    @GET("shops/searchFromGoogle")
    fun searchShop(
        @Query(value = "query",encoded = false) query: String,
        @Query(value="latitude",encoded = false) latitude:Double,
        @Query(value="longitude",encoded = false) longitude:Double) : Call<SearchShopsResult>


    @GET("shops/categories")
    fun categoriesShop() : Call<List<Shop.Category>>


    /**
     * The JSON content type is set explicitly for the serialized ShopCreationItem body.
     */
    @Headers("Content-Type: application/json" )
    @POST("shops")
    fun createShop(@Body shop: ShopCreationItem) : Call<Shop>

    @GET("shops/{id}/photos")
    fun getShopPhotos(@Path("id") shopId: Int, @Query("page") page: Int, @Query("per_page") perPage: Int): Call<Paging<Media>>

    /**
     * Attaches an existing media item by its id to the shop and returns the updated Shop.
     */
    @FormUrlEncoded
    @POST("shops/{id}/photos")
    fun addPhoto(@Path("id") shopId: Int, @Field("mediaId") mediaId: Int): Call<Shop>
}
