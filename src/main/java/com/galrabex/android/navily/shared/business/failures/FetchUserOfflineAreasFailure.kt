/*
 * Business failure holding a user id; instances with equal ids compare equal.
 */
package com.galrabex.android.navily.shared.business.failures

data class FetchUserOfflineAreasFailure(val userId: Int) : BusinessFailure()
