/*
 * Infrastructure failure that wraps the Throwable that caused it, so callers can inspect it.
 */
package com.galrabex.android.navily.shared.business.failures

data class DatabaseFailure(val throwable: Throwable) : InfraFailure()
