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

/**
 * Like and unlike go through LikableRepository, so callers can toggle likes by id without knowing
 * the object is a media.
 */
class MediaRepository(private val context: Context, private val mediaApi: MediaApi) : LikableRepository {

    suspend fun getMedias(type: Media.Kind) = awaitDataResult(mediaApi.getMedias(type))

    override suspend fun likeObject(likableId: Int) = awaitDataResult(mediaApi.likeMedia(likableId))

    override suspend fun unlikeObject(likableId: Int) = awaitDataResult(mediaApi.unlikeMedia(likableId))

    suspend fun reportMedia(mediaId: Int, message: String) = awaitDataResult(mediaApi.reportMedia(mediaId, message))

    suspend fun deleteMedia(mediaId: Int) = awaitDataResult(mediaApi.deleteMedia(mediaId))

    suspend fun uploadMediaImage(file: File, progressListener: ProgressRequestBody.UploadProgressListener? = null): DataResult<Media> {

        // The extension match is exact and case-sensitive; any other file is sent as an image.
        val mediaType = if (file.extension == "pdf") "application/pdf" else "image/*"

        // Images are downsampled and rotated before upload; PDFs are sent as they are
        val imageFile = if (mediaType == "image/*") MediaHelper.getSampledAndRotatedImageFile(context, file) else file

        val requestFile = if (progressListener != null) ProgressRequestBody(imageFile, MediaType.parse(mediaType), progressListener, 0)
        else RequestBody.create(MediaType.parse(mediaType), imageFile)

        // The part is named "file" and carries the processed file's name, which may differ from
        // the input's.
        val body = MultipartBody.Part.createFormData("file", imageFile.name, requestFile)

        return awaitDataResult(mediaApi.uploadMedia(body))
    }
}
