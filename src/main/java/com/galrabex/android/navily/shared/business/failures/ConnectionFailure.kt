/*
 * Stateless singleton infrastructure failure, so every occurrence is one shared instance.
 */
package com.galrabex.android.navily.shared.business.failures

object ConnectionFailure : InfraFailure()
