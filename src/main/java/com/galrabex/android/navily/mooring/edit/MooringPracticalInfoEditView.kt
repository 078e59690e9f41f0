/*
 * Editable form for a mooring's practical details. Each field is shown as text from the current
 * MooringInfoData, and tapping a field opens a MaterialDialog editor for it. Confirming a dialog
 * replaces the data with a modified copy, redraws the whole form from that copy and passes the
 * copy to the registered callbacks. setUnitsFormatter must be called before populateView, because
 * the max length field reads the formatter. setOriginalMooringInfoData decides whether a field may
 * be cleared or set back to unknown; if it is never called, every field may be.
 */
package com.galrabex.android.navily.mooring.edit

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.input.inputLayout
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.galrabex.android.navily.corepresentation.extensions.inputDecimalWithComma
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.libspot.views.info.edit.displayEditPhoneNumberDialog
import com.galrabex.android.navily.mooring.R
import com.galrabex.android.navily.mooring.info.MooringInfoData
import kotlinx.android.synthetic.main.mooring_practical_info_view_edit_layout.view.*

class MooringPracticalInfoEditView : ConstraintLayout {

    // Used for both the max length hint and its value. It is lateinit, so calling populateView
    // before setUnitsFormatter throws UninitializedPropertyAccessException.
    private lateinit var unitsFormatter: UnitsFormatter
    // Working copy of the data. The dialogs never change it in place; each confirmed edit assigns
    // a copy() to it. It is first assigned in populateView, which is also where the click
    // listeners that open the dialogs are attached.
    private lateinit var mooringInfoData: MooringInfoData
    // When null, edits still update the form, but no one outside the view is told about them.
    private var listener: MooringPracticalInfoEditViewCallbacks? = null

    // Baseline for the edit dialogs. A null field here, or no baseline at all, makes the numeric
    // dialogs accept empty input and the yes/no dialogs offer an unknown choice.
    private var originalInfoData: MooringInfoData? = null

