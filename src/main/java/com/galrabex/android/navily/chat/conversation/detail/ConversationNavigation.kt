/*
 * Navigation callbacks that the conversation detail screen invokes to leave for related screens;
 * the implementer decides how each destination is shown.
 */
package com.galrabex.android.navily.chat.conversation.detail

import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.alert.SimplifiedAlert

interface ConversationNavigation {
    fun navigateBack()
    /**
     * Only the coordinate is required: user and adTitle may be null, so a map can open with just a
     * location.
     */
    fun navigateToLocationMap(
        locationCoordinate: LocationCoordinate,
        user: User?,
        adTitle: String?
    )
    fun navigateToSpotPicker()
    fun navigateToPublicProfile(userId: Int)
    fun navigateToAlert(alert: SimplifiedAlert)
    fun navigateToSpot(spot: SearchItem)
    fun navigateToMedia(media: Media)
    fun navigateToUsersList(users: List<User>)
}
