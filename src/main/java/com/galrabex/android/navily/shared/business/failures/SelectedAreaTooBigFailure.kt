package com.galrabex.android.navily.shared.business.failures

/**
 * A payload-free singleton business failure, compared by identity rather than by fields.
 */
object SelectedAreaTooBigFailure : BusinessFailure()
