/*
 * Builds ApiManager with a fixed key, secret, token, language and position against a
 * LoopbackServer, then makes requests through UserRepository and a small probe interface. Each
 * test queues canned answers with server.answer, in the order the requests will take them. It then
 * checks the parsed results, and in some tests the request read back from server.received.
 * Together they cover the headers each request carries, the signature over its path, how error
 * headers and HTTP failures become ApiError, and what logout clears.
 */
package com.galrabex.android.navily.data

import android.app.Application
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Session
import com.galrabex.android.navily.model.Permission
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.campaign.AdCampaignLocation
import com.galrabex.android.navily.model.opening.Day
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.enums.addValueEnum
import com.galrabex.android.navily.networking.ApiManager
import com.galrabex.android.navily.networking.configuration.ApiFixedConfiguration
import com.galrabex.android.navily.networking.configuration.ApiParameters
import com.galrabex.android.navily.networking.domain.ApiError
import com.galrabex.android.navily.networking.domain.ApiResponse
import com.galrabex.android.navily.networking.serializer.MoshiLocalDateConverter
import com.galrabex.android.navily.networking.serializer.MoshiLocalDateTimeConverter
import com.galrabex.android.navily.networking.serializer.MoshiLocalTimeConverter
import com.galrabex.android.navily.networking.serializer.MoshiOffsetDateTimeConverter
import com.galrabex.android.navily.networking.tools.MyCall
import com.galrabex.android.navily.repository.tools.usecase.UserLogOutUseCase
import com.galrabex.android.navily.repository.user.UserApi
import com.galrabex.android.navily.repository.user.UserRepository
import com.galrabex.android.navily.tools.store.PrefSessionStore
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.http.GET
import java.math.BigInteger
import java.security.MessageDigest
import java.util.concurrent.TimeUnit

