/*
 * Acts as a single front for three map drawing helpers. User and search item lists go to their own
 * helper, together with the current selection when it is of the matching kind, and alert lists go
 * to the alert helper. Selection changes are coordinated here, so that selecting in the user
 * helper or the item helper first clears both of them. The alert helper also receives the map
 * projection, and it starts or stops its pulses through onResume and onPause.
 */
package com.galrabex.android.navily.map.home.markers

import android.content.Context
import com.galrabex.android.navily.map.home.tools.SelectedData
import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.alert.SimplifiedAlert
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.Marker

class SearchResultsMapDrawingHelper(
    private val searchItemsMapDrawingHelper: SearchItemsMapDrawingHelper,
    private val searchUsersMapDrawingHelper: SearchUsersMapDrawingHelper,
    private val alertsMapDrawingHelper: AlertsMapDrawingHelper
) {

    var newPointMarker: Marker? = null

    fun updateCurrentProjection(projection: Projection) {
        alertsMapDrawingHelper.currentProjection = projection
    }

    fun updateSearchUsersOnMap(
        context: Context,
        googleMap: GoogleMap?,
        users: List<User>,
        selectedData: SelectedData?
    ) {
        // The safe cast yields null when the selection is of another kind, such as a search item,
        // so the user helper is given no selected user.
        val selectedUserData = selectedData as? SelectedData.UserSelectedData
        searchUsersMapDrawingHelper.updateSearchResultsOnMap(context, googleMap, users, selectedUserData?.user)
    }

    fun updateSearchItemsOnMap(
        context: Context,
        googleMap: GoogleMap?,
        items: List<SearchItem>,
        selectedData: SelectedData?
    ) {
        val selectedItemData = selectedData as? SelectedData.SearchItemSelectedData
        searchItemsMapDrawingHelper.updateSearchResultsOnMap(
            context, googleMap, items, selectedItemData?.searchItem)
    }

    fun updateAlertsOnMap(context: Context, googleMap: GoogleMap?, alerts: List<SimplifiedAlert>) {
        alertsMapDrawingHelper.updateSearchResultsOnMap(context, googleMap, alerts)
    }

    fun updateUserPosition(user: User) {
        // Update position of alert if it is attached to user
        user.alert?.also { alert ->
            alert.coordinate = user.coordinate
            alertsMapDrawingHelper.updateAlertPosition(alert)
        }
        searchUsersMapDrawingHelper.updateUserPosition(user)
    }

    fun changeSelectedMarker(context: Context, selectedData: SelectedData?) {
        val selectedObject = selectedData?.getObject()

        // A null selection clears both helpers. A selected object that is neither a User nor a
        // SearchItem falls through every branch and changes nothing.
        if (selectedData == null) {
            searchItemsMapDrawingHelper.unselectCurrentItem(context)
            searchUsersMapDrawingHelper.unselectCurrentItem(context)
        } else if (selectedObject is User) {
            // Returning early when this user is already selected avoids unselecting and then
            // reselecting the same marker.
            if (searchUsersMapDrawingHelper.isItemSelected(selectedObject)) {
                return
            }
            // Both helpers are cleared before selecting, so a previously selected search item does
            // not stay highlighted next to the newly selected user.
            searchUsersMapDrawingHelper.unselectCurrentItem(context)
            searchItemsMapDrawingHelper.unselectCurrentItem(context)

            searchUsersMapDrawingHelper.selectItemIfPossible(context, selectedObject)
        } else if (selectedObject is SearchItem) {
            if (searchItemsMapDrawingHelper.isItemSelected(selectedObject)) {
                return
            }
            searchUsersMapDrawingHelper.unselectCurrentItem(context)
            searchItemsMapDrawingHelper.unselectCurrentItem(context)

            searchItemsMapDrawingHelper.selectItemIfPossible(context, selectedObject)
        }
    }

    /**
     * The host forwards its lifecycle here, so alert pulses start on resume and stop on pause.
     */
    fun onResume() {
        alertsMapDrawingHelper.startPulses()
    }

    fun onPause() {
        alertsMapDrawingHelper.stopPulses()
    }
}
