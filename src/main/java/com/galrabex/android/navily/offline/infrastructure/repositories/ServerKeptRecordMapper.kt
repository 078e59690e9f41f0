/*
 * Function object that maps an offline area entity to its cache record through toRecord.
 */
package com.galrabex.android.navily.offline.infrastructure.repositories

import com.galrabex.android.navily.cache.dto.OfflineAreaRecord
import com.galrabex.android.navily.shared.business.entities.OfflineArea

private object ServerKeptRecordMapper: (OfflineArea) -> OfflineAreaRecord {
    override fun invoke(offlineArea: OfflineArea): OfflineAreaRecord =
        offlineArea.toRecord()
}
