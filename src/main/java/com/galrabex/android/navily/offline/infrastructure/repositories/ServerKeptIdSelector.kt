/*
 * Gives an offline area's id, for use as a key selector.
 */
package com.galrabex.android.navily.offline.infrastructure.repositories

import com.galrabex.android.navily.shared.business.entities.OfflineArea

private object ServerKeptIdSelector: (OfflineArea) -> Int {
    override fun invoke(offlineArea: OfflineArea): Int =
            offlineArea.id
}
