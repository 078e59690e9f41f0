/*
 * Manages offline area packages on the app's external storage, one folder per area id. Each folder
 * holds tiles, assets and data subfolders plus an optional map.jpeg preview. Map tiles arrive as
 * coordinates on a channel, are fetched through Glide from MapBox URLs and are written as PNG
 * files under tiles/zoom/x/y.png. The zip package is copied to a temporary file, extracted into
 * the area folder and then removed. Every path is rebuilt on each call by the private helpers at
 * the bottom, starting from rootPackageDir.
 */
package com.galrabex.android.navily.offline.infrastructure.dataSources

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.shared.business.valueObjects.TileCoordinates
import com.galrabex.android.navily.shared.infrastructure.dataSources.IManageOfflinePackage
import com.galrabex.android.navily.shared.infrastructure.tools.MapBoxUrlProvider
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.lingala.zip4j.ZipFile

class OfflinePackageManager(private val appContext: Context) : IManageOfflinePackage {

    companion object {
        private const val BASE_FOLDER_NAME = "offline_packages"
        private const val TILES_FOLDER_NAME = "tiles"
        private const val ASSETS_FOLDER_NAME = "assets"
        private const val DATA_FOLDER_NAME = "data"
        private const val MAP_PREVIEW_NAME = "map.jpeg"

        /**
         * This is the maximum wait for one tile, in milliseconds, used by futureTarget.get.
         */
        private const val TIMEOUT = 10_000L
    }

    /**
     * The assets folder and the preview are not checked, so a package counts as present as soon as
     * tiles and data exist.
     */
    override fun hasPackageOnDisk(offlineAreaId: Int): Boolean =
        areaTilesDir(offlineAreaId).exists() && areaDataDir(offlineAreaId).exists()

    /**
     * Adds up the length of every regular file below the area folder, including tiles, assets,
     * data and the preview. For example, files of 1000 and 500 bytes give 1500.0.
     */
    override fun getPackageSizeInBytes(offlineAreaId: Int): Double {
        return areaPackageDir(offlineAreaId).walkTopDown().filter { it.isFile }.map { it.length() }.sum().toDouble()
    }

    override fun getMapPreview(offlineAreaId: Int): Media? {
        val mapFilePath = areaPackageDir(offlineAreaId).absolutePath + File.separator + MAP_PREVIEW_NAME
        val jpeg = File(mapFilePath)

        return if (jpeg.exists()) {
            Media(offlineAreaId, "image/jpeg", jpeg.absolutePath)
        } else {
            null
        }
    }

    /**
     * relativePath is appended as given. For example, area 7 with "assets/a.png" gives
     * .../offline_packages/7/assets/a.png.
     */
    override fun createAssetAbsolutePath(offlineAreaId: Int, relativePath: String): String {
        return areaPackageDir(offlineAreaId).absolutePath + File.separator + relativePath
    }

