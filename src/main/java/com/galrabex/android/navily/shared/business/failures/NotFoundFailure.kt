package com.galrabex.android.navily.shared.business.failures

/**
 * A failure holding the string id of the entity that was not found.
 */
data class NotFoundFailure(val entityId: String) : Failure()
