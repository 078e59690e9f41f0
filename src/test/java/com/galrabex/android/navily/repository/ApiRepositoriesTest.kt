/*
 * Builds the app's networking by hand and checks its repositories against the server obtained from
 * ApiStandInServer.shared(). The Moshi adapters and the ApiManager's base URL come from the
 * app.api.url system property. A separate Koin instance joins apiModule and repositoryModule with
 * the ApiManager's Retrofit, and the test gets every repository from that instance. The single
 * test runs in order: a failed login, a real login, and then calls that need the token, which
 * reaches them only through updateApiParameters.
 */
package com.galrabex.android.navily.repository

import android.app.Application
import com.galrabex.android.navily.model.Permission
import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.campaign.AdCampaignLocation
import com.galrabex.android.navily.model.opening.Day
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.enums.addValueEnum
import com.galrabex.android.navily.networking.ApiManager
import com.galrabex.android.navily.networking.configuration.ApiFixedConfiguration
import com.galrabex.android.navily.networking.configuration.ApiParameters
import com.galrabex.android.navily.networking.domain.ApiError
import com.galrabex.android.navily.networking.serializer.MoshiLocalDateConverter
import com.galrabex.android.navily.networking.serializer.MoshiLocalDateTimeConverter
import com.galrabex.android.navily.networking.serializer.MoshiLocalTimeConverter
import com.galrabex.android.navily.networking.serializer.MoshiOffsetDateTimeConverter
import com.galrabex.android.navily.repository.listing.ListingRepository
import com.galrabex.android.navily.repository.search.SearchRepository
import com.galrabex.android.navily.repository.user.UserRepository
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import org.koin.core.Koin
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.ApiStandInServer

/** The app's repositories and Retrofit interfaces, as its Koin modules join them over its ApiManager, against the stand-in API server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiRepositoriesTest {
    /**
     * Kept as a field so the test can swap the session token after login. Koin only receives this
     * manager's retrofit.
     */
    private lateinit var apiManager: ApiManager
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        // Obtains the shared server before any request is built or sent.
        ApiStandInServer.shared()
        // The Moshi of the app's networkModule (di/Modules.kt).
        val moshi = Moshi.Builder()
            .addValueEnum(Permission::class).addValueEnum(Day::class).addValueEnum(AdCampaignLocation::class)
            .add(MoshiLocalDateConverter()).add(MoshiLocalTimeConverter()).add(MoshiLocalDateTimeConverter()).add(MoshiOffsetDateTimeConverter())
            .addLast(KotlinJsonAdapterFactory())
            .build()
        // Moshi was built with the value-enum and date converters before
        // addLast(KotlinJsonAdapterFactory), so it uses those adapters for their types rather than
        // the reflective one. The parameters start with a null token, so requests go out
        // unauthenticated until login. The coordinate pair is the same one searched around later.
        apiManager = ApiManager(
            ApiFixedConfiguration(
                apiKey = "test-key", apiSecret = "test-secret", apiBaseUrl = System.getProperty("app.api.url"),
                appInfo = ApiFixedConfiguration.AppInfo("1", "1.0"),
                deviceInfo = ApiFixedConfiguration.DeviceInfo("test", "robolectric", "robolectric", "35"),
            ),
            ApiParameters(language = "en", token = null, coordinate = 43.29 to 5.36),
            moshi,
        )
        // koinApplication makes a standalone instance that is not the global context. The extra
        // module provides the ApiManager's Retrofit as a single, so any definition that asks for a
        // Retrofit gets this one.
        koin = koinApplication { modules(apiModule, repositoryModule, module { single { apiManager.retrofit } }) }.koin
    }

    // The modules keep their singles; closing drops them for the tests that load the modules next.
    @After
    fun tearDown() = koin.close()

    @Test
    fun logInSearchAroundAndReadBackAList() = runBlocking {
        val users = koin.get<UserRepository>()
        // A wrong password must yield DataResult.Error. If Success came back, the cast would throw
        // ClassCastException and fail the test. The exception must also be an ApiError flagged as
        // a business error, not a transport failure.
        val wrong = users.login("skipper@example.test", "not-the-password") as DataResult.Error
        assertTrue((wrong.exception as ApiError).isBusinnessError)

        val session = (users.login("skipper@example.test", "sea-password") as DataResult.Success).data
        // Without this copy, getUserMe would still carry the null token from setUp.
        apiManager.updateApiParameters { it.copy(token = session.token) }
        val me = (users.getUserMe() as DataResult.Success).data
        assertEquals(session.id, me.id)
        assertFalse(me.isPremium == true)

        // The same number is the search argument and the upper bound each item's distance must
        // respect. The !! makes any item with a null distance fail the test.
        val around = (koin.get<SearchRepository>().searchAround(43.29, 5.36, 24_000) as DataResult.Success).data
        val names = around.items.map { it.name }
        assertTrue(names.containsAll(listOf("Old Harbour", "Calanque Bay")))
        assertFalse("Granite Cove Port" in names || "East Marina" in names)
        assertTrue(around.items.all { it.distance!! <= 24_000 })
        // User 2 must appear among nearby users, and the signed-in user must not.
        assertTrue(around.users.any { it.id == 2 } && around.users.none { it.id == session.id })

        val listings = koin.get<ListingRepository>()
        val created = (listings.createListing("Corsica coves", "Anchorages for May") as DataResult.Success).data
        // Only success is checked here; the readback below expects exactly one entry, named South
        // Cove.
        assertTrue(listings.addListingEntry(created.id, 103, SearchItem.Kind.MOORING) is DataResult.Success)
        // single with the created id fails if the new listing is missing from this page or appears
        // twice.
        val mine = (listings.getListings(1, 200) as DataResult.Success).data.data
        assertEquals("Anchorages for May", mine.single { it.id == created.id }.description)
        val entries = (listings.getListingEntries(created.id) as DataResult.Success).data
        assertEquals(listOf("South Cove"), entries.map { it.name })
    }
}
