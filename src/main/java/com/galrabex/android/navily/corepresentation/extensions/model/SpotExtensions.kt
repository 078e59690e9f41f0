/*
 * Sends a spot's subject and URL, on separate lines, as a plain-text send intent.
 */
package com.galrabex.android.navily.corepresentation.extensions.model

import android.app.Activity
import androidx.core.app.ShareCompat
import com.galrabex.android.navily.model.Share

fun Share.shareSpot(activity: Activity) {
    val shareIntent = ShareCompat.IntentBuilder
        .from(activity)
        .setType("text/plain")
        .setText("$subject\n$url")
        .intent

    // Starts nothing when no installed app can handle the intent, so no exception is raised.
    if (shareIntent.resolveActivity(activity.packageManager) != null) {
        activity.startActivity(shareIntent)
    }
}
