/*
 * Converts a User into contributor score display values, reading the labels and text from
 * Resources.
 */
@file:JvmName("UserContributorScoreDataKt")

package com.galrabex.android.navily.user.contributor

import android.content.res.Resources
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.user.R

/**
 * A null score counts as 0 for both the text and the progress. Progress is truncated, so a score
 * of 1500 gives 75, 1999 gives 99 and 3000 gives 150. Only topContributor == true picks the top
 * label; null or false picks beginner.
 */
fun User.toUserContributorScoreData(res: Resources) =
    UserContributorScoreData(
        avatar = avatar,
        contributorLevelAsString = if (topContributor == true) res.getString(R.string.public_profile_level_top) else res.getString(R.string.public_profile_level_beginner),
        contributorScoreAsString = StringsFormatter.formatString(
            res,
            R.string.public_profile_info_score,
            "score",
            "${contributorScore ?: 0}"
        ),
        // Score as a percentage of 2000 points
        contributorScoreProgress = ((contributorScore?.toFloat() ?: 0F) / 2000F * 100).toInt(),
        showTopContributorViews = topContributor
    )
