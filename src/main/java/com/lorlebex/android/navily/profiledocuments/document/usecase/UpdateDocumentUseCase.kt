/*
 * Uploads a profile document and links it to the current user or to their boat. When no PDF is
 * supplied, the given image files are first rendered into one temporary PDF, one page per image.
 * The upload can report progress to an optional LiveData, and the resulting media ID is attached
 * to the identity, francisation or insurance slot before the cached current user is updated.
 * Failed repository results are raised through getOrThrow rather than returned as Error.
 */
package com.lorlebex.android.navily.profiledocuments.document.usecase

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument

import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lorlebex.android.navily.profiledocuments.document.ProfileDocumentType
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.networking.tools.ProgressRequestBody
import com.galrabex.android.navily.repository.boat.BoatApi
import com.galrabex.android.navily.repository.boat.BoatRepository
import com.galrabex.android.navily.repository.media.MediaRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.repository.user.UserRepository

import java.io.File
import java.io.FileOutputStream

import timber.log.Timber

class UpdateDocumentUseCase(
    private val context: Context,
    private val mediaRepository: MediaRepository,
    private val boatRepository: BoatRepository,
    private val userRepository: UserRepository
) : BaseUseCaseDataResult<UpdateDocumentUseCase.Params, Media?>() {

    override suspend fun execute(executeParams: Params): DataResult<Media?> {
        // Recorded so that only a PDF generated here is deleted at the end, never a file the
        // caller passed in.
        val generatedPdfFile = executeParams.pdfFile == null
        // A caller-supplied pdfFile takes priority; if both pdfFile and mediaFiles are null, the
        // !! throws NullPointerException.
        val pdf = executeParams.pdfFile ?: generatePdf(executeParams.mediaFiles!!)
        val media = mediaRepository.uploadMediaImage(
            pdf,
            if (executeParams.progressLiveData == null) null else object : ProgressRequestBody.UploadProgressListener {
                override fun onProgressUpdate(progress: Int) {
                    executeParams.progressLiveData?.postValue(progress)
                }
            }
        ).getOrThrow()
        if (executeParams.profileDocumentType == ProfileDocumentType.USER_IDENTIFICATION) {
            userRepository.updateCurrentUser(userRepository.updateIdentity(media.id).getOrThrow())
        } else {
            val user = userRepository.getCurrentUser()
            // This Error is reached only after the upload has already succeeded.
            val boat = user.boat ?: return DataResult.Error(Throwable("No boat"))
            val boatResult = when (executeParams.profileDocumentType) {
                ProfileDocumentType.BOAT_DOCUMENTS -> boatRepository.updateDocument(
                    boat.id,
                    BoatApi.DocumentType.FRANCISATION,
                    media.id
                )
                else -> boatRepository.updateDocument(
                    boat.id,
                    BoatApi.DocumentType.INSURANCE,
                    media.id
                )
            }
            // Replaces only the boat in the cached user with the boat the server returned.
            userRepository.updateCurrentUser { it.copy(boat = boatResult.getOrThrow()) }
        }
        if (generatedPdfFile) {
            val deleted = pdf.delete()
            Timber.d("Clean generated pdf, deleted: $deleted")
        }
        return DataResult.Success(media)
    }

    /**
     * Each image is fetched synchronously through Glide's submit().get(), so this blocks the
     * calling thread. centerInside shrinks images to fit 1024x1024 without enlarging them, so a
     * 4000x3000 photo becomes a 1024x768 page and an 800x600 image stays 800x600.
     */
    private fun generatePdf(mediaFiles: List<File>): File {
        val document = PdfDocument()
        // The finally releases the PdfDocument even if image loading or writing throws.
        try {
            val paint = Paint()
            mediaFiles.forEachIndexed { index, file ->
                val bitmap = Glide.with(context)
                    .asBitmap()
                    .centerInside()
                    .load(file)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .submit(1024, 1024)
                    .get()
                // Page numbers start at 1, and each page takes its bitmap's exact size.
                val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, index + 1)
                    .create()
                val page = document.startPage(pageInfo)
                // Filling the page white first keeps transparent image areas white in the PDF.
                paint.color = Color.WHITE
                page.canvas.drawPaint(paint)
                page.canvas.drawBitmap(bitmap, 0F, 0F, null)
                document.finishPage(page)
            }
            // A fixed name in filesDir, so every generation overwrites the previous file.
            val pdfFile = File(context.filesDir, "navilyPdf.pdf")
            FileOutputStream(pdfFile).use { document.writeTo(it) }
            return pdfFile
        } finally {
            document.close()
        }
    }

    /**
     * Callers are expected to set either pdfFile or mediaFiles.
     */
    data class Params(
        val profileDocumentType: ProfileDocumentType,
        val pdfFile: File?,
        val mediaFiles: List<File>?,
        val progressLiveData: MutableLiveData<Int>? = null
    )
}
