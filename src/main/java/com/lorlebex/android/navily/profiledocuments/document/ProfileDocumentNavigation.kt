/*
 * Navigation actions an implementer supplies: finish the flow, or pop and go to boat.
 */
package com.lorlebex.android.navily.profiledocuments.document

interface ProfileDocumentNavigation {
    fun onProfileDocumentFinished()
    fun popAndNavigateToBoat()
}
