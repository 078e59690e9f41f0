/*
 * Sorts offline areas by updatedAt with the most recent first.
 */
package com.galrabex.android.navily.offline.infrastructure.repositories

import com.galrabex.android.navily.shared.business.entities.OfflineArea

private class OfflineAreaUpdatedAtDescending: Comparator<OfflineArea> {
    /**
     * Swapping the arguments to compareValues reverses the natural order.
     */
    override fun compare(o1: OfflineArea, o2: OfflineArea): Int =
            compareValues(o2.updatedAt, o1.updatedAt)
}
