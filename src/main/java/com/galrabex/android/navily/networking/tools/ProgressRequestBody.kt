/*
 * Sends a file as an OkHttp request body and reports upload progress in percent to a listener.
 * Each writeTo streams the file into the sink in 2048-byte chunks. Progress is reported only after
 * this instance has been written more times than the configured number. The content length is the
 * file's size and the content type is the given media type.
 */
package com.galrabex.android.navily.networking.tools

import java.io.File
import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * ProgressRequestBody is a decorator class that we use to override the writeTo method of
 * okhttp RequestBody
 */
@Suppress("unused")
class ProgressRequestBody(
    private val file: File,
    private val mediaType: MediaType?,
    private val listener: UploadProgressListener,
    private val numberOfWriteToCallsToIgnoreFirst: Int) : RequestBody() {

    private var numWriteToCalls = 0

    interface UploadProgressListener {
        fun onProgressUpdate(progress: Int)
    }

    override fun contentType(): MediaType? {
        return mediaType
    }

    override fun contentLength(): Long {
        return file.length()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // The counter lasts for the life of the instance. With numberOfWriteToCallsToIgnoreFirst =
        // 1, the first write sends no progress and every later write does; lastProgress starts
        // again at 0 on each call.
        numWriteToCalls++
        val fileLength = file.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var uploaded: Long = 0
        var lastProgress = 0.0f
        var newProgress: Float
        file.inputStream().use { stream ->
            var read = stream.read(buffer)
            while (read != -1){
                uploaded += read
                sink.write(buffer, 0, read)
                read = stream.read(buffer)
                // Skip progress reporting for the first writeTo calls
                if( numWriteToCalls > numberOfWriteToCallsToIgnoreFirst) {
                    newProgress = uploaded.toFloat() / fileLength * 100
                    // only update on a step above 1 % or at 100 % to avoid unnecessary overload
                    if ( (newProgress - lastProgress) > 1 || newProgress == 100f) {
                        listener.onProgressUpdate(newProgress.toInt())
                        lastProgress = newProgress
                    }
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_BUFFER_SIZE= 2048
    }
}
