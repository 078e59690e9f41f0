package com.galrabex.android.navily.bookingrequest.summary

import android.os.Handler

/**
 * Creates the [Handler] used by [BookingRequestSummaryFragment]
 */
internal object BookingRequestSummaryFragmentHandler : () -> Handler {
    /**
     * Handler() binds to the Looper of whichever thread calls invoke.
     */
    override fun invoke(): Handler = Handler()
}
