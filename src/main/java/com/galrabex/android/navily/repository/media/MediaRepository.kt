/*
 * Exposes MediaApi as suspend functions that turn each Retrofit Call into a DataResult through
 * awaitDataResult, and backs LikableRepository's like and unlike with the media endpoints. Upload
 * picks the MIME type from the extension, prepares images with MediaHelper, then sends the file as
 * one multipart part.
 */
package com.galrabex.android.navily.repository.media

import android.content.Context
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.Paging
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.networking.tools.ProgressRequestBody
import com.galrabex.android.navily.repository.tools.awaitDataResult
import com.galrabex.android.navily.repository.tools.LikableRepository
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import unnamed.MediaHelper

class MediaRepository(private val context: Context, private val mediaApi: MediaApi) : LikableRepository {

    suspend fun getMedias(type: Media.Kind) = mediaApi.getMedias(type).awaitDataResult()

    override suspend fun likeObject(likableId: Int) = mediaApi.likeMedia(likableId).awaitDataResult()

    override suspend fun unlikeObject(likableId: Int) = mediaApi.unlikeMedia(likableId).awaitDataResult()

    suspend fun reportMedia(mediaId: Int, message: String) = mediaApi.reportMedia(mediaId, message).awaitDataResult()

    suspend fun deleteMedia(mediaId: Int) = mediaApi.deleteMedia(mediaId).awaitDataResult()

    suspend fun uploadMediaImage(file: File, progressListener: ProgressRequestBody.UploadProgressListener? = null): DataResult<Media> {

        // The extension match ignores case; any other file is sent as an image.
        val mediaType = if (file.extension.equals("pdf", ignoreCase = true)) "application/pdf" else "image/*"

        // Images are downsampled and rotated before upload; PDFs are sent as they are
        val imageFile = if (mediaType == "image/*") MediaHelper.getSampledAndRotatedImageFile(context, file) else file

        // With a listener, ProgressRequestBody reports upload progress; without one, a plain
        // RequestBody is built from the same file and type.
        val requestFile = if (progressListener != null) ProgressRequestBody(imageFile, MediaType.parse(mediaType), progressListener, 0)
        else RequestBody.create(MediaType.parse(mediaType), imageFile)

        // The part is named file, and its filename comes from imageFile, the prepared file, not
        // from the input.
        val body = MultipartBody.Part.createFormData("file", imageFile.name, requestFile)

        return mediaApi.uploadMedia(body).awaitDataResult()
    }
}
