// Stand-in for Android Image Cropper's CropImageView (no registry serves it): shows a bitmap
// fitted in the view with a crop window over it. Dragging inside the window moves it; dragging
// its bottom-right corner resizes it, keeping the aspect ratio when fixed and never below the
// minimum result size. The window starts as the largest one that fits, centred. rotateImage
// turns the bitmap; croppedImage cuts the window out of it.
package com.theartofdev.edmodo.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.min

class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var bitmap: Bitmap? = null
    private var aspectRatioX = 1
    private var aspectRatioY = 1
    private var fixedAspectRatio = false
    private var minWidth = 1f
    private var minHeight = 1f
    /** The crop window, in bitmap pixels. */
    private val window = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var lastX = 0f
    private var lastY = 0f
    private var resizing = false
    private var moving = false

    val croppedImage: Bitmap?
        get() = bitmap?.let {
            Bitmap.createBitmap(it, window.left.toInt(), window.top.toInt(),
                window.width().toInt().coerceAtLeast(1), window.height().toInt().coerceAtLeast(1))
        }

    fun setImageBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        resetWindow()
    }

    fun setMinCropResultSize(minCropResultWidth: Int, minCropResultHeight: Int) {
        minWidth = minCropResultWidth.toFloat()
        minHeight = minCropResultHeight.toFloat()
        resetWindow()
    }

    fun setAspectRatio(aspectRatioX: Int, aspectRatioY: Int) {
        this.aspectRatioX = aspectRatioX
        this.aspectRatioY = aspectRatioY
        resetWindow()
    }

    fun setFixedAspectRatio(fixAspectRatio: Boolean) {
        fixedAspectRatio = fixAspectRatio
        resetWindow()
    }

    fun rotateImage(degrees: Int) {
        val source = bitmap ?: return
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        bitmap = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        resetWindow()
    }

    private fun resetWindow() {
        val image = bitmap
        if (image != null) {
            var width = image.width.toFloat()
            var height = image.height.toFloat()
            if (fixedAspectRatio) {
                height = min(height, width * aspectRatioY / aspectRatioX)
                width = height * aspectRatioX / aspectRatioY
            }
            window.set(0f, 0f, width, height)
            window.offset((image.width - width) / 2f, (image.height - height) / 2f)
        }
        invalidate()
    }

    private fun scale(image: Bitmap) = min(width.toFloat() / image.width, height.toFloat() / image.height)

    private fun left(image: Bitmap) = (width - image.width * scale(image)) / 2f

    private fun top(image: Bitmap) = (height - image.height * scale(image)) / 2f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val image = bitmap ?: return
        val scale = scale(image)
        canvas.save()
        canvas.translate(left(image), top(image))
        canvas.scale(scale, scale)
        canvas.drawBitmap(image, 0f, 0f, null)
        paint.style = Paint.Style.FILL
        paint.color = Color.argb(119, 0, 0, 0)
        canvas.drawRect(0f, 0f, image.width.toFloat(), window.top, paint)
        canvas.drawRect(0f, window.bottom, image.width.toFloat(), image.height.toFloat(), paint)
        canvas.drawRect(0f, window.top, window.left, window.bottom, paint)
        canvas.drawRect(window.right, window.top, image.width.toFloat(), window.bottom, paint)
        paint.style = Paint.Style.STROKE
        paint.color = Color.WHITE
        paint.strokeWidth = 2f / scale
        canvas.drawRect(window, paint)
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val image = bitmap ?: return false
        val scale = scale(image)
        val x = (event.x - left(image)) / scale
        val y = (event.y - top(image)) / scale
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val grip = 24f * resources.displayMetrics.density / scale
                resizing = abs(x - window.right) < grip && abs(y - window.bottom) < grip
                moving = !resizing && window.contains(x, y)
            }
            MotionEvent.ACTION_MOVE -> if (resizing) {
                resize(image, x - window.left, y - window.top)
            } else if (moving) {
                val dx = (x - lastX).coerceIn(-window.left, image.width - window.right)
                val dy = (y - lastY).coerceIn(-window.top, image.height - window.bottom)
                window.offset(dx, dy)
                invalidate()
            }
            else -> {
                resizing = false
                moving = false
            }
        }
        lastX = x
        lastY = y
        return resizing || moving
    }

    private fun resize(image: Bitmap, requestedWidth: Float, requestedHeight: Float) {
        val maxWidth = image.width - window.left
        val maxHeight = image.height - window.top
        var width = requestedWidth.coerceIn(min(minWidth, maxWidth), maxWidth)
        var height = requestedHeight.coerceIn(min(minHeight, maxHeight), maxHeight)
        if (fixedAspectRatio) {
            height = width * aspectRatioY / aspectRatioX
            if (height > maxHeight) {
                height = maxHeight
                width = height * aspectRatioX / aspectRatioY
            }
        }
        window.right = window.left + width
        window.bottom = window.top + height
        invalidate()
    }
}
