/*
 * Serves map tiles for one downloaded offline area from files on disk. For each tile the map asks
 * for, getTile looks up the file for the current offlineArea and tile coordinates through the
 * injected package manager. It reads the file whole and returns it as a 512x512 tile. NO_TILE is
 * returned when no area is set, no file exists or reading fails.
 */
package com.galrabex.android.navily.map.home.tools

import com.galrabex.android.navily.shared.business.entities.OfflineArea
import com.galrabex.android.navily.shared.business.valueObjects.TileCoordinates
import com.galrabex.android.navily.shared.infrastructure.dataSources.IManageOfflinePackage
import com.google.android.gms.maps.model.Tile
import com.google.android.gms.maps.model.TileProvider

import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

import org.koin.java.KoinJavaComponent.inject

import timber.log.Timber

class OfflineAreaTileProvider : TileProvider {

    companion object {
        private const val TILE_WIDTH = 512
        private const val TILE_HEIGHT = 512
        private const val FILE_BUFFER_SIZE = 16 * 1024
    }


    /**
     * Resolved from Koin on first use, not at construction.
     */
    private val offlinePackageManager: IManageOfflinePackage by inject(IManageOfflinePackage::class.java)

    /** The area whose downloaded tiles are served */
    var offlineArea: OfflineArea? = null

    override fun getTile(x: Int, y: Int, zoom: Int): Tile {
        if (offlineArea == null) {
            return TileProvider.NO_TILE
        }

        val coordinates = TileCoordinates(zoom, x, y)

        val tileFile =
            offlinePackageManager.getDownloadedTileFile(offlineArea!!.id, coordinates) ?: return TileProvider.NO_TILE

        val tileImage: ByteArray? = readTile(FileInputStream(tileFile), FILE_BUFFER_SIZE)

        return if (tileImage == null) {
            TileProvider.NO_TILE
        } else Tile(
            TILE_WIDTH, TILE_HEIGHT,
            tileImage
        )

    }

    /**
     * Copies the stream into memory in bufferSize chunks until read returns -1. An IOException is
     * logged and yields null, and both streams are closed in every case.
     */
    private fun readTile(inputStream: InputStream, bufferSize: Int): ByteArray? {
        val buffer = ByteArrayOutputStream()
        try {
            val data = ByteArray(bufferSize)
            var count = inputStream.read(data, 0, data.size)
            while (count != -1) {
                buffer.write(data, 0, count)
                count = inputStream.read(data, 0, data.size)
            }
            buffer.flush()
            return buffer.toByteArray()
        } catch (e: IOException) {
            Timber.e(e)
            return null
        } finally {
            inputStream.close()
            buffer.close()
        }
    }

}
