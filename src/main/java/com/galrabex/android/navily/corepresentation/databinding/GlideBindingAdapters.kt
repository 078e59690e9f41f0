/*
 * Data binding adapters that load images into views with Glide, from URIs, URL strings, Media
 * objects, picked files, map coordinates and drawable resources. Most adapters first pick a
 * placeholder (the one given, else a default resource chosen by circleCrop, else none when
 * placeholders are off), then build RequestOptions and start a request bound to the view. Wrapper
 * adapters such as imageUrl, avatarMedia, loadStaticMap and loadImageOrStaticMap turn their inputs
 * into a URI or Media and delegate to imageUri, imageMedia or loadFullMedia. With requireAll =
 * false, data binding passes every argument itself, so an unset attribute arrives as null (or
 * false for a non-null Boolean) and the Kotlin defaults apply only to direct Kotlin calls; this is
 * why nullable flags are compared with == true.
 */
package com.galrabex.android.navily.corepresentation.databinding

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.net.toUri
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.galrabex.android.navily.corepresentation.R
import com.galrabex.android.navily.corepresentation.extensions.dpToPx
import com.galrabex.android.navily.corepresentation.extensions.toColorStateList
import com.galrabex.android.navily.corepresentation.utils.maps.StaticMapHelper
import com.galrabex.android.navily.model.LocationCoordinate
import com.galrabex.android.navily.model.Media
import java.io.File

/**
 * Returns the ImageView wrapped by Glide's view target. Because binding passes null for an unset
 * usePlaceHolder, a layout must set it to true to get any placeholder; direct Kotlin calls get
 * true by default.
 */
@BindingAdapter(
    value = ["imageUri", "placeholder", "circleCrop", "roundedCornerRadius", "usePlaceHolder", "listener"],
    requireAll = false
)
fun ImageView.imageUri(
    imageUri: Uri?,
    placeholder: Drawable? = null,
    circleCrop: Boolean? = false,
    roundedCornersRadius: Float? = null,
    usePlaceHolder: Boolean? = true,
    listener: RequestListener<Drawable>? = null
) =
    (if (usePlaceHolder == true) {
        // An explicit placeholder wins; otherwise the circle or square default resource is chosen
        // to match circleCrop.
        placeholder ?: AppCompatResources.getDrawable(
            context, if (circleCrop == true) R.drawable.bg_image_circle_placeholder
            else R.drawable.bg_image_placeholder
        )
    } else {
        null
    }).let { placeholderDrawable ->
        if (imageUri == null) {
            // With no URI the placeholder drawable itself becomes the model, which replaces any
            // earlier request on this view and shows the placeholder as the image.
            Glide.with(this).load(placeholderDrawable).listener(listener).into(this).view
        } else {
            // circleCrop wins over a corner radius. The radius is truncated to whole pixels: 7.9
            // gives 7, and a radius below 1 skips rounding.
            val options = when {
                circleCrop == true -> RequestOptions().circleCrop()
                    .placeholder(placeholderDrawable)
                    .error(R.drawable.bg_image_circle_error_placeholder)

                roundedCornersRadius != null && roundedCornersRadius >= 1 -> {

                    RequestOptions()
                        .transform(RoundedCorners(roundedCornersRadius.toInt()))
                        .placeholder(placeholderDrawable)
                        .error(R.drawable.bg_image_error_placeholder)
                }

                else -> RequestOptions()
                    .placeholder(placeholderDrawable)
                    .error(R.drawable.bg_image_error_placeholder)
            }
            // The error drawable matches the chosen shape: circular for circleCrop, square for the
            // other two cases.
            Glide.with(this).load(imageUri).listener(listener).apply(options).into(this).view
        }
    }

@BindingAdapter(
    value = ["media", "usePlaceholder", "circleCrop", "placeholder", "roundedCornerRadius", "gifListener"],
    requireAll = false
)
/**
 * Loads Media.url decoded as an animated GifDrawable. The flags here are non-null Booleans, so an
 * unset usePlaceholder or circleCrop binds as false, not as the Kotlin default. The attribute is
 * spelled usePlaceholder here, unlike usePlaceHolder in the other adapters.
 */
