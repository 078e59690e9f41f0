/*
 * Declares the user-account endpoints of a REST backend as a Retrofit interface. Each method only
 * builds a `Call`, and nothing is sent until the caller runs `execute` or `enqueue`. The nested
 * classes are the JSON bodies that Moshi-generated adapters read or write. Methods marked
 * form-encoded send `@Field` values as `application/x-www-form-urlencoded` pairs, while `@Body`
 * methods send a JSON object built from these classes.
 */
package com.galrabex.android.navily.repository.user

import com.galrabex.android.navily.model.Paging
import com.galrabex.android.navily.model.Session
import com.galrabex.android.navily.model.Share
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.UserConfiguration
import com.galrabex.android.navily.model.boat.Boat
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {

    @GET("users/ping")
    fun ping(): Call<Any>

    @FormUrlEncoded
    @POST("users/auth")
    fun login(
            @Field("email") email: String,
            @Field("password") password: String
    ): Call<Session>

    @GET("users/me")
    fun getUserMe(): Call<User>

    @POST("users/invisible/policy")
    fun updateInvisiblePolicy(): Call<Any>

    @GET("users/invite")
    fun inviteUser(): Call<Share>

    /**
     * Only this method takes the token as an explicit header named `access_token`, so the caller
     * must supply it here rather than rely on whatever other calls send.
     */
    @POST("users/onboarding")
    fun sendIntroAnswers(
            @Header("access_token") accessToken: String,
            @Body introAnswersData: IntroAnswersData
    ): Call<Any>

    @POST("users/register")
    fun register(
            @Body body: UserData
    ): Call<Session>


    /**
     * The response wraps the session in `SsoSession`, whose `register` flag says whether the
     * server treated this login as a new account.
     */
    @FormUrlEncoded
    @POST("users/sso")
    fun ssoConnect(@Field("access_token") accessToken: String): Call<SsoSession>

    @POST("users/sso/unlink")
    fun ssoUnlink(): Call<User>

    @FormUrlEncoded
    @POST("users/sso/link")
    fun ssoLink(@Field("access_token") accessToken: String): Call<User>

    @FormUrlEncoded
    @POST("users/forgotten")
    fun forgottenPassword(@Field("email") email: String): Call<Any>

    @FormUrlEncoded
    @POST("users/recover")
    fun recoverPassword(
            @Field("code") code: String,
            @Field("password") password: String
    ): Call<Session>


    /**
     * Retrofit replaces `{id}` with `userId`, so `getUser(42)` requests `users/42`; the block,
     * unblock and report methods build their paths the same way.
     */
    @GET("users/{id}")
    fun getUser(
            @Path("id") userId: Int
    ): Call<User>

    @POST("users/{id}/block")
    fun blockUser(
            @Path("id") userId: Int
    ): Call<Any>

    @POST("users/{id}/unblock")
    fun unblockUser(
            @Path("id") userId: Int
    ): Call<Any>

    @GET("users/blacklist")
    fun getBlockList(): Call<List<User>>

    @POST("users/{id}/report")
    fun reportUser(
            @Path("id") userId: Int
    ): Call<Any>

    @POST("users/update")
    fun updateUser(
            @Body body: UserData
    ): Call<User>

    @POST("users/update-with-boat")
    fun updateUserWithBoat(
            @Body body: UserWithBoatData
    ): Call<Any>


    @FormUrlEncoded
    @POST("users/update/password")
    fun updatePassword(
            @Field("password") password: String,
            @Field("new_password") newPassword: String
    ): Call<Any>

    /**
     * The query values are URL-encoded and appended in order, so `("a b", 2, 20)` requests
     * `users/search?keyword=a+b&page=2&per_page=20` and returns one page wrapped in `Paging`.
     */
    @GET("users/search")
    fun searchUsers(
            @Query("keyword") keyword: String,
            @Query("page") page: Int,
            @Query("per_page") perPage: Int
    ): Call<Paging<User>>

    @FormUrlEncoded
    @POST("users/update/avatar")
    fun updateAvatar(
            @Field("media_id") mediaId: Int
    ): Call<User>

    @POST("users/update/identity/remove")
    fun removeIdentity(): Call<User>

    @FormUrlEncoded
    @POST("users/update/identity")
    fun updateIdentity(@Field("media_id") mediaId: Int): Call<User>

    /**
     * `register` is nullable, so a response without that key still parses, with `register` set to
     * null.
     */
    @JsonClass(generateAdapter = true)
    data class SsoSession(val auth: Session, val register: Boolean?)

    /**
     * Only the first name and email are required. With Moshi's default settings, any other
     * property left null is left out of the JSON, so one class can serve both registration and
     * partial profile updates. Writing `birthDate` needs a `LocalDate` adapter registered on the
     * Moshi instance.
     */
    @JsonClass(generateAdapter = true)
    data class UserData(
            @Json(name = "first_name") val firstName: String,
            @Json(name = "last_name") val lastName: String? = null,
            @Json(name = "email") val email: String,
            @Json(name = "phone") val phone: String? = null,
            @Json(name = "birth_date") val birthDate: LocalDate? = null,

            @Json(name = "description") val description: String? = null,

            @Json(name = "password") val password: String? = null,
            @Json(name = "access_Token") val accessToken: String? = null,

            @Json(name = "distance_unit") val distanceUnit: UserConfiguration.DistanceType? = null,
            @Json(name = "measure_unit") val measureUnit: UserConfiguration.MeasureType? = null,
            @Json(name = "temperature_unit") val temperatureUnit: UserConfiguration.TemperatureType? = null,
            @Json(name = "currency") val currency: String? = null,
            @Json(name = "quiet") val quiet: Boolean? = null,
            @Json(name = "invisible") val invisible: Boolean? = null,
            @Json(name = "advertisable") val advertisable: Boolean? = null
    )
    /**
     * Every property is non-null, so Moshi rejects a response that lacks any of these keys, and
     * the request always sends all nine. The boat dimensions go out as JSON numbers.
     */
    @JsonClass(generateAdapter = true)
    data class UserWithBoatData(
            @Json(name = "first_name") val firstName: String,
            @Json(name = "last_name") val lastName: String,
            @Json(name = "phone") val phone: String,
            @Json(name = "length") val boatLength: Float,
            @Json(name = "width") val boatWidth: Float,
            @Json(name = "draft") val boatDraft: Float,
            @Json(name = "is_multihull") val isMultihull: Boolean,
            @Json(name = "name") val boatName: String,
            @Json(name = "type") val boatType: Boat.Kind
    )
    /**
     * The boat and skipper answers may be null, for example when `onBoardingSkipped` is true and
     * no answer was given.
     */
    @JsonClass(generateAdapter = true)
    data class IntroAnswersData(
        @Json(name = "onboarding_skipped") val onBoardingSkipped: Boolean,
        @Json(name = "onboarding_boat_type") val onBoardingBoatType: String?,
        @Json(name = "onboarding_skipper_type") val onBoardingSkipperType: String?
    )

}
