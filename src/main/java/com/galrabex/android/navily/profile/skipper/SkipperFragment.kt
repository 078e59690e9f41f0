/*
 * Screen that edits the skipper profile: it binds its layout to a view model and a navigation
 * object, collects the birth date in a dialog, and sends phone edits only after a one-second pause
 * in typing. An image chosen from the gallery or camera is stored in `media` and sent to cropping
 * at the next `onResume`; the cropped file comes back through the back stack saved state and is
 * passed to the view model. The save menu item follows `saveButtonEnabled`. `updateUserResult`
 * drives the progress dialog, and the `updateDone` event finishes the screen.
 */
package com.galrabex.android.navily.profile.skipper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.input.getInputLayout
import com.afollestad.materialdialogs.input.input
import com.galrabex.android.navily.corepresentation.databinding.imageUri
import com.galrabex.android.navily.corepresentation.extensions.hideKeyboard
import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.corepresentation.ui.NavilyBaseProgressDialog
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.corepresentation.utils.text.SimpleTextWatcher
import com.galrabex.android.navily.mediapicker.FileUtils
import com.galrabex.android.navily.mediapicker.MediaPicker
import com.galrabex.android.navily.mediapicker.MediaPickerListener
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.profile.databinding.SkipperFragmentBinding
import com.galrabex.android.navily.repository.tools.EventObserver
import com.hbb20.CountryCodePicker
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.LocalDate
import java.io.File
import com.galrabex.android.navily.profile.R

/**
 * Implements MediaPickerListener so that `MediaPicker.showImagePicker(this)` can call back into
 * `openCamera`, `openGallery` and `onFilePicked`.
 */
class SkipperFragment : BaseFragment(), MediaPickerListener {

    private val skipperViewModel: SkipperViewModel by viewModel()
    private val skipperNavigation: ProfileSkipperNavigation by inject()

    /**
     * Held so the `saveButtonEnabled` observer can toggle the item; it stays null until
     * `configureToolbarMenu` runs, and updates before then do nothing.
     */
    private var saveMenuItem: MenuItem? = null

    /**
     * Image file returned by the gallery or camera and waiting to be sent to crop; `onResume`
     * consumes it and clears it.
     */
    private var media: File? = null
    /**
     * Output uri given by the picker for the camera shot, read when the camera result arrives.
     */
    private var camUri: Uri? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        val binding = SkipperFragmentBinding.inflate(inflater, container, false).apply {
            this.lifecycleOwner = viewLifecycleOwner
            viewModel = skipperViewModel
            navigationManager = skipperNavigation
        }

        binding.birthDateET.setOnClickListener {
            val dialog = MaterialDialog(requireContext()).customView(R.layout.skipper_birthdate_dialog_view_layout)
                .title(R.string.profile_skipper_textfield_birth_date)
                .positiveButton(text = "Ok")
            val view = dialog.getCustomView() as DatePicker

            // The elvis only wraps the fallback chain, so a stored birth date is used as is;
            // otherwise the default is today's day and month, 18 years earlier.
            val currentBirthDate = skipperViewModel.skipper.value?.birthDate ?: LocalDate.now()
                .atStartOfDay()
                .minusYears(18)
                .toLocalDate()
            // DatePicker months are zero-based, so 1 is subtracted here and added back on dismiss,
            // e.g. March has monthValue 3 and becomes 2.
            view.init(
                currentBirthDate.year, currentBirthDate.monthValue - 1, currentBirthDate.dayOfMonth, null
            )

            // The Ok button has no callback, so the date is read and sent to the view model
            // whenever the dialog is dismissed.
            dialog.onDismiss {
                val datePicked: LocalDate = LocalDate.of(
                    view.year, view.month + 1, view.dayOfMonth
                )

                skipperViewModel.onBirthDateChanged(datePicked)
            }

            dialog.show()
        }

