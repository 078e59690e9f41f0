package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.alert.AlertRepository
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
import com.galrabex.android.navily.repository.search.SearchRepository
import com.galrabex.android.navily.repository.shop.ShopRepository
import com.galrabex.android.navily.repository.user.UserRepository

import org.koin.dsl.module

/**
 * repositoryModule - Repository層のDIモジュール
 *
 * 各Domain RepositoryをKoin singletonとして登録する。
 * すべてのRepositoryはsingleton（アプリ全体で1インスタンス）。
 */
val repositoryModule = module {

    // Boatドメイン
    single { BoatRepository(api = get()) }

    // Cardドメイン
    single { CardRepository(api = get()) }

    // Commentドメイン
    single { CommentRepository(api = get()) }

    // Demandドメイン（キャッシュ + リポジトリ）
    single { DemandCache() }
    // Both definitions are single, so this repository always receives the one DemandCache instance
    // above, and whatever it caches lives as long as the Koin container. Each get() is resolved by
    // the parameter's type when the repository is first requested, not when the module loads, so
    // the order of definitions here does not matter. The api and cache types must each be
    // registered exactly once in a loaded module; otherwise Koin fails at that first request
    // rather than at startup.
    single { DemandRepository(api = get(), cache = get()) }

    // Listingドメイン
    single { ListingRepository(api = get()) }

    // Mediaドメイン
    single { MediaRepository(api = get()) }

    // Mooringドメイン
    single { MooringRepository(api = get()) }

    // Notificationドメイン
    single { NotificationRepository(api = get()) }

    // Port
    single { PortRepositoryImpl(portApi = get()) }

    // Searchドメイン
    single { SearchRepository(api = get()) }

    // Userドメイン
    single { UserRepository(api = get()) }

    // Logsドメイン
    single { LogsRepository(api = get()) }

    // Premiumドメイン
    single { PremiumRepository(api = get()) }

    // Mapsドメイン
    single { MapsRepository(api = get()) }

    // AdsCampaignドメイン
    single { AdsCampaignRepository(api = get()) }

    // itineraryドメイン
    single { ItineraryRepository(api = get()) }

    // chatドメイン
    single { ChatRepository(api = get()) }

    // Countryドメイン
    single { CountryRepository(api = get()) }

    // Alertドメイン
    single { AlertRepository(api = get()) }

    // Regionドメイン
    single { RegionRepository(api = get()) }

    // Shopドメイン
    single { ShopRepository(api = get()) }
}
