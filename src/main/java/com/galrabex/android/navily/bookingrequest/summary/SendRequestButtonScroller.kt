package com.galrabex.android.navily.bookingrequest.summary

import com.google.android.material.button.MaterialButton

import com.galrabex.android.navily.bookingrequest.R

// Scrolls to the bottom of the screen when the send request button is disabled
class SendRequestButtonScroller(
    private val currentPortBookableWithNavily: Boolean,
    private val fragment: BookingRequestSummaryFragment
) : Runnable {

    override fun run() {
        if (currentPortBookableWithNavily) {
            val sendRequestBT = fragment.view?.findViewById<MaterialButton>(R.id.sendRequestBT)
            // Compared with false so that a missing view or button (null) never scrolls; only a
            // found, disabled button does.
            if (sendRequestBT?.isEnabled == false) {
                fragment.scrollToScreenBottom()
            }
        }
    }
}
