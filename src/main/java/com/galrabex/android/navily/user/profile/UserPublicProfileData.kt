package com.galrabex.android.navily.user.profile

import com.galrabex.android.navily.model.LocalizedString
import com.galrabex.android.navily.model.Media

/**
 * The two boat fields are var, so they can be replaced after construction.
 */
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
     * when description or its localizedString is null.
     */
    fun getDescriptionToDisplay(): String? =
        description?.localizedString?.let { "\u00ab $it \u00bb" }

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
         * True only when none of the listed flags is true, so null counts the same as false.
         * showMmsi is not in the list, so it has no effect on the result.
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