fun ImageView.gifMedia(
    media: Media?,
    usePlaceHolder: Boolean = true,
    circleCrop: Boolean = false,
    placeholder: Drawable? = null,
    roundedCornersRadius: Float? = null,
    gifListener: RequestListener<GifDrawable>? = null
) {
    (if (usePlaceHolder) {
        placeholder ?: AppCompatResources.getDrawable(
            context, if (circleCrop) R.drawable.bg_image_circle_placeholder
            else R.drawable.bg_image_placeholder
        )
    } else {
        null
    }).let { placeholderDrawable ->
        if (media == null) {
            // With no media the placeholder is both the model and the request placeholder, so it
            // stays shown.
            Glide.with(this).asGif().load(placeholderDrawable).placeholder(placeholderDrawable).listener(gifListener).into(this)
        } else {
            val options = when {
                circleCrop -> RequestOptions().circleCrop()
                    .placeholder(placeholderDrawable)
                    .error(R.drawable.bg_image_circle_error_placeholder)

                roundedCornersRadius != null && roundedCornersRadius >= 1 -> {

                    RequestOptions()
                        .transform(RoundedCorners(roundedCornersRadius.toInt()))
                        .placeholder(placeholderDrawable)
                        .error(R.drawable.bg_image_error_placeholder)
                }

                else -> RequestOptions()
                    .placeholder(placeholderDrawable)
                    .error(R.drawable.bg_image_error_placeholder)
            }
            Glide.with(this).asGif().load(media.url).listener(gifListener).apply(options).into(this)
        }
    }
}

@BindingAdapter(
    value = ["imageMedia", "placeholder", "circleCrop", "roundedCornerRadius", "usePlaceHolder", "listener"],
    requireAll = false
)
/**
 * Same placeholder and option rules as imageUri, but loads media.url and returns nothing.
 */
fun ImageView.imageMedia(
    media: Media?,
    placeholder: Drawable? = null,
    circleCrop: Boolean? = false,
    roundedCornersRadius: Float? = null,
    usePlaceHolder: Boolean? = true,
    listener: RequestListener<Drawable>? = null
) {
    (if (usePlaceHolder == true) {
        placeholder ?: AppCompatResources.getDrawable(
            context, if (circleCrop == true) R.drawable.bg_image_circle_placeholder
            else R.drawable.bg_image_placeholder
        )
    } else {
        null
    }).let { placeholderDrawable ->
        if (media == null) {
            Glide.with(this).load(placeholderDrawable).listener(listener).into(this)
        } else {
            val options = when {
                circleCrop == true -> RequestOptions().circleCrop()
                    .placeholder(placeholderDrawable)
                    .error(R.drawable.bg_image_circle_error_placeholder)

                roundedCornersRadius != null && roundedCornersRadius >= 1 -> {

                    RequestOptions()
                        .transform(RoundedCorners(roundedCornersRadius.toInt()))
                        .placeholder(placeholderDrawable)
                        .error(R.drawable.bg_image_error_placeholder)
                }

                else -> RequestOptions()
                    .placeholder(placeholderDrawable)
                    .error(R.drawable.bg_image_error_placeholder)
            }
            Glide.with(this).load(media.url).listener(listener).apply(options).into(this)
        }
    }
}

@BindingAdapter(
    value = ["imageShopMedia", "placeholderShop", "icon"],
    requireAll = false
)
/**
 * Three cases: no media and no icon shows placeholderShop, no media with an icon shows the icon,
 * and a media loads its url with placeholderShop while loading. All three center-crop.
 */
fun ImageView.imageMediaForShop(
    imageShopMedia: Media?,
    placeholderShop: Drawable? = null,
    @DrawableRes icon: Int? = null
) {
    if (imageShopMedia == null) {
        if (icon == null) {
            Glide.with(this).load(placeholderShop).centerCrop().into(this)
        } else {
            Glide.with(this).load(icon).centerCrop().into(this)
            // Only this branch sets a background tint; the other branches leave backgroundTintList
            // as it was, so a reused view keeps the white tint.
            backgroundTintList = R.color.white.toColorStateList(context)
        }
    } else {
        val options = RequestOptions()
            .placeholder(placeholderShop)
            .error(R.drawable.bg_image_error_placeholder)
        Glide.with(this).load(imageShopMedia.url).centerCrop().apply(options)
            .into(this)
    }
}

