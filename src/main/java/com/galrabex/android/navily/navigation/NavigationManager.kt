/*
 * Turns screen events from dozens of feature modules into moves on one Jetpack Navigation back
 * stack, plus a few jumps outside it through the Context. Each feature sees this object only
 * through its own navigation interface. Most methods pick an action id and build the argument
 * Bundle with the target fragment's companion helper. Some methods pop the stack instead,
 * sometimes after leaving a result in a back stack entry's savedStateHandle under a string key
 * that the receiving screen must read. All of them share the single NavController set by bind, so
 * the host must bind before any call; while it is null, calls through it do nothing.
 */
package com.galrabex.android.navily.navigation

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.annotation.IdRes
import androidx.navigation.NavController

import com.lorlebex.android.navily.profiledocuments.document.ProfileDocumentFragment
import com.lorlebex.android.navily.profiledocuments.document.ProfileDocumentNavigation
import com.lorlebex.android.navily.profiledocuments.document.ProfileDocumentType
import com.lorlebex.android.navily.profiledocuments.home.ProfileDocumentsHomeNavigation
import com.galrabex.android.navily.alert.sos.create.SosAlertCreateFragment
import com.galrabex.android.navily.alert.sos.create.SosAlertCreateNavigation
import com.galrabex.android.navily.alert.sos.detail.SosAlertDetailFragment
import com.galrabex.android.navily.alert.sos.detail.SosAlertDetailNavigation
import com.galrabex.android.navily.alert.sos.type.SosAlertTypeNavigation
import com.galrabex.android.navily.alert.spot.create.SpotAlertCreateFragment
import com.galrabex.android.navily.alert.spot.create.SpotAlertCreateNavigation
import com.galrabex.android.navily.alert.spot.type.SpotAlertTypeFragment
import com.galrabex.android.navily.alert.spot.type.SpotAlertTypeNavigation
import com.galrabex.android.navily.booking.cancel.BookingCancelFragment
import com.galrabex.android.navily.booking.detail.BookingFragment
import com.galrabex.android.navily.booking.detail.BookingNavigation
import com.galrabex.android.navily.booking.message.BookingMessagesFragment
import com.galrabex.android.navily.booking.message.BookingMessagesNavigation
import com.galrabex.android.navily.bookinghome.home.BookingHomeNavigation
import com.galrabex.android.navily.bookinghome.results.BookingSearchResultsFragment
import com.galrabex.android.navily.bookinghome.results.BookingSearchResultsNavigation
import com.galrabex.android.navily.bookingmybookings.MyBookingsNavigation
import com.galrabex.android.navily.bookingrequest.BookingRequestNavigation
import com.galrabex.android.navily.bookingrequest.cancellation.BookingCancellationPolicyNavigation
import com.galrabex.android.navily.bookingrequest.dates.BookingRequestDatesFragment
import com.galrabex.android.navily.bookingrequest.summary.BookingRequestSummaryFragment
import com.galrabex.android.navily.chat.conversation.detail.ConversationFragment
import com.galrabex.android.navily.chat.conversation.detail.ConversationNavigation
import com.galrabex.android.navily.chat.conversation.location.LocationMapFragment
import com.galrabex.android.navily.chat.conversation.users.ConversationUsersFragment
import com.galrabex.android.navily.chat.create.ChatCreateNavigation
import com.galrabex.android.navily.chat.home.ChatHomeNavigation
import com.galrabex.android.navily.comment.CommentFragment
import com.galrabex.android.navily.comment.CommentNavigation
import com.galrabex.android.navily.coreerrormanager.ErrorNavigation
import com.galrabex.android.navily.corepresentation.extensions.browse
import com.galrabex.android.navily.favorites.edit.FavoritesEditNavigation
import com.galrabex.android.navily.favorites.home.FavoritesHomeNavigation
import com.galrabex.android.navily.main.R
import com.galrabex.android.navily.map.filter.MapFilterNavigation
import com.galrabex.android.navily.map.home.MapFragment
import com.galrabex.android.navily.map.home.MapNavigation
import com.galrabex.android.navily.map.itinerary.MapItineraryNavigation
import com.galrabex.android.navily.map.legend.MapLegendNavigation
import com.galrabex.android.navily.map.locationPicker.LocationPickerNavigation
import com.galrabex.android.navily.map.region.RegionDetailFragment
import com.galrabex.android.navily.map.region.RegionDetailNavigation
import com.galrabex.android.navily.map.search.MapSearchFragment
import com.galrabex.android.navily.map.search.MapSearchNavigation
import com.galrabex.android.navily.map.search.data.SearchMode
import com.galrabex.android.navily.model.Activity
import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.Listing
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.SearchPlace
import com.galrabex.android.navily.model.SearchResults
import com.galrabex.android.navily.model.Shop
import com.galrabex.android.navily.model.ShopCreationItem
import com.galrabex.android.navily.model.ShopParentItem
import com.galrabex.android.navily.model.ShopSearch
import com.galrabex.android.navily.model.Spot
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.alert.AlertType
import com.galrabex.android.navily.model.alert.SimplifiedAlert
import com.galrabex.android.navily.model.demand.Demand
import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.model.payment.FailedPaymentIntent
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.model.port.PortsHours
import com.galrabex.android.navily.model.tools.Reportable
import com.galrabex.android.navily.mooring.MooringFragment
import com.galrabex.android.navily.mooring.MooringNavigation
import com.galrabex.android.navily.mooring.edit.MooringEditFragment
import com.galrabex.android.navily.mooring.edit.MooringEditNavigation
import com.galrabex.android.navily.navigation.utils.DeeplinkManager
import com.galrabex.android.navily.navigation.utils.hasDestinationInBackStack
import com.galrabex.android.navily.offline.presentation.fragments.MapAreaSelectionFragment
import com.galrabex.android.navily.offline.presentation.fragments.OfflineAreaDetailsFragment
import com.galrabex.android.navily.offline.presentation.navigation.OfflineNavigation
import com.galrabex.android.navily.port.PortFragment
import com.galrabex.android.navily.port.PortNavigation
import com.galrabex.android.navily.port.activities.PortActivityFragment
import com.galrabex.android.navily.port.comment.PortCommentFragment
import com.galrabex.android.navily.port.comment.PortCommentNavigation
import com.galrabex.android.navily.port.edit.PortEditFragment
import com.galrabex.android.navily.port.edit.PortEditNavigation
import com.galrabex.android.navily.port.equipment.EquipmentsListFragment
import com.galrabex.android.navily.port.gas.GasStationEditFragment
import com.galrabex.android.navily.port.gas.GasStationNavigation
import com.galrabex.android.navily.port.hours.PortHoursFragment
import com.galrabex.android.navily.port.plan.fragments.PortPlanViewerFragment
import com.galrabex.android.navily.port.presentation.fragments.PortContactFragment
import com.galrabex.android.navily.premium.account.PremiumAccountNavigation
import com.galrabex.android.navily.premium.info.PremiumInfoNavigation
import com.galrabex.android.navily.profile.boat.ProfileBoatNavigation
import com.galrabex.android.navily.profile.completion.ProfileCompletionFragment
import com.galrabex.android.navily.profile.completion.ProfileCompletionNavigation
import com.galrabex.android.navily.profile.home.ProfileHomeNavigation
import com.galrabex.android.navily.profile.skipper.ProfileSkipperNavigation
import com.galrabex.android.navily.profileabout.ProfileAboutNavigation
import com.galrabex.android.navily.profilepassword.lost.ProfileLostPasswordNavigation
import com.galrabex.android.navily.profilepassword.update.ProfileUpdatePasswordNavigation
import com.galrabex.android.navily.profilepayment.card.ProfilePaymentFragment
import com.galrabex.android.navily.profilepayment.card.ProfilePaymentNavigation
import com.galrabex.android.navily.profilepayment.pending.PendingPaymentFragment
import com.galrabex.android.navily.profilesettings.ProfileSettingsNavigation
import com.galrabex.android.navily.profilesettings.confidentiality.blocklist.BlockListNavigation
import com.galrabex.android.navily.profilesettings.confidentiality.update.InvisiblePolicyNavigation
import com.galrabex.android.navily.profiletutorials.home.ProfileTutorialsHomeNavigation
import com.galrabex.android.navily.profiletutorials.slides.ProfileTutorialSlidesNavigation
import com.galrabex.android.navily.profiletutorials.slides.TutorialSlidesFragment
import com.galrabex.android.navily.report.ReportFragment
import com.galrabex.android.navily.report.ReportNavigation
import com.galrabex.android.navily.shared.business.valueObjects.PremiumAdvantage
import com.galrabex.android.navily.shared.presentation.SharedNavigation
import com.galrabex.android.navily.shared.presentation.fragments.PremiumAdvantageFragment
import com.galrabex.android.navily.shop.OriginToShopDetail
import com.galrabex.android.navily.shop.ShopNavigation
import com.galrabex.android.navily.shop.create.CreateShopFragment
import com.galrabex.android.navily.shop.create.complete.ShopCompleteInformationFragment
import com.galrabex.android.navily.shop.create.congrats.CreateCongratulationFragment
import com.galrabex.android.navily.shop.create.maps.CreateShopMapsFragment
import com.galrabex.android.navily.shop.create.search.SearchShopFragment
import com.galrabex.android.navily.shop.detail.ShopDetailFragment
import com.galrabex.android.navily.shop.detail.openings.ShopHoursFragment
import com.galrabex.android.navily.shop.filter.ShopFilterFragment
import com.galrabex.android.navily.spotphotos.SpotPhotosFragment
import com.galrabex.android.navily.spotphotos.SpotPhotosNavigation
import com.galrabex.android.navily.spotphotos.crop.CropFragment
import com.galrabex.android.navily.spotphotos.crop.CropNavigation
import com.galrabex.android.navily.user.contributor.UserContributorScoreFragment
import com.galrabex.android.navily.user.contributor.UserContributorScoreNavigation
import com.galrabex.android.navily.user.profile.UserPublicProfileFragment
import com.galrabex.android.navily.user.profile.UserPublicProfileNavigation

