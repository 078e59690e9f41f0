/*
 * MainActivity hosts the app's navigation graph and links the bottom navigation bar to it. It
 * hides the bar on a fixed set of destinations and sends users with no session to login. With a
 * session, it observes view-model and library LiveData: connectivity toggles tabs, campaigns add a
 * full-screen overlay, notification counts set tab badges and may open pending payment, token
 * errors show a dialog, and notification deep links are navigated. NavigationManager is bound to
 * the NavController in onResume and unbound in onPause. Any deep link in the current intent is
 * opened on resume and then cleared.
 */
package com.galrabex.android.navily.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupWithNavController
import com.adjust.sdk.Adjust
import com.galrabex.android.navily.coreerrormanager.ErrorDialogFragment
import com.galrabex.android.navily.corepresentation.extensions.browse
import com.galrabex.android.navily.corepresentation.ui.base.BaseActivity
import com.galrabex.android.navily.corepresentation.ui.base.BottomNavigationViewManager
import com.galrabex.android.navily.corepresentation.ui.campaign.FullScreenCampaignView
import com.galrabex.android.navily.databinding.MainActivityBinding
import com.galrabex.android.navily.libspot.permissions.askNotificationPermissions
import com.galrabex.android.navily.libspot.permissions.hasNotificationPermissions
import com.galrabex.android.navily.model.campaign.getNavilyURI
import com.galrabex.android.navily.model.notification.NotificationCount
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.navigation.NavigationManager
import com.galrabex.android.navily.navigation.utils.hasDestinationInBackStack
import com.galrabex.android.navily.repository.session.SessionStore
import com.galrabex.android.navily.repository.tools.EventObserver
import com.galrabex.android.navily.tools.LibsManager
import com.galrabex.android.navily.tools.RepositoryInitManager
import com.galrabex.android.navily.tools.bottomnavig.removeTabBadgeView
import com.galrabex.android.navily.tools.bottomnavig.showTabBadgeView
import com.galrabex.android.navily.tools.location.LocationUpdatesBinder
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber
import kotlin.LazyThreadSafetyMode

class MainActivity : BaseActivity(), BottomNavigationViewManager {

    /**
     * These Koin-injected dependencies are lazy, so each is resolved the first time it is read.
     */
    private val navigationManager: NavigationManager by inject()
    private val sessionStore: SessionStore by inject()
    private val repositoryInitManager: RepositoryInitManager by inject()
    private val libsManager: LibsManager by inject()

    /**
     * This stays null when onCreate redirects to login, which is why the notification observer
     * calls it with a null check.
     */
    private var locationUpdatesBinder: LocationUpdatesBinder? = null
    /**
     * NONE means the lazy does no locking. It is read here only from lifecycle callbacks and
     * LiveData observers on the main thread.
     */
    internal val mainViewModel: MainViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<MainViewModel>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs before the session check, so Adjust sees the launch link even when the user is
        // sent to login.
        notifyDeepLinkToAdjustSdk(intent?.data)

        val binding: MainActivityBinding = DataBindingUtil.setContentView(this, com.galrabex.android.navily.R.layout.main_activity)

        // Binding expressions in the layout observe LiveData only when the binding has a lifecycle
        // owner.
        binding.lifecycleOwner = this
        binding.viewModel = mainViewModel

        //Note that we need to use supportFragmentManager to retrieve our NavHost
        val navHostFragment = supportFragmentManager.findFragmentById(com.galrabex.android.navily.R.id.navHostFragment) as NavHostFragment? ?: return
        val host = navHostFragment.navController

        //Connect to BottomNavigationView in Main Activity
        val navView = findViewById<BottomNavigationView>(com.galrabex.android.navily.R.id.bottomNavView)
        // Tapping a tab navigates to the destination with the same id, and the selected tab
        // follows the current destination.
        navView.setupWithNavController(host)

