/*
 * Business failure tagged with the offline area whose mooring import failed.
 */
package com.galrabex.android.navily.shared.business.failures

data class ImportMooringDataFailure(
    val offlineAreaId: Int
) : BusinessFailure()
