/*
 * Replaces PdfDocument under Robolectric. startPage hands out a Page whose Canvas draws on a new
 * bitmap kept in pages, and finishPage and close do nothing. writeTo later builds a minimal PDF
 * from whatever those bitmaps hold at that moment, one page per bitmap, in the order the pages
 * were started.
 */
package com.galrabex.android.navily

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.ByteArrayOutputStream
import java.io.OutputStream

/**
 * The host's stand-in for the device's PDF writer (android.graphics.pdf.PdfDocument is native on a
 * device and has no native part under Robolectric): each page is drawn on a bitmap, and writeTo
 * writes a PDF whose pages show those bitmaps as JPEG images.
 */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    private val pages = mutableListOf<Bitmap>()

    @Implementation
    fun startPage(pageInfo: PdfDocument.PageInfo): PdfDocument.Page {
        val bitmap = Bitmap.createBitmap(pageInfo.pageWidth, pageInfo.pageHeight, Bitmap.Config.ARGB_8888)
        pages += bitmap
        // Page's constructor is not public, so it is reached by reflection; whatever the caller
        // draws on the Canvas lands on the kept bitmap.
        return PdfDocument.Page::class.java.getDeclaredConstructor(Canvas::class.java, PdfDocument.PageInfo::class.java)
            .apply { isAccessible = true }.newInstance(Canvas(bitmap), pageInfo)
    }

    @Implementation
    fun finishPage(page: PdfDocument.Page) = Unit

    @Implementation
    fun close() = Unit

    @Implementation
    fun writeTo(out: OutputStream) {
        val pdf = ByteArrayOutputStream()
        val offsets = mutableListOf<Int>()
        // ISO-8859-1 writes one byte per character, so pdf.size() stays a true byte offset for the
        // cross-reference table.
        fun text(s: String) = pdf.write(s.toByteArray(Charsets.ISO_8859_1))
        fun obj(body: String, stream: ByteArray? = null) {
            // The offset is taken before the object header, and object numbers run from 1 in call
            // order.
            offsets += pdf.size()
            text("${offsets.size} 0 obj\n$body\n")
            stream?.let { text("stream\n"); pdf.write(it); text("\nendstream\n") }
            text("endobj\n")
        }
        text("%PDF-1.4\n")
        obj("<< /Type /Catalog /Pages 2 0 R >>")
        // Page i owns object 3+3i (the page), 4+3i (its contents) and 5+3i (its image), so two
        // pages give Kids [3 0 R 6 0 R]; no pages gives an empty Kids and Count 0.
        obj("<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${3 + 3 * it} 0 R" }}] /Count ${pages.size} >>")
        pages.forEachIndexed { index, page ->
            val first = 3 + 3 * index
            val (w, h) = page.width to page.height
            // Scales the unit image square to the full page width and height.
            val draw = "q $w 0 0 $h 0 0 cm /Im0 Do Q".toByteArray()
            val jpeg = ByteArrayOutputStream().also { page.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
            obj("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $w $h] /Resources << /XObject << /Im0 ${first + 2} 0 R >> >> /Contents ${first + 1} 0 R >>")
            obj("<< /Length ${draw.size} >>", draw)
            obj("<< /Type /XObject /Subtype /Image /Width $w /Height $h /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length ${jpeg.size} >>", jpeg)
        }
        val xref = pdf.size()
        // Entry 0 is the free head entry, so the table and /Size both count one more than the
        // objects written.
        text("xref\n0 ${offsets.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { text("%010d 00000 n \n".format(it)) }
        text("trailer\n<< /Size ${offsets.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        out.write(pdf.toByteArray())
    }
}