import java.io.File
import java.net.URI

import timber.log.Timber

/**
 * One instance implements every listed feature interface, so any holder of one of them drives the
 * same bound controller. Several names are declared by more than one interface, such as
 * navigateToPort and navigateToCommentScreen. The compiler tells these overloads apart by their
 * parameter types or count, so renaming a parameter type in an interface can change which body
 * runs.
 */
@Suppress("TooManyFunctions")
class NavigationManager(private val context: Context) :
    SharedNavigation,
    ProfileHomeNavigation,
    ProfileAboutNavigation,
    ProfileUpdatePasswordNavigation,
    ProfileLostPasswordNavigation,
    ProfileTutorialsHomeNavigation,
    ProfileTutorialSlidesNavigation,
    ProfileSkipperNavigation,
    ProfileBoatNavigation,
    ProfilePaymentNavigation,
    ProfileSettingsNavigation,
    ProfileDocumentsHomeNavigation,
    ProfileDocumentNavigation,
    ErrorNavigation,
    MapNavigation,
    MapLegendNavigation,
    MapFilterNavigation,
    MapSearchNavigation,
    RegionDetailNavigation,
    LocationPickerNavigation,
    FavoritesHomeNavigation,
    FavoritesEditNavigation,
    MooringNavigation,
    SpotPhotosNavigation,
    CropNavigation,
    MooringEditNavigation,
    CommentNavigation,
    ReportNavigation,
    PortNavigation,
    PortCommentNavigation,
    PortEditNavigation,
    BookingRequestNavigation,
    BookingCancellationPolicyNavigation,
    MyBookingsNavigation,
    BookingNavigation,
    BookingMessagesNavigation,
    BookingHomeNavigation,
    BookingSearchResultsNavigation,
    ProfileCompletionNavigation,
    OfflineNavigation,
    PremiumInfoNavigation,
    PremiumAccountNavigation,
    UserPublicProfileNavigation,
    UserContributorScoreNavigation,
    BlockListNavigation,
    MapItineraryNavigation,
    ChatHomeNavigation,
    ConversationNavigation,
    InvisiblePolicyNavigation,
    ChatCreateNavigation,
    SosAlertTypeNavigation,
    SosAlertCreateNavigation,
    SosAlertDetailNavigation,
    SpotAlertTypeNavigation,
    SpotAlertCreateNavigation,
    GasStationNavigation,
    ShopNavigation {

    // Null until bind and again after unbind. Every use goes through ?., so a call made while
    // unbound returns without moving anything and without an error. The Context-based methods
    // (browse, the activity restart) do not read this field and still run while unbound.
    private var navController: NavController? = null

    // region Setup

    fun bind(navController: NavController) {
        // Replaces any controller bound before. The host has to call this with the controller of
        // its NavHost before the first navigation call, or every action below is dropped.
        this.navController = navController
    }

    // After this, all controller-based methods are no-ops until bind runs again; earlier bundles
    // or saved-state values already handed to the controller are not touched here.
    fun unbind() {
        navController = null
    }

    // Wraps NavController.navigate so any Throwable is caught and logged at debug level instead of
    // reaching the feature. For example, if an action id is not defined for the current
    // destination, the library throws, and this swallows it. The id can be an action or a
    // destination id, as navigateToMap and premiumInfoNavigateToPremiumAccount rely on.
    fun navigate(@IdRes destinationId: Int) {
        try {
            navController?.navigate(destinationId)
        } catch (error: Throwable) {
            Timber.d(error)
        }
    }

    // Same catching wrapper as the one-argument form, forwarding a Bundle that may be null; almost
    // every method with arguments goes through here rather than through the controller directly.
    fun navigate(@IdRes destinationId: Int, args: Bundle?) {
        try {
            navController?.navigate(destinationId, args)
        } catch (error: Throwable) {
            Timber.d(error)
        }
    }

    // parseDeepLink yields either null, in which case nothing happens, or an object carrying a
    // destination id and a bundle. That pair is then sent through the catching navigate, so a link
    // that resolves to an id unreachable from the current screen is logged, not thrown.
    override fun navigateWithDeepLink(deeplink: URI) {
        DeeplinkManager.parseDeepLink(deeplink)?.let { link ->
            navigate(link.destination, link.bundle)
        }
    }

    // endregion

    // region Profile

    override fun navigateToAccountSkipper() {
        // The account actions in this region all start from profileFragment. Called while another
        // screen is on top, the controller rejects the action, and the navigate wrapper logs the
        // error.
        navigate(R.id.action_profileFragment_to_skipperFragment)
    }

    override fun navigateToAccountBoat() {
        navigate(R.id.action_profileFragment_to_boatFragment)
    }

    override fun navigateToAccountDocuments() {
        navigate(R.id.action_profileFragment_to_profileDocumentsHomeFragment)
    }

    override fun navigateToAccountPayment() {
        navigate(R.id.action_profileFragment_to_profilePaymentFragment)
    }

    override fun navigateToAccountSettings() {
        navigate(R.id.action_profileFragment_to_profileSettingsHomeFragment)
    }

    override fun navigateToAccountUpdatePassword() {
        navigate(R.id.action_profileFragment_to_updatePasswordFragment)
    }

    override fun navigateToPlacesFavorites() {
        navigate(R.id.action_profileFragment_to_favoritesHomeFragment)
    }

    override fun navigateToSupportTutorials() {
        navigate(R.id.action_profileFragment_to_tutorialsHomeFragment)
    }

    override fun navigateToSupportAbout() {
        navigate(R.id.action_profileFragment_to_aboutFragment)
    }

    override fun navigateToLogin() {
        navigate(R.id.action_to_login)
    }

    // Picks the screen by account state. With isPremium true, the action goes from profileFragment
    // to the premium account screen. With false, it uses action_to_premium, the same id
    // navigateToPremiumInfo sends.
    override fun navigateToPremiumScreen(isPremium: Boolean) {
        if (isPremium) {
            navigate(R.id.action_profileFragment_to_premiumAccountFragment)
        } else {
            navigate(R.id.action_to_premium)
        }
    }

    // The only argument is the user id, packed by UserPublicProfileFragment.getArgsBundle; the
    // source screen is not named in the action id.
    override fun navigateToPublicProfile(userId: Int) {
        navigate(
            R.id.action_to_userPublicProfileFragment,
            UserPublicProfileFragment.getArgsBundle(userId),
        )
    }

    // Calls the controller directly instead of the navigate wrapper, so an exception thrown by
    // navigate reaches the caller rather than being logged.
    override fun navigateToUserContributorScore(user: User) {
        navController?.navigate(
            R.id.action_profileFragment_to_userContributorScoreFragment,
            UserContributorScoreFragment.getArgsBundle(user),
        )
    }

    // Opens the map legend from the profile screen; the legend's help button then leads to
    // navigateFromMapLegendToHelp.
    override fun navigateFromProfileToMapLegend() {
        navigate(R.id.action_profileFragment_to_mapLegendFragment)
    }

    // endregion

    // region Profile About

    override fun navigateToFacebookPage() {
        Timber.d("navigateToFacebookPage")
        // All five links in this region hand a fixed web address to the browse extension from
        // corepresentation, each with the same true flag. None of them reads navController, so
        // they work even while the manager is unbound.
        context.browse("https://www.facebook.com/sailapp", true)
    }

    override fun navigateToTwitterPage() {
        context.browse("https://twitter.com/sailapp", true)
    }

    override fun navigateToInstagramPage() {
        context.browse("https://www.instagram.com/sailapp/", true)
    }

    override fun navigateToTerms() {
        context.browse("https://sailapp.example/cgu", true)
    }

    override fun navigateToPrivacyPolicy() {
        context.browse("https://www.sailapp.example/privacy", true)
    }

    // endregion

    // region Password

    override fun navigateToLostPassword() {
        // Goes from the update-password screen to the lost-password one; onPasswordReset later
        // unwinds back past both of them.
        navigate(R.id.action_updatePasswordFragment_to_lostPasswordFragment)
    }

    // Non-inclusive pop: everything above profileFragment is removed and the profile screen itself
    // stays. If profileFragment is not in the stack, the call returns false and nothing is
    // removed.
    override fun onPasswordUpdated() {
        navController?.popBackStack(R.id.profileFragment, false)
    }

    // popBackStack returns a nullable Boolean here. With no controller bound, both calls produce
    // null: null != true holds, so the fallback branch runs, but it does nothing either. With a
    // bound controller and no profile screen below, only the top entry is removed.
    override fun onPasswordReset() {
        // Falls back to a simple pop when the profile screen is not in the back stack
        if (navController?.popBackStack(R.id.profileFragment, false) != true) {
            navController?.popBackStack()
        }
    }

    // endregion

    // region Tutorials

    override fun navigateToTutorial(tutorialId: Int) {
        // The tutorial id is packed by TutorialSlidesFragment.getArgsBundle and read there to
        // choose which slides to show.
        navigate(
            R.id.action_tutorialsHomeFragment_to_tutorialSlidesFragment,
            TutorialSlidesFragment.getArgsBundle(tutorialId),
        )
    }

    // endregion

    // region Shared

    override fun navigateBack() {
        // Removes only the top entry. sharedNavigateBack,
        // bookingRequestNavigateFromMessageToSummary and bookingResultsNavigateBack all delegate
        // here, so changing this changes all of them.
        navController?.popBackStack()
    }

    override fun navigateBackToMap() {
        // Non-inclusive pop to the map screen; nothing is removed when mapFragment is not in the
        // stack, and no fallback navigation is tried.
        navController?.popBackStack(R.id.mapFragment, false)
    }

    override fun sharedNavigateBack() {
        navigateBack()
    }

    // Delegates so that the shared and premium interfaces end at one action id, action_to_premium.
    override fun sharedNavigateToPremiumInfo() {
        navigateToPremiumInfo()
    }

    override fun navigateToPremiumInfo() {
        navigate(R.id.action_to_premium)
    }

    // endregion

    // region Profile Skipper, Boat and Payment

    override fun onProfileSkipperFinished() {
        // hasDestinationInBackStack decides whether to pop at all. When it returns true, only the
        // top entry is removed, not everything back to skipperFragment. When it returns false or
        // the controller is null, the screen stays where it is.
        if (navController?.hasDestinationInBackStack(R.id.skipperFragment) == true) {
            navController?.popBackStack()
        }
    }

    // Unconditional single pop, unlike the skipper variant, which first checks the back stack.
    override fun onProfileBoatFinished() {
        navController?.popBackStack()
    }

    override fun onProfilePaymentFinished() {
        navController?.popBackStack()
    }

    // Sends true to ProfilePaymentFragment.getArgsBundle, the same value the booking summary sends
    // before payment. The action id names no source screen here.
    override fun navigateFromPendingPaymentToChangeCardScreen() {
        navigate(
            R.id.action_to_profilePaymentFragment,
            ProfilePaymentFragment.getArgsBundle(true),
        )
    }

    // endregion

    // region Profile Settings

    override fun onProfileSettingsFinished(localeChanged: Boolean) {
        // With localeChanged true, nothing is popped; the task is restarted instead.
        // Intent.makeRestartActivityTask builds a launcher intent with FLAG_ACTIVITY_NEW_TASK and
        // FLAG_ACTIVITY_CLEAR_TASK, so the existing task is cleared and the named activity starts
        // fresh with the new configuration. With false, the settings screen is simply popped.
        if (localeChanged) {
            // Restarts the main activity so the new locale is applied
            try {
                // The activity is named by a fully qualified class string rather than a class
                // reference. It must match the real class and package, or startActivity throws and
                // the catch below only logs it.
                val name = ComponentName(
                    context.packageName,
                    "com.galrabex.android.navily.main.MainActivity",
                )
                context.startActivity(Intent.makeRestartActivityTask(name))
            } catch (e: Exception) {
                // A failed restart is logged at error level and swallowed; the settings screen is
                // then left in place, because the pop lives only in the else branch.
                Timber.e(e)
            }
        } else {
            navController?.popBackStack()
        }
    }

    // The three settings actions here start from the settings home screen and differ only in which
    // sub-screen they open.
    override fun navigateToSettingsGeneral() {
        navigate(R.id.action_profileSettingsHomeFragment_to_profileSettingsGeneralFragment)
    }

    override fun navigateToSettingsConfidentiality() {
        navigate(R.id.action_profileSettingsHomeFragment_to_profileSettingsConfidentialityFragment)
    }

    override fun navigateToSettingAds() {
        navigate(R.id.action_profileSettingsHomeFragment_to_profileAdsFragment)
    }

    override fun navigateToSettingsConfidentialityBlockList() {
        // Starts from the confidentiality screen, not from settings home, so it only works once
        // that screen is current.
        navigate(R.id.action_profileSettingsConfidentialityFragment_to_blockListFragment)
    }

    // endregion

    // region Profile Documents

    override fun navigateToUserIdentificationDocument() {
        // The three document methods share one action and one fragment. Only the
        // ProfileDocumentType put in the bundle differs, and it decides which document the screen
        // edits.
        navigate(
            R.id.action_profileDocumentsHomeFragment_to_profileDocumentFragment,
            ProfileDocumentFragment.getArgsBundle(ProfileDocumentType.USER_IDENTIFICATION),
        )
    }

    override fun navigateToBoatDocuments() {
        navigate(
            R.id.action_profileDocumentsHomeFragment_to_profileDocumentFragment,
            ProfileDocumentFragment.getArgsBundle(ProfileDocumentType.BOAT_DOCUMENTS),
        )
    }

    override fun navigateToBoatInsuranceDocument() {
        navigate(
            R.id.action_profileDocumentsHomeFragment_to_profileDocumentFragment,
            ProfileDocumentFragment.getArgsBundle(ProfileDocumentType.BOAT_INSURANCE),
        )
    }

    // Pops to profileFragment first so that the profile-to-boat action is defined for the current
    // destination. If profile is not below, nothing is popped, and the action is tried from the
    // current screen; any exception is logged by navigate.
    override fun popAndNavigateToBoat() {
        navController?.popBackStack(R.id.profileFragment, false)
        navigateToAccountBoat()
    }

    // A plain single pop back to the documents list.
    override fun onProfileDocumentFinished() {
        navController?.popBackStack()
    }

    // endregion

    // region Error

    override fun popAllAndNavigateToLogin() {
        // Uses the same action id as navigateToLogin. Any clearing of the stack that the name
        // suggests comes from how that action is set up in the graph, not from code here.
        navigate(R.id.action_to_login)
    }

    // endregion

    // region Map

    override fun navigateFromMapToAlertCreation() {
        // Starts the SOS flow at the type picker; navigateToCreateAlertScreen and
        // navigateToAlertDetail continue it.
        navigate(R.id.action_mapFragment_to_sosAlertTypeFragment)
    }

    // Uses the same SosAlertDetailFragment bundle helper as the chat and SOS-creation paths, but
    // with an action that starts from mapFragment.
    override fun navigateFromMapToAlertDetail(alert: SimplifiedAlert) {
        navigate(
            R.id.action_mapFragment_to_alertDetailFragment,
            SosAlertDetailFragment.getArgsBundle(alert),
        )
    }

    override fun navigateToMapFilter() {
        navigate(R.id.action_mapFragment_to_mapFilterFragment)
    }

    // true uses the animated action with no bundle, so the search screen gets no SearchMode from
    // here. false uses the no-animation action and fixes the mode to PickPortAndMooring. Any
    // caller that needs a particular mode on the animated path has to use another method, such as
    // navigateToMapSearchForItinerary.
    override fun navigateToMapSearch(withAnimation: Boolean) {
        if (withAnimation) {
            navigate(R.id.action_mapFragment_to_mapSearchFragment)
        } else {
            navigate(
                R.id.action_mapFragment_to_mapSearchFragment_no_animation,
                MapSearchFragment.getArgsBundle(SearchMode.PickPortAndMooring),
            )
        }
    }

    override fun navigateToItineraryInfo() {
        navigate(R.id.action_mapFragment_to_mapItineraryInfoFragment)
    }

    // A single pop that closes the congratulation screen shown on top.
    override fun cancelNewSpotCongrats() {
        navController?.popBackStack()
    }

    // getArgsBundle takes its arguments in a different order from this method: id, photo flag,
    // comment flag, then offlineAreaId last. Keep that order when editing. navigateToPort below
    // follows the same pattern.
    override fun navigateToMooring(
        mooringId: Int,
        offlineAreaId: Int?,
        actionAddPhoto: Boolean,
        actionAddComment: Boolean,
    ) {
        navigate(
            R.id.action_mapFragment_to_mooringFragment,
            MooringFragment.getArgsBundle(mooringId, actionAddPhoto, actionAddComment, offlineAreaId),
        )
    }

    override fun navigateToRegion(regionId: Int) {
        navigate(
            R.id.action_mapFragment_to_regionFragment,
            RegionDetailFragment.getArgsBundle(regionId),
        )
    }

    // Four-argument overload used from the map; the one-argument navigateToPort further down
    // starts from the port contact screen with another action.
    override fun navigateToPort(
        portId: Int,
        offlineAreaId: Int?,
        actionAddPhoto: Boolean,
        actionAddComment: Boolean,
    ) {
        navigate(
            R.id.action_mapFragment_to_portFragment,
            PortFragment.getArgsBundle(portId, actionAddPhoto, actionAddComment, offlineAreaId),
        )
    }

    // MOORING picks MOORING_CONTRIBUTION, and every other Kind falls to EXTRA_INFO; for example, a
    // PORT item opens the completion screen in EXTRA_INFO mode.
    override fun mapNavigateToBoatCompletionScreen(kind: SearchItem.Kind) {
        navigate(
            R.id.action_mapFragment_to_profileCompletionFragment,
            ProfileCompletionFragment.getArgsBundle(
                when (kind) {
                    SearchItem.Kind.MOORING -> ProfileCompletionFragment.ProfileCompletionMode.MOORING_CONTRIBUTION
                    else -> ProfileCompletionFragment.ProfileCompletionMode.EXTRA_INFO
                },
            ),
        )
    }

    // The map-filter, itinerary, weather and offline upsells all reuse action_to_premiumAdvantage
    // and differ only in the PremiumAdvantage value in the bundle.
    override fun navigateToPremiumMapFiltersAdvantage() {
        navigate(
            R.id.action_to_premiumAdvantage,
            PremiumAdvantageFragment.createArgsBundle(PremiumAdvantage.MAP_FILTERS),
        )
    }

    override fun navigateToPremiumItineraryAdvantage() {
        navigate(
            R.id.action_to_premiumAdvantage,
            PremiumAdvantageFragment.createArgsBundle(PremiumAdvantage.ITINERARY),
        )
    }

    // The user-location flag is carried inside SearchMode.ItineraryLocation rather than as its own
    // argument, through the animated search action.
    override fun navigateToMapSearchForItinerary(userLocationEnabled: Boolean) {
        navigate(
            R.id.action_mapFragment_to_mapSearchFragment,
            MapSearchFragment.getArgsBundle(SearchMode.ItineraryLocation(userLocationEnabled)),
        )
    }

    override fun navigateFromMapToUserProfile(userId: Int) {
        navigate(
            R.id.action_mapFragment_to_userPublicProfileFragment,
            UserPublicProfileFragment.getArgsBundle(userId),
        )
    }

    // -1 goes in the slot that navigateToConversationMessages fills with a real conversation id,
    // and the single user id is the only receiver.
    override fun navigateFromMapToUserChat(userId: Int) {
        navigate(
            R.id.action_mapFragment_to_conversationFragment,
            ConversationFragment.getArgsBundle(-1, arrayListOf(userId)),
        )
    }

    override fun navigateFromMapToConfidentialityUpdate() {
        navigate(R.id.action_mapFragment_to_confidentialityUpdateFragment)
    }

    // endregion

    // region Map Search

    override fun searchNavigateToPortDetail(portId: Int) {
        // The search-screen methods here all start their action at mapSearchFragment, so they only
        // work while search is the current destination.
        navigate(
            R.id.action_mapSearchFragment_to_portFragment,
            PortFragment.getArgsBundle(portId),
        )
    }

    override fun searchNavigateToMooringDetail(mooringId: Int) {
        navigate(
            R.id.action_mapSearchFragment_to_mooringFragment,
            MooringFragment.getArgsBundle(mooringId),
        )
    }

    override fun searchNavigateToUserProfile(userId: Int) {
        navigate(
            R.id.action_mapSearchFragment_to_userPublicProfileFragment,
            UserPublicProfileFragment.getArgsBundle(userId),
        )
    }

    override fun searchNavigateToBookingPortResults(searchPlace: SearchPlace) {
        navigate(
            R.id.action_mapSearchFragment_to_bookingResultsFragment,
            BookingSearchResultsFragment.getArgsBundle(searchPlace),
        )
    }

    override fun searchNavigateToLocationPicker() {
        navigate(R.id.action_mapSearchFragment_to_locationPickerFragment)
    }

    // A single pop that closes search and leaves the screen below untouched.
    override fun searchNavigateBack() {
        navController?.popBackStack()
    }

    override fun searchNavigateToRegionDetail(regionId: Int) {
        navigate(
            R.id.action_mapSearchFragment_to_regionDetailFragment,
            RegionDetailFragment.getArgsBundle(regionId),
        )
    }

    // The parent item is the shop itself: its own id, Kind.Shop and its coordinate. The same id is
    // passed again as the shop id, while the port and mooring paths use the spot's id as parent
    // and the shop's id separately.
    override fun searchNavigateToShopDetail(shop: SearchResults.ShopSearch) {
        val spot = ShopParentItem(
            shop.id,
            ShopParentItem.Kind.Shop,
            shop.coordinate,
        )
        navigate(
            R.id.action_mapSearchFragment_to_shopDetailFragment,
            ShopDetailFragment.getArgsBundle(spot, shop.id),
        )
    }

    // endregion

    // region Map Legend

    override fun navigateFromMapLegendToHelp() {
        // The map legend's help link reuses the action toward the tutorials screen.
        navigate(R.id.action_to_tutorials)
    }

    // endregion

    // region Map Filters

    override fun onFilterValidated() {
        // Validating the filters only pops. Any change reaches the map through state read outside
        // this class.
        navController?.popBackStack()
    }

    // endregion

    // region Favorites Home

    override fun favoritesListNavigateToEdit() {
        navigate(R.id.action_favoritesHomeFragment_to_favoritesEditFragment)
    }

    override fun favoritesListNavigateBack() {
        navController?.popBackStack()
    }

    // The listing name is optional. A null clickedListing passes a null name into
    // MapFragment.getArgsBundle alongside the full item list.
    override fun favoritesListNavigateToFavorites(items: List<SearchItem>, clickedListing: Listing?) {
        navigate(
            R.id.action_favoritesHomeFragment_to_mapFragment,
            MapFragment.getArgsBundle(items, clickedListing?.name),
        )
    }

    // endregion

    // region Favorites Edit

    override fun favoritesEditNavigateBack() {
        navController?.popBackStack()
    }

    // endregion

    // region Mooring

    override fun mooringNavigateBack() {
        navController?.popBackStack()
    }

    // showAd is passed by name because the helper has other optional parameters;
    // navigateToPortPhotos and navigateToShopPhotos call the same helper.
    override fun navigateToMooringPhotos(
        mooring: Mooring,
        addPhotoAction: Boolean,
        medias: List<Media>?,
        showAd: Boolean,
    ) {
        navigate(
            R.id.action_mooringFragment_to_spotPhotosFragment,
            SpotPhotosFragment.getArgsBundle(
                mooring,
                addPhotoAction,
                medias,
                showAd = showAd,
            ),
        )
    }

    override fun navigateToMooringEdit(mooring: Mooring) {
        navigate(
            R.id.action_mooringFragment_to_mooringEditFragment,
            MooringEditFragment.getArgsBundle(mooring),
        )
    }

    // The cast fixes the static type given to ReportFragment.getArgsBundle as Reportable. The port
    // and shop report methods use the same pattern and the same action_to_report id.
    override fun navigateToMooringReport(mooring: Mooring) {
        navigate(
            R.id.action_to_report,
            ReportFragment.getArgsBundle(mooring as Reportable),
        )
    }

    override fun navigateToSpotCreateAlertReport(spot: Spot) {
        navigate(
            R.id.action_mooringFragment_to_spotAlertTypeFragment,
            SpotAlertTypeFragment.getArgsBundle(spot),
        )
    }

    // The caller must pass a spot whose alert and alert type are both set. The double bang throws
    // NullPointerException otherwise, outside the navigate wrapper's try. Only the type is
    // forwarded; the rest of the alert is not used.
    override fun navigateToSpotAlertEdit(spot: Spot) {
        val alert = spot.alert!!
        val type = alert.type!!
        navigate(
            R.id.action_mooringFragment_to_spotAlertCreateFragment,
            SpotAlertCreateFragment.getArgsBundle(type, spot),
        )
    }

    // The mooring overload of navigateToCommentScreen. The port one goes to PortCommentFragment
    // instead, and the shop one reuses CommentFragment.
    override fun navigateToCommentScreen(mooring: Mooring, comment: Comment?) {
        navigate(
            R.id.action_mooringFragment_to_commentFragment,
            CommentFragment.getArgsBundle(mooring, comment),
        )
    }

    override fun navigateMooringToMapItinerary(searchItem: SearchItem) {
        // The pop is tried first and its effect is read back through currentDestination. If
        // mapFragment was below, the stack now ends at it. If it was not, the stack is unchanged
        // and the else branch moves forward from mooringFragment. The ItineraryDestination key
        // must match what the map screen reads from its savedStateHandle.
        navController?.popBackStack(R.id.mapFragment, false)
        if (navController?.currentDestination?.id == R.id.mapFragment) {
            // The map is already in the back stack: hand the destination over through its saved state
            navController?.currentBackStackEntry
                ?.savedStateHandle
                ?.set("ItineraryDestination", searchItem)
        } else {
            navigate(
                R.id.action_mooringFragment_to_mapFragment,
                MapFragment.getArgsBundle(searchItem),
            )
        }
    }

    // Opens a port from a mooring screen with only the port id; the photo and comment flags keep
    // whatever defaults PortFragment.getArgsBundle gives them.
    override fun navigateMooringToPort(portId: Int) {
        navigate(
            R.id.action_mooringFragment_to_portFragment,
            PortFragment.getArgsBundle(portId),
        )
    }

    // endregion

    // region Spot Photos

    override fun spotPhotosNavigateBack() {
        navController?.popBackStack()
    }

    // Uses the one-argument getArgBundle. The skipper path passes an extra false, and the shop
    // path matches this one.
    override fun spotPhotoNavigateToCrop(file: File) {
        navigate(
            R.id.action_spotPhotosFragment_to_cropFragment,
            CropFragment.getArgBundle(file),
        )
    }

    // Photos lead to completion in EXTRA_INFO mode; the mooring edit path uses
    // MOORING_CONTRIBUTION instead.
    override fun spotPhotosNavigateToBoatCompletionScreen() {
        navigate(
            R.id.action_spotPhotosFragment_to_profileCompletionFragment,
            ProfileCompletionFragment.getArgsBundle(
                ProfileCompletionFragment.ProfileCompletionMode.EXTRA_INFO,
            ),
        )
    }

    // endregion

    // region Crop

    override fun profileNavigateToCrop(file: File) {
        navigate(
            R.id.action_skipperFragment_to_cropFragment,
            CropFragment.getArgBundle(file, false),
        )
    }

    override fun cropNavigateBack(file: File?) {
        val previousBackStackEntry = navController?.previousBackStackEntry
        // The result is written to the previous entry before popping. After the pop,
        // previousBackStackEntry would point one screen further down, and the screen below would
        // never see croppedFile. A null file is stored as null under the same key.
        previousBackStackEntry?.savedStateHandle?.set("croppedFile", file)
        navController?.popBackStack()
    }

    // endregion

    // region Mooring Edit

    override fun mooringEditNavigateBack() {
        navController?.popBackStack()
    }

    // The only completion call from an edit screen that uses MOORING_CONTRIBUTION; the port edit
    // and both comment screens use EXTRA_INFO.
    override fun mooringEditNavigateToBoatCompletionScreen() {
        navigate(
            R.id.action_mooringEditFragment_to_profileCompletionFragment,
            ProfileCompletionFragment.getArgsBundle(
                ProfileCompletionFragment.ProfileCompletionMode.MOORING_CONTRIBUTION,
            ),
        )
    }

    // endregion

    // region Comment

    override fun commentNavigateBack() {
        navController?.popBackStack()
    }

    override fun commentNavigateToBoatCompletionScreen() {
        navigate(
            R.id.action_commentFragment_to_profileCompletionFragment,
            ProfileCompletionFragment.getArgsBundle(
                ProfileCompletionFragment.ProfileCompletionMode.EXTRA_INFO,
            ),
        )
    }

    // endregion

    // region Reports

    override fun reportNavigateBack() {
        navController?.popBackStack()
    }

    // endregion

    // region Port

    override fun portNavigateBack() {
        navController?.popBackStack()
    }

    // Opens the gas station editor with the whole Port object, not just its id.
    override fun navigateGasStationEdit(port: Port) {
        navigate(
            R.id.action_portFragment_to_GasStationEditFragment,
            GasStationEditFragment.getArgsBundle(port),
        )
    }

    override fun navigateToPortPhotos(
        port: Port,
        addPhotoAction: Boolean,
        medias: List<Media>?,
        showAd: Boolean,
    ) {
        navigate(
            R.id.action_portFragment_to_spotPhotosFragment,
            SpotPhotosFragment.getArgsBundle(
                port,
                addPhotoAction,
                medias,
                showAd = showAd,
            ),
        )
    }

    // Starts the booking request with the full Port and an optional timestamp.
    // bookingNavigateToNewBooking uses another getArgsBundle overload with a port id and timezone.
    override fun navigateToBookingRequestScreen(port: Port, logActionsTimestamp: String?) {
        navigate(
            R.id.action_to_bookingRequestDatesFragment,
            BookingRequestDatesFragment.getArgsBundle(port, logActionsTimestamp),
        )
    }

    // This one-argument navigateToPort overload starts from the port contact screen; the map and
    // search paths use their own actions.
    override fun navigateToPort(portId: Int) {
        navigate(
            R.id.portContact_to_portFragment,
            PortFragment.getArgsBundle(portId),
        )
    }

    override fun navigateToPortEdit(port: Port) {
        navigate(
            R.id.action_portFragment_to_portEditFragment,
            PortEditFragment.getArgsBundle(port),
        )
    }

    override fun navigateToPortReport(port: Port) {
        navigate(
            R.id.action_to_report,
            ReportFragment.getArgsBundle(port as Reportable),
        )
    }

    // The port overload of navigateToCommentScreen goes to PortCommentFragment, a different
    // fragment from the mooring and shop comment screens.
    override fun navigateToCommentScreen(port: Port, comment: Comment?) {
        navigate(
            R.id.action_portFragment_to_portCommentFragment,
            PortCommentFragment.getArgsBundle(port, comment),
        )
    }

    override fun navigateToEquipmentsScreen(port: Port) {
        // With a null equipment list, the method returns without navigating. The user stays on the
        // port screen and the caller gets no signal.
        val equipments = port.equipments ?: return
        navigate(
            R.id.action_portFragment_to_portEquipmentsFragment,
            EquipmentsListFragment.getArgsBundle(port.name, equipments),
        )
    }

    // portsHours may be null and is forwarded as is; PortHoursFragment decides what to show
    // without it.
    override fun navigateToPortHoursScreen(port: Port, portsHours: PortsHours?) {
        navigate(
            R.id.action_portFragment_to_portHoursFragment,
            PortHoursFragment.getArgsBundle(port, portsHours),
        )
    }

    // COST_CALCULATION with the timestamp from the port screen. The booking home path uses the
    // same mode without a timestamp.
    override fun portNavigateToBoatCompletionScreen(logActionsTimestamp: String?) {
        navigate(
            R.id.action_profileCompletionFragment,
            ProfileCompletionFragment.getArgsBundle(
                ProfileCompletionFragment.ProfileCompletionMode.COST_CALCULATION,
                logActionsTimestamp,
            ),
        )
    }

    override fun portNavigateBackFromEquipments() {
        navController?.popBackStack()
    }

    override fun navigateToPortActivityScreen(activity: Activity) {
        navigate(
            R.id.action_portFragment_to_portActivityFragment,
            PortActivityFragment.getArgsBundle(activity),
        )
    }

    // The two type tests split the cases differently. kind is Mooring only for a Mooring and Port
    // otherwise. The action is the port one only for a Port and the mooring one otherwise. For a
    // Port, the result is Kind.Port with the port action; for a Mooring, Kind.Mooring with the
    // mooring action.
    override fun navigateToShopScreen(spot: Spot, shop: Shop) {
        val shopParentItem = ShopParentItem(
            spot.id,
            if (spot is Mooring) ShopParentItem.Kind.Mooring else ShopParentItem.Kind.Port,
            spot.coordinate,
        )

        if (spot is Port) {
            navigate(
                R.id.action_portFragment_to_shopFragment,
                ShopDetailFragment.getArgsBundle(shopParentItem, shop.id),
            )
        } else {
            navigate(
                R.id.action_mooringFragment_to_ShopFragment,
                ShopDetailFragment.getArgsBundle(shopParentItem, shop.id),
            )
        }
    }

    // Same parent-item construction and type split as navigateToShopScreen, but it ends on the
    // shop search screen, where creating a shop begins.
    override fun navigateToCreateShop(spot: Spot) {
        val shopParentItem = ShopParentItem(
            spot.id,
            if (spot is Mooring) ShopParentItem.Kind.Mooring else ShopParentItem.Kind.Port,
            spot.coordinate,
        )

        if (spot is Port) {
            navigate(
                R.id.action_portFragment_to_searchShopFragment,
                SearchShopFragment.getArgsBundle(shopParentItem),
            )
        } else {
            navigate(
                R.id.action_mooringFragment_to_searchShopFragment,
                SearchShopFragment.getArgsBundle(shopParentItem),
            )
        }
    }

    // Opens the seagrass screen from a mooring with no bundle, so it carries no spot data from
    // here.
    override fun navigateToSeaGrassFragment() {
        navigate(
            R.id.action_mooringFragment_to_seaGrassDetailFragment,
        )
    }

    override fun navigateToPortContact(port: Port, logActionsTimestamp: String?) {
        navigate(
            R.id.action_portFragment_to_portContactFragment,
            PortContactFragment.createArgsBundle(port, logActionsTimestamp),
        )
    }

    // The viewer gets only the Media item, so the plan shown comes from that single object.
    override fun navigateToPortPlanView(media: Media) {
        navigate(
            R.id.action_portFragment_to_portPlanViewerFragmentFragment,
            PortPlanViewerFragment.createArgsBundle(media),
        )
    }

    override fun navigatePortToMapItinerary(searchItem: SearchItem) {
        // Same pop-then-check handover as the mooring version. Only the fallback action differs,
        // starting from portFragment, and the ItineraryDestination key has to stay the same in
        // both.
        navController?.popBackStack(R.id.mapFragment, false)
        if (navController?.currentDestination?.id == R.id.mapFragment) {
            // The map is already in the back stack: hand the destination over through its saved state
            navController?.currentBackStackEntry
                ?.savedStateHandle
                ?.set("ItineraryDestination", searchItem)
        } else {
            navigate(
                R.id.action_portFragment_to_mapFragment,
                MapFragment.getArgsBundle(searchItem),
            )
        }
    }

    // endregion

    // region Shop

    override fun shopDetailNavigateToCrop(file: File) {
        navigate(
            R.id.action_shopDetails_to_cropFragment,
            CropFragment.getArgBundle(file),
        )
    }

    // search and searchText may both be null. CreateShopFragment gets them together with the
    // parent spot, so the new shop can start from what was typed or picked.
    override fun navigateToShopCreation(search: ShopSearch?, searchText: String?, spot: ShopParentItem) {
        navigate(
            R.id.action_searchShopFragment_to_createShopFragment,
            CreateShopFragment.getArgsBundle(search, searchText, spot),
        )
    }

    override fun navigateToShopView(spot: ShopParentItem, shopId: Int, origin: OriginToShopDetail) {
        // The origin picks the source screen of the action. Search and Filter both end on
        // ShopDetailFragment with the same bundle, and Creation deliberately does nothing here. A
        // new OriginToShopDetail value needs its own branch.
        when (origin) {
            OriginToShopDetail.Search -> navigate(
                R.id.action_searchShopFragment_to_ShopDetailFragment,
                ShopDetailFragment.getArgsBundle(spot, shopId),
            )

            OriginToShopDetail.Filter -> navigate(
                R.id.action_shopFilterFragment_to_ShopFragment,
                ShopDetailFragment.getArgsBundle(spot, shopId),
            )

            OriginToShopDetail.Creation -> Unit
        }
    }

    override fun navigateToPremiumWeatherAdvantage() {
        navigate(
            R.id.action_to_premiumAdvantage,
            PremiumAdvantageFragment.createArgsBundle(PremiumAdvantage.WEATHER),
        )
    }

    // Only Port and Mooring are handled. Any other Spot type falls through both branches, and
    // nothing happens. The category list comes from nearbyShops and is passed as null when there
    // are no nearby shops.
    override fun navigateToShopFilter(selectedCategory: Shop.Category, spot: Spot) {
        val shopParentItem = ShopParentItem(
            spot.id,
            if (spot is Mooring) ShopParentItem.Kind.Mooring else ShopParentItem.Kind.Port,
            spot.coordinate,
        )

        if (spot is Port) {
            navigate(
                R.id.action_portFragment_to_shopFilterFragment,
                ShopFilterFragment.getArgsBundle(spot.nearbyShops?.categories, selectedCategory, shopParentItem),
            )
        } else if (spot is Mooring) {
            navigate(
                R.id.action_mooringFragment_to_shopFilterFragment,
                ShopFilterFragment.getArgsBundle(spot.nearbyShops?.categories, selectedCategory, shopParentItem),
            )
        }
    }

    override fun navigateToCommentScreen(shop: Shop, comment: Comment?) {
        navigate(
            R.id.action_shopDetailFragment_to_commentFragment,
            CommentFragment.getArgsBundle(shop, comment),
        )
    }

    override fun navigateToShopPhotos(shop: Shop) {
        // Photo upload is allowed only when the permission value equals 1. If permissions or
        // addPhoto is null, the chain yields null, null == 1 is false, and so is any other number,
        // such as 0.
        val addPhotoPermission = shop.permissions?.addPhoto?.value
        navigate(
            R.id.action_shopDetailFragment_to_spotPhotosFragment,
            SpotPhotosFragment.getArgsBundle(
                shop,
                false,
                null,
                showAd = false,
                canAddPhoto = addPhotoPermission == 1,
            ),
        )
    }

    override fun navigateToShopReport(shop: Shop) {
        navigate(
            R.id.action_to_report,
            ReportFragment.getArgsBundle(shop as Reportable),
        )
    }

    override fun navigateToPublicProfileFromShop(userId: Int) {
        navigate(
            R.id.action_shopDetailFragment_to_userPublicProfileFragment,
            UserPublicProfileFragment.getArgsBundle(userId),
        )
    }

    // Overload for an existing Shop, with isCreation false, starting from the shop detail screen.
    // The ShopCreationItem overload below starts from the create screen with isCreation true.
    override fun navigateToShopCompletion(shop: Shop, spot: ShopParentItem) {
        navigate(
            R.id.action_shopDetailFragment_to_shopCompleteFragment,
            ShopCompleteInformationFragment.getArgsBundle(
                shop = shop,
                isCreation = false,
                spot = spot,
            ),
        )
    }

    override fun navigateToShopCompletion(shop: ShopCreationItem, spot: ShopParentItem) {
        navigate(
            R.id.action_createShopFragment_to_shopCompleteFragment,
            ShopCompleteInformationFragment.getArgsBundle(
                shop,
                isCreation = true,
                spot = spot,
            ),
        )
    }

    override fun navigateToShopHour(shop: Shop) {
        navigate(
            R.id.action_shopDetailFragment_to_ShopHoursFragment,
            ShopHoursFragment.getArgsBundle(shop),
        )
    }

    // clickedButton is an optional Int forwarded to ShopDetailFragment as the third argument; the
    // other detail paths leave it out.
    override fun navigateToShopDetailFromCongrats(spot: ShopParentItem, shopId: Int, clickedButton: Int?) {
        navigate(
            R.id.action_createShopCongratsFragment_to_ShopDetail,
            ShopDetailFragment.getArgsBundle(spot, shopId, clickedButton),
        )
    }

    // The completion screen passes on the shop id from the finished creation, and the
    // congratulation screen later hands it to navigateToShopDetailFromCongrats.
    override fun navigateToCongratsFragment(spot: ShopParentItem, shopId: Int) {
        navigate(
            R.id.action_shopCompleteFragment_to_CongratsFragment,
            CreateCongratulationFragment.getArgsBundle(spot, shopId),
        )
    }

    override fun navigateToCreateShopMapsFragment(spot: ShopParentItem) {
        navigate(
            R.id.action_createShopFragment_to_createShopMapsFragment,
            CreateShopMapsFragment.getArgsBundle(spot),
        )
    }

    // From the filter screen back into shop search with the same parent item, so a shop can still
    // be created from there.
    override fun navigateToSearch(spot: ShopParentItem) {
        navigate(
            R.id.action_shopFilterFragment_to_searchShopFragment,
            SearchShopFragment.getArgsBundle(spot),
        )
    }

    override fun navigateBackAfterCongrats() {
        // Leaves the whole shop creation flow
        repeat(5) {
            navController?.popBackStack()
        }
    }

    // endregion

    // region Port Edit

    override fun portEditNavigateBack() {
        navController?.popBackStack()
    }

    // Port edit reaches completion in EXTRA_INFO mode, like the port comment screen below.
    override fun portEditNavigateToBoatCompletionScreen() {
        navigate(
            R.id.action_portEditFragment_to_profileCompletionFragment,
            ProfileCompletionFragment.getArgsBundle(
                ProfileCompletionFragment.ProfileCompletionMode.EXTRA_INFO,
            ),
        )
    }

    // endregion

    // region Port Comment

    override fun portCommentNavigateBack() {
        navController?.popBackStack()
    }

    override fun portCommentNavigateToBoatCompletionScreen() {
        navigate(
            R.id.action_portCommentFragment_to_profileCompletionFragment,
            ProfileCompletionFragment.getArgsBundle(
                ProfileCompletionFragment.ProfileCompletionMode.EXTRA_INFO,
            ),
        )
    }

    // endregion

    // region Booking Request

    override fun bookingRequestPopBackStack() {
        navController?.popBackStack()
    }

    override fun bookingRequestNavigateFromSummaryToMessage() {
        navigate(R.id.action_bookingRequestSummaryFragment_to_bookingRequestMessageFragment)
    }

    override fun bookingRequestNavigateFromDatesToSummary() {
        navigate(R.id.action_bookingRequestDatesFragment_to_bookingRequestSummaryFragment)
    }

    // Returning from the message screen is a plain single pop, because the message screen was
    // pushed on top of the summary.
    override fun bookingRequestNavigateFromMessageToSummary() {
        navigateBack()
    }

    // Payment from the summary uses the same true flag as the pending-payment path, but with an
    // action that starts from the summary screen.
    override fun bookingRequestNavigateFromSummaryToPayment() {
        navigate(
            R.id.action_bookingRequestSummaryFragment_to_profilePaymentFragment,
            ProfilePaymentFragment.getArgsBundle(true),
        )
    }

    override fun bookingRequestNavigateFromSummaryToConfirmation() {
        navigate(R.id.action_bookingRequestSummaryFragment_to_bookingRequestConfirmationFragment)
    }

    override fun bookingRequestNavigateFromSummaryToCancellationPolicy() {
        navigate(R.id.action_bookingRequestSummaryFragment_to_bookingCancellationPolicyFragment)
    }

    // Leaves the confirmation screen for the bookings list by an action. Any removal of the
    // request screens depends on how that action is defined in the graph.
    override fun bookingRequestTerminateFlowFromConfirmation() {
        navigate(R.id.action_bookingRequestConfirmationFragment_to_myBookingsFragment)
    }

    override fun bookingRequestNavigateBackFromNewOfferSummaryToBooking() {
        // Non-inclusive pop to the booking detail screen, used after a new offer made from it; if
        // bookingFragment is not in the stack, nothing is popped.
        navController?.popBackStack(R.id.bookingFragment, false)
    }

    // endregion

    // region My Bookings

    override fun navigateToBooking(demandId: Int, hasMyBookingAction: Boolean) {
        navigate(
            R.id.action_myBookingsFragment_to_bookingFragment,
            BookingFragment.getArgsBundle(demandId, hasMyBookingAction),
        )
    }

    // Opens the port with addComment set by name to true, so the port screen starts with its
    // comment action. Other port openings leave the flag at its default.
    override fun navigateToPortFromBooking(portId: Int) {
        navigate(
            R.id.action_myBookingsFragment_to_portFragment,
            PortFragment.getArgsBundle(portId, addComment = true),
        )
    }

    override fun navigateToMap() {
        // The comparison is with false on purpose. A real false means mapFragment is not in the
        // stack, so the map is opened by destination id. With no controller bound, the result is
        // null, null == false is false, and nothing happens.
        if (navController?.popBackStack(R.id.mapFragment, false) == false) {
            navigate(R.id.mapFragment)
        }
    }

    // endregion

    // region Booking

    override fun bookingPopBackStack() {
        navController?.popBackStack()
    }

    override fun bookingNavigateToCancellationPolicy() {
        navigate(R.id.action_bookingFragment_to_bookingCancellationPolicyFragment)
    }

    override fun bookingCancelNavigateToCancellationPolicy() {
        navigate(R.id.action_bookingCancelFragment_to_bookingCancellationPolicyFragment)
    }

    // Booking detail opens its port with only the id and no action flags, unlike the path from the
    // bookings list.
    override fun bookingNavigateToPort(portId: Int) {
        navigate(
            R.id.action_bookingFragment_to_portFragment,
            PortFragment.getArgsBundle(portId),
        )
    }

    // Uses the port-id-and-timezone overload of the dates helper, since a booking knows its port
    // only by id.
    override fun bookingNavigateToNewBooking(portId: Int, portTimezone: String?) {
        navigate(
            R.id.action_bookingFragment_to_bookingRequestDatesFragment,
            BookingRequestDatesFragment.getArgsBundle(portId, portTimezone),
        )
    }

    override fun bookingNavigateToCancelBooking(demand: Demand) {
        navigate(
            R.id.action_bookingFragment_to_bookingCancelFragment,
            BookingCancelFragment.getArgsBundle(demand),
        )
    }

    // The booking detail and booking messages screens both open the request summary with the
    // Demand, using actions that start from different screens.
    override fun bookingNavigateToNewOffer(demand: Demand) {
        navigate(
            R.id.action_bookingFragment_to_bookingRequestSummaryFragment,
            BookingRequestSummaryFragment.getArgsBundle(demand),
        )
    }

    override fun bookingNavigateToMessages(demand: Demand) {
        navigate(
            R.id.action_bookingFragment_to_bookingMessagesFragment,
            BookingMessagesFragment.getArgsBundle(demand),
        )
    }

    // endregion

    // region Booking Messages

    override fun bookingMessagesPopBackStack() {
        navController?.popBackStack()
    }

    override fun bookingMessagesNavigateToNewOffer(demand: Demand) {
        navigate(
            R.id.action_bookingMessagesFragment_to_bookingRequestSummaryFragment,
            BookingRequestSummaryFragment.getArgsBundle(demand),
        )
    }

    // endregion

    // region Booking Home

    override fun bookingHomeNavigateToProfileCompletion() {
        navigate(
            R.id.action_bookingHomeFragment_to_profileCompletionFragment,
            ProfileCompletionFragment.getArgsBundle(
                ProfileCompletionFragment.ProfileCompletionMode.COST_CALCULATION,
            ),
        )
    }

    override fun bookingHomeNavigateToMyBookings() {
        navigate(R.id.action_bookingHomeFragment_to_myBookingsFragment)
    }

    override fun bookingHomeNavigateToPort(portId: Int) {
        navigate(
            R.id.action_bookingHomeFragment_to_portFragment,
            PortFragment.getArgsBundle(portId),
        )
    }

    // Reuses the map search screen in BookingPortSearch mode; a picked port comes back through
    // searchNavigateToBookingPortResults.
    override fun bookingHomeNavigateToPortSearch() {
        navigate(
            R.id.action_bookingHomeFragment_to_searchFragment,
            MapSearchFragment.getArgsBundle(SearchMode.BookingPortSearch),
        )
    }

    // endregion

    // region Profile Completion

    override fun onProfileCompletionFinished(isCompletion: Boolean) {
        if (isCompletion) {
            // The flag is set on the entry below before the pop, for the same reason as in
            // cropNavigateBack. With isCompletion false, nothing is written, so the screen below
            // sees the key unset or holding an older value.
            navController?.previousBackStackEntry
                ?.savedStateHandle
                ?.set("continueBooking", true)
        }
        navController?.popBackStack()
    }

    // endregion

    // region Booking Results

    override fun bookingResultsNavigateToPort(portId: Int) {
        navigate(
            R.id.action_bookingResultsFragment_to_portFragment,
            PortFragment.getArgsBundle(portId),
        )
    }

    override fun bookingResultsNavigateBack() {
        navigateBack()
    }

    // endregion

    // region Map Area Selection

    override fun navigateToMapAreaSelection(alreadyCreatedCount: Int) {
        // The count of areas already created is the only argument sent to the selection screen.
        navigate(
            R.id.action_offlineAreaListFragment_to_offlineMapAreaSelectionFragment,
            MapAreaSelectionFragment.createArgsBundle(alreadyCreatedCount),
        )
    }

    override fun navigateToPremiumOfflineAdvantage() {
        navigate(
            R.id.action_to_premiumAdvantage,
            PremiumAdvantageFragment.createArgsBundle(PremiumAdvantage.OFFLINE_MODE),
        )
    }

    // endregion

    // region Offline Area Details

    override fun navigateToOfflineAreaCreation() {
        // The creation path sends true, no area id and false. navigateToOfflineAreaDetails sends
        // false, a real id and the caller's isOffline flag to the same fragment.
        navigate(
            R.id.action_mapAreaSelection_to_offlineAreaDetailsFragment,
            OfflineAreaDetailsFragment.createArgsBundle(true, null, false),
        )
    }

    override fun navigateToOfflineAreaDetails(offlineAreaId: Int, isOffline: Boolean) {
        navigate(
            R.id.action_offlineAreaListFragment_to_offlineAreaDetailsFragment,
            OfflineAreaDetailsFragment.createArgsBundle(false, offlineAreaId, isOffline),
        )
    }

    override fun navigateBackToOfflineAreas() {
        // Non-inclusive pop to the offline area list, which closes selection and details in one
        // step when the list is below.
        navController?.popBackStack(R.id.offlineAreaListFragment, false)
    }

    // Opens map search in PickZone mode from the area selection screen.
    override fun navigateToSearchMap() {
        navigate(
            R.id.mapAreaSelectionFragment_to_mapSearchFragment,
            MapSearchFragment.getArgsBundle(SearchMode.PickZone),
        )
    }

    // endregion

    // region Premium Account

    override fun premiumAccountToPlayStore(sku: String) {
        // Builds the store's subscription page address from the sku and this app's package name,
        // and opens it with browse. No navController is involved.
        context.browse(
            "https://play.google.com/store/account/subscriptions?sku=$sku&package=" +
                context.packageName,
            true,
        )
    }

    // Pops the account screen first, then goes through the non-premium branch of
    // navigateToPremiumScreen, which is action_to_premium.
    override fun premiumAccountToPremiumInfo() {
        navController?.popBackStack()
        navigateToPremiumScreen(isPremium = false)
    }

    // endregion

    // region Premium Info

    override fun navigateUp() {
        // Uses navigateUp rather than popBackStack. The library can treat this differently from a
        // plain pop, for example when the screen was opened from a deep link.
        navController?.navigateUp()
    }

    override fun premiumInfoNavigateToPremiumAccount() {
        // Pops to the profile screen when it is below, because the premium account action used by
        // navigateToPremiumScreen(true) starts from profileFragment. Elsewhere (the map) the
        // premium info screen gives way to the account screen, opened by its id.
        if (navController?.popBackStack(R.id.profileFragment, false) == true) {
            navigateToPremiumScreen(isPremium = true)
        } else {
            navController?.popBackStack()
            navigate(R.id.premiumAccountFragment)
        }
    }

    // endregion

    // region User Public Profile

    override fun navigateFromPublicProfileToUserLocationOnMap(user: User) {
        // The three public-profile methods call the controller directly, so an exception from an
        // unavailable action reaches the caller instead of being logged.
        navController?.navigate(
            R.id.action_userPublicProfileFragment_to_mapFragment,
            MapFragment.getArgsBundle(user),
        )
    }

    override fun navigateFromPublicProfileToUserContributorScore(user: User) {
        navController?.navigate(
            R.id.action_userPublicProfileFragment_to_userContributorScoreFragment,
            UserContributorScoreFragment.getArgsBundle(user),
        )
    }

    // Uses the same -1 conversation slot and single-receiver list as navigateFromMapToUserChat,
    // but with an action that starts from the public profile screen.
    override fun navigateToUserDiscussion(userId: Int) {
        navController?.navigate(
            R.id.action_userPublicProfileFragment_to_conversationFragment,
            ConversationFragment.getArgsBundle(-1, arrayListOf(userId)),
        )
    }

    // endregion

    // region Map Itinerary

    override fun navigateToWeatherAdvantagePop() {
        // The four Pop upsells mirror the map ones with the same PremiumAdvantage values, but use
        // action_to_premiumAdvantagePop instead of action_to_premiumAdvantage.
        navigate(
            R.id.action_to_premiumAdvantagePop,
            PremiumAdvantageFragment.createArgsBundle(PremiumAdvantage.WEATHER),
        )
    }

    override fun navigateToItineraryAdvantagePop() {
        navigate(
            R.id.action_to_premiumAdvantagePop,
            PremiumAdvantageFragment.createArgsBundle(PremiumAdvantage.ITINERARY),
        )
    }

    override fun navigateToFiltersAdvantagePop() {
        navigate(
            R.id.action_to_premiumAdvantagePop,
            PremiumAdvantageFragment.createArgsBundle(PremiumAdvantage.MAP_FILTERS),
        )
    }

    override fun navigateToOfflineAdvantagePop() {
        navigate(
            R.id.action_to_premiumAdvantagePop,
            PremiumAdvantageFragment.createArgsBundle(PremiumAdvantage.OFFLINE_MODE),
        )
    }

    // endregion

    // region Chat Home

    override fun navigateToConversationMessages(conversationId: Int, receiverIds: List<Int>) {
        // Passes the real conversation id with its receivers, directly on the controller.
        navController?.navigate(
            R.id.action_chatFragment_to_conversationFragment,
            ConversationFragment.getArgsBundle(conversationId, receiverIds),
        )
    }

    override fun navigateToConfidentialitySettings() {
        navigate(R.id.action_chatFragment_to_profileSettingsConfidentialityFragment)
    }

    override fun navigateToChatCreate() {
        navigate(R.id.action_chatFragment_to_chatCreateFragment)
    }

    // endregion

    // region Conversation

    override fun navigateToMedia(media: Media) {
        // Opens the photo viewer with no spot and a single-item media list built from the tapped
        // media. The two trailing booleans go in by position, so their order must match the
        // helper's parameter list.
        navController?.navigate(
            R.id.action_chatFragment_to_spotPhotosFragment,
            SpotPhotosFragment.getArgsBundle(
                null,
                false,
                arrayListOf(media),
                true,
                false,
            ),
        )
    }

    // SpotPicker mode with an extra true sent by position. A picked spot is then opened through
    // navigateToSpot.
    override fun navigateToSpotPicker() {
        navController?.navigate(
            R.id.action_chatFragment_to_mapSearchFragment,
            MapSearchFragment.getArgsBundle(SearchMode.SpotPicker, true),
        )
    }

    override fun navigateToSpot(spot: SearchItem) {
        // Only PORT and MOORING items open a screen, each by its id. Every other Kind does
        // nothing, with no error or log.
        when (spot.kind) {
            SearchItem.Kind.PORT -> navController?.navigate(
                R.id.action_chatFragment_to_portFragment,
                PortFragment.getArgsBundle(spot.id),
            )

            SearchItem.Kind.MOORING -> navController?.navigate(
                R.id.action_chatFragment_to_mooringFragment,
                MooringFragment.getArgsBundle(spot.id),
            )

            else -> Unit
        }
    }

    // The helper takes user first and the coordinate second, the reverse of this method's
    // parameter order. user and adTitle may both be null.
    override fun navigateToLocationMap(locationCoordinate: LocationCoordinate, user: User?, adTitle: String?) {
        navController?.navigate(
            R.id.action_chatFragment_to_locationMapFragment,
            LocationMapFragment.getArgsBundle(user, locationCoordinate, adTitle),
        )
    }

    override fun navigateToUsersList(users: List<User>) {
        navController?.navigate(
            R.id.action_chatFragment_to_conversationUsersFragment,
            ConversationUsersFragment.getArgsBundle(users),
        )
    }

    override fun navigateToAlert(alert: SimplifiedAlert) {
        navController?.navigate(
            R.id.action_chatFragment_to_alertFragment,
            SosAlertDetailFragment.getArgsBundle(alert),
        )
    }

    // endregion

    // region Chat Create

    override fun navigateFromChatCreateToConversationMessages(receiverIds: List<Int>) {
        navController?.navigate(
            R.id.action_chatCreateFragment_to_conversationFragment,
            ConversationFragment.getArgsBundle(-1, receiverIds),
        )
    }

    // endregion

    // region Sos Alert Type

    override fun navigateToCreateAlertScreen(alertType: AlertType) {
        // The two SOS creation steps use the safeNavigation extension on NavController instead of
        // navigate or the catching wrapper.
        navController?.safeNavigation(
            R.id.action_sosAlertTypeFragment_to_sosAlertCreateFragment,
            SosAlertCreateFragment.getArgsBundle(alertType),
        )
    }

    // endregion

    // region Sos Alert Create

    override fun navigateToAlertDetail(alert: SimplifiedAlert) {
        navController?.safeNavigation(
            R.id.action_sosAlertCreateFragment_to_sosAlertDetailFragment,
            SosAlertDetailFragment.getArgsBundle(alert),
        )
    }

    // endregion

    // region Sos Alert Detail

    override fun navigateFromAlertToConversation(conversationId: Int) {
        // Opens an existing conversation by id with an empty receiver list, the opposite of the
        // map and profile paths, which send -1 and one receiver.
        navController?.navigate(
            R.id.action_sosAlertDetailFragment_to_conversationFragment,
            ConversationFragment.getArgsBundle(conversationId, arrayListOf()),
        )
    }

    // endregion

    // region Spot Alert Type

    override fun navigateToCreateSpotAlertScreen(spot: Spot, alertType: AlertType) {
        // Goes straight from type choice to the creation form with the chosen type;
        // navigateToSpotAlertEdit reaches the same form from the mooring screen.
        navController?.navigate(
            R.id.action_spotAlertTypeFragment_to_spotAlertCreateFragment,
            SpotAlertCreateFragment.getArgsBundle(alertType, spot),
        )
    }

    // endregion

    override fun navigateBackToSpot(spot: Spot) {
        // Non-inclusive pop to the matching spot screen. A Spot that is neither a Mooring nor a
        // Port is left where it is.
        if (spot is Mooring) {
            navController?.popBackStack(R.id.mooringFragment, false)
        } else if (spot is Port) {
            navController?.popBackStack(R.id.portFragment, false)
        }
    }

    // Not part of any interface: a public entry point for callers holding this class directly. It
    // calls the controller without the catching wrapper.
    fun navigateToPendingPayment(failedPaymentIntent: FailedPaymentIntent) {
        navController?.navigate(
            R.id.action_to_pendingPaymentFragment,
            PendingPaymentFragment.getArgsBundle(failedPaymentIntent),
        )
    }

    // region Region Detail

    override fun regionDetailNavigateBack() {
        navController?.popBackStack()
    }

    override fun regionDetailToMap() {
        // Same non-inclusive pop to mapFragment as navigateBackToMap, with no fallback when the
        // map is not in the stack.
        navController?.popBackStack(R.id.mapFragment, false)
    }

    // endregion
}
