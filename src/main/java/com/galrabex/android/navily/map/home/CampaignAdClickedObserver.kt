/*
 * Stateless singleton callback for any DataResult; success and failure are dropped alike.
 */
package com.galrabex.android.navily.map.home

import com.galrabex.android.navily.model.tools.DataResult

/**
 * Ignores the API response.
 */
object CampaignAdClickedObserver : (DataResult<*>) -> Unit {
    override fun invoke(it: DataResult<*>) {}
}
