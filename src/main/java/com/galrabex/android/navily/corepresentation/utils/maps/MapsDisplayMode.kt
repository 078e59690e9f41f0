/*
 * The two map display modes, persisted by their enum name.
 */
package com.galrabex.android.navily.corepresentation.utils.maps

enum class MapsDisplayMode {
    STANDARD, SATELLITE
}
