package com.galrabex.android.navily.shared.business.failures

/**
 * Represents an empty result.
 *
 * @see Failure
 */
object EmptyFailure : Failure()
