package com.galrabex.android.navily.bookingrequest

/**
 * Screen-to-screen callbacks for the booking request flow; each method names its source and target
 * screen, so one implementation routes every step.
 */
interface BookingRequestNavigation {
    fun bookingRequestPopBackStack()
    fun navigateToTerms()

    // Summary -> Payment
    fun bookingRequestNavigateFromSummaryToPayment()
    // Summary -> Cancellation Policy
    fun bookingRequestNavigateFromSummaryToCancellationPolicy()
    // Summary -> Message
    fun bookingRequestNavigateFromSummaryToMessage()
    // Message -> Summary
    fun bookingRequestNavigateFromMessageToSummary()
    // Dates -> Summary
    fun bookingRequestNavigateFromDatesToSummary()

    // Summary -> Confirmation
    fun bookingRequestNavigateFromSummaryToConfirmation()
    // Confirmation -> end of flow
    fun bookingRequestTerminateFlowFromConfirmation()

    // NewOfferSummary -> back to Booking
    fun bookingRequestNavigateBackFromNewOfferSummaryToBooking()
}
