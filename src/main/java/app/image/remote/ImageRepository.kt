package app.image.remote

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

/**
 * Where RemoteImageLoader finds images: a memory cache in front of the network.
 */
internal class ImageRepository(
    val cache: ImageCache = ImageCache(),
    val remoteSource: RemoteImageSource = RemoteImageSource()
)

/**
 * Keeps the last images by URL, up to maxEntries.
 */
internal class ImageCache(maxEntries: Int = 32) {
    private val bitmaps = LruCache<String, Bitmap>(maxEntries)

    fun get(url: String): Bitmap? = bitmaps.get(url)

    fun put(url: String, bitmap: Bitmap) {
        bitmaps.put(url, bitmap)
    }
}

/**
 * Downloads and decodes an image; null when it cannot be fetched or decoded.
 */
internal class RemoteImageSource {
    suspend fun fetch(url: String): Bitmap? = withContext(Dispatchers.IO) {
        runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
    }
}
