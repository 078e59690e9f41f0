/*
 * Declares a Retrofit form-encoded POST to logs/action that reports one user action: a main kind
 * and id, an optional sub-kind and sub-id, a type, an optional status and a session timestamp.
 */
package com.galrabex.android.navily.repository.logs

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LogsApi {
    @POST("logs/action")
    @FormUrlEncoded
    fun logAction(@Field("kind") kind: String,
                  @Field("id") id: Int?,
                  @Field("sub_kind") subKind: String? = null,
                  @Field("sub_id") subId: Int? = null,
                  @Field("type") type: String,
                  @Field("type_status") typeStatus: String? = null,
                  @Field("session_timestamp") sessionTimestamp: String? = null
    ): Call<Any>
}
