/*
 * Sealed root of business failures, so a when over its subclasses can be exhaustive.
 */
package com.galrabex.android.navily.shared.business.failures

sealed class BusinessFailure : Failure()
