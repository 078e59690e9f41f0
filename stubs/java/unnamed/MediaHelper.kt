// Stand-in for MediaHelper (package `unnamed`; no library of that name is known): prepares an
// image for upload. It decodes the file sampled down by powers of two until its longer side is at
// most MAX_SIDE pixels, turns it upright as its EXIF orientation says, and writes it as a JPEG in
// the cache directory. A file that does not decode as an image is returned as it is.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream

object MediaHelper {
    private const val MAX_SIDE = 2048
    private const val JPEG_QUALITY = 90

    fun getSampledAndRotatedImageFile(context: Context, file: File): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return file
        var sampleSize = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_SIDE) sampleSize *= 2
        val sampled = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            ?: return file

        val degrees = when (ExifInterface(file.path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
        val upright = if (degrees == 0f) sampled else Bitmap.createBitmap(
            sampled, 0, 0, sampled.width, sampled.height, Matrix().apply { postRotate(degrees) }, true
        )

        val output = File(context.cacheDir, "${file.nameWithoutExtension}_sampled.jpg")
        FileOutputStream(output).use { upright.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        return output
    }
}
