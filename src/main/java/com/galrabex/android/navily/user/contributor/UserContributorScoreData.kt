/*
 * Display values for a user's contributor score, each nullable: avatar, level label, score text,
 * progress and top-contributor flag.
 */
package com.galrabex.android.navily.user.contributor

import com.galrabex.android.navily.model.Media

data class UserContributorScoreData(
    val avatar: Media?,
    val contributorLevelAsString: String?,
    val contributorScoreAsString: String?,
    val contributorScoreProgress: Int?,
    val showTopContributorViews: Boolean?
)
