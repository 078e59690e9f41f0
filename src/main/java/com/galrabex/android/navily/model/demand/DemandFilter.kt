/*
 * Enumerates three filter states, with no extra data or behavior.
 */
package com.galrabex.android.navily.model.demand

enum class DemandFilter {
    ACTIVE, TO_CONFIRM, PAST
}
