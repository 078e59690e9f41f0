/*
 * Builds display-ready data for a user's public profile screen from a User model. toPublicUserData
 * formats each boat field as a string and derives a visibility flag for each one from whether that
 * string is null or empty. It also turns the location timestamp into a "last seen" sentence. Boat
 * length, width and draft go through the shared units formatter, and the visibility flags feed
 * noInfo, which decides whether the empty-boat text is shown.
 */
package com.galrabex.android.navily.user.profile

import android.content.res.Resources
import com.galrabex.android.navily.corepresentation.extensions.model.toLocalized
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatterSingleton
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.model.LocalizedString
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.Permission
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.boat.Boat
import com.galrabex.android.navily.user.R
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit

data class UserPublicProfileData(
    val firstName: String?,
    val firstNameTextColor: Int?,
    val avatar: Media?,
    val showTopContributorViews: Boolean?,
    val contributorLevelAsString: String?,
    val contributorScoreAsString: String?,
    val description: LocalizedString?,
    val showDescriptionView: Boolean?,
    val showMessageButton: Boolean?,
    val showLocateDetails: Boolean?,
    val lastLocationSentence: String?,
    var userPublicProfileBoatData: UserPublicProfileBoatData?,
    var userPublicProfileBoatDataShow: UserPublicProfileBoatDataShow?,
    val showBoatEmptyText: Boolean?
) {
    /**
     * Wraps the text in guillemets with inner spaces, e.g. Hello becomes « Hello ». Returns null
     * when description is null.
     */
    fun getDescriptionToDisplay(): String? =
        description?.getLocalizedString()?.let { "\u00ab $it \u00bb" }

    /**
     * Boat details already formatted for display; every field is null when the user has no boat.
     */
    data class UserPublicProfileBoatData(
        val name: String?,
        val mmsi: String?,
        val yearAsString: String?,
        val shipyard: String?,
        val model: String?,
        val typeAsString: String?,
        val countryCode: String?,
        val portName: String?,
        val lengthAndWidth: String?,
        val draft: String?
    )

    /**
     * One flag per field of UserPublicProfileBoatData, set to true only when that field holds a
     * non-empty string.
     */
    data class UserPublicProfileBoatDataShow(
        val showName: Boolean?,
        val showMmsi: Boolean?,
        val showYear: Boolean?,
        val showShipyard: Boolean?,
        val showModel: Boolean?,
        val showType: Boolean?,
        val showCountryCode: Boolean?,
        val showPortName: Boolean?,
        val showLengthAndWidth: Boolean?,
        val showDraft: Boolean?
    ) {
        /**
         * True when no listed flag is true, with null counted as hidden; showMmsi is not in the
         * list, so a boat with only an MMSI still returns true.
         */
        fun noInfo() = listOf(
            showName,
            showYear,
            showShipyard,
            showModel,
            showType,
            showCountryCode,
            showPortName,
            showLengthAndWidth,
            showDraft
        ).none { it == true }
    }
}

/**
 * isCurrentUser only affects showLocateDetails, hiding the location sentence on the user's own
 * profile.
 */
fun User.toPublicUserData(res: Resources, isCurrentUser: Boolean = false): UserPublicProfileData {

    val userPublicProfileBoatData = UserPublicProfileData.UserPublicProfileBoatData(
        name = boat?.name,
        mmsi = boat?.mmsi,
        yearAsString = boat?.year?.toString(),
        shipyard = boat?.brand?.name,
        model = boat?.model,
        typeAsString = boat?.type?.toLocalized(res),
        countryCode = boat?.countryCode,
        portName = boat?.portName,
        lengthAndWidth = boat.getLengthAndWidth(),
        draft = boat?.draft?.let { UnitsFormatterSingleton.unitsFormatter.formatMeasure(it, appendSymbolName = true) }
    )

    // With a null boat every string above is null, so every flag here is false and
    // showBoatEmptyText ends up true.
    val userPublicProfileBoatDataShow = UserPublicProfileData.UserPublicProfileBoatDataShow(
        showName = !userPublicProfileBoatData.name.isNullOrEmpty(),
        showMmsi = !userPublicProfileBoatData.mmsi.isNullOrEmpty(),
        showYear = !userPublicProfileBoatData.yearAsString.isNullOrEmpty(),
        showShipyard = !userPublicProfileBoatData.shipyard.isNullOrEmpty(),
        showModel = !userPublicProfileBoatData.model.isNullOrEmpty(),
        showType = !userPublicProfileBoatData.typeAsString.isNullOrEmpty(),
        showCountryCode = !userPublicProfileBoatData.countryCode.isNullOrEmpty(),
        showPortName = !userPublicProfileBoatData.portName.isNullOrEmpty(),
        showLengthAndWidth = !userPublicProfileBoatData.lengthAndWidth.isNullOrEmpty(),
        showDraft = !userPublicProfileBoatData.draft.isNullOrEmpty()

    )

    // Null when the user has never sent a location, which also makes showLocateDetails false.
    val locationUpdateTime = if (locationUpdatedAt != null) {
        val now = OffsetDateTime.now()
        // ChronoUnit.between counts whole units only, so an update 90 minutes ago gives hours 1
        // and minutes 90, and one 45 minutes ago gives hours 0 and minutes 45.
        val hours = ChronoUnit.HOURS.between(locationUpdatedAt!!, now).toInt()
        val minutes = ChronoUnit.MINUTES.between(locationUpdatedAt!!, now).toInt()
        // Below one full hour the sentence uses minutes; for 45 minutes it formats the minutes
        // string with 45, otherwise it uses the hour count.
        if (hours == 0)
            StringsFormatter.formatString(res, R.string.public_profile_info_last_seen_minutes, "minutes", minutes.toString())
        else
            StringsFormatter.formatString(res, R.string.public_profile_info_last_seen_hours, "hours", hours.toString())
    } else null

    // A null topContributor counts as not top for the colour and level, while
    // showTopContributorViews keeps the raw nullable value.
    return UserPublicProfileData(
        firstName = firstName,
        firstNameTextColor = res.getColor(if (topContributor == true) R.color.candlelight else R.color.white),
        avatar = avatar,
        showTopContributorViews = topContributor,
        contributorLevelAsString = if (topContributor == true) res.getString(R.string.public_profile_level_top) else res.getString(
            R.string.public_profile_level_beginner
        ),
        contributorScoreAsString = StringsFormatter.formatString(res, R.string.public_profile_info_score, "score", (contributorScore ?: 0).toString()),
        description = description,
        showDescriptionView = description != null,
        showMessageButton = permissions?.message == Permission.ALLOWED,
        showLocateDetails = !isCurrentUser && locationUpdatedAt != null,
        lastLocationSentence = locationUpdateTime,
        userPublicProfileBoatData = userPublicProfileBoatData,
        userPublicProfileBoatDataShow = userPublicProfileBoatDataShow,
        showBoatEmptyText = userPublicProfileBoatDataShow.noInfo()
    )
}

/**
 * Returns null for a null boat; otherwise it returns the formatted dimensions that are present.
 */
fun Boat?.getLengthAndWidth(): String? {
    if (this == null) return null

    // The order is length then width, and a missing dimension is dropped with its separator, so a
    // boat with only a length yields a single measure. If both are missing the result is an empty
    // string, which still sets showLengthAndWidth to false.
    return listOfNotNull(this.length, this.width)
        .joinToString(" x ") {
            UnitsFormatterSingleton.unitsFormatter.formatMeasure(it, appendSymbolName = true)
        }
}
