/*
 * Wraps common Context tasks: copying to the clipboard, checking location permission and settings,
 * resolving theme colors, and launching browser, map, share, email and dialer intents. Each
 * launcher builds an implicit intent, optionally adds FLAG_ACTIVITY_NEW_TASK, and starts it. It
 * then reports success as a Boolean instead of throwing, and logs caught failures through Timber.
 */
package com.galrabex.android.navily.corepresentation.extensions

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import com.galrabex.android.navily.model.LocationCoordinate
import timber.log.Timber
import java.util.Locale

fun Context.copyToClipBoard(data: String) {
    // If the service is missing or is not a ClipboardManager, the function returns and nothing is
    // copied.
    val clipboard = this.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
    val clip = ClipData.newPlainText(null, data)
    clipboard.setPrimaryClip(clip)
}

/**
 * Only ACCESS_COARSE_LOCATION is checked; any result other than PERMISSION_GRANTED yields false.
 */
fun Context.hasLocationPermission(): Boolean {
    return (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
        == PackageManager.PERMISSION_GRANTED)
}

fun Context.isLocationEnabled(): Boolean {
    // From API 28 the LocationManager flag is read directly. Older versions read the secure
    // LOCATION_MODE setting and treat any mode other than off as enabled.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        (getSystemService(Context.LOCATION_SERVICE) as LocationManager).isLocationEnabled
    } else {
        Settings.Secure.getInt(this.contentResolver, Settings.Secure.LOCATION_MODE, 0) != Settings.Secure.LOCATION_MODE_OFF
    }
}

fun Context.browse(url: String, newTask: Boolean = false, forceChooser: Boolean = false): Boolean =
    try {
        val webIntent = Intent(Intent.ACTION_VIEW)
        webIntent.data = Uri.parse(url)
        // The flag is needed when the context is not an activity, for example an application
        // context.
        if (newTask) webIntent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        // With forceChooser the app picker appears even if a default browser is set. Any
        // exception, including no app to handle the URL, returns false.
        this.startActivity(if (forceChooser) Intent.createChooser(webIntent, null) else webIntent)
        true
    } catch (e: Exception) {
        Timber.e(e, "Context.Browse exception.")
        false
    }

fun Context.showMap(
    locationCoordinate: LocationCoordinate,
    newTask: Boolean = false,
    originCoordinate: LocationCoordinate? = null
): Boolean =
    try {
        // Locale.ENGLISH keeps a dot as the decimal separator, and %f prints six decimals, so
        // 48.8566 becomes 48.856600.
        var uriMapsUrl =
            "http://maps.google.com/maps?q=loc:%f,%f".format(
                Locale.ENGLISH,
                locationCoordinate.latitude,
                locationCoordinate.longitude
            )
        // With an origin, the URL becomes a directions request from saddr to daddr instead of a
        // single-point query.
        if (originCoordinate != null) {
            uriMapsUrl = "http://maps.google.com/maps?saddr=%f,%f&daddr=%f,%f".format(
                Locale.ENGLISH,
                originCoordinate.latitude,
                originCoordinate.longitude,
                locationCoordinate.latitude,
                locationCoordinate.longitude
            )
        }
        val mapIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse(uriMapsUrl))
        if (newTask) mapIntent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        startActivity(mapIntent)
        true
    } catch (e: Exception) {
        Timber.e(e, "Context.showMap exception.")
        false
    }

/**
 * Only ActivityNotFoundException is caught here, so other exceptions propagate to the caller.
 */
fun Context.share(text: String, subject: String = ""): Boolean {
    val sharingIntent = Intent(Intent.ACTION_SEND)
    sharingIntent.type = "text/plain"
    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
    sharingIntent.putExtra(Intent.EXTRA_TEXT, text)
    return try {
        startActivity(Intent.createChooser(sharingIntent, null))
        true
    } catch (e: ActivityNotFoundException) {
        Timber.e(e, "Context.share exception.")
        false
    }
}

fun Context.sendEmail(email: String, subject: String = "", text: String = ""): Boolean =
    try {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        // Newlines become <br> so the HTML conversion keeps the line breaks, and the text is sent
        // as a Spanned.
        intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(text.replace("\n", "<br>")))
        startActivity(Intent.createChooser(intent, ""))
        true
    } catch (e: Exception) {
        Timber.e(e)
        false
    }

fun Context.dialPhoneNumber(phoneNumber: String?, newTask: Boolean = false): Boolean = try {
    val intent = Intent(Intent.ACTION_DIAL).apply {
        data = Uri.parse("tel:$phoneNumber")
        if (newTask) addFlags(FLAG_ACTIVITY_NEW_TASK)
    }
    // When no app resolves the dial intent, nothing starts but the function still returns true;
    // only a thrown exception returns false.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    }
    true
} catch (e: Exception) {
    Timber.e(e, "Context.dialPhoneNumber exception.")
    false
}

/**
 * A new TypedValue is created on each call unless one is passed in for reuse. When resolveRefs is
 * true, references are followed to their final value.
 */
fun Context.getColorFromAttr(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}