@BindingAdapter(
    value = ["imageUrl", "usePlaceHolder", "circleCrop", "roundedCornerRadius"],
    requireAll = false
)
fun ImageView.imageUrl(
    imageUrl: String?,
    usePlaceHolder: Boolean? = true,
    circleCrop: Boolean? = false,
    roundedCornersRadius: Float? = null,
) {
    // A null string becomes a null URI, so imageUri shows the placeholder. Passing null as
    // placeholder lets imageUri pick the default resource by circleCrop, and no listener is passed
    // on.
    imageUri(imageUrl?.toUri(), null, circleCrop, roundedCornersRadius, usePlaceHolder)
}

@BindingAdapter(
    value = ["imageUrl", "usePlaceHolder", "circleCrop", "roundedCornerRadius"],
    requireAll = false
)
fun TextView.loadStartDrawable(
    imageUrl: String?,
    usePlaceHolder: Boolean? = true,
    circleCrop: Boolean? = false,
    roundedCornersRadius: Float? = null,
) {
    // Loads the URL as a Bitmap into a CustomTarget, so the result can go into a compound drawable
    // instead of an ImageView.
    Glide.with(this).asBitmap().load(imageUrl).into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(btm: Bitmap, transition: Transition<in Bitmap>?) {
            val d: Drawable = BitmapDrawable(this@loadStartDrawable.resources, btm)
            // The drawable is set at the start side only, at its intrinsic size.
            this@loadStartDrawable.setCompoundDrawablesRelativeWithIntrinsicBounds(d, null, null, null)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // The bitmap may be reused, so it is removed from the view.
            this@loadStartDrawable.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
    })

}

@BindingAdapter(
    value = ["avatarMedia", "avatarFile", "circleCrop", "roundedCornerRadius", "usePlaceHolder"],
    requireAll = false
)
/**
 * Both paths use the profile placeholder, and usePlaceHolder still decides whether it is shown.
 */
fun ImageView.avatarMedia(
    imageMedia: Media?,
    imageFile: File? = null,
    circleCrop: Boolean? = false,
    roundedCornersRadius: Float? = null,
    usePlaceHolder: Boolean? = true
) {
    // A picked file is newer than the stored media, so it is shown first.
    if (imageFile != null) this.imageUri(
        Uri.fromFile(imageFile),
        AppCompatResources.getDrawable(context, R.drawable.profile_picture_placeholder),
        circleCrop,
        roundedCornersRadius,
        usePlaceHolder
    ) else this.imageMedia(
        imageMedia,
        AppCompatResources.getDrawable(context, R.drawable.profile_picture_placeholder),
        circleCrop,
        roundedCornersRadius,
        usePlaceHolder
    )
}

@BindingAdapter(
    value = ["media", "coordinate", "circleCrop", "usePlaceHolder", "listener", "zoomLevel", "isOffline"],
    requireAll = false
)
/**
 * Chooses in order: media, offline, coordinate, then nothing. An unbound zoomLevel arrives as null
 * and falls back to 16.
 */
fun ImageView.loadImageOrStaticMap(
    media: Media? = null,
    coordinate: LocationCoordinate? = null,
    circleCrop: Boolean? = false,
    usePlaceHolder: Boolean? = true,
    listener: RequestListener<Drawable>? = null,
    zoomLevel: Int? = 16,
    isOffline: Boolean? = null
) {
    val zl = zoomLevel ?: 16
    if (media != null) {
        // Only the media is passed, so circleCrop, listener and usePlaceHolder do not reach this
        // load and imageMedia uses its own defaults.
        this.imageMedia(media)
    } else if (isOffline == true) {
        // loadFullMedia with null media has null URLs for both the main and thumbnail requests,
        // and it keeps the view's current drawable as the placeholder.
        this.loadFullMedia(null, listener)
    } else if (coordinate == null) {
        // A direct Kotlin call, so usePlaceHolder is true and the default square placeholder is
        // shown.
        this.imageUri(null)
    } else {
        // The map is always of type satellite, and no corner radius is applied.
        this.imageUri(
            StaticMapHelper.getStaticMapUrl(
                coordinate.latitude,
                coordinate.longitude,
                zl,
                maptype = "satellite"

            ).toUri(),
            null,
            circleCrop,
            null,
            usePlaceHolder,
            listener
        )
    }
}

