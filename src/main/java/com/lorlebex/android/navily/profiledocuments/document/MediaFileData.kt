/*
 * Pairs a document page file with its zero-based position, exposing the file as a Uri and a
 * localized page label.
 */
package com.lorlebex.android.navily.profiledocuments.document

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import com.lorlebex.android.navily.profiledocuments.R
import com.galrabex.android.navily.coreresources.StringsFormatter
import java.io.File

internal data class MediaFileData(
    val file: File,
    val position: Int
) {
    val fileUri: Uri get() = file.toUri()

    /**
     * The label is one-based: position 0 formats count as "1".
     */
    fun getPageLabel(context: Context) = StringsFormatter.formatString(
        context,
        R.string.profile_documents_page_count,
        "count",
        (position + 1).toString()
    )
}
