/*
 * Declares a Koin module that wires navigation types to concrete manager objects. A single
 * NavigationManager is registered and also exposed under a long list of feature navigation types,
 * so every feature that asks the container for its own navigation type receives that same shared
 * object. The login flow is kept apart: a second singleton, LoginFlowNavigationManager, answers
 * only for LoginFlowNavigation. Each manager's constructor argument is resolved by type from the
 * container when that manager is first requested, so the container must already hold a definition
 * for that type.
 */
@file:JvmName("NavigationModuleKt")

package com.galrabex.android.navily.navigation.di

import com.lorlebex.android.navily.profiledocuments.document.ProfileDocumentNavigation
import com.lorlebex.android.navily.profiledocuments.home.ProfileDocumentsHomeNavigation
import com.galrabex.android.navily.alert.sos.create.SosAlertCreateNavigation
import com.galrabex.android.navily.alert.sos.detail.SosAlertDetailNavigation
import com.galrabex.android.navily.alert.sos.type.SosAlertTypeNavigation
import com.galrabex.android.navily.alert.spot.create.SpotAlertCreateNavigation
import com.galrabex.android.navily.alert.spot.type.SpotAlertTypeNavigation
import com.galrabex.android.navily.booking.detail.BookingNavigation
import com.galrabex.android.navily.booking.message.BookingMessagesNavigation
import com.galrabex.android.navily.bookinghome.home.BookingHomeNavigation
import com.galrabex.android.navily.bookinghome.results.BookingSearchResultsNavigation
import com.galrabex.android.navily.bookingmybookings.MyBookingsNavigation
import com.galrabex.android.navily.bookingrequest.BookingRequestNavigation
import com.galrabex.android.navily.bookingrequest.cancellation.BookingCancellationPolicyNavigation
import com.galrabex.android.navily.chat.conversation.detail.ConversationNavigation
import com.galrabex.android.navily.chat.create.ChatCreateNavigation
import com.galrabex.android.navily.chat.home.ChatHomeNavigation
import com.galrabex.android.navily.comment.CommentNavigation
import com.galrabex.android.navily.coreerrormanager.ErrorNavigation
import com.galrabex.android.navily.favorites.edit.FavoritesEditNavigation
import com.galrabex.android.navily.favorites.home.FavoritesHomeNavigation
import com.galrabex.android.navily.login.LoginFlowNavigation
import com.galrabex.android.navily.map.filter.MapFilterNavigation
import com.galrabex.android.navily.map.home.MapNavigation
import com.galrabex.android.navily.map.itinerary.MapItineraryNavigation
import com.galrabex.android.navily.map.legend.MapLegendNavigation
import com.galrabex.android.navily.map.locationPicker.LocationPickerNavigation
import com.galrabex.android.navily.map.region.RegionDetailNavigation
import com.galrabex.android.navily.map.search.MapSearchNavigation
import com.galrabex.android.navily.mooring.MooringNavigation
import com.galrabex.android.navily.mooring.edit.MooringEditNavigation
import com.galrabex.android.navily.navigation.NavigationManager
import com.galrabex.android.navily.navigation.loginflow.LoginFlowNavigationManager
import com.galrabex.android.navily.offline.presentation.navigation.OfflineNavigation
import com.galrabex.android.navily.port.PortNavigation
import com.galrabex.android.navily.port.comment.PortCommentNavigation
import com.galrabex.android.navily.port.edit.PortEditNavigation
import com.galrabex.android.navily.port.gas.GasStationNavigation
import com.galrabex.android.navily.premium.account.PremiumAccountNavigation
import com.galrabex.android.navily.premium.info.PremiumInfoNavigation
import com.galrabex.android.navily.profile.boat.ProfileBoatNavigation
import com.galrabex.android.navily.profile.completion.ProfileCompletionNavigation
import com.galrabex.android.navily.profile.home.ProfileHomeNavigation
import com.galrabex.android.navily.profile.skipper.ProfileSkipperNavigation
import com.galrabex.android.navily.profileabout.ProfileAboutNavigation
import com.galrabex.android.navily.profilepassword.lost.ProfileLostPasswordNavigation
import com.galrabex.android.navily.profilepassword.update.ProfileUpdatePasswordNavigation
import com.galrabex.android.navily.profilepayment.card.ProfilePaymentNavigation
import com.galrabex.android.navily.profilesettings.ProfileSettingsNavigation
import com.galrabex.android.navily.profilesettings.confidentiality.blocklist.BlockListNavigation
import com.galrabex.android.navily.profilesettings.confidentiality.update.InvisiblePolicyNavigation
import com.galrabex.android.navily.profiletutorials.home.ProfileTutorialsHomeNavigation
import com.galrabex.android.navily.profiletutorials.slides.ProfileTutorialSlidesNavigation
import com.galrabex.android.navily.report.ReportNavigation
import com.galrabex.android.navily.shared.presentation.SharedNavigation
import com.galrabex.android.navily.shop.ShopNavigation
import com.galrabex.android.navily.spotphotos.SpotPhotosNavigation
import com.galrabex.android.navily.spotphotos.crop.CropNavigation
import com.galrabex.android.navily.user.contributor.UserContributorScoreNavigation
import com.galrabex.android.navily.user.profile.UserPublicProfileNavigation
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Nothing is built when this value is created. The definitions run only after the module is loaded
 * into a Koin container and one of the bound types is requested, because single definitions are
 * lazy by default.
 */