@BindingAdapter(
    value = ["coordinate", "circleCrop", "usePlaceHolder", "listener"],
    requireAll = false
)
fun ImageView.loadStaticMap(
    coordinate: LocationCoordinate? = null,
    circleCrop: Boolean? = false,
    usePlaceHolder: Boolean? = true,
    listener: RequestListener<Drawable>? = null
) {
    // zoomLevel and isOffline are left to their Kotlin defaults (16 and null), so this always
    // takes the coordinate or placeholder path.
    loadImageOrStaticMap(media = null, coordinate, circleCrop, usePlaceHolder, listener)
}

@BindingAdapter(
    value = ["loadRadarImage", "opaqueImage"],
    requireAll = false
)
/**
 * Nothing is loaded unless shouldLoad is true, which includes an unbound attribute that arrives as
 * null.
 */
fun ImageView.loadRadarImage(
    shouldLoad: Boolean? = true,
    opaqueImage: Boolean? = false
) {
    if (shouldLoad == true) {
        // The request is tied to the context's lifecycle and to this view, so a new load for the
        // view replaces the previous one.
        Glide.with(this.context)
            .load(
                if (opaqueImage == true) {
                    R.drawable.porthole_radar_image_opaque
                } else {
                    R.drawable.porthole_radar_image
                }
            )
            .override(980.dpToPx, 980.dpToPx)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
    }
}

/**
 * Builds the same satellite map URL at zoom 16 that loadImageOrStaticMap uses by default and
 * starts a preload. A later load can reuse that cache entry only if its zoom, map type and crop
 * options match.
 */
fun preloadStaticMap(context: Context, coordinate: LocationCoordinate, circleCrop: Boolean? = false) {
    val staticMap = StaticMapHelper.getStaticMapUrl(coordinate.latitude, coordinate.longitude, 16, maptype = "satellite")
    val options = if (circleCrop == true) {RequestOptions().circleCrop().error(R.drawable.bg_image_circle_error_placeholder)} else { RequestOptions().error(R.drawable.bg_image_error_placeholder)}
    Glide.with(context).load(staticMap.toUri()).apply(options).preload()
}

fun ImageView.loadFullMedia(imageMedia: Media?, listener: RequestListener<Drawable>? = null) {
    // Before layout the view's measured width is 0, so the parent's measured width is used to pick
    // the image size.
    val width = if (measuredWidth != 0) measuredWidth else (this.parent as View).measuredWidth
    // The current drawable becomes the placeholder, so the previous image stays visible until the
    // new one arrives.
    val placeholder = drawable
    val mediumImage = imageMedia?.getUrl(width)
    // DATA caches the source bytes, and SIZE_ORIGINAL with dontTransform keeps the full resolution
    // with no crop or scaling transform.
    val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        .error(R.drawable.bg_image_error_placeholder)
        .dontTransform()

    // The medium URL is loaded as a thumbnail request with the same options, so it can show before
    // the width-sized image finishes.
    val thumbnail =
        Glide.with(this).load(imageMedia?.getMediumUrl()).apply(options)

    Glide.with(this).load(mediumImage)
        .apply(RequestOptions().apply(options).placeholder(placeholder))
        .thumbnail(thumbnail)
        .listener(listener)
        .into(this)
}

/**
 * Clearing cancels the view's pending request and releases its resource before the drawable is
 * emptied.
 */
fun ImageView.clearGlide() {
    Glide.with(this).clear(this)
    this.setImageDrawable(null)
}
