/*
 * Navigation to the premium info screen or back, shared across features.
 */
package com.galrabex.android.navily.shared.presentation

interface SharedNavigation {

    fun sharedNavigateToPremiumInfo()

    fun sharedNavigateBack()

}
