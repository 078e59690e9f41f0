package com.galrabex.android.navily.shared.business.failures

/**
 * A generic failure that extends Failure directly and carries the rejected parameter value of any
 * type T.
 */
data class InvalidParameterFailure<T>(
    val parameter: T
) : Failure()
