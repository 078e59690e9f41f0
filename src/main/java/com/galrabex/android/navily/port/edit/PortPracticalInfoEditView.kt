/*
 * Shows a port's practical info (VHF channel, phone, maximum length, maximum draft, number of
 * places) as fields that open an edit dialog when tapped. Each accepted edit replaces the held
 * PortInfoData with a modified copy, redraws every field from it and passes the new data to the
 * registered callback. setUnitsFormatter must be called before populateView, because the length
 * and draft fields use the formatter for their hints and values. setOriginalPortInfoData decides,
 * field by field, whether a dialog may be submitted empty.
 */
package com.galrabex.android.navily.port.edit

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputLayout
import com.afollestad.materialdialogs.input.input
import com.galrabex.android.navily.corepresentation.extensions.inputDecimalWithComma
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter
import com.galrabex.android.navily.libspot.views.info.edit.displayEditPhoneNumberDialog
import com.galrabex.android.navily.port.R
import com.galrabex.android.navily.port.info.PortInfoData
import kotlinx.android.synthetic.main.port_practical_info_view_edit_layout.view.*

class PortPracticalInfoEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Called after every accepted edit with the whole updated data, not only the field that
    // changed.
    interface PortPracticalInfoEditViewCallbacks {
        fun onPortInfoChanged(portInfoData: PortInfoData)
    }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.port_practical_info_view_edit_layout, this, true)
    }

    // Working copy that every dialog reads for its prefill and replaces with a copy; populateView
    // must run before any field is tapped, or the lateinit access throws.
    private lateinit var portInfoData: PortInfoData
    // When this stays null, every `originalInfoData?.x == null` check is true, so all dialogs
    // accept empty input.
    private var originalInfoData: PortInfoData? = null
    private var listener: PortPracticalInfoEditViewCallbacks? = null
    // Read by populateView and by the length and draft dialogs, so it must be set before either
    // runs.
    private lateinit var unitsFormatter: UnitsFormatter

    fun setOriginalPortInfoData(portInfoData: PortInfoData) {
        this.originalInfoData = portInfoData
    }

    fun populateView(portInfoData: PortInfoData) {
        this.portInfoData = portInfoData
        populateVhfRadio(portInfoData.vhf)
        populatePhoneNumber(portInfoData.phone, portInfoData.countryCode)
        populateMaxLengthView(portInfoData.maxLength)
        populateMaxDraftView(portInfoData.maxDraft)
        populatePlacesNumber(portInfoData.placeNumber)
    }

    fun setPortPracticalInfoEditViewCallbacks(newListener: PortPracticalInfoEditViewCallbacks) {
        listener = newListener
    }

    fun setUnitsFormatter(unitsFormatter: UnitsFormatter) {
        this.unitsFormatter = unitsFormatter
    }

    // Repopulates all fields rather than just the edited one, which also sets their click
    // listeners again, then notifies the listener.
    private fun onPortInfoDataChanged() {
        populateView(portInfoData)
        listener?.onPortInfoChanged(portInfoData)
    }

    private fun populateVhfRadio(vhfRadio: Int? = null) {
        vhfET.setText(vhfRadio?.toString())
        vhfET.setOnClickListener { displayVhfDialog() }
    }

    private fun populatePhoneNumber(phoneNumber: String? = null, countryCode: String? = null) {
        // Formats only a non-empty number with the port's country code; a null or empty phone
        // leaves the field's current text as it is.
        if (phoneNumber.isNullOrEmpty().not()) {
            phoneNumberET.setText(PhoneNumberUtils.formatNumber(phoneNumber, countryCode))
        }
        // The country code captured here becomes the phone dialog's default country.
        phoneNumberET.setOnClickListener { displayPhoneNumberDialog(countryCode) }
    }

    private fun populateMaxLengthView(maxLength: Float? = null) {
        maxLengthTIL.hint =
            unitsFormatter.formatStringMeasureUnit(R.string.port_edit_max_length_with_unit)
        // The hint carries the unit label and formatMeasure turns the stored value into display
        // text; a null value clears the field.
        maxLengthET.setText(maxLength?.let { unitsFormatter.formatMeasure(it) })
        maxLengthET.setOnClickListener { displayMaxLengthDialog() }
    }

    private fun populateMaxDraftView(maxDraft: Float? = null) {
        maxDraftViewTIL.hint =
            unitsFormatter.formatStringMeasureUnit(R.string.port_edit_max_draft_with_unit)
        maxDraftET.setText(maxDraft?.let { unitsFormatter.formatMeasure(it) })
        maxDraftET.setOnClickListener { displayMaxDraftDialog() }
    }

    private fun populatePlacesNumber(placesNumber: Int? = null) {
        placesNumberET.setText(placesNumber?.toString())
        placesNumberET.setOnClickListener { displayPlacesNumberDialog() }
    }

    private fun displayVhfDialog() {
        // Empty input is allowed only when the original data had no VHF value: with an original of
        // 16 the dialog cannot be submitted empty, but with none, empty text gives toIntOrNull()
        // == null and clears the channel.
        getBasicDialog()
            .title(R.string.port_edit_vhf)
            .input(
                hintRes = R.string.port_edit_vhf,
                prefill = portInfoData.vhf?.toString(),
                inputType = InputType.TYPE_CLASS_NUMBER,
                allowEmpty = originalInfoData?.vhf == null
            ) { _, newText ->
                portInfoData = portInfoData.copy(vhf = newText.toString().toIntOrNull())
                onPortInfoDataChanged()
            }.showWithHint()
    }

    private fun displayPlacesNumberDialog() {
        // Same rules as the VHF dialog: an empty or unparsable entry stores null, and empty is
        // accepted only if the original had no place count.
        getBasicDialog()
            .title(R.string.port_edit_place_number)
            .input(
                hintRes = R.string.port_edit_place_number,
                prefill = portInfoData.placeNumber?.toString(),
                inputType = InputType.TYPE_CLASS_NUMBER,
                allowEmpty = originalInfoData?.placeNumber == null
            ) { _, newText ->
                portInfoData = portInfoData.copy(placeNumber = newText.toString().toIntOrNull())
                onPortInfoDataChanged()
            }.showWithHint()
    }

    private fun displayMaxLengthDialog() {
        // Accepts decimals typed with a comma; the text goes through convertMeasureToMeters before
        // it is stored, while the prefill is the stored value passed through formatMeasure.
        getBasicDialog()
            .title(text = unitsFormatter.formatStringMeasureUnit(R.string.port_edit_max_length_with_unit))
            .inputDecimalWithComma(
                prefill = portInfoData.maxLength?.let { unitsFormatter.formatMeasure(it) },
                allowEmpty = originalInfoData?.maxLength == null
            ) { _, newText ->
                val distance = unitsFormatter.convertMeasureToMeters(newText.toString())
                portInfoData = portInfoData.copy(maxLength = distance)
                onPortInfoDataChanged()
            }.show()
    }

    private fun displayMaxDraftDialog() {
        // Works like the length dialog, but for maxDraft and its own unit label.
        getBasicDialog()
            .title(text = unitsFormatter.formatStringMeasureUnit(R.string.port_edit_max_draft_with_unit))
            .inputDecimalWithComma(
                prefill = portInfoData.maxDraft?.let { unitsFormatter.formatMeasure(it) },
                allowEmpty = originalInfoData?.maxDraft == null
            ) { _, newText ->
                val distance = unitsFormatter.convertMeasureToMeters(newText.toString())
                portInfoData = portInfoData.copy(maxDraft = distance)
                onPortInfoDataChanged()
            }.show()
    }

    private fun displayPhoneNumberDialog(
        defaultCountryCode: String?
    ) {
        // Only a number that the shared phone dialog reports through onPhoneValidated is stored;
        // cancelling leaves the data unchanged.
        displayEditPhoneNumberDialog(
            context = context,
            dialogTitleRes = R.string.port_edit_phone,
            initialPhone = portInfoData.phone,
            defaultCountryCode = defaultCountryCode,
            onPhoneValidated = {
                portInfoData = portInfoData.copy(phone = it)
                onPortInfoDataChanged()
            }
        )
    }

    companion object {
        /**
         * Defined as an extension on the view so the dialog uses the view's context; every edit
         * dialog starts with OK and Cancel buttons.
         */
        private fun PortPracticalInfoEditView.getBasicDialog() =
            MaterialDialog(context)
                .positiveButton(android.R.string.ok)
                .negativeButton(android.R.string.cancel)

        /**
         * getInputLayout needs a dialog already set up by input(), so only the VHF and places
         * dialogs call this; it turns on the floating hint before showing.
         */
        private fun MaterialDialog.showWithHint() {
            getInputLayout().setHintEnabled(true)
            show()
        }
    }
}
