/*
 * Holds the port form's name and location, both optional and null by default.
 */
package com.galrabex.android.navily.map.addwizard.mooring.mooringinfo

import com.galrabex.android.navily.model.LocationCoordinate

data class AddWizardPortInfoFormData(
    val name: String? = null,
    val location: LocationCoordinate? = null,
)
