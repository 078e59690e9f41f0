/*
 * Koin definition that builds an AdsCampaignRepository, resolving its one constructor argument
 * from the container by type.
 */
package com.galrabex.android.navily.repository

import com.galrabex.android.navily.repository.campaign.AdsCampaignRepository
import org.koin.core.definition.Definition

internal val AdsCampaignRepositoryDefinition: Definition<AdsCampaignRepository> = {
    AdsCampaignRepository(
        get(),
    )
}
