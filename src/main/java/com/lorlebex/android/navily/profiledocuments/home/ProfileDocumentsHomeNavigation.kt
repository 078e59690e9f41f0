/*
 * Three navigation targets that the home layout receives as its navigationManager variable.
 */
package com.lorlebex.android.navily.profiledocuments.home

interface ProfileDocumentsHomeNavigation {

    fun navigateToUserIdentificationDocument()

    fun navigateToBoatDocuments()

    fun navigateToBoatInsuranceDocument()
}
