/*
 * Manages a folder of offline media images under the app's external pictures directory, with one
 * file per media named by its id. saveMediaToOfflineCache downloads an image and writes its file,
 * getOfflineMediaInputStream reads it back for the offline fetcher, and the clear methods delete
 * single files or the whole folder. All of them build the folder path the same way, so a file
 * saved by one method is found by the others.
 */
package com.galrabex.android.navily.corepresentation.ui.glide.modelloader

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.galrabex.android.navily.model.Media
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Helper to perform offline media operations
 */
object OfflineMediaHelper {

    private const val FOLDER_NAME = "spot_medias"

    fun getOfflineMediaInputStream(context: Context, media: Media): InputStream? {
        try {
            val imageFilePath = getOfflineMediasDirPath(context) + File.separator + media.id
            // Any failure, such as FileNotFoundException when the media was never saved, is
            // swallowed and becomes a null result, so callers fall back to the network.
            return FileInputStream(imageFilePath)
        } catch (ignored: Throwable) {
            // ignore to handle the case that the image file does not exist.
        }

        return null
    }

    @Throws(FileNotFoundException::class, InterruptedException::class, ExecutionException::class, TimeoutException::class)
    fun saveMediaToOfflineCache(context: Context, media: Media) {
        val imagesFolderPath = getOfflineMediasDirPath(context)
        val imagesFolder = File(imagesFolderPath)
        // mkdirs also creates any missing parent directories, and it restores the folder after
        // clearAllMedias has removed it.
        if (!imagesFolder.exists()) {
            imagesFolder.mkdirs()
        }

        val imageFile = getImageFile(media, imagesFolderPath)

        // Blocks the calling thread for up to 45 seconds and then throws TimeoutException, so it
        // must run off the main thread. Disk and memory caching are skipped, so Glide does not
        // keep its own copy of the download.
        val bitmap = Glide.with(context)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .load(media.url)
                .submit()
                .get(45_000, TimeUnit.MILLISECONDS)

        FileOutputStream(imageFile).use {
            // The image is stored as JPEG at quality 100 whatever the source format was, and the
            // file has no extension.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
    }

    fun clearMediasFromOfflineCache(context: Context, medias: List<Media>) {
        val imagesFolderPath = getOfflineMediasDirPath(context)
        if (!File(imagesFolderPath).exists()) {
            return
        }

        medias.forEach { media ->
            val imageFile = getImageFile(media, imagesFolderPath)
            if (imageFile.exists()) {
                imageFile.delete()
            }
        }
    }

    fun clearAllMedias(context: Context) {
        val imagesFolderPath = getOfflineMediasDirPath(context)
        val imagesFolder = File(imagesFolderPath)
        if (!imagesFolder.exists()) {
            return
        }

        imagesFolder.deleteRecursively()
    }

    private fun getImageFile(media: Media, rootDirPath: String): File {
        val imageFilePath = rootDirPath + File.separator + media.id
        return File(imageFilePath)
    }

    private fun getOfflineMediasDirPath(context: Context): String {
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath +
                File.separator + FOLDER_NAME
    }

    /**
     * The download mode for the offline photos. Can be one of the following:
     *  - MAIN_PHOTO: Download the main photo
     *  - BEST_PHOTOS: Download the 10 best photos
     */
    enum class OfflinePhotosDownloadMode {
        MAIN_PHOTO,
        BEST_PHOTOS;

        /**
         * The when covers every constant of the enum, so a new constant needs its own count here.
         */
        fun getPhotosCount(): Int {
            return when (this) {
                MAIN_PHOTO -> 1
                BEST_PHOTOS -> 10
            }
        }
    }
}