    // All three constructors inflate the same layout, so the synthetic child views exist as soon
    // as the view is built.
    constructor(context: Context) : super(context) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflateLayout(context)
    }

    private fun inflateLayout(context: Context) {
        // Passing attachToRoot true puts the layout's children directly inside this
        // ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.mooring_practical_info_view_edit_layout, this, true)
    }

    /**
     * Sets the data the edition started from.
     * Values that were unset there may be left empty or set back to unknown in the edit dialogs.
     */
    fun setOriginalMooringInfoData(mooringInfoData: MooringInfoData) {
        // Only read when a dialog opens, so setting it after populateView still affects later
        // edits.
        originalInfoData = mooringInfoData
    }

    fun setUnitsFormatter(unitsFormatter: UnitsFormatter) {
        this.unitsFormatter = unitsFormatter
    }

    fun populateView(mooringInfoData: MooringInfoData) {
        // Stored before the fields are filled, because the click listeners attached below open
        // dialogs that read this property.
        this.mooringInfoData = mooringInfoData
        // Fields specific to buoys are shown only when hasBuoys is true and are otherwise GONE;
        // the phone field stays visible either way.
        vhfTIL.visibleOrGone(mooringInfoData.hasBuoys)
        placesNumberTIL.visibleOrGone(mooringInfoData.hasBuoys)
        guestBuoysTIL.visibleOrGone(mooringInfoData.hasBuoys)
        maxLengthTIL.visibleOrGone(mooringInfoData.hasBuoys)
        isPayingTIL.visibleOrGone(mooringInfoData.hasBuoys)
        seasonalityTIL.visibleOrGone(mooringInfoData.hasBuoys)

        // Electricity and water are shown only for pontoon moorings.
        electricityTIL.visibleOrGone(mooringInfoData.hasPontoon)
        waterTIL.visibleOrGone(mooringInfoData.hasPontoon)

        // Each populate call sets the field's text and sets its click listener again. Running
        // populateView repeatedly therefore replaces the listeners rather than adding more.
        populatePhoneNumber(mooringInfoData.phone, mooringInfoData.countryCode)
        populateVhfRadio(mooringInfoData.vhf)
        populatePlacesNumber(mooringInfoData.placeNumber)
        populateGuestBuoys(mooringInfoData.hasGuestBuoy)
        populateMaxLengthView(mooringInfoData.maxLength)
        populatePaying(mooringInfoData.isPaying)
        populateSeasonality(mooringInfoData.isPermanent)
        populateElectricity(mooringInfoData.hasElectricity)
        populateWaterView(mooringInfoData.hasWaterSource)
    }

    fun setMooringPracticalInfoEditViewCallbacks(newListener: MooringPracticalInfoEditViewCallbacks) {
        listener = newListener
    }

    private fun onMooringInfoDataChanged() {
        // Redrawing everything, not just the edited field, keeps the texts and the hasBuoys or
        // hasPontoon visibility in step with the new copy. The listener then receives that same
        // copy.
        populateView(mooringInfoData)
        listener?.onMooringInfoChanged(mooringInfoData)
    }

    private fun populatePhoneNumber(phoneNumber: String? = null, countryCode: String? = null) {
        // Text is only set for a non-empty number. A null or empty number leaves whatever text the
        // field already holds.
        if (phoneNumber.isNullOrEmpty().not()) {
            phoneNumberET.setText(PhoneNumberUtils.formatNumber(phoneNumber, countryCode))
        }
        // The country code captured here is passed to the dialog as its default.
        phoneNumberET.setOnClickListener { displayPhoneNumberDialog(countryCode) }
    }

    private fun populateVhfRadio(vhfRadio: Int? = null) {
        // A null VHF channel sets null text, which leaves the field empty.
        vhfET.setText(vhfRadio?.toString())
        vhfET.setOnClickListener { displayVhfDialog() }
    }

    private fun populateSeasonality(seasonality: Boolean? = null) {
        // Null maps to no text rather than to the generic unknown label that the dialogs use.
        seasonalityET.setText(when (seasonality) {
            true -> resources.getString(R.string.mooring_value_permanent_permanent)
            false -> resources.getString(R.string.mooring_value_permanent_seasonal)
            null -> null
        })
        seasonalityET.setOnClickListener { displayIsPermanentDialog() }
    }

    private fun populateGuestBuoys(guestBuoys: Boolean? = null) {
        guestBuoysET.setText(when (guestBuoys) {
            true -> resources.getString(R.string.mooring_value_guest_buoys_yes)
            false -> resources.getString(R.string.mooring_value_guest_buoys_no)
            null -> null
        })
        guestBuoysET.setOnClickListener { displayGuestBuoysDialog() }
    }

    private fun populatePlacesNumber(buoysNumber: Int? = null) {
        // Values from 0 to 30 use the count template, with buoysNumber filling the "count"
        // placeholder. For example, 12 is shown through that template, while 31 or 45 fall to the
        // else branch and show the max label.
        placesNumberET.setText(when {
            buoysNumber == null -> null
            buoysNumber in 0..30 -> StringsFormatter.formatString(context, R.string.mooring_value_place_number_count, "count", buoysNumber.toString())
            else -> resources.getString(R.string.mooring_value_place_number_max)
        })
        placesNumberET.setOnClickListener { displayPlacesNumberDialog() }
    }

    private fun populatePaying(paying: Boolean? = null) {
        isPayingET.setText(when (paying) {
            true -> resources.getString(R.string.mooring_value_paying_paying)
            false -> resources.getString(R.string.mooring_value_paying_free)
            null -> null
        })
        isPayingET.setOnClickListener { displayIsPayingDialog() }
    }

    private fun populateMaxLengthView(maxLength: Float? = null) {
        // The hint is rebuilt on every populate so that it shows the formatter's current unit.
        maxLengthTIL.hint = unitsFormatter.formatStringMeasureUnit(R.string.mooring_edit_max_length_with_unit)

        // The stored value is what convertMeasureToMeters produced, and it is formatted back into
        // the display unit here.
        maxLengthET.setText(maxLength?.let { unitsFormatter.formatMeasure(it) })
        maxLengthET.setOnClickListener { displayMaxLengthDialog() }
    }

    private fun populateWaterView(hasWater: Boolean? = null) {
        waterET.setText(when (hasWater) {
            true -> resources.getString(R.string.mooring_value_water_source_yes)
            false -> resources.getString(R.string.mooring_value_water_source_no)
            null -> null
        })
        waterET.setOnClickListener { displayHasWaterDialog() }
    }

    private fun populateElectricity(hasElectricity: Boolean? = null) {
        electricityET.setText(when (hasElectricity) {
            true -> resources.getString(R.string.mooring_value_electricity_yes)
            false -> resources.getString(R.string.mooring_value_electricity_no)
            null -> null
        })
        electricityET.setOnClickListener { displayHasElectricityDialog() }
    }

    private fun displayVhfDialog() {
        // Only digits can be typed. Empty or unparsable text gives null through toIntOrNull and
        // clears the VHF channel, but an empty entry is only accepted when the original VHF value
        // was null.
        getBasicDialog(this)
                .title(R.string.mooring_edit_vhf)
                .input(hintRes = R.string.mooring_edit_vhf, prefill = mooringInfoData.vhf?.toString(), inputType = InputType.TYPE_CLASS_NUMBER, allowEmpty = originalInfoData?.vhf == null ) { _, text ->
                    mooringInfoData = mooringInfoData.copy(vhf = text.toString().toIntOrNull())
                    onMooringInfoDataChanged()
                }
                .showWithHint()
    }

    private fun displayPlacesNumberDialog() {
        // The number is stored as typed. For example, 45 is saved as 45 even though the field then
        // shows the max label.
        getBasicDialog(this)
                .title(R.string.mooring_edit_place_number)
                .input(hintRes = R.string.mooring_edit_place_number, prefill = mooringInfoData.placeNumber?.toString(), inputType = InputType.TYPE_CLASS_NUMBER, allowEmpty = originalInfoData?.placeNumber == null ) { _, text ->
                    mooringInfoData = mooringInfoData.copy(placeNumber = text.toString().toIntOrNull())
                    onMooringInfoDataChanged()
                }
                .showWithHint()
    }

    private fun displayGuestBuoysDialog() {
        // The label lambda maps null to the generic unknown text. It is only shown when the
        // original value was null, since only then is null put in the choice list.
        displayBooleanValuesDialog(this, R.string.mooring_edit_guest_buoys, originalInfoData?.hasGuestBuoy, mooringInfoData.hasGuestBuoy, { value ->
            resources.getString(when (value) {
                true -> R.string.mooring_value_guest_buoys_yes
                false -> R.string.mooring_value_guest_buoys_no
                null -> R.string.mooring_value_generic_unknown
            })
        }) { value ->
            mooringInfoData = mooringInfoData.copy(hasGuestBuoy = value)
            onMooringInfoDataChanged()
        }
    }

    private fun displayMaxLengthDialog() {
        // The prefill is shown in the display unit rather than as the raw stored value.
        val meters = mooringInfoData.maxLength
        val measure: String? = meters?.let { unitsFormatter.formatMeasure(it) }
        // The title is passed as text, not as a resource, because it includes the unit name.
        getBasicDialog(this)
            .title(text = unitsFormatter.formatStringMeasureUnit(R.string.mooring_edit_max_length_with_unit))
            .inputDecimalWithComma(prefill = measure, allowEmpty = originalInfoData?.maxLength == null) { _, text ->
                mooringInfoData = mooringInfoData.copy(maxLength = unitsFormatter.convertMeasureToMeters(text.toString()))
                onMooringInfoDataChanged()
            }
            .show()
    }

    private fun displayIsPayingDialog() {
        // Paying maps true to the paying label and false to the free label, matching
        // populatePaying.
        displayBooleanValuesDialog(this, R.string.mooring_edit_paying, originalInfoData?.isPaying, mooringInfoData.isPaying, { value ->
            resources.getString(when (value) {
                true -> R.string.mooring_value_paying_paying
                false -> R.string.mooring_value_paying_free
                null -> R.string.mooring_value_generic_unknown
            })
        }) { value ->
            mooringInfoData = mooringInfoData.copy(isPaying = value)
            onMooringInfoDataChanged()
        }
    }

    private fun displayIsPermanentDialog() {
        // isPermanent true is labelled permanent and false seasonal, matching populateSeasonality.
        displayBooleanValuesDialog(this, R.string.mooring_edit_seasonnality, originalInfoData?.isPermanent, mooringInfoData.isPermanent, { value ->
            resources.getString(when (value) {
                true -> R.string.mooring_value_permanent_permanent
                false -> R.string.mooring_value_permanent_seasonal
                null -> R.string.mooring_value_generic_unknown
            })
        }) { value ->
            mooringInfoData = mooringInfoData.copy(isPermanent = value)
            onMooringInfoDataChanged()
        }
    }

    private fun displayHasElectricityDialog() {
        // The electricity and water dialogs follow the same pattern as the paying dialog, each
        // changing only its own field.
        displayBooleanValuesDialog(this, R.string.mooring_edit_electricity, originalInfoData?.hasElectricity, mooringInfoData.hasElectricity, { value ->
            resources.getString(when (value) {
                true -> R.string.mooring_value_electricity_yes
                false -> R.string.mooring_value_electricity_no
                null -> R.string.mooring_value_generic_unknown
            })
        }) { value ->
            mooringInfoData = mooringInfoData.copy(hasElectricity = value)
            onMooringInfoDataChanged()
        }
    }

    private fun displayHasWaterDialog() {
        displayBooleanValuesDialog(this, R.string.mooring_edit_water_source, originalInfoData?.hasWaterSource, mooringInfoData.hasWaterSource, { value ->
            resources.getString(when (value) {
                true -> R.string.mooring_value_water_source_yes
                false -> R.string.mooring_value_water_source_no
                null -> R.string.mooring_value_generic_unknown
            })
        }) { value ->
            mooringInfoData = mooringInfoData.copy(hasWaterSource = value)
            onMooringInfoDataChanged()
        }
    }

    private fun displayPhoneNumberDialog(defaultCountryCode: String?) {
        // Only the phone is replaced here; the country code in the data is left unchanged.
        displayEditPhoneNumberDialog(context, R.string.mooring_edit_phone, mooringInfoData.phone, defaultCountryCode) { newPhone ->
            mooringInfoData = mooringInfoData.copy(phone = newPhone)
            onMooringInfoDataChanged()
        }
    }

    // Called after every confirmed edit, with the full updated data and after the form has been
    // redrawn.
    interface MooringPracticalInfoEditViewCallbacks {
        fun onMooringInfoChanged(mooringInfoData: MooringInfoData)
    }

    companion object {
        /**
         * OK and Cancel buttons are shared by the VHF, place count and max length editors.
         */
        private fun getBasicDialog(view: MooringPracticalInfoEditView) =
            MaterialDialog(view.context)
                .positiveButton(android.R.string.ok)
                .negativeButton(android.R.string.cancel)

        private fun MaterialDialog.showWithHint() {
            // Turns on the hint of the input layout so that the hintRes label passed to input() is
            // displayed.
            inputLayout.isHintEnabled = true
            show()
        }

        private fun displayBooleanValuesDialog(
            view: MooringPracticalInfoEditView,
            @StringRes titleRes: Int,
            originalValue: Boolean?,
            currentValue: Boolean?,
            getValueFormatted: (Boolean?) -> String,
            callback: (selection: Boolean?) -> Unit
        ) {

            // Order matters: the labels are mapped in this same order, so a chosen index maps back
            // to its value. With a null original the list is [null, true, false]; otherwise it is
            // [true, false].
            val values = mutableListOf<Boolean?>(true, false)
            // An unknown choice is only offered when the original value was unknown
            if (originalValue == null) {
                values.add(0, null)
            }
            val items = values.map(getValueFormatted)

            // Gives -1 when currentValue is not in the list. For example, a current value of null
            // with an original of true gives the list [true, false] and index -1.
            val initalSelection = values.indexOf(currentValue)

            MaterialDialog(view.context)
                .title(titleRes)
                .listItemsSingleChoice(items = items, initialSelection = initalSelection) { _, index, _ ->
                    callback(values[index])
                }
                .show()
        }
    }
}
