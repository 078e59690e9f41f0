/*
 * Draws a text string centred over the incoming bitmap, in bold black with anti-aliasing, for use
 * as a Glide bitmap transformation. The result goes onto a bitmap of the requested output size.
 * The disk cache key mixes in the text and the size resource, so each label and size pair is
 * cached separately.
 */
package com.galrabex.android.navily.corepresentation.ui.glide.transform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.galrabex.android.navily.corepresentation.R

import java.security.MessageDigest

class TextTransformation(
    val context: Context,
    val text: String,
    val resTextSize: Int = R.dimen.text_marker,
) : BitmapTransformation() {

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int,
    ): Bitmap {
        // Reuses a pooled ARGB_8888 bitmap of the output size when Glide has one, and otherwise
        // allocates a new one.
        val bitmap = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888)
            ?: Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)

        val paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = Color.BLACK
        paint.textSize = context.resources.getDimension(resTextSize)
        paint.textAlign = Paint.Align.CENTER
        paint.isFakeBoldText = true
        paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

        // The source is drawn at the origin without scaling, so it fills the output only when both
        // have the same size.
        canvas.drawBitmap(toTransform, 0.0f, 0.0f, paint);

        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        // The baseline is offset by exactCenterY so the glyphs' visual centre, not the baseline,
        // lands on the midpoint. For example, bounds from -20 to 0 give a centre of -10, so on a
        // 100 px high source the baseline is 60 and the text spans 40 to 60.
        canvas.drawText(text,
            (toTransform.width / 2).toFloat(),
            (toTransform.height / 2) - bounds.exactCenterY(),
            paint)

        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Two transformations with the same text and dimension resource id produce identical keys.
        messageDigest.update("text:$text,size:$resTextSize".toByteArray())
    }
}
