/*
 * Navigation actions the premium account screen triggers, including Play Store by SKU.
 */
package com.galrabex.android.navily.premium.account

interface PremiumAccountNavigation {

    fun navigateUp()

    fun premiumAccountToPremiumInfo()

    fun premiumAccountToPlayStore(sku: String)
}
