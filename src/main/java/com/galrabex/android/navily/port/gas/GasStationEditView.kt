/*
 * A form view for one gas station's three fuels (unleaded 95, unleaded 98, diesel): each row has a
 * switch for availability and a price field that opens a dialog when tapped. All edits go through
 * one immutable Fuels value that is replaced by a copy on each change, refreshed into the rows and
 * then passed to the listener. populateView must run before any user interaction, because the
 * lateinit fields it sets are read by the switch listeners and the dialog. Turning a switch on
 * also opens the price dialog for that row.
 */
package com.galrabex.android.navily.port.gas

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onPreShow
import com.afollestad.materialdialogs.input.inputField
import com.galrabex.android.navily.corepresentation.extensions.inputDecimalWithComma
import com.galrabex.android.navily.corepresentation.extensions.toColorStateList
import com.galrabex.android.navily.corepresentation.ui.InputSwitchView
import com.galrabex.android.navily.model.port.GasStation
import com.galrabex.android.navily.model.port.GasStation.Fuel
import com.galrabex.android.navily.model.port.GasStation.Fuels
import com.galrabex.android.navily.port.R
import com.google.android.material.textfield.TextInputEditText
import kotlinx.android.synthetic.main.gas_station_edit_layout.view.*

class GasStationEditView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var gasStationUnit: String
    private lateinit var currencySymbol: String
    // The only copy of the edited data; it is never mutated in place, only reassigned with copies,
    // so a value already passed to the listener is not changed afterwards.
    private lateinit var fuelsData: Fuels
    // Holds the hint from the last setFuelHint call; all three rows get the same currency and
    // unit, so this is also the placeholder text for the price dialog.
    private var genericPriceHint: String? = null
    var listener: GasStationEditViewCallbacks? = null


    init {
        LayoutInflater.from(context).inflate(R.layout.gas_station_edit_layout, this, true)

        listOf(
                unleaded95ISV.editText,
                unleaded98ISV.editText,
                dieselISV.editText).forEach { clickedEditText ->

            clickedEditText.setOnClickListener {
                displayPriceDialog(clickedEditText)
            }
        }

        // If the fuel is null, the safe call leaves it null, so the switch moves but no
        // availability is stored.
        unleaded95ISV.setOnCheckedChangeListener { buttonView, isChecked ->
            fuelsData = fuelsData.copy(unleaded95 = fuelsData.unleaded95?.copy(available = isChecked))
            onFuelDataChanged()

            if (isChecked) {
                // Triggers the same click listener set above, so enabling a fuel goes straight to
                // entering its price.
                unleaded95ISV.editText.callOnClick()
            }
        }
        unleaded98ISV.setOnCheckedChangeListener { buttonView, isChecked ->
            fuelsData = fuelsData.copy(unleaded98 = fuelsData.unleaded98?.copy(available = isChecked))
            onFuelDataChanged()

            if (isChecked) {
                unleaded98ISV.editText.callOnClick()
            }
        }
        dieselISV.setOnCheckedChangeListener { buttonView, isChecked ->
            fuelsData = fuelsData.copy(diesel = fuelsData.diesel?.copy(available = isChecked))
            onFuelDataChanged()

            if (isChecked) {
                dieselISV.editText.callOnClick()
            }
        }
    }


    fun populateView(gasStation: GasStation, currencySymbol: String) {
        this.fuelsData = gasStation.fuels
        this.gasStationUnit = gasStation.unit
        this.currencySymbol = currencySymbol

        refreshFuelsViews()
    }


    // Fills the shared price template with "0.00" and the given currency and unit, and writes the
    // result both to the row hint and to editView.
    private fun setFuelHint(view: InputSwitchView, editView: GasStationEditView, currency: String, unit: String) {
        val hintText = view.context.getString(R.string.gas_station_edit_price_hint)
                .replace("%price%", "0.00")
                .replace("%currency%", currency)
                .replace("%unit%", unit)
        editView.genericPriceHint = hintText

        view.setHint(hintText)
    }

    private fun populate(view: InputSwitchView, editView: GasStationEditView, fuel: Fuel?, unit: String) {
        setFuelHint(view, editView, editView.currencySymbol, unit)
        // A null fuel or one with available = false shows as unchecked.
        view.setCheckedSilently(fuel?.available == true)
        view.setLabel(fuel?.name)
        // Uses the same template as the hint but with the real price; a null fuel or null price
        // sets null text, leaving only the hint visible.
        view.setText(fuel?.price?.let { price ->
            view.context.getString(R.string.gas_station_edit_price_hint)
                    .replace("%price%", price.toString())
                    .replace("%currency%", editView.currencySymbol)
                    .replace("%unit%", unit)
        })
    }

    private fun refreshFuelsViews() {
        populate(unleaded95ISV, this, fuelsData.unleaded95, gasStationUnit)
        populate(unleaded98ISV, this, fuelsData.unleaded98, gasStationUnit)
        populate(dieselISV, this, fuelsData.diesel, gasStationUnit)
    }

    // Entering a price also marks the fuel available, while clearing it (null) keeps the current
    // availability flag.
    private fun Fuel.copyWithNewPrice(price: Double?): Fuel {
        return if (price != null) {
            this.copy(price = price, available = true)
        } else {
            this.copy(price = price)
        }
    }

    private fun displayPriceDialog(clickedView: TextInputEditText) {

        val dialog = MaterialDialog(context)
        // Only the three row fields are expected here; any other view gets a null title.
        val fuelName: String? = when (clickedView) {
            unleaded95ISV.editText -> fuelsData.unleaded95?.name
            unleaded98ISV.editText -> fuelsData.unleaded98?.name
            dieselISV.editText -> fuelsData.diesel?.name
            else -> null
        }
        // The prefill is the text before the first space, so displayed text "1.85 €/L" prefills
        // "1.85", and an empty field prefills "".
        val currentPrice = clickedView.text.toString().split(" ")[0]
        val initialPrice = genericPriceHint ?: ""

        dialog
            .positiveButton(android.R.string.ok)
            .negativeButton(android.R.string.cancel)
            .title(text = fuelName)
            .inputDecimalWithComma(initialPrice, prefill = currentPrice, waitForPositiveButton = true, allowEmpty = true) { _, text ->

                val newPrice = text.toString().toDoubleOrNull()

                when (clickedView) {
                    unleaded95ISV.editText -> {
                        fuelsData = fuelsData.copy(unleaded95 = fuelsData.unleaded95?.copyWithNewPrice(newPrice))
                    }
                    unleaded98ISV.editText -> {
                        fuelsData = fuelsData.copy(unleaded98 = fuelsData.unleaded98?.copyWithNewPrice(newPrice))
                    }
                    dieselISV.editText -> {
                        fuelsData = fuelsData.copy(diesel = fuelsData.diesel?.copyWithNewPrice(newPrice))
                    }
                }

                // The rows are rebuilt from fuelsData before the listener is told, so the shown
                // prices match what the listener receives.
                refreshFuelsViews()
                onFuelDataChanged()
            }
            .onPreShow {
                it.inputField.setHintTextColor(R.color.botticelli.toColorStateList(context))
            }
            .show()
    }


    private fun onFuelDataChanged() {
        listener?.onGasStationFuelsDataChanged(fuelsData)
    }


/*  Save state */

    // Only this view's own state is saved and restored, children are skipped
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }


    // Callbacks
    interface GasStationEditViewCallbacks {
        /**
         * Called with the whole Fuels value after each switch toggle and each confirmed price
         * dialog.
         */
        fun onGasStationFuelsDataChanged(gasStationFuelsData: GasStation.Fuels)
    }
}
