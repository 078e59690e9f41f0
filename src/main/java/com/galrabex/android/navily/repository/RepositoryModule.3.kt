package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.alert.AlertApi
import com.galrabex.android.navily.repository.alert.AlertRepository
import com.galrabex.android.navily.repository.alert.AlertRepositoryImpl
import com.galrabex.android.navily.repository.boat.BoatApi
import com.galrabex.android.navily.repository.boat.BoatRepository
import com.galrabex.android.navily.repository.boat.BoatRepositoryImpl
import com.galrabex.android.navily.repository.campaign.AdsCampaignApi
import com.galrabex.android.navily.repository.campaign.AdsCampaignRepository
import com.galrabex.android.navily.repository.campaign.AdsCampaignRepositoryImpl
import com.galrabex.android.navily.repository.card.CardApi
import com.galrabex.android.navily.repository.card.CardRepository
import com.galrabex.android.navily.repository.card.CardRepositoryImpl
import com.galrabex.android.navily.repository.chat.ChatApi
import com.galrabex.android.navily.repository.chat.ChatRepository
import com.galrabex.android.navily.repository.chat.ChatRepositoryImpl
import com.galrabex.android.navily.repository.country.CountryApi
import com.galrabex.android.navily.repository.country.CountryRepository
import com.galrabex.android.navily.repository.country.CountryRepositoryImpl
import com.galrabex.android.navily.repository.itinerary.ItineraryApi
import com.galrabex.android.navily.repository.itinerary.ItineraryRepository
import com.galrabex.android.navily.repository.itinerary.ItineraryRepositoryImpl
import com.galrabex.android.navily.repository.logs.LogsApi
import com.galrabex.android.navily.repository.logs.LogsRepository
import com.galrabex.android.navily.repository.logs.LogsRepositoryImpl
import com.galrabex.android.navily.repository.maps.MapsApi
import com.galrabex.android.navily.repository.maps.MapsRepository
import com.galrabex.android.navily.repository.maps.MapsRepositoryImpl
import com.galrabex.android.navily.repository.premium.PremiumApi
import com.galrabex.android.navily.repository.premium.PremiumRepository
import com.galrabex.android.navily.repository.premium.PremiumRepositoryImpl
import com.galrabex.android.navily.repository.search.SearchApi
import com.galrabex.android.navily.repository.search.SearchRepository
import com.galrabex.android.navily.repository.search.SearchRepositoryImpl
import com.galrabex.android.navily.repository.tutorial.TutorialApi
import com.galrabex.android.navily.repository.tutorial.TutorialRepository
import com.galrabex.android.navily.repository.tutorial.TutorialRepositoryImpl
import com.galrabex.android.navily.repository.user.UserApi
import com.galrabex.android.navily.repository.user.UserRepository
import com.galrabex.android.navily.repository.user.UserRepositoryImpl
import org.koin.dsl.module

/**
 * Each API is a Koin singleton, so its Retrofit proxy is built once, on first request, and then
 * shared. Every definition reads only the Retrofit instance from the scope. Another loaded module
 * must register Retrofit, or each lookup here fails on first use.
 */
val apiModule = module {
    single<AdsCampaignApi> { AdsCampaignApiDefinition.invoke(this,it) }
    single<AlertApi> { AlertApiDefinition.invoke(this, it) }
    single<BoatApi> { BoatApiDefinition.invoke(this, it) }
    single<CardApi> { CardApiDefinition.invoke(this, it) }
    single<CountryApi> { CountryApiDefinition.invoke(this, it) }
    single<ChatApi> { ChatApiDefinition.invoke(this, it) }
    single<ItineraryApi> { ItineraryApiDefinition.invoke(this, it) }
    single<MapsApi> { MapsApiDefinition.invoke(this, it) }
    single<PremiumApi> { PremiumApiDefinition.invoke(this, it) }
    single<LogsApi> { LogsApiDefinition.invoke(this, it) }
    single<UserApi> { UserApiDefinition.invoke(this, it) }
    single<SearchApi> { SearchApiDefinition.invoke(this, it) }
    single<TutorialApi> { TutorialApiDefinition.invoke(this, it) }
}

/**
 * Repositories are also lazy singletons, so the order of entries here and across modules does not
 * matter. Each get() resolves one constructor argument by its declared type. The number of calls
 * must match the constructor, and every type must resolve from a loaded module.
 */
val repositoryModule = module {
    single<AdsCampaignRepository> {  AdsCampaignRepositoryImpl(get(), get()) }
    single<AlertRepository> {  AlertRepositoryImpl(get(), get()) }
    // This and LogsRepositoryImpl take a single dependency, unlike the others.
    single<BoatRepository> { BoatRepositoryImpl(get()) }
    single<CardRepository> { CardRepositoryImpl(get(), get()) }
    single<CountryRepository> { CountryRepositoryImpl(get(), get()) }
    single<ChatRepository>{ ChatRepositoryImpl(get(),get()) }
    single<ItineraryRepository> { ItineraryRepositoryImpl(get(), get()) }
    single<MapsRepository> { MapsRepositoryImpl(get(), get()) }
    single<PremiumRepository> { PremiumRepositoryImpl(get(), get()) }
    single<LogsRepository> { LogsRepositoryImpl(get()) }
    // Four dependencies here; adding or removing a constructor parameter needs a matching get().
    single<UserRepository> { UserRepositoryImpl(get(), get(), get(), get()) }
    single<SearchRepository> { SearchRepositoryImpl(get(), get()) }
    single<TutorialRepository> { TutorialRepositoryImpl(get(), get()) }
}
