/*
 * Singleton business failure with no payload, so every occurrence is one instance.
 */
package com.galrabex.android.navily.shared.business.failures

object CreateOfflineAreaFailure : BusinessFailure()
