/*
 * Retrofit interface that declares the HTTP endpoints for chat: sending messages of several kinds,
 * paging through conversations and their messages, and changing a conversation's state. Five send
 * methods share the same create path and differ only in the form fields they post. Every method
 * returns a Retrofit Call that ChatRepository awaits. List endpoints wrap their items in Paging,
 * and state-change endpoints return Call<Any> with an untyped body.
 */
package com.galrabex.android.navily.repository.chat

import com.galrabex.android.navily.model.Paging
import com.galrabex.android.navily.model.chat.Conversation
import com.galrabex.android.navily.model.chat.ConversationMessage
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatApi {

    @FormUrlEncoded
    @POST("conversations/{id}/messages/create")
    fun sendMessage(
        @Path("id") conversationId: Int,
        @Field("body") message: String
    ): Call<ConversationMessage>

    @FormUrlEncoded
    @POST("conversations/{id}/messages/create")
    fun sendPort(
        @Path("id") conversationId: Int,
        @Field("port_id") portId: Int
    ): Call<ConversationMessage>

    @FormUrlEncoded
    @POST("conversations/{id}/messages/create")
    fun sendPicture(
        @Path("id") conversationId: Int,
        @Field("media_id") mediaId: Int
    ): Call<ConversationMessage>

    @FormUrlEncoded
    @POST("conversations/{id}/messages/create")
    fun sendMooring(
        @Path("id") conversationId: Int,
        @Field("mooring_id") mooringId: Int
    ): Call<ConversationMessage>

    /**
     * Latitude and longitude are posted as two separate fields of one request.
     */
    @FormUrlEncoded
    @POST("conversations/{id}/messages/create")
    fun sendLocation(
        @Path("id") conversationId: Int,
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double
    ): Call<ConversationMessage>

    /**
     * Page and page size are sent as query parameters, and the response is one Paging page of
     * conversations.
     */
    @GET("conversations")
    fun getConversations(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Call<Paging<Conversation>>

    /**
     * Retrofit leaves a null query value out of the URL, so the default conversationId sends only
     * receiver_ids. receiverIds is one comma-joined string, not a list.
     */
    @GET("conversations/last")
    fun getConversationLast(
        @Query("conversation_id") conversationId: Int? = null,
        @Query("receiver_ids") receiverIds: String
    ): Call<Conversation>

    @GET("conversations/{id}")
    fun getConversation(@Path("id") conversationId: Int): Call<Conversation>

    @GET("conversations/{id}/messages")
    fun getConversationMessages(
        @Path("id") conversationId: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Call<Paging<ConversationMessage>>

    @POST("conversations/{id}/archive")
    fun archiveConversation(@Path("id") conversationId: Int): Call<Any>

    @POST("conversations/{id}/unarchive")
    fun unarchiveConversation(@Path("id") conversationId: Int): Call<Any>

    @POST("conversations/{id}/mute")
    fun muteConversation(@Path("id") conversationId: Int): Call<Any>

    /**
     * Despite its name, the value fills the same {id} conversation path segment as the other
     * calls, and ChatRepository passes a conversation id.
     */
    @POST("conversations/{id}/unmute")
    fun unmuteConversation(@Path("id") userId: Int): Call<Any>

    @POST("conversations/{id}/quit")
    fun quitConversation(@Path("id") conversationId: Int): Call<Any>

    /**
     * Receiver ids go as a single comma-separated form field.
     */
    @FormUrlEncoded
    @POST("conversations/{id}/receivers/add")
    fun addReceivers(
        @Path("id") conversationId: Int,
        @Field("receiver_ids") receiverIds: String
    ): Call<Any>

}
