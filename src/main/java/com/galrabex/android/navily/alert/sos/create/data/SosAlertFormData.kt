/*
 * Holds SOS alert form input; every field is nullable, and all but the avatar are vars so the form
 * can be edited in place.
 */
package com.galrabex.android.navily.alert.sos.create.data

import android.content.res.Resources
import com.galrabex.android.navily.corepresentation.extensions.model.toLocalized
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.boat.Boat

data class SosAlertFormData(
        val avatar: Media? = null,
        var firstName: String? = null,
        var phone: String? = null,
        var boatName: String? = null,
        var boatType: Boat.Kind? = null,
        var boatLength: Float? = null,
        var description: String? = null
) {

    /**
     * Null when no boat type is set; otherwise the kind's text localized with the given resources.
     */
    fun getTypeLocalized(res: Resources): String? = boatType?.toLocalized(res)

}
