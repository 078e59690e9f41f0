/*
 * Business failure holding an offline area id; instances with equal ids are equal.
 */
package com.galrabex.android.navily.shared.business.failures

data class FetchOfflineAreaFailure(val offlineAreaId: Int) : BusinessFailure()