        // Linking the phone field lets the country picker build `fullNumberWithPlus` and
        // `isValidFullNumber`, which `updatePhoneRunnable` reads.
        binding.countryPicker.registerCarrierNumberEditText(binding.phoneET)
        binding.phoneET.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Each change cancels the pending run and schedules a new one 1000 ms later, so
                // typing "123" quickly gives one `onPhoneChanged` call a second after the last
                // key.
                handler.removeCallbacks(updatePhoneRunnable)
                handler.postDelayed(updatePhoneRunnable, 1000)
            }
        })
        binding.changeAvatarBT.setOnClickListener {
            MediaPicker.showImagePicker(this)
        }

        return wrapLayoutInCoordinatorLayout(binding.root, true)
    }

    /**
     * The result callback runs later, after `camUri` has been stored on the next line.
     */
    override fun openCamera(cameraIntent: Intent, cameraUri: Uri?) {
        getImageFromCamera.launch(cameraIntent)
        camUri = cameraUri
    }

    override fun openGallery(intent: Intent) {
        selectImagesActivityResult.launch(intent)
    }

    /**
     * Files picked directly go to crop at once, unlike gallery and camera results, which wait in
     * `media` until `onResume`.
     */
    override fun onFilePicked(file: File) {
        skipperNavigation.profileNavigateToCrop(file)
    }

    private fun navigateToCrop(file: File) {
        skipperNavigation.profileNavigateToCrop(file)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Gives the base class a check for unsaved changes and the action that finishes the
        // screen.
        configureAlertUnsavedChanges({ skipperViewModel.hasUnsavedChanges() }) {
            skipperNavigation.onProfileSkipperFinished()
        }
        skipperViewModel.saveButtonEnabled.observe(viewLifecycleOwner) {
            saveMenuItem?.isEnabled = it
        }

        skipperViewModel.askForPassword.observe(viewLifecycleOwner, EventObserver {
            this.askForPasswordToChangeEmail()
        })

        // `observeOnce` keeps the finish navigation from running more than once for this view.
        skipperViewModel.updateDone.observeOnce(viewLifecycleOwner, EventObserver {
            dismissNavilyProgressDialog(NavilyBaseProgressDialog.Anim.SUCCESS) {
                skipperNavigation.onProfileSkipperFinished()
            }
        })

        // Success does not finish the screen here. It calls `updateDone`, and the screen is
        // finished by the `updateDone` observer above after the success animation.
        skipperViewModel.updateUserResult.observe(viewLifecycleOwner) {
            hideKeyboard()
            when (it) {
                is LoadingDataResult.Loading -> {
                    showNavilyProgressDialog()
                }
                is LoadingDataResult.Success -> {
                    skipperViewModel.updateDone()
                }
                is LoadingDataResult.Error -> {
                    dismissNavilyProgressDialogAndShowErrorDialog(it)
                }
            }.exhaustive
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each value stored under "croppedFile" in the current back stack entry's saved state is
        // passed to the view model and loaded into the avatar image view.
        getCurrentBackStackEntrySavedState().getLiveData<File>("croppedFile")
            ?.observe(viewLifecycleOwner) { croppedFile ->
                skipperViewModel.onMediaChanged(croppedFile)

                this.view?.findViewById<ImageView>(R.id.userAvatarIV)?.imageUri(
                    croppedFile?.toUri(),
                    null,
                    true,
                    null,
                    false
                )
            }

        configureToolbarMenu()
    }

    override fun onResume() {
        super.onResume()
        // Navigation to crop waits until the fragment is resumed. Clearing `media` keeps the
        // screen from reopening crop on later resumes.
        media?.let {
            navigateToCrop(it)
            media = null
        }
    }

    private fun configureToolbarMenu() {
        getToolBarOrThrow().apply {
            inflateMenu(R.menu.save_menu)

            menu.findItem(R.id.save).apply {
                // The LiveData may already hold a value before the item exists, so the initial
                // state is read directly, with false when unset.
                isEnabled = skipperViewModel.saveButtonEnabled.value ?: false
                saveMenuItem = this
            }

            setOnMenuItemClickListener {
                if (it.itemId == R.id.save) {
                    skipperViewModel.onSaveClick()
                }
                // Returns true for every item, marking all clicks as handled; only `save` triggers
                // an action.
                true
            }
        }
    }

    /**
     * Only a RESULT_OK result with a non-null data uri is used. The uri is turned into a file and
     * stored in `media` for `onResume`.
     */
    private val selectImagesActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result?.data?.data != null) {
                    // Get the uri from data
                    val selectedImageUri = result.data!!.data!!
                    val file = FileUtils.getFileFromUri(context!!, selectedImageUri)
                    media = file
                }
            }
        }

    /**
     * The returned intent is ignored. The image is read from the `camUri` saved in `openCamera`,
     * and nothing happens if it is null.
     */
    private val getImageFromCamera =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {

                camUri?.let {
                    val file = FileUtils.getFileFromUri(context!!, it)
                    media = file
                }
            }
        }

    private fun askForPasswordToChangeEmail() {
        MaterialDialog(requireContext()).show {
            title(R.string.profile_skipper_alert_email_password_title)
            message(R.string.profile_skipper_alert_email_password_text)

            positiveButton(R.string.profile_skipper_alert_email_password_button_save)
            negativeButton(R.string.profile_skipper_alert_email_password_button_cancel)

            // The input type combines the text class with the password variation. The callback
            // clicks `rootLayout` before handing the password to the view model as a string.
            input(
                hintRes = R.string.profile_skipper_alert_email_password_placeholder,
                inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            ) { _, password ->
                this@SkipperFragment.view?.findViewById<ConstraintLayout>(R.id.rootLayout)?.callOnClick()
                skipperViewModel.onChangeEmailPasswordGiven(password = password.toString())
            }.apply {
                getInputLayout().apply {
                    // Shows an eye icon, tinted dark pastel blue, that toggles the masking of the
                    // password.
                    isPasswordVisibilityToggleEnabled = true
                    setPasswordVisibilityToggleDrawable(R.drawable.ic_general_eye)
                    setPasswordVisibilityToggleTintList(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(context, R.color.dark_pastel_blue)
                        )
                    )
                }
            }
        }

    }

    /**
     * Created without an explicit looper, so it posts to the looper of the thread that constructs
     * the fragment.
     */
    private val handler = Handler()
    /**
     * Reads the views again when it runs. An empty field sends a null phone and false validity;
     * otherwise the picker's full number with plus and its validity are sent.
     */
    private val updatePhoneRunnable = Runnable {
        val carrierNumberEmpty: Boolean = view?.findViewById<EditText>(R.id.phoneET)!!.text.isNullOrEmpty()
        skipperViewModel.onPhoneChanged(
            phone = if (carrierNumberEmpty) {
                null
            } else {
                view?.findViewById<CountryCodePicker>(R.id.countryPicker)!!.fullNumberWithPlus
            },
            isValid = if (carrierNumberEmpty) {
                false
            } else {
                view?.findViewById<CountryCodePicker>(R.id.countryPicker)!!.isValidFullNumber
            }
        )
    }

    override fun onPause() {
        super.onPause()
        // Drops every pending phone update, so an edit made less than a second before pausing is
        // not sent.
        handler.removeCallbacksAndMessages(null)
    }
}
