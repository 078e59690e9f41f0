/*
 * Shows a mooring's practical details as a fixed set of CardElementInfoView rows, inflated into
 * this ConstraintLayout from one layout resource. populateView shows or hides rows by the buoy and
 * pontoon flags, then hands each value to a private populate method. Each of those methods sets
 * the row text, leaving null when the value is unknown, and installs a click listener. The shared
 * editableIfNull flag decides whether tapping a row with an unknown value calls the edit callback
 * on listener. setUnitsFormatter must be called before populateView whenever maxLength may be
 * non-null, because the formatter is a lateinit field.
 */
package com.galrabex.android.navily.mooring.info

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.galrabex.android.navily.corepresentation.extensions.dialPhoneNumber
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.libspot.views.info.CardElementInfoView
import com.galrabex.android.navily.mooring.R

class MooringPracticalInfoView : ConstraintLayout {

    /**
     * Read only when formatting a non-null max length; reading it before setUnitsFormatter throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var unitsFormatter: UnitsFormatter

    /**
     * When true, tapping a row whose value is null asks the listener to open the editor instead of
     * doing nothing.
     */
    private var editableIfNull = false

    /**
     * Every callback goes through a safe call, so with no listener a tap only does its
     * non-listener work, such as dialing.
     */
    var listener: MooringPracticalInfoViewCallbacks? = null

    /**
     * Inflates but does not read attributes, so editableIfNull starts false until
     * setEditableIfNull is called.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.mooring_practical_info_view_layout, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.mooring_practical_info_view_layout, this, true)
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) :
            super(context, attrs, attributeSetId) {
        LayoutInflater.from(context).inflate(R.layout.mooring_practical_info_view_layout, this, true)
        init(attrs)
    }

    /**
     * Runs after inflation so the inflated rows already exist when the flag is copied into them.
     */
    private fun init(attrs: AttributeSet?) {
        attrs?.let {
            (context.obtainStyledAttributes(
                it,
                R.styleable.MooringPracticalInfoView,
                0,
                0
            )).apply {

                // The current field value, false, is the fallback when the XML attribute is
                // absent.
                editableIfNull = getBoolean(
                    R.styleable.MooringPracticalInfoView_mooring_practical_info_view_editable_if_null,
                    editableIfNull
                )

                // `children` here resolves to this layout's children, not the TypedArray, and only
                // direct children that are CardElementInfoView receive the flag.
                children.forEach { view ->
                    (view as? CardElementInfoView)?.apply {
                        editableIfNull = this@MooringPracticalInfoView.editableIfNull
                    }
                }

                // The TypedArray must be recycled after its last read.
                recycle()
            }
        }
    }

    /**
     * Updates the field that the row click lambdas read when tapped, and pushes the same value
     * into every direct CardElementInfoView child.
     */
    fun setEditableIfNull(pEditableIfNull: Boolean) {
        editableIfNull = pEditableIfNull
        children.forEach { view ->
            (view as? CardElementInfoView)?.apply {
                editableIfNull = this@MooringPracticalInfoView.editableIfNull
            }
        }
    }

    fun setUnitsFormatter(unitsFormatter: UnitsFormatter) {
        this.unitsFormatter = unitsFormatter
    }

