/*
 * Returns a copy of the media whose url is replaced by the offline package manager's absolute
 * asset path for the given area.
 */
package com.galrabex.android.navily.shared.infrastructure.tools

import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.shared.infrastructure.dataSources.IManageOfflinePackage

fun Media.mapUrlToOfflineAssetPath(
    offlinePackageManager: IManageOfflinePackage,
    offlineAreaId: Int
) = this.copy(
    url = offlinePackageManager.createAssetAbsolutePath(offlineAreaId, this.url)
)
