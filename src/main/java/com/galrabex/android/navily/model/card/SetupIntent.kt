package com.galrabex.android.navily.model.card

/**
 * Answer of cards/sca/setup-intent: the client secret with which the payment SDK confirms a new
 * card.
 */
data class SetupIntent(val clientSecret: String?)
