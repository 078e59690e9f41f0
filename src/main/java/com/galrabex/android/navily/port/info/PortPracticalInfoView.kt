/*
 * Shows a port's practical information as cards for hours, general contact, VHF channel, place
 * count, maximum draft and maximum length, each a CardElementInfoView from the inflated layout.
 * Callers set a UnitsFormatter and a listener, then call populateView with a PortInfoData. Each
 * field is written into its card, and taps are reported through PortPracticalInfoViewCallbacks.
 * The editableIfNull flag comes from XML or setEditableIfNull, is copied onto the cards, and
 * decides whether tapping an empty value asks for editing.
 */
package com.galrabex.android.navily.port.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.galrabex.android.navily.corepresentation.extensions.getCurrentHoursFormatted
import com.galrabex.android.navily.corepresentation.extensions.isClosed
import com.galrabex.android.navily.corepresentation.extensions.toColorInt
import com.galrabex.android.navily.corepresentation.extensions.gone
import com.galrabex.android.navily.corepresentation.extensions.visible
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter
import com.galrabex.android.navily.libspot.views.info.CardElementInfoView
import com.galrabex.android.navily.model.port.Port
import com.galrabex.android.navily.port.R

class PortPracticalInfoView : ConstraintLayout {

    /**
     * Unlike the other two constructors, this one skips init, so editableIfNull stays false and is
     * not pushed to the cards until setEditableIfNull is called.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.port_practical_info_view_layout, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.port_practical_info_view_layout, this, true)
        // init must run after inflation because it walks the children, which only exist once the
        // layout is attached here.
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(
        context,
        attrs,
        attributeSetId
    ) {
        LayoutInflater.from(context).inflate(R.layout.port_practical_info_view_layout, this, true)
        init(attrs)
    }

    /**
     * Has no default value, so populateView throws UninitializedPropertyAccessException if
     * maxDraft or maxLength is non-null before setUnitsFormatter has been called.
     */
    private lateinit var unitsFormatter: UnitsFormatter

    /**
     * The value-card click handlers read this at tap time, so a later change takes effect without
     * repopulating the view.
     */
    private var editableIfNull: Boolean = false

    /**
     * While this is null, every click handler in this view does nothing.
     */
    var listener: PortPracticalInfoViewCallbacks? = null

    private fun init(attrs: AttributeSet?) {
        // Without attributes the flag keeps its current value and the children are left untouched.
        attrs?.let { attr ->
            val array = context.obtainStyledAttributes(attr, R.styleable.PortPracticalInfoView, 0, 0)

            // The field's current value, false at construction, is the default when the attribute
            // is absent.
            editableIfNull = array.getBoolean(
                R.styleable.PortPracticalInfoView_port_practical_info_view_editable_if_null,
                editableIfNull
            )

            // children yields only direct children, so a card nested inside another group is not
            // reached.
            children.forEach {
                if (it is CardElementInfoView) it.editableIfNull = editableIfNull
            }

            array.recycle()
        }
    }

    fun setEditableIfNull(pEditableIfNull: Boolean) {
        editableIfNull = pEditableIfNull

        children.forEach {
            if (it is CardElementInfoView) it.editableIfNull = editableIfNull
        }
    }

    /**
     * Must be called before populateView whenever a draft or length value may be present.
     */
    fun setUnitsFormatter(unitsFormatter: UnitsFormatter) {
        this.unitsFormatter = unitsFormatter
    }

    /**
     * Can be called again with new data, since each card's text and click listener are overwritten
     * and the hours card is shown or hidden afresh.
     */
    fun populateView(portInfoData: PortInfoData) {
        portInfoData.run {
            // General contact is only offered on paid plans with at least one contact channel
            val shouldSetupGeneralContact =
                ((plan == Port.Plan.DISCOVERY || plan == Port.Plan.MASTER) && (phone != null || email != null))
            // For example, a MASTER plan with only an email shows the card, while any other plan
            // besides DISCOVERY hides it even when both channels are set.
            findViewById<CardElementInfoView>(R.id.generalContactView).visibleOrGone(
                shouldSetupGeneralContact
            )
            if (shouldSetupGeneralContact) setupGeneralContact()
            populateHours(findViewById(R.id.hoursView), hoursInformation)
            populateVhfRadio(vhf)
            populatePlacesNumber(placeNumber)
            populateMaxDraftView(maxDraft)
            populateMaxLengthView(maxLength)
        }
    }

