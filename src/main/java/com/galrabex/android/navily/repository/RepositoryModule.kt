/*
 * Declares two Koin modules: apiModule binds each API interface to the object its definition
 * lambda returns, and repositoryModule registers the domain repositories, mostly through the
 * shared definition lambdas of this package. Every entry is a single, so Koin builds it on its
 * first request and then hands out that same instance. The get() calls inside a definition resolve
 * only against modules loaded into the same Koin application. A missing definition therefore fails
 * when that object is first requested, not when the modules are declared.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.alert.AlertApi
import com.galrabex.android.navily.repository.boat.BoatApi
import com.galrabex.android.navily.repository.campaign.AdsCampaignApi
import com.galrabex.android.navily.repository.card.CardApi
import com.galrabex.android.navily.repository.chat.ChatApi
import com.galrabex.android.navily.repository.comment.CommentApi
import com.galrabex.android.navily.repository.country.CountryApi
import com.galrabex.android.navily.repository.demand.DemandApi
import com.galrabex.android.navily.repository.itinerary.ItineraryApi
import com.galrabex.android.navily.repository.listing.ListingApi
import com.galrabex.android.navily.repository.logs.LogsApi
import com.galrabex.android.navily.repository.maps.MapsApi
import com.galrabex.android.navily.repository.media.MediaApi
import com.galrabex.android.navily.repository.mooring.MooringApi
import com.galrabex.android.navily.repository.mooring.MooringRepository
import com.galrabex.android.navily.repository.notification.NotificationApi
import com.galrabex.android.navily.repository.notification.NotificationRepository
import com.galrabex.android.navily.repository.port.PortApi
import com.galrabex.android.navily.repository.premium.PremiumApi
import com.galrabex.android.navily.repository.region.RegionApi
import com.galrabex.android.navily.repository.search.SearchApi
import com.galrabex.android.navily.repository.shop.ShopApi
import com.galrabex.android.navily.repository.tutorial.TutorialApi
import com.galrabex.android.navily.repository.user.UserApi
import org.koin.dsl.module

/**
 * Each entry names its type in single<...>, so the object is registered under that interface and
 * must be looked up by it, not by its concrete class. invoke(this, it) calls the shared definition
 * lambda with the current Scope as receiver and the caller's DefinitionParameters, so any get()
 * inside that lambda resolves from this same container.
 */
val apiModule = module {
    // No definition is evaluated here; the block runs only when AdsCampaignApi is first resolved,
    // and any exception thrown inside it surfaces at that lookup.
    single<AdsCampaignApi> { AdsCampaignApiDefinition.invoke(this, it) }
    single<AlertApi> { AlertApiDefinition.invoke(this, it) }
    single<BoatApi> { BoatApiDefinition.invoke(this, it) }
    single<CardApi> { CardApiDefinition.invoke(this, it) }
    single<CommentApi> { CommentApiDefinition.invoke(this, it) }
    single<CountryApi> { CountryApiDefinition.invoke(this, it) }
    single<ChatApi> { ChatApiDefinition.invoke(this, it) }
    single<DemandApi> { DemandApiDefinition.invoke(this, it) }
    single<ItineraryApi> { ItineraryApiDefinition.invoke(this, it) }
    single<ListingApi> { ListingApiDefinition.invoke(this, it) }
    single<MapsApi> { MapsApiDefinition.invoke(this, it) }
    single<MediaApi> { MediaApiDefinition.invoke(this, it) }
    single<MooringApi> { MooringApiDefinition.invoke(this, it) }
    single<NotificationApi> { NotificationApiDefinition.invoke(this, it) }
    single<PortApi> { PortApiDefinition.invoke(this, it) }
    single<PremiumApi> { PremiumApiDefinition.invoke(this, it) }
    // Position in this list has no effect, because each entry is keyed by its type and built
    // lazily.
    single<LogsApi> { LogsApiDefinition.invoke(this, it) }
    single<RegionApi> { RegionApiDefinition.invoke(this, it) }
    single<SearchApi> { SearchApiDefinition.invoke(this, it) }
    single<ShopApi> { ShopApiDefinition.invoke(this, it) }
    single<TutorialApi> { TutorialApiDefinition.invoke(this, it) }
    single<UserApi> { UserApiDefinition.invoke(this, it) }
}

/**
 * repositoryModule - Repository層のDIモジュール
 *
 * 各Domain RepositoryをKoin singletonとして登録する。
 * すべてのRepositoryはsingleton（アプリ全体で1インスタンス）。
 * Each get() resolves one constructor argument by its declared type, when the repository is
 * first requested, so the order of definitions here does not matter.
 */
val repositoryModule = module {
    // Boatドメイン
    single(definition = BoatRepositoryDefinition)

    // Cardドメイン
    single(definition = CardRepositoryDefinition)

    // Commentドメイン
    single(definition = CommentRepositoryDefinition)

    // Demandドメイン（キャッシュ + リポジトリ）
    single(definition = DemandCacheDefinition)
    // Both definitions are single, so this repository always receives the one DemandCache instance
    // above, and whatever it caches lives as long as the Koin container.
    single(definition = DemandRepositoryDefinition)

    // Listingドメイン
    single(definition = ListingRepositoryDefinition)

    // Mediaドメイン
    single(definition = MediaRepositoryDefinition)

    // Mooringドメイン
    single { MooringRepository(get()) }

    // Notificationドメイン
    single { NotificationRepository(get()) }

    // Port
    single(definition = PortRepositoryDefinition)

    // Searchドメイン
    single(definition = SearchRepositoryDefinition)

    // Userドメイン
    single(definition = UserRepositoryDefinition)

    // Logsドメイン
    single(definition = LogsRepositoryDefinition)

    // Premiumドメイン
    single(definition = PremiumRepositoryDefinition)

    // Mapsドメイン
    single(definition = MapsRepositoryDefinition)

    // AdsCampaignドメイン
    single(definition = AdsCampaignRepositoryDefinition)

    // itineraryドメイン
    single(definition = ItineraryRepositoryDefinition)

    // chatドメイン
    single(definition = ChatRepositoryDefinition)

    // Countryドメイン
    single(definition = CountryRepositoryDefinition)

    // Alertドメイン
    single(definition = AlertRepositoryDefinition)

    // Regionドメイン
    single(definition = RegionRepositoryDefinition)

    // Shopドメイン
    single(definition = ShopRepositoryDefinition)
}
