/*
 * Stateless singleton business failure, so every occurrence is the same instance.
 */
package com.galrabex.android.navily.shared.business.failures

object AreaContainsSpotsFailure : BusinessFailure()
