/*
 * Resolves, from the Koin container the app started, every class named in the companion lists:
 * view models, navigation classes and other injected types, all given as strings. Each name
 * becomes a class through reflection and is fetched with koin.get. Any failure becomes the name
 * plus the innermost cause, and all failures are collected, so one run reports every broken
 * definition rather than stopping at the first. The comment view models receive a Port and a null
 * as parameters, and every other class receives an empty parameter list.
 */
package com.galrabex.android.navily.di

import com.galrabex.android.navily.AppHost
import com.galrabex.android.navily.AppHostRunner
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Permission
import com.galrabex.android.navily.model.port.Port
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * The application, started against the stand-in server, starts Koin with its own module list:
 * every view model a screen asks for and every class a screen, view, worker or service injects is
 * built from it, constructor parameters included (the comment screens' view models with the
 * arguments their fragments pass).
 */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppModulesTest {

    @After
    fun endProcess() = AppHost.endProcess()

    @Test
    fun everyRequestedClassIsBuiltFromTheAppModules() {
        // GlobalContext.get() returns the container started with startKoin, and it throws if none
        // is running.
        val koin = GlobalContext.get()
        // A minimal Port built only to pass as a constructor parameter: zero counts, no regional
        // ranking and every permission ALLOWED.
        val port = Port(
            1, "Port", LocationCoordinate(43.7, 7.3), emptyList(), null, counts = Port.Counts(0, 0, 0),
            permissions = Array(8) { Permission.ALLOWED }.let { Port.Permissions(it[0], it[1], it[2], it[3], it[4], it[5], it[6], it[7]) },
            regionalRanking = null
        )
        val failures = (VIEW_MODELS + NAVIGATIONS + INJECTED).mapNotNull { name ->
            val className = if (name.startsWith("com.")) name else "com.galrabex.android.navily.$name"
            // Two entries end in CommentViewModel: comment.CommentViewModel and
            // port.comment.PortCommentViewModel. Both receive the port and then a null.
            // parametersOf holds positional values, so this order has to match what their
            // definitions read.
            val parameters = if (name.endsWith("CommentViewModel")) parametersOf(port, null) else null
            // The call passes a null qualifier and a parameters lambda, which falls back to an
            // empty parametersOf() for every other class. Class.forName throws for a name not on
            // the classpath, and that failure is collected the same way.
            runCatching { koin.get<Any>(Class.forName(className).kotlin, null) { parameters ?: parametersOf() } }
                .exceptionOrNull()?.let { "$name: " + generateSequence(it) { cause -> cause.cause }.last() }
        }
        // Comparing against an empty list puts every failing name and its cause into the assertion
        // message.
        assertEquals(emptyList<String>(), failures)
    }

    companion object {
        /**
         * The three lists only group the names. All three are concatenated and resolved the same
         * way, with the same naming rule.
         */
        private val VIEW_MODELS = listOf(
            "alert.sos.create.SosAlertCreateViewModel", "alert.sos.detail.SosAlertDetailViewModel",
            "alert.sos.type.SosAlertTypeViewModel", "alert.spot.create.SpotAlertCreateViewModel",
            "booking.cancel.BookingCancelViewModel", "booking.detail.BookingViewModel",
            "booking.message.BookingMessagesViewModel", "bookinghome.home.BookingHomeViewModel",
            "bookinghome.results.BookingSearchResultsViewModel", "bookingmybookings.MyBookingsViewModel",
            "bookingrequest.BookingRequestViewModel", "bookingrequest.confirmation.BookingRequestConfirmationViewModel",
            "chat.conversation.detail.ConversationViewModel", "chat.create.ChatCreateViewModel",
            "chat.home.ChatHomeViewModel",
            "com.lorlebex.android.navily.profiledocuments.document.ProfileDocumentViewModel", "comment.CommentViewModel",
            "favorites.edit.FavoritesEditViewModel", "favorites.home.FavoritesHomeViewModel",
            "libspot.views.SharedEditedSpotViewModel", "login.choice.LoginChoiceViewModel", "login.login.LoginViewModel",
            "login.onboarding.OnBoardingViewModel", "login.signup.SignUpViewModel", "main.MainViewModel",
            "map.addwizard.AddWizardViewModel", "map.addwizard.congrats.AddWizardCongratsViewModel",
            "map.filter.MapFilterViewModel", "map.filter.SharedMapFilterViewModel", "map.home.MapViewModel",
            "map.itinerary.MapItineraryViewModel", "map.region.RegionDetailViewModel", "map.search.MapSearchViewModel",
            "map.search.SharedMapSearchPositionViewModel", "mooring.MooringViewModel", "mooring.edit.MooringEditViewModel",
            "offline.presentation.viewmodels.MapAreaSelectionViewModel",
            "offline.presentation.viewmodels.OfflineAreaDetailsViewModel",
            "offline.presentation.viewmodels.OfflineAreaListViewModel",
            "offline.presentation.viewmodels.SharedOfflineAreaCreationViewModel", "port.PortViewModel",
            "port.comment.PortCommentViewModel", "port.edit.PortEditViewModel", "port.gas.GasStationEditViewModel",
            "port.hours.PortHoursViewModel", "port.presentation.viewmodels.PortContactViewModel",
            "premium.account.PremiumAccountViewModel", "premium.info.PremiumInfoViewModel", "profile.boat.BoatViewModel",
            "profile.completion.ProfileCompletionViewModel", "profile.home.ProfileHomeViewModel",
            "profile.skipper.SkipperViewModel", "profileabout.AboutViewModel",
            "profilepassword.lost.LostPasswordViewModel", "profilepassword.update.UpdatePasswordViewModel",
            "profilepayment.card.ProfilePaymentViewModel", "profilepayment.pending.PendingPaymentViewModel",
            "profilesettings.ads.ProfileSettingsAdsViewModel",
            "profilesettings.confidentiality.ProfileSettingsConfidentialityViewModel",
            "profilesettings.confidentiality.blocklist.BlockListViewModel",
            "profilesettings.confidentiality.update.InvisiblePolicyViewModel",
            "profilesettings.general.ProfileSettingsGeneralViewModel", "profiletutorials.home.TutorialsHomeViewModel",
            "profiletutorials.slides.TutorialSlidesViewModel", "report.ReportViewModel",
            "shared.presentation.viewmodels.PremiumAdvantageViewModel", "shop.create.CreateShopViewModel",
            "shop.create.complete.ShopCompleteInformationViewModel", "shop.create.maps.CreateShopMapsViewModel",
            "shop.create.search.SearchShopViewModel", "shop.detail.ShopDetailViewModel", "shop.filter.ShopFilterViewModel",
            "spotphotos.SpotPhotosViewModel", "user.contributor.UserContributorScoreViewModel",
            "user.profile.UserPublicProfileViewModel"
        )

        private val NAVIGATIONS = listOf(
            "alert.sos.create.SosAlertCreateNavigation", "alert.sos.detail.SosAlertDetailNavigation",
            "alert.sos.type.SosAlertTypeNavigation", "alert.spot.create.SpotAlertCreateNavigation",
            "alert.spot.type.SpotAlertTypeNavigation", "booking.detail.BookingNavigation",
            "booking.message.BookingMessagesNavigation", "bookinghome.home.BookingHomeNavigation",
            "bookinghome.results.BookingSearchResultsNavigation", "bookingmybookings.MyBookingsNavigation",
            "bookingrequest.BookingRequestNavigation", "bookingrequest.cancellation.BookingCancellationPolicyNavigation",
            "chat.conversation.detail.ConversationNavigation", "chat.create.ChatCreateNavigation",
            "chat.home.ChatHomeNavigation",
            "com.lorlebex.android.navily.profiledocuments.document.ProfileDocumentNavigation",
            "com.lorlebex.android.navily.profiledocuments.home.ProfileDocumentsHomeNavigation",
            "comment.CommentNavigation", "coreerrormanager.ErrorNavigation", "favorites.edit.FavoritesEditNavigation",
            "favorites.home.FavoritesHomeNavigation", "login.LoginFlowNavigation", "map.filter.MapFilterNavigation",
            "map.home.MapNavigation", "map.itinerary.MapItineraryNavigation", "map.legend.MapLegendNavigation",
            "map.locationPicker.LocationPickerNavigation", "map.region.RegionDetailNavigation",
            "map.search.MapSearchNavigation", "mooring.MooringNavigation", "mooring.edit.MooringEditNavigation",
            "navigation.NavigationManager", "navigation.loginflow.LoginFlowNavigationManager",
            "offline.presentation.navigation.OfflineNavigation", "port.PortNavigation",
            "port.comment.PortCommentNavigation", "port.edit.PortEditNavigation", "port.gas.GasStationNavigation",
            "premium.account.PremiumAccountNavigation", "premium.info.PremiumInfoNavigation",
            "profile.boat.ProfileBoatNavigation", "profile.completion.ProfileCompletionNavigation",
            "profile.home.ProfileHomeNavigation", "profile.skipper.ProfileSkipperNavigation",
            "profileabout.ProfileAboutNavigation", "profilepassword.lost.ProfileLostPasswordNavigation",
            "profilepassword.update.ProfileUpdatePasswordNavigation", "profilepayment.card.ProfilePaymentNavigation",
            "profilesettings.ProfileSettingsNavigation", "profilesettings.confidentiality.blocklist.BlockListNavigation",
            "profilesettings.confidentiality.update.InvisiblePolicyNavigation",
            "profiletutorials.home.ProfileTutorialsHomeNavigation",
            "profiletutorials.slides.ProfileTutorialSlidesNavigation", "report.ReportNavigation",
            "shared.presentation.SharedNavigation", "shop.ShopNavigation", "spotphotos.SpotPhotosNavigation",
            "spotphotos.crop.CropNavigation", "user.contributor.UserContributorScoreNavigation",
            "user.profile.UserPublicProfileNavigation"
        )

        /**
         * This list also holds library and data types named by their full class name, such as
         * com.stripe.android.Stripe, and RegionDao. All of them must have definitions in the app's
         * modules.
         */
        private val INJECTED = listOf(
            "cache.dataSources.RegionDao", "chat.conversation.detail.data.ConversationDetailsMapper",
            "com.stripe.android.Stripe", "corepresentation.ui.base.NavBackStackEntryManager",
            "corepresentation.ui.base.NavigationUiManager", "corepresentation.utils.locale.LocaleManager",
            "corepresentation.utils.maps.MapsSettingsStore", "corepresentation.utils.units.UnitsFormatter",
            "map.home.markers.SearchResultsMapDrawingHelper", "map.home.previews.tutorial.PreviewsTutorialAlertStore",
            "mooring.MooringListingHelper", "networking.ApiManager", "port.PortListingHelper",
            "premium.helper.BillingRepository", "repository.notification.NotificationRepository",
            "repository.onboarding.OnBoardingStore", "repository.session.SessionStore",
            "repository.tools.usecase.UserLogOutUseCase", "repository.user.UserRepository",
            "shared.business.gateways.ConnectionGateway", "shared.business.repositories.MapPositionHistory",
            "shared.infrastructure.dataSources.IManageOfflinePackage", "shared.infrastructure.gateways.NetworkMonitor",
            "shop.filter.tools.ShopFilterItemMapDrawingHelper", "tools.LibsManager", "tools.RepositoryInitManager"
        )
    }
}
