/*
 * Navigation contract the location picker uses to leave its screen.
 */
package com.galrabex.android.navily.map.locationPicker

interface LocationPickerNavigation {

    fun navigateBack()
}
