/*
 * Pairs a favorites Listing with whether the current spot belongs to it.
 */
package com.galrabex.android.navily.libspot.views.listing

import com.galrabex.android.navily.model.Listing

data class SpotListing(val listing: Listing, val isCurrentSpotInListing: Boolean)
