/*
 * Offers a bottom-sheet menu with camera and gallery entries, builds the matching Intent and hands
 * it to the calling fragment's listener, which launches it. The public showImagePicker checks that
 * the fragment implements the listener interfaces and asks for camera permission on a BaseActivity
 * host. It then passes everything to the private overload, which turns the two menu choices into
 * callbacks for showBottomSheetMenu. The camera path first inserts a MediaStore row so the capture
 * has a target Uri. The gallery paths build ACTION_GET_CONTENT intents filtered by MIME type.
 */
package com.galrabex.android.navily.mediapicker

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galrabex.android.navily.corepresentation.ui.base.BaseActivity
import com.galrabex.android.navily.libspot.permissions.askCameraPermissions
import com.galrabex.android.navily.libspot.permissions.hasCameraPermissionDisabled
import com.galrabex.android.navily.libspot.permissions.hasCameraPermissions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.kennyc.bottomsheet.BottomSheetListener
import com.kennyc.bottomsheet.BottomSheetMenuDialogFragment
import com.kennyc.bottomsheet.menu.BottomSheetMenu
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import java.util.UUID

object MediaPicker {
  /**
   * Registers RxPaparazzo for the application, using the "NavilyNewImages" file provider path.
   */
  fun init(application: Application) {
    RxPaparazzo.register(application)
      .withFileProviderPath("NavilyNewImages")
  }

  fun showImagePicker(fragment: Fragment, type: Type = Type.IMAGE, multipleFiles: Boolean = false) {
    // A detached fragment is rejected, because its activity serves as the Context for the content
    // resolver and for menu inflation.
    val context = fragment.activity ?: throw Exception("Fragment is not attached to an activity")
    val fragmentManager = fragment.parentFragmentManager

    // The fragment itself is the listener and is later passed as mediaPickerListener, so a
    // fragment without the interface fails here rather than silently getting no callbacks.
    if (fragment !is MediaPickerListener)
      throw Exception("You need to implement MediaPickerListener in your Fragment")

    if (multipleFiles && fragment !is MediasPickerListener)
      throw Exception("You need to implement MediasPickerListener in your Fragment")

    // In single-file mode this stays null and the multiple-file branch is never reached.
    val mediasPickerListener = if (multipleFiles) {
      fragment as MediasPickerListener
    } else null

    (fragment.activity as? BaseActivity)?.apply {
      // Permission is requested up front only when the host is a BaseActivity; other hosts skip
      // this step.
      if (!hasCameraPermissions()) {
        askCameraPermissions()
      }
    }

    showImagePicker(
      context,
      fragmentManager,
      type,
      fragment,
      mediasPickerListener,
      multipleFiles = multipleFiles
    )
  }

  /**
   * Inserts an image entry titled with a random UUID so the camera intent has an EXTRA_OUTPUT Uri.
   * The listener receives that Uri alongside the intent, since nothing here keeps it.
   */
  fun openCamera(context: Context, mediaPickerListener: MediaPickerListener?) {
    val values = ContentValues()
    values.put(MediaStore.Images.Media.TITLE, UUID.randomUUID().toString())
    values.put(MediaStore.Images.Media.DESCRIPTION, "From Camera")
    val imageUri: Uri? = context.contentResolver.insert(
      MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
      values
    )
    val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
    // Nothing is launched here; with a null listener no intent is started.
    mediaPickerListener?.openCamera(cameraIntent, imageUri)
  }

