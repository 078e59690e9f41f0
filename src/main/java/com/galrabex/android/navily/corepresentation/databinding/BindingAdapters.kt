/*
 * Data-binding adapters that turn layout attributes into view state: success or error icons and
 * messages on text inputs, visibility with optional animation, tinted and resized compound
 * drawables, enlarged touch areas, outline clipping and over-scroll effects. Generated binding
 * code calls each adapter when a bound attribute changes. With requireAll = false, the adapter
 * also runs when only some of its attributes are set, and the unset ones arrive as null, false or
 * zero. The three compound-drawable adapters share tintAndResize, and the start and end adapters
 * read the other side's slot back from compoundDrawables so neither erases the other.
 */
package com.galrabex.android.navily.corepresentation.databinding

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.TouchDelegate
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.galrabex.android.navily.corepresentation.R
import com.galrabex.android.navily.corepresentation.extensions.toColorInt
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.extensions.visibleOrInvisible
import com.galrabex.android.navily.corepresentation.ui.EmptyView
import com.galrabex.android.navily.corepresentation.utils.view.HideKeyboardOnFocusListener
import com.google.android.material.textfield.TextInputLayout

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

@BindingAdapter(
    value = ["errorMode", "errorModeEnabled"],
    requireAll = false
)
/**
 * Only a true error shows the red-orange cancel icon; false or an unset (null) error shows the
 * green check. When errorModeEnabled is false, the end icon is removed whatever error holds.
 */
fun TextInputLayout.setErrorMode(error: Boolean? = null, errorModeEnabled: Boolean = true) {
    if(errorModeEnabled) {
        val icResId =
            if (error == true) R.drawable.ic_controls_cancel_circle else R.drawable.ic_controls_check_circle
        val drawableErrorMode = ContextCompat.getDrawable(context, icResId)
        // If the drawable lookup returns null, the safe call skips tinting and endIconDrawable
        // becomes null.
        drawableErrorMode?.setTint(
            (if (error == true) R.color.red_orange else R.color.ufo_green).toColorInt(context)
        )
        endIconDrawable = drawableErrorMode
    } else {
        endIconDrawable = null
    }
}

@BindingAdapter("hideKeyboardOnFocus")
fun View.hideKeyboardOnFocus(hideKeyboardOnFocus: Boolean? = null) {
    // Only true installs the listener; false or null leaves any listener already set in place
    // rather than removing it.
    if (hideKeyboardOnFocus == true) {
        onFocusChangeListener = HideKeyboardOnFocusListener()
    }
}

@BindingAdapter("isBold")
fun TextView.setBold(isBold: Boolean) {
    when (isBold) {
        true -> setTypeface(typeface, Typeface.BOLD)
        // A NORMAL variant of the current typeface is created because passing a bold typeface with
        // style NORMAL would keep it bold.
        false -> setTypeface(Typeface.create(typeface, Typeface.NORMAL), Typeface.NORMAL)
    }
}

@BindingAdapter(
    value = ["android:visibility", "animateVisibilityChange", "visibleAnim", "hideAnim", "startDelay"],
    requireAll = false
)
fun View.setVisibility(
    value: Boolean,
    animateVisibilityChange: Boolean? = false,
    visibleAnim: Animation? = null,
    hideAnim: Animation? = null,
    startDelay: Long? = null
) {
    // A null animate flag is treated as no animation; the animations and delay pass through
    // unchanged.
    this.visibleOrGone(value, animateVisibilityChange ?: false, visibleAnim, hideAnim, startDelay)
}

@BindingAdapter(
    value = ["invisible", "animateVisibilityChange"],
    requireAll = false
)
fun View.setInvisible(invisible: Boolean, animateVisibilityChange: Boolean? = false) {
    // The flag is inverted because the helper takes "visible", so invisible = true hides the view.
    this.visibleOrInvisible(!invisible, animateVisibilityChange ?: false)
}

@BindingAdapter("initialVisibility")
fun View.setInitialVisibility(value: Boolean) {
    // Applied without animation, as the starting state.
    this.visibleOrGone(value, false)
}