    /**
     * The flow is cold, so nothing is downloaded until it is collected. It emits true once per
     * saved tile and finishes when the channel is closed. Any exception ends it, and the remaining
     * tiles are not fetched.
     */
    override suspend fun downloadTilesAndSaveThem(offlineAreaId: Int, tilesChannel: ReceiveChannel<TileCoordinates>) : Flow<Boolean> = flow {
        val requestManager = Glide.with(appContext)
        val areaTilesDir = areaTilesDir(offlineAreaId)

        if (!areaTilesDir.exists()) {
            areaTilesDir.mkdirs()
        }

        for (tileCoordinates in tilesChannel) {
            val url = getTileUrl(tileCoordinates)
            val tileFile = getTileFile(areaTilesDir, tileCoordinates)
            // on failure, the same tile URL is requested once more
            val futureTarget = requestManager
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .load(url)
                .error(
                    Glide
                        .with(appContext)
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .load(url)
                )
                .submit()
            try {
                // This blocks the collecting thread for up to TIMEOUT (10 s). A timeout or failed
                // load throws here, so no file content is written for that tile.
                val bitmap = futureTarget.get(TIMEOUT, TimeUnit.MILLISECONDS)
                // Quality 100 is only a hint that PNG ignores. Because emit runs inside use, the
                // file stays open until the collector has handled the value.
                FileOutputStream(tileFile).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                    emit(true)
                }
            } finally {
                // The request and its bitmap are released whether or not the tile was saved.
                requestManager.clear(futureTarget)
            }
        }
    }

    /**
     * With keepTiles, only data and assets are removed, so tiles and map.jpeg stay. Because of &&,
     * assets are not touched if deleting data fails.
     */
    override fun deletePackageFor(offlineAreaId: Int, keepTiles: Boolean): Boolean {
        if (keepTiles) {
            return areaDataDir(offlineAreaId).deleteRecursively() && areaAssetsDir(offlineAreaId).deleteRecursively()
        } else {
            return areaPackageDir(offlineAreaId).deleteRecursively()
        }
    }

    /**
     * zip4j reads from a file, so the stream is first copied to package.zip. The stream is not
     * closed here. The temporary file is deleted only if extraction does not throw.
     */
    override fun extractZipFor(offlineAreaId: Int, zipInputStream: InputStream) {
        // create the package folder if it does not exist yet
        val areaPackageDir = areaPackageDir(offlineAreaId)
        if (!areaPackageDir.exists()) {
            areaPackageDir.mkdirs()
        }

        // copy zip into a temp file
        val tempFile = File(areaPackageDir.absolutePath + File.separator + "package.zip")
        FileOutputStream(tempFile).use { output ->
            zipInputStream.copyTo(output)
        }

        // decompress zip
        val zipFile = ZipFile(tempFile)
        zipFile.extractAll(areaPackageDir.absolutePath)
        tempFile.delete()
    }

    /**
     * This only builds the path; the file may not exist.
     */
    override fun getPortsJsonFor(offlineAreaId: Int): File {
        return File(areaDataDir(offlineAreaId), "ports.json")
    }

    override fun getMooringsJsonFor(offlineAreaId: Int): File {
        return File(areaDataDir(offlineAreaId), "moorings.json")
    }

    /**
     * Returns null for a missing tile. However, getTileFile still creates the zoom and x folders,
     * so a lookup can leave empty folders behind.
     */
    override fun getDownloadedTileFile(
        offlineAreaId: Int,
        tileCoordinates: TileCoordinates
    ): File? {
        val tilesDir = areaTilesDir(offlineAreaId)
        if (!tilesDir.exists()) {
            return null
        }
        val tileFile = getTileFile(tilesDir, tileCoordinates)
        return if (tileFile.exists()) tileFile else null
    }

    // ___________
    // Utils
    // ___________

    private fun rootPackageDir(): File {
        // The root is <external files>/Download/offline_packages, and all area paths are built
        // below it.
        val dirPath = appContext
            .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
            .absolutePath + File.separator + BASE_FOLDER_NAME
        return File(dirPath)
    }

    private fun areaPackageDir(offlineAreaId: Int): File {
        return File(rootPackageDir().absolutePath + File.separator + offlineAreaId)
    }

    private fun areaTilesDir(offlineAreaId: Int): File {
        return File(areaPackageDir(offlineAreaId).absolutePath + File.separator + TILES_FOLDER_NAME)
    }

    private fun areaAssetsDir(offlineAreaId: Int): File {
        return File(areaPackageDir(offlineAreaId).absolutePath + File.separator + ASSETS_FOLDER_NAME)
    }

    private fun areaDataDir(offlineAreaId: Int): File {
        return File(areaPackageDir(offlineAreaId).absolutePath + File.separator + DATA_FOLDER_NAME)
    }

    /**
     * Tiles are laid out as tiles/zoom/x/y.png. For example, zoom 10, x 512, y 340 gives
     * tiles/10/512/340.png. The parent folders are created here as a side effect.
     */
    private fun getTileFile(tilesDir: File, coordinates: TileCoordinates): File {
        val tileNestedFolder = File(
            tilesDir.absolutePath +
            File.separator + coordinates.zoom +
            File.separator + coordinates.x
        )
        if (!tileNestedFolder.exists()) {
            tileNestedFolder.mkdirs()
        }
        return File(tileNestedFolder.absolutePath + File.separator + "${coordinates.y}.png")
    }

    private fun getTileUrl(coordinates: TileCoordinates): String {
        return MapBoxUrlProvider.getTileUrl(coordinates)
    }
}
