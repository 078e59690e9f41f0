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
import com.galrabex.android.navily.repository.notification.NotificationApi
import com.galrabex.android.navily.repository.port.PortApi
import com.galrabex.android.navily.repository.premium.PremiumApi
import com.galrabex.android.navily.repository.region.RegionApi
import com.galrabex.android.navily.repository.search.SearchApi
import com.galrabex.android.navily.repository.shop.ShopApi
import com.galrabex.android.navily.repository.tutorial.TutorialApi
import com.galrabex.android.navily.repository.user.UserApi

import org.koin.dsl.module

/**
 * Each API is a single, so every get() of that type returns one shared instance, built on first
 * request. Each get() resolves by its constructor parameter's type, and a type missing from the
 * loaded modules fails only when resolved.
 */
internal val apiModule = module {

    single { BoatApi(get()) }

    // Because each get() is inferred from its parameter's type, reordering constructor parameters
    // needs no change here.
    single { CardApi(get(), get()) }

    single { CommentApi(get()) }

    single { DemandApi(get()) }

    single { ListingApi(get()) }

    single { MediaApi(get()) }

    single { MooringApi(get()) }

    single { NotificationApi(get()) }

    single { PortApi(get()) }

    single { SearchApi(get()) }

    single { TutorialApi(get()) }

    single { UserApi(get()) }

    single { LogsApi(get()) }

    single { PremiumApi(get(), get(), get()) }

    single { MapsApi(get(), get()) }

    single { AdsCampaignApi(get()) }
    
    single { ItineraryApi(get()) }
    
    single { ChatApi(get()) }

    single { CountryApi(get()) }

    single { AlertApi(get()) }

    single { RegionApi(get()) }

    single { ShopApi(get()) }
}