@BindingAdapter(
    value = [
        "startCompoundDrawableSize",
        "startCompoundDrawableTint",
        "android:drawableLeft",
        "android:drawableStart"],
    requireAll = false
)
/**
 * The size comes from a dimension as a float and is truncated to whole pixels (24.7 becomes 24);
 * an unset size is 0, which keeps the intrinsic size but still tints.
 */
fun TextView.setStartCompoundDrawableSize(
    startCompoundDrawableSize: Float,
    startCompoundDrawableTint: Int?,
    drawableLeft: Drawable?,
    drawableStart: Drawable?
) {
    val size = startCompoundDrawableSize.toInt()
    val finalDrawableLeft =
        (drawableLeft ?: drawableStart)?.let {
            tintAndResize(
                it,
                resources,
                startCompoundDrawableTint,
                size
            )
        }

    // Index 2 of compoundDrawables is the right slot, re-passed so the end adapter's drawable
    // survives.
    setCompoundDrawablesWithIntrinsicBounds(finalDrawableLeft, null, compoundDrawables[2], null)
}

@BindingAdapter(
    value = [
        "endCompoundDrawableSize",
        "endCompoundDrawableTint",
        "android:drawableRight",
        "android:drawableEnd"
    ],
    requireAll = false
)
fun TextView.setEndCompoundDrawableSize(
    endCompoundDrawableSize: Float,
    endCompoundDrawableTint: Int? = null,
    drawableRight: Drawable? = null,
    drawableEnd: Drawable?
) {
    val size = endCompoundDrawableSize.toInt()
    val finalDrawableRight =
        (drawableRight ?: drawableEnd)?.let {
            // The right drawable wins over drawableEnd; with neither set the end slot is cleared.
            tintAndResize(
                it,
                resources,
                endCompoundDrawableTint,
                size
            )
        }
    // Index 0 is the left slot, kept from the start adapter.
    setCompoundDrawablesWithIntrinsicBounds(compoundDrawables[0], null, finalDrawableRight, null)
}

@BindingAdapter(
    value = [
        "topCompoundDrawableSize",
        "topCompoundDrawableTint",
        "android:drawableTop"
    ],
    requireAll = false
)
fun TextView.setTopCompoundDrawableSize(
    topCompoundDrawableSize: Float,
    topCompoundDrawableTint: Int?,
    drawableTop: Drawable?
) {
    val size = topCompoundDrawableSize.toInt()
    val finalDrawableTop = drawableTop?.let {
        tintAndResize(
            it,
            resources,
            topCompoundDrawableTint,
            size
        )
    }

    // All three other slots are read back, so only the top drawable changes.
    setCompoundDrawablesWithIntrinsicBounds(
        compoundDrawables[0],
        finalDrawableTop,
        compoundDrawables[2],
        compoundDrawables[3]
    )
}

/**
 * Tinting works on a wrapped, mutated copy so drawables sharing the same state stay untinted; a
 * null color returns the input as is.
 */