    private fun setupGeneralContact() {
        findViewById<CardElementInfoView>(R.id.generalContactView).setOnClickListener {
            listener?.onGeneralContactClick()
        }
    }

    private fun populateHoursClosedMode(
        hoursView: CardElementInfoView,
        closeInfoIsVisible: Boolean
    ) {
        hoursView.setIconTint(R.color.candlelight)
        hoursView.setInfoTextColor(R.color.candlelight)
        hoursView.setBackgroundColor(
            R.color.candlelight_opacity_20.toColorInt(
                hoursView.context
            )
        )
        // INVISIBLE rather than GONE keeps the label's space, so the card does not shift when the
        // closed label is hidden.
        hoursView.showLabelText(if (closeInfoIsVisible) View.VISIBLE else View.INVISIBLE)
    }

    private fun populateHours(view: CardElementInfoView, hoursInformation: Port.HoursInformation?) {
        // A null hoursInformation gives a null label, which hides the card below.
        val label: String? = hoursInformation?.getCurrentHoursFormatted(view.context)

        if (label.isNullOrEmpty()) {
            view.gone()
        } else {
            view.visible()
            val isClosed = hoursInformation.isClosed()
            view.setInfoText(label)
            // In this branch the card always becomes clickable and reports taps through
            // onHoursClick.
            view.displayMode = CardElementInfoView.DisplayMode.CLICKABLE
            view.setOnClickListener {
                listener?.onHoursClick()
            }
            // The closed label shows only when portClosed is null, and a set portClosed hides it
            // while keeping the closed colours.
            if (isClosed) {
                populateHoursClosedMode(
                    hoursView = view,
                    closeInfoIsVisible = hoursInformation?.portClosed == null
                )
            }
        }
    }

    /**
     * A null channel passes null text to the card. Tapping the card then requests editing only if
     * editableIfNull is true at that moment, and a filled card ignores taps.
     */
    private fun populateVhfRadio(vhfRadio: Int? = null) {
        findViewById<CardElementInfoView>(R.id.radioView).setInfoText(vhfRadio?.toString())
        findViewById<CardElementInfoView>(R.id.radioView).setOnClickListener {
            if (vhfRadio == null && editableIfNull) listener?.onEditPracticalInformationClick()
        }
    }

    /**
     * Follows the same click rule as the VHF card, keyed on a missing place count.
     */
    private fun populatePlacesNumber(placesNumber: Int? = null) {
        findViewById<CardElementInfoView>(R.id.placesNumberView).setInfoText(placesNumber?.toString())
        findViewById<CardElementInfoView>(R.id.placesNumberView).setOnClickListener {
            if (placesNumber == null && editableIfNull) listener?.onEditPracticalInformationClick()
        }
    }

    private fun populateMaxDraftView(maxDraft: Float? = null) {
        findViewById<CardElementInfoView>(R.id.maxDraftView).setInfoText(
            maxDraft?.let {
                // A null draft gives null text; otherwise the value goes through the shared
                // formatter.
                unitsFormatter.formatMeasure((it), true)
            }
        )
        findViewById<CardElementInfoView>(R.id.maxDraftView).setOnClickListener {
            if (maxDraft == null && editableIfNull) listener?.onEditPracticalInformationClick()
        }
    }

    /**
     * The fallback branch also yields null, so a missing length leaves the text null just as in
     * the draft card.
     */
    private fun populateMaxLengthView(maxLength: Float? = null) {
        findViewById<CardElementInfoView>(R.id.maxLengthView).run {
            setInfoText(
                maxLength?.let {
                    unitsFormatter.formatMeasure(it, true)
                } ?: run {
                    null
                }
            )
            setOnClickListener {
                if (maxLength == null && editableIfNull) listener?.onEditPracticalInformationClick()
            }
        }
    }

    /**
     * Implemented by the host to react to taps, and onEditPracticalInformationClick is shared by
     * all four value cards.
     */
    interface PortPracticalInfoViewCallbacks {
        fun onHoursClick()
        fun onGeneralContactClick()
        fun onEditPracticalInformationClick()
    }
}