        // These are the destinations on which the bottom bar is hidden. Any destination not listed
        // shows the bar.
        val bottomBarHidingDestinationIds = listOf(
            R.id.mapLegendFragment,
            R.id.mapFilterFragment,
            R.id.mapSearchFragment,
            com.galrabex.android.navily.R.id.mooringFragment,
            R.id.spotPhotosFragment,
            R.id.commentFragment,
            R.id.reportFragment,
            com.galrabex.android.navily.R.id.portFragment,
            R.id.portContactFragment,
            R.id.portCommentFragment,
            R.id.portEquipmentsFragment,
            R.id.portEditFragment,
            R.id.portPlanViewerFragment,
            R.id.mooringEditFragment,
            R.id.portHoursFragment,
            com.galrabex.android.navily.R.id.bookingRequestDatesFragment,
            R.id.bookingRequestMessageFragment,
            R.id.bookingRequestSummaryFragment,
            R.id.bookingCancellationPolicyFragment,
            R.id.bookingRequestConfirmationFragment,
            R.id.profilePaymentFragment,
            R.id.bookingCancelFragment,
            R.id.bookingMessagesFragment,
            R.id.profileCompletionFragment,
            R.id.portActivityFragment,
            com.galrabex.android.navily.R.id.premiumInfoFragment,
            R.id.userPublicProfileFragment,
            R.id.userContributorScoreFragment,
            R.id.mapItineraryInfoFragment,
            R.id.locationPickerFragment,
            R.id.conversationFragment,
            R.id.confidentialityUpdateFragment,
            R.id.locationMapFragment,
            R.id.chatCreateFragment,
            R.id.conversationUsersFragment,
            R.id.shopDetailFragment,
            R.id.sosAlertTypeFragment,
            R.id.sosAlertCreateFragment,
            R.id.sosAlertDetailFragment,
            R.id.spotAlertTypeFragment,
            R.id.spotAlertCreateFragment,
            com.galrabex.android.navily.R.id.bookingFragment,
            R.id.pendingPaymentFragment,
            R.id.gasStationEditFragment,
            R.id.mapAreaSelectionFragment,
            R.id.offlineAreaDetailsFragment,
            R.id.premiumAdvantageFragment,
            R.id.regionDetailFragment,
            R.id.shopFilterFragment,
            R.id.shopCompleteFragment,
            R.id.shopHoursFragment,
            R.id.searchShopFragment,
            R.id.createShopFragment,
            R.id.createShopMapsFragment,
            R.id.createShopCongratsFragment,
            R.id.cropFragment,
            R.id.seaGrassDetailFragment
        )

        // This runs on every destination change. Going to portFragment hides the bar because it is
        // listed; returning to chatFragment shows it.
        host.addOnDestinationChangedListener { _, destination, _ ->
            toggleBottomBarVisibility(!bottomBarHidingDestinationIds.contains(destination.id))
            if (destination.id == R.id.chatFragment || destination.id == R.id.myBookingsFragment) {
                // The permission request repeats on each entry to chat or bookings for as long as
                // permission is not granted.
                if (!hasNotificationPermissions()) this.askNotificationPermissions()
            }
        }

        //check if is not logged
        if (sessionStore.currentSession == null) {
            // finish() plus return skips every observer registration below, so that code only runs
            // with a session.
            host.navigate(com.galrabex.android.navily.R.id.action_to_login)
            finish()
            return
        }

        locationUpdatesBinder = LocationUpdatesBinder(applicationContext).also {
            // As a lifecycle observer, the binder follows this activity's start and stop events.
            lifecycle.addObserver(it)
        }

        // While offline, the bookings, chat and profile tabs cannot be tapped.
        mainViewModel.isConnectionAvailable.observe(this) { isAvailable: Boolean ->
            setupNavBarForConnection(isAvailable)
        }