    /**
     * Each call replaces all row listeners, which capture the values from this call. Rows hidden
     * here are still filled with text.
     */
    fun populateView(mooringInfoData: MooringInfoData) {
        // The phone row is always shown. The paying row's visibility is never changed here, so it
        // keeps whatever the layout gives it.
        findViewById<CardElementInfoView>(R.id.phoneNumberView).visible()
        findViewById<CardElementInfoView>(R.id.radioView).visibleOrGone(mooringInfoData.hasBuoys)
        findViewById<CardElementInfoView>(R.id.isPermanentView).visibleOrGone(mooringInfoData.hasBuoys)
        findViewById<CardElementInfoView>(R.id.guestBuoysView).visibleOrGone(mooringInfoData.hasBuoys)
        findViewById<CardElementInfoView>(R.id.placesNumberView).visibleOrGone(mooringInfoData.hasBuoys)
        findViewById<CardElementInfoView>(R.id.maxLengthView).visibleOrGone(mooringInfoData.hasBuoys)
        findViewById<CardElementInfoView>(R.id.waterView).visibleOrGone(mooringInfoData.hasPontoon)
        findViewById<CardElementInfoView>(R.id.electricityView).visibleOrGone(mooringInfoData.hasPontoon)

        // Fields are filled in a fixed order. Only populateMaxLengthView depends on extra state,
        // the units formatter.
        populatePhoneNumber(mooringInfoData.phone, mooringInfoData.countryCode)
        populateVhfRadio(mooringInfoData.vhf)
        populateSeasonality(mooringInfoData.isPermanent)
        populateGuestBuoys(mooringInfoData.hasGuestBuoy)
        populatePlacesNumber(mooringInfoData.placeNumber)
        populatePaying(mooringInfoData.isPaying)
        populateMaxLengthView(mooringInfoData.maxLength)
        populateWaterView(mooringInfoData.hasWaterSource)
        populateElectricity(mooringInfoData.hasElectricity)
    }

    private fun populatePhoneNumber(phoneNumber: String? = null, countryCode: String? = null) {
        findViewById<CardElementInfoView>(R.id.phoneNumberView).setInfoText(
            phoneNumber?.let {
                // formatNumber returns null when it cannot format the number for that country, so
                // the raw string is shown instead.
                PhoneNumberUtils.formatNumber(it, countryCode) ?: it
            }
        )
        findViewById<CardElementInfoView>(R.id.phoneNumberView).setOnClickListener {
            // Dialing happens when a number exists or when editing is off. For example, a null
            // phone with editableIfNull false still calls onPhoneClick and passes null to
            // dialPhoneNumber. Only a null phone with editableIfNull true goes to the editor.
            if (phoneNumber != null || !editableIfNull) {
                listener?.onPhoneClick()
                context.dialPhoneNumber(phoneNumber)
            } else {
                listener?.onEditPracticalInformationClick()
            }
        }
    }

    /**
     * The channel is shown as its plain integer text, so 16 shows as "16".
     */
    private fun populateVhfRadio(vhfRadio: Int? = null) {
        findViewById<CardElementInfoView>(R.id.radioView).setInfoText(vhfRadio?.toString())
        findViewById<CardElementInfoView>(R.id.radioView).setOnClickListener {
            // A known value makes the tap do nothing, and so does an unknown value with editing
            // off.
            if (vhfRadio == null && editableIfNull) {
                listener?.onEditPracticalInformationClick()
            }
        }
    }

    /**
     * true maps to the permanent label and false to the seasonal label. null leaves the row
     * without text and makes it tappable for editing.
     */
    private fun populateSeasonality(seasonality: Boolean? = null) {
        findViewById<CardElementInfoView>(R.id.isPermanentView).setInfoText(
            seasonality?.let {
                if (it) resources.getString(R.string.mooring_value_permanent_permanent)
                else {
                    resources.getString(R.string.mooring_value_permanent_seasonal)
                }
            }
        )
        findViewById<CardElementInfoView>(R.id.isPermanentView).setOnClickListener {
            if (seasonality == null && editableIfNull) {
                listener?.onEditPracticalInformationClick()
            }
        }
    }

    private fun populateGuestBuoys(guestBuoys: Boolean? = null) {
        findViewById<CardElementInfoView>(R.id.guestBuoysView).setInfoText(
            guestBuoys?.let {
                if (it) resources.getString(R.string.mooring_value_guest_buoys_yes)
                else {
                    resources.getString(R.string.mooring_value_guest_buoys_no)
                }
            }
        )
        findViewById<CardElementInfoView>(R.id.guestBuoysView).setOnClickListener {
            if (guestBuoys == null && editableIfNull) {
                listener?.onEditPracticalInformationClick()
            }
        }
    }

