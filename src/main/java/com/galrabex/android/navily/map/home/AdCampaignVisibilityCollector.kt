package com.galrabex.android.navily.map.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs the campaign shown in the previews as viewed. A null value means no campaign is shown.
 */
internal class AdCampaignVisibilityCollector(private val fragment: MapFragment) : FlowCollector<Map<String, Int>?> {
    override suspend fun emit(value: Map<String, Int>?) {
        if (value != null) {
            fragment.mapViewModel.onCampaignViewed(value["campaingId"], value["adTargetingLanguageId"])
        }
    }
}