        mainViewModel.showCampaign.observe(this, EventObserver { campaign ->
            try {
                // If a view with this id exists but is not a FullScreenCampaignView, the cast
                // throws and the catch below logs it.
                val campaignView = findViewById<CoordinatorLayout>(com.galrabex.android.navily.R.id.coordinator)
                    .findViewById(R.id.campaignView) as FullScreenCampaignView?

                // Try to not show campaign twice during same view lifecycle
                if (campaignView == null) {
                    // Create new campaign view to add on top of any child view
                    FullScreenCampaignView(this).apply {
                        // A click is reported to the view model first, then opened in app or in a
                        // browser chooser.
                        eventsListener = object : FullScreenCampaignView.EventsListener {
                            override fun onCampaignClick() {
                                mainViewModel.onCampaignAdClicked(campaign)
                                // Open URI either in external browser (for web links) or use NavigationManager (for deep links)
                                val uri = campaign.uri
                                when {
                                    campaign.isDeeplink -> navigationManager.navigateWithDeepLink(uri)
                                    else -> browse(uri.toString(), forceChooser = true)
                                }
                            }
                        }
                        // The campaign is set before the view is attached to the coordinator.
                        setCampaign(campaign)
                    }.let {
                        // MATCH_PARENT on both axes makes the overlay cover the whole coordinator.
                        findViewById<CoordinatorLayout>(com.galrabex.android.navily.R.id.coordinator).addView(it, CoordinatorLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                        ))
                    }
                }
            }catch (e: Exception)
            {
                Timber.e(e, "Unable to show campaign view")
            }
        })

        // Only Success and Error results are acted on; other results are ignored.
        mainViewModel.getNotifCountResult.observe(this) { result: LoadingDataResult<NotificationCount> ->
            if (result is LoadingDataResult.Success) {
                val notifCount = result.data

                // Add badge view for pending appointment requests
                refreshTabBadge(R.id.myBookingsFragment, notifCount.unreadCount)

                // Add badge view for unread - chat
                refreshTabBadge(R.id.chatFragment, notifCount.chat.unreadCount)

                val user = mainViewModel.currentUser

                //To get users alert
                val userAlert = user?.alert.takeIf { it?.id == notifCount.alertId }

                //Notify location binder of the current alert state
                locationUpdatesBinder?.onNewAlert(notifCount.alertId != null, userAlert)

                // The back-stack check stops each later count result from pushing another
                // pending-payment screen.
                if (notifCount.lastPaymentIntentFailed != null && !host.hasDestinationInBackStack(R.id.pendingPaymentFragment)) {
                    navigationManager.navigateToPendingPayment(notifCount.lastPaymentIntentFailed!!)
                }
            }

            if (result is LoadingDataResult.Error) {
                Timber.d("new notifCountResult error ${result.exception}")
            }
        }

        //Show error dialog in case ApiTokenException occurs
        repositoryInitManager.showApiTokenError.observe(this, EventObserver { exception ->
            ErrorDialogFragment.newInstance(exception).show(supportFragmentManager, "ErrorDialog")
        })

        //Navigate to event from notification
        libsManager.navigateToNotificationDeepLinkLiveData.observe(this, EventObserver { deeplink ->
            runCatching {
                // Failures here, such as a link with no matching destination in the graph, are
                // swallowed by runCatching, so one bad notification cannot crash the activity.
                notifyDeepLinkToAdjustSdk(deeplink)
                host.navigate(deeplink)
            }
        })

        // Show DEV badge if not using prod domain
        sessionStore.currentSession?.let {
            // The profile tab gets a "DEV" badge whenever the session does not use the production
            // domain.
            if (!it.useProdDomain) {
                showTabBadgeView(this,
                    findViewById(com.galrabex.android.navily.R.id.bottomNavView),
                    com.galrabex.android.navily.R.id.profileFragment,
                    value = "DEV")
            }
        }
    }

    /**
     * Child screens can ask for the bar through BottomNavigationViewManager. The request goes
     * through the same view-model path as the destination listener.
     */
    override fun onChildAskedToToggleBottomBarVisibility(show: Boolean) {
        toggleBottomBarVisibility(show)
    }

    /**
     * Badge text is the raw count, so 12 shows "12"; no cap is applied here.
     */
    private fun refreshTabBadge(@IdRes tabId: Int, notifCount: Int) {
        if (notifCount > 0) {
            showTabBadgeView(this, findViewById(com.galrabex.android.navily.R.id.bottomNavView), tabId, "$notifCount")
        } else {
            removeTabBadgeView(findViewById(com.galrabex.android.navily.R.id.bottomNavView), tabId)
        }
    }

    override fun onResume() {
        super.onResume()
        val navController = findNavController(com.galrabex.android.navily.R.id.navHostFragment)
        // Binding happens before openDeeplink, which navigates through navigationManager.
        navigationManager.bind(navController)
        // The intent's data is cleared inside openDeeplink, so a later resume does not reopen the
        // same link.
        openDeeplink(intent?.data)
    }

    override fun onPause() {
        super.onPause()
        // This pairs with the bind in onResume, so the manager holds a controller only while the
        // activity is resumed.
        navigationManager.unbind()
    }

    override fun onBackPressed() {
        // When campaign being displayed, onBack just hide it
        val campaignView = findViewById<View?>(R.id.campaignView)
        // While the campaign overlay is present, back closes only the overlay and the navigation
        // stack stays unchanged.
        if (campaignView is FullScreenCampaignView) {
            campaignView.removeAd()
            return
        }
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val navController = findNavController(com.galrabex.android.navily.R.id.navHostFragment)
        // A menu item whose id matches a graph destination navigates there; otherwise the default
        // handling runs.
        return item.onNavDestinationSelected(navController) || super.onOptionsItemSelected(item)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets the onResume that follows pick up the new intent's deep
        // link data.
        intent?.let { setIntent(it) }
    }

    /**
     * Disable action (tap) on BottomNavigationView according to network connection
     */
    private fun setupNavBarForConnection(isAvailable: Boolean) {
        // All three tabs follow the same connectivity flag, so they are enabled or disabled
        // together.
        findViewById<BottomNavigationView>(com.galrabex.android.navily.R.id.bottomNavView)
                .menu.findItem(R.id.myBookingsFragment)
                .isEnabled = isAvailable

        findViewById<BottomNavigationView>(com.galrabex.android.navily.R.id.bottomNavView)
                .menu.findItem(R.id.chatFragment)
                .isEnabled = isAvailable

        findViewById<BottomNavigationView>(com.galrabex.android.navily.R.id.bottomNavView)
                .menu.findItem(com.galrabex.android.navily.R.id.profileFragment)
                .isEnabled = isAvailable
    }

    private fun toggleBottomBarVisibility(visibility: Boolean, animate: Boolean = true) {
        // Visibility is routed through the view model, whose state the layout binding receives,
        // rather than set on the view here. animate defaults to true for every caller in this
        // class.
        mainViewModel.toggleBottomBarVisibility(visibility, animate)
    }

    /**
     * Open deeplink
     */
    private fun openDeeplink(data: Uri?) {
        // A null uri does nothing, and the intent's data is left untouched.
        data?.let {
            // Only a result with the "navily" scheme is navigated below; any other scheme is
            // dropped.
            val navilyDeepLinkUri = it.toString().getNavilyURI()
            // The NavController opens a launch intent's link itself when its graph is set (the
            // graph's deep links), so that link is not opened a second time here.
            val openedByNavController = findNavController(com.galrabex.android.navily.R.id.navHostFragment)
                .currentBackStackEntry?.arguments?.get(NavController.KEY_DEEP_LINK_INTENT) === intent
            // The identity check compares Intent objects, so a launch intent already consumed by
            // the NavController is not handled twice.
            if (navilyDeepLinkUri.scheme == "navily" && !openedByNavController) {
                navigationManager.navigateWithDeepLink(navilyDeepLinkUri)
            }
            // Clearing the data makes this one-shot: a second onResume sees null and skips
            // navigation.
            intent.data = null
        }
    }

  private fun notifyDeepLinkToAdjustSdk(uri: Uri?) {
    Timber.d("notifyDeepLinkToAdjustSdk intent.data $uri")
    // The uri may be null here, for example when launched without data; it is forwarded as is
    // after logging.
    Adjust.appWillOpenUrl(uri, applicationContext)
  }
}
