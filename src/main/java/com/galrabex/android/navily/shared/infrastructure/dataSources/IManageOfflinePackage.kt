/*
 * Declares the operations on offline packages, each keyed by an integer area id: unpacking a
 * package from a zip stream, checking, sizing and deleting it, and locating its map preview, asset
 * paths, ports and moorings JSON files and tile files. It also downloads tiles received through a
 * channel and returns a Flow of Boolean.
 */
package com.galrabex.android.navily.shared.infrastructure.dataSources

import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.shared.business.valueObjects.TileCoordinates
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow

interface IManageOfflinePackage {
    fun extractZipFor(offlineAreaId: Int, zipInputStream: InputStream)
    /**
     * keepTiles defaults to false, so a call that leaves it out passes false.
     */
    fun deletePackageFor(offlineAreaId: Int, keepTiles: Boolean = false): Boolean
    fun hasPackageOnDisk(offlineAreaId: Int): Boolean
    fun getPackageSizeInBytes(offlineAreaId: Int): Double
    fun getMapPreview(offlineAreaId: Int): Media?
    fun createAssetAbsolutePath(offlineAreaId: Int, relativePath: String): String
    fun getPortsJsonFor(offlineAreaId: Int): File
    fun getMooringsJsonFor(offlineAreaId: Int): File
    fun getDownloadedTileFile(offlineAreaId: Int, tileCoordinates: TileCoordinates): File?
    suspend fun downloadTilesAndSaveThem(
        offlineAreaId: Int,
        tilesChannel: ReceiveChannel<TileCoordinates>
    ): Flow<Boolean>
}
