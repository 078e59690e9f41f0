package com.galrabex.android.navily.shared.business.failures

/**
 * A payload-free singleton business failure, so every occurrence is the same instance.
 */
object NoNavilyDataInAreaFailure : BusinessFailure()
