/*
 * Loads apiModule and repositoryModule into a local Koin application and supplies the three
 * dependencies they take from outside: an Android Context, a Retrofit instance and a RegionDao. It
 * then asks for each listed type twice and checks that both lookups return the same object. The
 * check fails if a type has no definition or is declared as a factory rather than a single.
 * koinApplication builds a standalone container rather than the global one started by startKoin,
 * and the test closes it at the end.
 */
package com.galrabex.android.navily.data

import android.app.Application
import android.content.Context
import com.galrabex.android.navily.cache.dataSources.RegionDao
import com.galrabex.android.navily.repository.alert.AlertRepository
import com.galrabex.android.navily.repository.apiModule
import com.galrabex.android.navily.repository.boat.BoatRepository
import com.galrabex.android.navily.repository.campaign.AdsCampaignRepository
import com.galrabex.android.navily.repository.card.CardRepository
import com.galrabex.android.navily.repository.chat.ChatRepository
import com.galrabex.android.navily.repository.comment.CommentRepository
import com.galrabex.android.navily.repository.country.CountryRepository
import com.galrabex.android.navily.repository.demand.DemandCache
import com.galrabex.android.navily.repository.demand.DemandRepository
import com.galrabex.android.navily.repository.itinerary.ItineraryRepository
import com.galrabex.android.navily.repository.listing.ListingRepository
import com.galrabex.android.navily.repository.logs.LogsRepository
import com.galrabex.android.navily.repository.maps.MapsRepository
import com.galrabex.android.navily.repository.media.MediaRepository
import com.galrabex.android.navily.repository.mooring.MooringRepository
import com.galrabex.android.navily.repository.notification.NotificationRepository
import com.galrabex.android.navily.repository.port.PortRepositoryImpl
import com.galrabex.android.navily.repository.premium.PremiumRepository
import com.galrabex.android.navily.repository.region.RegionRepository
import com.galrabex.android.navily.repository.repositoryModule
import com.galrabex.android.navily.repository.search.SearchRepository
import com.galrabex.android.navily.repository.shop.ShopRepository
import com.galrabex.android.navily.repository.tutorial.TutorialApi
import com.galrabex.android.navily.repository.user.UserRepository
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import java.lang.reflect.Proxy

/** Every repository the app injects resolves from apiModule and repositoryModule, once each. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoryModuleTest {

    @Test
    fun everyRepositoryResolvesAsOneInstance() {
        // A dynamic proxy implements RegionDao with every method returning null. It only has to
        // exist so the repositories can be constructed, since no repository method is called here.
        val regionDao = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RegionDao::class.java)) { _, _, _ -> null } as RegionDao
        val koin = koinApplication {
            modules(apiModule, repositoryModule, module {
                single<Context> { RuntimeEnvironment.getApplication() }
                // The base URL points at loopback and is never contacted here. Retrofit needs a
                // well-formed base URL to build.
                single { Retrofit.Builder().baseUrl("http://127.0.0.1/").build() }
                single { regionDao }
            })
        }.koin

        // Resolution is by the exact class given, so each entry must be the type the modules
        // declare. A missing definition throws, which fails the test at that entry.
        listOf(
            AdsCampaignRepository::class, AlertRepository::class, BoatRepository::class, CardRepository::class,
            ChatRepository::class, CommentRepository::class, CountryRepository::class, DemandCache::class,
            DemandRepository::class, ItineraryRepository::class, ListingRepository::class, LogsRepository::class,
            MapsRepository::class, MediaRepository::class, MooringRepository::class, NotificationRepository::class,
            PortRepositoryImpl::class, PremiumRepository::class, RegionRepository::class, SearchRepository::class,
            ShopRepository::class, UserRepository::class, TutorialApi::class
        ).forEach { type -> assertSame(koin.get<Any>(type), koin.get<Any>(type)) }
        // The modules keep their singles; closing drops them for the tests that load the modules next.
        koin.close()
    }
}
