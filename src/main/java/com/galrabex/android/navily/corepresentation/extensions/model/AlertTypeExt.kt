/*
 * Maps a nullable AlertType to the string and drawable resource ids used to display it, and
 * resolves those ids through Resources or Context. The id lookups return 0 for null or for any
 * value they don't list. The resolving overloads check for 0 first, so callers get an empty string
 * or a null drawable instead of a lookup on an invalid id.
 */
package com.galrabex.android.navily.corepresentation.extensions.model

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.galrabex.android.navily.corepresentation.R
import com.galrabex.android.navily.model.alert.AlertType

@StringRes
fun AlertType?.getName(): Int {
    // The else branch catches a null receiver as well as any constant not listed above; 0 is
    // Android's null resource id.
    return when (this) {
        AlertType.ENGINE -> R.string.alert_kind_engine_failure
        AlertType.OVERBOARD -> R.string.alert_kind_man_overboard
        AlertType.MEDICAL -> R.string.alert_kind_medical_issue
        AlertType.SINKING -> R.string.alert_kind_sinking
        AlertType.STRANDING -> R.string.alert_kind_stranding
        AlertType.DISMASTING -> R.string.alert_kind_dismasting
        AlertType.OTHER -> R.string.alert_kind_other
        AlertType.BAD_WEATHER -> R.string.alert_kind_bad_weather
        AlertType.POLLUTION -> R.string.alert_kind_pollution
        AlertType.PIRACY -> R.string.alert_kind_piracy
        AlertType.DANGEROUS_SEALIFE -> R.string.alert_kind_dangerous_sealife
        AlertType.POLICE_CONTROL -> R.string.alert_kind_police_control
        else -> 0
    }
}

fun AlertType?.getName(resources: Resources): String {
    // For a null receiver getName() gives 0, so this returns "" without calling getString, which
    // would throw for id 0.
    return getName().let { if (it != 0) resources.getString(it) else "" }
}

@DrawableRes
fun AlertType?.getIcon(): Int {
    return when (this) {
        AlertType.ENGINE -> R.drawable.ic_transport_engine
        AlertType.OVERBOARD -> R.drawable.ic_maritime_life_ring
        AlertType.MEDICAL -> R.drawable.ic_general_heart_rate
        AlertType.SINKING -> R.drawable.ic_maritime_sinking
        AlertType.STRANDING -> R.drawable.ic_maritime_stranding
        AlertType.DISMASTING -> R.drawable.ic_maritime_dismasting
        AlertType.OTHER -> R.drawable.ic_general_ellipsis
        AlertType.BAD_WEATHER -> R.drawable.ic_weather_storm
        AlertType.POLLUTION -> R.drawable.ic_transport_barrel_oil
        AlertType.PIRACY -> R.drawable.ic_maritime_pirate
        AlertType.DANGEROUS_SEALIFE -> R.drawable.ic_maritime_jellyfish
        AlertType.POLICE_CONTROL -> R.drawable.ic_security_policeman
        else -> 0
    }
}

fun AlertType?.getIcon(context: Context): Drawable? {
    // Same guard as the string overload: a 0 id yields null instead of a drawable lookup.
    return getIcon().let { if (it != 0) context.getDrawable(it) else null }
}