  private fun showImagePicker(
    context: Context,
    fragmentManager: FragmentManager,
    type: Type = Type.IMAGE,
    mediaPickerListener: MediaPickerListener? = null,
    mediasPickerListener: MediasPickerListener? = null,
    multipleFiles: Boolean
  ) {
    showBottomSheetMenu(
      context = context,
      fragmentManager = fragmentManager,
      type = type,
      cameraCallback = {
        val baseActivity = context as? BaseActivity
        baseActivity?.apply {
          // Checks run in order: granted opens the camera, disabled per
          // hasCameraPermissionDisabled shows the settings dialog, and anything else asks again. A
          // context that is not a BaseActivity does nothing on a camera tap.
          when {
            hasCameraPermissions() -> openCamera(context, mediaPickerListener)
            hasCameraPermissionDisabled() -> showCameraPermDialog(context)
            else -> askCameraPermissions()
          }
        }
      },
      galleryCallback = {
        (context as? BaseActivity)?.apply {
          if (!hasCameraPermissions()) {
            askCameraPermissions()
          }
        }

        if (!multipleFiles) {
          // multipleFiles alone chooses the path; the Type argument plays no part here.
          pickSingleImage(mediaPickerListener)
        } else {
          pickMultipleImages(mediasPickerListener)
        }
      }
    )
  }

  fun pickSingleImage(mediaPickerListener: MediaPickerListener?) {
    val intent = Intent(Intent.ACTION_GET_CONTENT)
    val mimeTypes = arrayOf("image/*")
    intent.setType("*/*")
    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
    mediaPickerListener?.openGallery(intent)
  }

  fun pickMultipleImages(mediasPickerListener: MediasPickerListener?) {
    val intent = Intent(Intent.ACTION_GET_CONTENT)
    // Allows several selections, and PDFs are accepted alongside images only on this multiple-file
    // path.
    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
    val mimeTypes = arrayOf("image/*", "application/pdf")
    intent.setType("*/*")
    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
    mediasPickerListener?.openGallery(intent)
  }

  private fun showBottomSheetMenu(
    context: Context,
    fragmentManager: FragmentManager,
    type: Type = Type.IMAGE,
    cameraCallback: () -> Unit,
    galleryCallback: () -> Unit
  ) {
    val menu = BottomSheetMenu(context)
    val menuInflater = MenuInflater(context)
    menuInflater.inflate(R.menu.media_picker_bottom_sheet_menu, menu)
    // Tints every icon the menu has; mutate() keeps the tint from changing the shared drawable
    // state seen by other users of the same resource.
    for (index in 0 until menu.size()) {
      val menuItem = menu.getItem(index)
      if (menuItem.icon != null) {
        var drawableIcon = menuItem.icon
        drawableIcon = DrawableCompat.wrap(drawableIcon!!).mutate()
        DrawableCompat.setTint(drawableIcon, ContextCompat.getColor(context, R.color.rob_roy))
        menuItem.icon = drawableIcon
      }
    }

    // The type only picks the sheet title: IMAGE gives the image title and IMAGE_AND_PDF gives the
    // PDF title.
    BottomSheetMenuDialogFragment.Builder(context, R.style.NavilySheetMenuStyle)
      .setMenu(menu)
      .setTitle(
        when (type) {
          Type.IMAGE -> R.string.media_manager_title_image
          Type.IMAGE_AND_PDF -> R.string.media_manager_title_pdf
        }
      )
      .setListener(object : BottomSheetListener {
        override fun onSheetItemSelected(
          bottomSheet: BottomSheetMenuDialogFragment,
          item: MenuItem,
          `object`: Any?
        ) {
          // Selections other than camera and gallery are ignored.
          when (item.itemId) {
            R.id.camera -> cameraCallback()
            R.id.gallery -> galleryCallback()
          }
        }

        override fun onSheetShown(bottomSheet: BottomSheetMenuDialogFragment, `object`: Any?) {
          // Prevents the menu from opening half screen
          bottomSheet.view?.apply {
            // post waits for layout, so the sheet's parent carries its BottomSheetBehavior and can
            // be forced fully expanded.
            post {
              bottomSheet.view?.parent?.let {
                BottomSheetBehavior.from(it as View)
                  ?.state = BottomSheetBehavior.STATE_EXPANDED
              }
            }
          }
        }

        // Dismissal needs no handling.
        override fun onSheetDismissed(
          bottomSheet: BottomSheetMenuDialogFragment,
          `object`: Any?,
          dismissEvent: Int
        ) {
        }

      }).show(fragmentManager, "")
  }

  enum class Type {
    IMAGE, IMAGE_AND_PDF
  }
}