/**
 * Requests through ApiManager's client to a loopback server: the headers every call carries, and
 * how answers (the X-App-HasError header among them) become DataResult and ApiResponse values.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiLayerTest {

    /** Built as di/Modules.kt provideMoshi builds the app's instance. */
    private val moshi = Moshi.Builder()
        .addValueEnum(Permission::class)
        .addValueEnum(Day::class)
        .addValueEnum(AdCampaignLocation::class)
        .add(MoshiLocalDateConverter())
        .add(MoshiLocalTimeConverter())
        .add(MoshiLocalDateTimeConverter())
        .add(MoshiOffsetDateTimeConverter())
        .addLast(KotlinJsonAdapterFactory())
        .build()

    /**
     * JUnit makes a new instance for each test, so every test gets its own server, closed in
     * tearDown.
     */
    private val server = LoopbackServer()
    /**
     * The base URL is the loopback server's; the key, secret, language, token and coordinate here
     * are the values the header test expects to see sent.
     */
    private val apiManager = ApiManager(
        ApiFixedConfiguration(
            apiKey = "key-1",
            apiSecret = "secret-1",
            apiBaseUrl = server.url,
            appInfo = ApiFixedConfiguration.AppInfo("436", "5.28.3"),
            deviceInfo = ApiFixedConfiguration.DeviceInfo("udid", "model", "device", "35")
        ),
        ApiParameters(language = "fr", token = "token-1", coordinate = Pair(43.5, 7.25)),
        moshi
    )
    /**
     * Shares apiManager's retrofit, so repository calls carry the same headers and error mapping
     * as the probe.
     */
    private val userRepository = UserRepository(ApiManager.createApi<UserApi>(apiManager.retrofit))

    /**
     * A request outside UserApi, used to look at MyCall's ApiResponse mapping directly.
     */
    interface ProbeApi {
        @GET("probe")
        fun probe(): MyCall<ApiResponse<String>>
    }

    @After
    fun tearDown() = server.close()

    /**
     * Hex of the digest, left-padded to 32 characters because BigInteger drops leading zeros.
     */
    private fun md5(text: String) =
        BigInteger(1, MessageDigest.getInstance("MD5").digest(text.toByteArray())).toString(16).padStart(32, '0')

    @Test
    fun userMeIsReadWithKeyLanguageTokenPositionAndPathSignature() = runBlocking {
        server.answer(200, """{"id":7,"firstName":"Ana","coordinate":{"latitude":43.5,"longitude":7.25},"permissions":{"message":1,"block":-1}}""")

        val result = userRepository.getUserMe()

        val user = (result as DataResult.Success<User>).data
        assertEquals(LocationCoordinate(43.5, 7.25), user.coordinate)
        // The body's block value of -1 is expected to make isBlocked true.
        assertTrue(user.isBlocked)
        // A successful getUserMe also records the user, so the repository's current user equals
        // the parsed one.
        assertEquals(user, userRepository.getCurrentUserOrNull())
        // Waits up to five seconds for the request the server received; !! fails if none came.
        val request = server.received.poll(5, TimeUnit.SECONDS)!!
        assertEquals("GET /users/me HTTP/1.1", request.requestLine)
        assertEquals("key-1", request.headers["x-app-key"])
        assertEquals("fr", request.headers["accept-language"])
        assertEquals("token-1", request.headers["authorization"])
        // Latitude and longitude from ApiParameters are joined with a slash.
        assertEquals("43.5/7.25", request.headers["x-app-position"])
        // The signature is the MD5 of the path without its leading slash followed by the secret,
        // here md5("users/mesecret-1").
        assertEquals(md5("users/me" + "secret-1"), request.headers["x-app-signature"])
    }

    @Test
    fun errorHeaderTurnsTheBodyIntoTheApiError() = runBlocking {
        server.answer(200, """{"message":"Token expired","code":111}""", mapOf("X-App-HasError" to "true"))
        // Queued twice, one answer for getUserMe and one for the probe call below.
        server.answer(200, """{"message":"Token expired","code":111}""", mapOf("X-App-HasError" to "true"))

        val error = (userRepository.getUserMe() as DataResult.Error).exception as ApiError
        assertEquals(111, error.code)
        assertTrue(error.isTokenError)
        // A failed getUserMe leaves no current user.
        assertNull(userRepository.getCurrentUserOrNull())

        val probe = ApiManager.createApi<ProbeApi>(apiManager.retrofit).probe().execute()
        // Status 200 is not enough for success: the error header turns the probe into an error
        // carrying the body's message and code.
        assertTrue(probe.isError)
        assertEquals(ApiError("Token expired", 111), probe.apiError)
    }

    @Test
    fun myCallMapsSuccessAndHttpErrorsToApiResponse() {
        server.answer(200, "pong")
        // Queued in call order: the first probe gets "pong" and the second gets the 503.
        server.answer(503, "Maintenance")
        val api = ApiManager.createApi<ProbeApi>(apiManager.retrofit)

        val success = api.probe().execute()
        val failure = api.probe().execute()

        assertTrue(success.isSuccess)
        assertEquals("pong", success.body)
        // A 503 with a plain-text body gives an ApiError whose message is that body and whose code
        // is UNKNOWN_ERROR_CODE.
        assertEquals(ApiError("Maintenance", ApiError.UNKNOWN_ERROR_CODE), failure.apiError)
    }

    @Test
    fun logOutEmptiesTheSessionStoreAndDropsTheToken() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        PrefSessionStore(context, moshi).apply {
            setNewSession(Session(7, "token-1"))
            setNewUser(User(7, firstName = "Ana"))
        }
        server.answer(200, """{"id":7}""")

        // The use case gets a fresh PrefSessionStore over the same context, so logout has to act
        // on what was stored, not on an object in memory.
        UserLogOutUseCase(userRepository, PrefSessionStore(context, moshi), apiManager).executeNow(Unit)
        // This request shows whether a token is still sent after logout.
        userRepository.getUserMe()

        val reopened = PrefSessionStore(context, moshi)
        assertNull(reopened.currentSession)
        assertNull(reopened.currentUser)
        // The authorization header must be absent altogether, not merely empty.
        assertNull(server.received.poll(5, TimeUnit.SECONDS)!!.headers["authorization"])
    }
}