    /**
     * The value is the count of places, labeled buoysNumber here.
     */
    private fun populatePlacesNumber(buoysNumber: Int? = null) {
        findViewById<CardElementInfoView>(R.id.placesNumberView).setInfoText(
            when {
                // For 12, the count string gets "12" substituted for its "count" placeholder. For
                // 0 the same path yields "0". For 45 or -1 the next branch is taken.
                buoysNumber != null && buoysNumber in 0..30 -> {
                    StringsFormatter.formatString(
                        context,
                        R.string.mooring_value_place_number_count,
                        "count",
                        buoysNumber.toString()
                    )
                }
                // Counts outside 0..30 are shown with the "max" label
                buoysNumber != null -> resources.getString(R.string.mooring_value_place_number_max)
                else -> null
            }
        )
        findViewById<CardElementInfoView>(R.id.placesNumberView).setOnClickListener {
            if (buoysNumber == null && editableIfNull) {
                listener?.onEditPracticalInformationClick()
            }
        }
    }

    /**
     * Follows the same true/false/null pattern as the other boolean rows, using the paying and
     * free labels.
     */
    private fun populatePaying(paying: Boolean? = null) {
        findViewById<CardElementInfoView>(R.id.payingView).setInfoText(
            paying?.let {
                if (it) resources.getString(R.string.mooring_value_paying_paying)
                else {
                    resources.getString(R.string.mooring_value_paying_free)
                }
            }
        )
        findViewById<CardElementInfoView>(R.id.payingView).setOnClickListener {
            if (paying == null && editableIfNull) {
                listener?.onEditPracticalInformationClick()
            }
        }
    }

    /**
     * A null length never touches unitsFormatter, so an unset formatter only matters when a length
     * is present.
     */
    private fun populateMaxLengthView(maxLength: Float? = null) {
        findViewById<CardElementInfoView>(R.id.maxLengthView).setInfoText(
            maxLength?.let {
                unitsFormatter.formatMeasure(it, true)
            }
        )
        findViewById<CardElementInfoView>(R.id.maxLengthView).setOnClickListener {
            if (maxLength == null && editableIfNull) {
                listener?.onEditPracticalInformationClick()
            }
        }
    }

    /**
     * The water and electricity rows are shown only when hasPontoon is true, but their text and
     * listeners are set regardless.
     */
    private fun populateWaterView(hasWater: Boolean? = null) {
        findViewById<CardElementInfoView>(R.id.waterView).setInfoText(
            hasWater?.let {
                if (it) resources.getString(R.string.mooring_value_water_source_yes)
                else {
                    resources.getString(R.string.mooring_value_water_source_no)
                }
            }
        )
        findViewById<CardElementInfoView>(R.id.waterView).setOnClickListener {
            if (hasWater == null && editableIfNull) {
                listener?.onEditPracticalInformationClick()
            }
        }
    }

    private fun populateElectricity(hasElectricity: Boolean? = null) {
        findViewById<CardElementInfoView>(R.id.electricityView).setInfoText(
            hasElectricity?.let {
                if (it) resources.getString(R.string.mooring_value_electricity_yes)
                else {
                    resources.getString(R.string.mooring_value_electricity_no)
                }
            }
        )
        findViewById<CardElementInfoView>(R.id.electricityView).setOnClickListener {
            if (hasElectricity == null && editableIfNull) {
                listener?.onEditPracticalInformationClick()
            }
        }
    }

    /**
     * The host implements this interface to react to a phone tap and to a tap on an unknown value
     * when editing is enabled.
     */
    interface MooringPracticalInfoViewCallbacks {
        fun onPhoneClick()
        fun onEditPracticalInformationClick()
    }
}
