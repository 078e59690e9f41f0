package com.galrabex.android.navily.repository.listing

import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.Listing
import com.galrabex.android.navily.model.Paging
import com.galrabex.android.navily.model.SearchItem
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every method only builds a Retrofit Call, and nothing is sent until the repository awaits it.
 * The form-encoded POSTs send their values as form fields; the others send only the path id. An
 * entry is identified by its id together with its kind string, so the same id under two kinds
 * names two different entries. Remove, like and unlike return Call<Any> because callers only check
 * whether the request succeeded and never read the response body.
 */
interface ListingApi {
    /**
     * Obtiene las listas paginadas del usuario actual.
     */
    @GET("lists")
    fun getListings(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Call<Paging<Listing>>

    /**
     * Crea una lista nueva.
     */
    @POST("lists/create")
    @FormUrlEncoded
    fun createListing(
        @Field("name") name: String,
        @Field("description") description: String?
    ): Call<Listing>

    /**
     * Actualiza los datos de una lista.
     */
    @POST("lists/{id}/update")
    @FormUrlEncoded
    fun updateListing(
        @Path("id") listingId: Int,
        @Field("name") name: String,
        @Field("description") description: String?
    ): Call<Listing>

    /**
     * Elimina una lista existente.
     */
    @POST("lists/{id}/remove")
    fun removeListing(@Path("id") listingId: Int): Call<Any>

    /**
     * Obtiene todas las entradas de la lista.
     */
    @GET("lists/{id}/entries")
    fun getListingEntries(@Path("id") listingId: Int): Call<List<SearchItem>>

    /**
     * Agrega una entrada a una lista.
     */
    @POST("lists/{id}/entries/add")
    @FormUrlEncoded
    fun addListingEntry(
        @Path("id") listingId: Int,
        @Field("id") entryId: Int,
        @Field("kind") entryKind: String
    ): Call<Any>

    /**
     * Elimina una entrada de la lista.
     */
    @POST("lists/{id}/entries/remove")
    @FormUrlEncoded
    fun removeListingEntry(
        @Path("id") listingId: Int,
        @Field("id") entryId: Int,
        @Field("kind") entryKind: String
    ): Call<Any>

    /**
     * Permite dar "like" a una lista.
     */
    @POST("lists/{id}/like")
    fun likeListing(@Path("id") listingId: Int): Call<Any>

    /**
     * Permite retirar el "like" a una lista.
     */
    @POST("lists/{id}/unlike")
    fun unlikeListing(@Path("id") listingId: Int): Call<Any>

    /**
     * Obtiene los comentarios paginados de la lista.
     */
    @GET("lists/{id}/comments")
    fun getListingComments(
        @Path("id") listingId: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Call<Paging<Comment>>

    /**
     * Crea un nuevo comentario sobre la lista.
     */
    @POST("lists/{id}/comments/create")
    @FormUrlEncoded
    fun createListingComment(
        @Path("id") listingId: Int,
        @Field("message") message: String
    ): Call<Comment>
}