val navigationModule: Module = module {
    // The lambda runs at most once per container, and get() looks up the argument's type there, so
    // that type needs its own definition in some loaded module or resolution fails at first use.
    // The binds array adds secondary types that all point at the same single instance: for
    // example, requesting MapNavigation and later BookingNavigation both return the one
    // NavigationManager created by whichever request came first. Lookups cast the instance to the
    // requested type, so each listed type has to be one that NavigationManager implements. To
    // route a new screen through this manager, add its navigation type to this array.
    single { NavigationManager(get()) } binds arrayOf(
        ProfileHomeNavigation::class,
        ProfileAboutNavigation::class,
        ProfileUpdatePasswordNavigation::class,
        ProfileLostPasswordNavigation::class,
        ProfileTutorialsHomeNavigation::class,
        ProfileTutorialSlidesNavigation::class,
        ProfileSkipperNavigation::class,
        ProfileBoatNavigation::class,
        ProfilePaymentNavigation::class,
        ProfileSettingsNavigation::class,
        ProfileDocumentsHomeNavigation::class,
        ProfileDocumentNavigation::class,
        ErrorNavigation::class,
        MapNavigation::class,
        MapLegendNavigation::class,
        MapFilterNavigation::class,
        MapSearchNavigation::class,
        RegionDetailNavigation::class,
        FavoritesHomeNavigation::class,
        FavoritesEditNavigation::class,
        MooringNavigation::class,
        SpotPhotosNavigation::class,
        MooringEditNavigation::class,
        CommentNavigation::class,
        ReportNavigation::class,
        PortNavigation::class,
        PortCommentNavigation::class,
        PortEditNavigation::class,
        BookingRequestNavigation::class,
        BookingCancellationPolicyNavigation::class,
        MyBookingsNavigation::class,
        BookingNavigation::class,
        BookingMessagesNavigation::class,
        BookingHomeNavigation::class,
        BookingSearchResultsNavigation::class,
        ProfileCompletionNavigation::class,
        SharedNavigation::class,
        OfflineNavigation::class,
        PremiumInfoNavigation::class,
        PremiumAccountNavigation::class,
        UserPublicProfileNavigation::class,
        UserContributorScoreNavigation::class,
        BlockListNavigation::class,
        MapItineraryNavigation::class,
        LocationPickerNavigation::class,
        ChatHomeNavigation::class,
        ConversationNavigation::class,
        InvisiblePolicyNavigation::class,
        ChatCreateNavigation::class,
        SosAlertTypeNavigation::class,
        SosAlertCreateNavigation::class,
        SosAlertDetailNavigation::class,
        SpotAlertTypeNavigation::class,
        SpotAlertCreateNavigation::class,
        GasStationNavigation::class,
        CropNavigation::class,
        ShopNavigation::class
    )
    // bind registers one extra type, so LoginFlowNavigation resolves to this separate
    // LoginFlowNavigationManager rather than to the shared NavigationManager above. The two are
    // distinct objects, each created once on its first request, with its own argument resolved by
    // get() in the same way.
    single { LoginFlowNavigationManager(get()) } bind LoginFlowNavigation::class
}
