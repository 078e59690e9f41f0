/*
 * Retrofit interface for comment endpoints: checking text before posting, liking, editing,
 * removing and reporting comments. updateComment and updatePortComment post to the same update
 * path. The first sends a single rating, and the second sends five category ratings and an
 * optional stop id.
 */
package com.galrabex.android.navily.repository.comment

import com.galrabex.android.navily.model.Comment
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface CommentApi {

    @FormUrlEncoded
    @POST("comments/check")
    fun checkComment(@Field("message") message: String): Call<CommentCheckResponse>

    @POST("comments/{id}/like")
    fun likeComment(@Path("id") commentId: Int): Call<Any>

    @POST("comments/{id}/unlike")
    fun unlikeComment(@Path("id") commentId: Int): Call<Any>

    @FormUrlEncoded
    @POST("comments/{id}/update")
    fun updateComment(
        @Path("id") commentId: Int,
        @Field("message") message: String,
        @Field("rating") rating: Int
    ): Call<Comment>

    @POST("comments/{id}/remove")
    fun removeComment(@Path("id") commentId: Int): Call<Any>

    @FormUrlEncoded
    @POST("comments/{id}/report")
    fun reportComment(
        @Path("id") commentId: Int,
        @Field("message") message: String
    ): Call<Comment>

    @FormUrlEncoded
    @POST("comments/{id}/update")
    fun updatePortComment(
        @Path("id") commentId: Int,
        @Field("message") message: String?,
        @Field("rating_welcoming") ratingWelcoming: Int,
        @Field("rating_cleanliness") ratingCleanliness: Int,
        @Field("rating_services") ratingServices: Int,
        @Field("rating_shops") ratingShops: Int,
        @Field("rating_tourism") ratingTourism: Int,
        @Field("stop_id") stopId: Int?
    ): Call<Comment>

    /**
     * The body returned by checkComment, which holds one message string.
     */
    data class CommentCheckResponse(val message: String)

}
