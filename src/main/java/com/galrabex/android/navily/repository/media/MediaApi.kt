/*
 * Declares the Retrofit media endpoints (list by kind, like, unlike, report, delete, upload), each
 * returning a Call for the caller to run.
 */
package com.galrabex.android.navily.repository.media

import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.Paging
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface MediaApi {
    @GET("medias")
    fun getMedias(@Query("type") type: Media.Kind): Call<Paging<Media>>

    @POST("medias/{id}/like")
    fun likeMedia(@Path("id") mediaId: Int): Call<Any>

    @POST("medias/{id}/unlike")
    fun unlikeMedia(@Path("id") mediaId: Int): Call<Any>

    /**
     * FormUrlEncoded is required by the Field parameter, so the message travels in the form body.
     */
    @FormUrlEncoded
    @POST("medias/{id}/report")
    fun reportMedia(@Path("id") mediaId: Int, @Field("message") message: String): Call<Any>

    @POST("medias/{id}/delete")
    fun deleteMedia(@Path("id") mediaId: Int): Call<Any>

    /**
     * An unnamed Part works here because a MultipartBody.Part carries its own field name.
     */
    @Multipart
    @POST("medias/upload")
    fun uploadMedia(@Part file: MultipartBody.Part): Call<Media>
}
