/*
 * A sealed base, so its subclasses form a closed set that `when` checks can cover exhaustively.
 */
package com.galrabex.android.navily.shared.business.failures

sealed class InfraFailure : Failure()