private fun tintAndResize(
    drawable: Drawable,
    res: Resources,
    color: Int?,
    wantedSize: Int
): Drawable {
    val finalDrawable = color?.let {
        val tmp = DrawableCompat.wrap(drawable).mutate()
        DrawableCompat.setTint(tmp, it)
        tmp
    } ?: drawable

    // With no wanted size, the drawable keeps its intrinsic size.
    if (wantedSize <= 0) return finalDrawable

    // Render the drawable into a square bitmap of the wanted size
    val bitmap = Bitmap.createBitmap(wantedSize, wantedSize, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // The drawable is stretched to fill the square, so a 48×24 icon rendered at size 24 is
    // squeezed to 24×24.
    finalDrawable.setBounds(0, 0, canvas.width, canvas.height)
    finalDrawable.draw(canvas)
    // The result is a static bitmap, so later state or animation changes in the source drawable do
    // not show.
    return BitmapDrawable(res, bitmap)
}

@BindingAdapter("increaseTouch")
fun increaseTouch(view: View, value: Double) {
    // The view must already have a View parent when bound; a null or non-View parent makes this
    // cast throw.
    val parent = view.parent as View // button: the view you want to enlarge hit area
    // Posting defers the work until after layout, when getHitRect returns real coordinates
    // relative to the parent.
    parent.post {
        val rect = Rect()
        view.getHitRect(rect)
        // The value is truncated and added on every side: 12.9 gives 12 px, turning a 40×40 hit
        // rect into 64×64.
        val inc = value.toInt()
        rect.top -= inc // increase top hit area
        rect.left -= inc // increase left hit area
        rect.bottom += inc // increase bottom hit area
        rect.right += inc // increase right hit area
        // A parent holds a single delegate, so the last enlarged child in the same parent replaces
        // earlier ones.
        parent.touchDelegate = TouchDelegate(rect, view)
    }
}

@BindingAdapter("forceClipToOutline")
fun View.forceClipToOutline(clipToOutline: Boolean = false) {
    this.clipToOutline = clipToOutline
}

@BindingAdapter("emptyButtonClickListener")
fun EmptyView.emptyButtonClickListener(clickListener: View.OnClickListener?) {
    setOnEmptyButtonClickListener(clickListener)
}

@BindingAdapter("phoneError")
fun EditText.setEmptyPhoneError(phoneError: Boolean? = null) {
    // Only true shows the phone message; false or null clears any existing error.
    error = if (phoneError == true) {
        resources.getString(R.string.profile_skipper_textfield_phone_number_error)
    } else {
        null
    }
}

@BindingAdapter("error")
fun TextInputLayout.setEmptyError(error: Boolean? = null) {
    // The same required message goes on the layout and on its inner EditText, if one exists.
    this.error = if (error == true) {
        resources.getString(R.string.word_required)
    } else {
        null
    }

    editText?.let {
        it.error = if (error == true) {
            resources.getString(R.string.word_required)
        } else {
            null
        }
    }
}

@BindingAdapter("error")
fun EditText.setEmptyError(error: Boolean? = null) {
    // Shares the "error" attribute with the TextInputLayout adapter; binding picks between them by
    // view type.
    this.error = if (error == true) {
        " " // blank text flags the field without a message
    } else {
        null
    }
}

@BindingAdapter("errorMode")
fun EditText.setErrorMode(error: Boolean? = null) {
    // Same icon and color choice as the TextInputLayout variant, but with no enabled switch, so an
    // unset error shows the green check.
    val icResId =
        if (error == true) R.drawable.ic_controls_cancel_circle else R.drawable.ic_controls_check_circle
    val drawableErrorMode = ContextCompat.getDrawable(context, icResId)
    drawableErrorMode?.setTint(
        (if (error == true) R.color.red_orange else R.color.ufo_green).toColorInt(context)
    )
    // The icon goes into the right slot, and the left, top and bottom slots are cleared.
    this.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableErrorMode, null)
}

@BindingAdapter(value = ["isHorizontalOrientation", "addScrollBar"], requireAll = false)
fun View.setOverScroll(isHorizontalOrientation: Boolean = false, addScrollBar: Boolean = false) {
    // The orientation is used only by the RecyclerView and fallback branches, because the two
    // scroll views have fixed axes.
    val overScrollOrientation =
        if (isHorizontalOrientation) OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL else OverScrollDecoratorHelper.ORIENTATION_VERTICAL

    when (this) {
        is ScrollView -> {
            // addScrollBar affects only ScrollView and HorizontalScrollView.
            this.isVerticalScrollBarEnabled = addScrollBar
            OverScrollDecoratorHelper.setUpOverScroll(this)
        }
        is HorizontalScrollView -> {
            this.isHorizontalScrollBarEnabled = addScrollBar
            OverScrollDecoratorHelper.setUpOverScroll(this)
        }
        is RecyclerView -> {
            OverScrollDecoratorHelper.setUpOverScroll(
                this,
                overScrollOrientation
            )
        }
        else -> {
            // Any other view gets a static over-scroll effect along the chosen axis.
            OverScrollDecoratorHelper.setUpStaticOverScroll(this, overScrollOrientation)
        }
    }
}
