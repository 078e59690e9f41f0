/*
 * Shows a photo file from the fragment arguments in a crop view, upright according to its EXIF
 * orientation, and lets the user rotate or crop it from a toolbar menu. Arguments are built by
 * getArgBundle and read lazily, so they are fixed once first accessed. On crop, the result is
 * written as a JPEG next to the original and its path is handed to CropNavigation. Back press and
 * the toolbar navigation icon both call cropNavigateBack with no file.
 */
package com.galrabex.android.navily.spotphotos.crop

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.spotphotos.R
import com.galrabex.android.navily.spotphotos.databinding.CropFragmentBinding
import org.koin.android.ext.android.inject
import java.io.File
import java.io.FileOutputStream

class CropFragment : BaseFragment() {
    private lateinit var binding: CropFragmentBinding

    private val cropNavigation by inject<CropNavigation>()

    /**
     * Enabled from construction; it is registered with viewLifecycleOwner, so it is removed when
     * the view is destroyed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            cropNavigation.cropNavigateBack()
        }
    }

    private val argFile by lazy {
        arguments?.getSerializable(EXTRA_FILE) as? File
    }

    /**
     * getBoolean gives false if arguments exist but lack the key; the value is null only when
     * there are no arguments at all, which skips the aspect setup.
     */
    private val argIsDefaultCrop by lazy {
        arguments?.getBoolean(EXTRA_IS_DEFAULT_CROP)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CropFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val file = argFile
        if (file != null) {
            val path = file.absolutePath
            val orgImage: Bitmap = BitmapFactory.decodeFile(path)
            val orientation = ExifInterface(path).getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED
            )
            // EXIF rotation tags map to clockwise degrees; undefined, normal and flip/transpose
            // values leave the bitmap unchanged.
            val resultImage: Bitmap = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_180 ->
                    TransformationUtils.rotateImage(orgImage, 180)

                ExifInterface.ORIENTATION_ROTATE_90 ->
                    TransformationUtils.rotateImage(orgImage, 90)

                ExifInterface.ORIENTATION_ROTATE_270 ->
                    TransformationUtils.rotateImage(orgImage, 270)

                else -> orgImage
            }
            binding.cropImageView.setImageBitmap(resultImage)

            val isDefaultCrop = argIsDefaultCrop
            if (isDefaultCrop != null) {
                // Default crop locks 7:5 and sets a 1900 by 1338 minimum result size (1900/1338 ≈
                // 1.42, close to 7/5 = 1.4); otherwise the ratio is locked to 1:1.
                val (x, y) = if (isDefaultCrop) {
                    binding.cropImageView.setMinCropResultSize(1900, 1338)
                    7 to 5
                } else { // 一般
                    1 to 1
                }
                binding.cropImageView.setAspectRatio(x, y)
                binding.cropImageView.setFixedAspectRatio(true)
            }
        }

        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        configureToolbarMenu()
    }

    private fun getCroppedImg() {
        argFile?.let { org ->
            val cropped = binding.cropImageView.croppedImage
            // Only the first two dot-separated parts are used, so "IMG_1.jpg" becomes
            // "IMG_1_cropped.jpg".
            val split = org.name.split(".")
            val croppedFile = File(org.parentFile, "${split[0]}_cropped.${split[1]}")
            if (cropped != null) {
                write(cropped, croppedFile)
            }
            // Navigation receives croppedFile even when croppedImage was null and nothing was
            // written.
            cropNavigation.cropNavigateBack(croppedFile)
        }
    }

    private fun write(bitmap: Bitmap, saveFile: File) {
        FileOutputStream(saveFile).use {
            // Always JPEG at quality 90, whatever the original extension.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
            it.flush()
        }
    }

    private fun configureToolbarMenu() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.inflateMenu(R.menu.crop_menu)
        // Returns true for every item, so each click counts as handled.
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                // Each tap turns the image in the crop view a further 90 degrees.
                R.id.rotate -> binding.cropImageView.rotateImage(90)
                R.id.crop -> getCroppedImg()
            }
            true
        }
        toolbar.setNavigationOnClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }
    }

    companion object {
        private const val EXTRA_FILE = "file"
        private const val EXTRA_IS_DEFAULT_CROP = "isDefaultCrop"

        /**
         * isDefaultCrop defaults to true, selecting the 7:5 crop.
         */
        fun getArgBundle(file: File, isDefaultCrop: Boolean = true): Bundle {
            return bundleOf(
                EXTRA_FILE to file,
                EXTRA_IS_DEFAULT_CROP to isDefaultCrop
            )
        }
    }
}
