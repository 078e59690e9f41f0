/*
 * Loads a bitmap for one URL into a LiveData scope, trying the repository cache first, then the
 * remote source, and caching whatever is fetched; each call emits exactly one Result.
 */
package app.image.remote

import android.graphics.Bitmap
import androidx.lifecycle.LiveDataScope

internal class RemoteImageLoader(
    private val repository: ImageRepository,
    private val imageUrl: String?
) {
    suspend fun load(scope: LiveDataScope<Result<Bitmap>>) {
        if (imageUrl == null) {
            scope.emit(Result.failure(IllegalArgumentException("Image URL not available")))
            return
        }

        // A cache hit returns early, so no remote fetch happens.
        repository.cache.get(imageUrl)?.let { cachedBitmap ->
            scope.emit(Result.success(cachedBitmap))
            return
        }

        repository.remoteSource.fetch(imageUrl)?.let { fetchedBitmap ->
            repository.cache.put(imageUrl, fetchedBitmap)
            scope.emit(Result.success(fetchedBitmap))
        } ?: scope.emit(Result.failure(RuntimeException("Could not retrieve remote image")))
    }
}
