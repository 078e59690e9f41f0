/*
 * Shows a gas station's three fuels, their prices and the date of its last update in an inflated
 * layout, and hands taps on the edit button to a callback from the caller. Each populateView call
 * looks up every child view and fills it again. setFuel sets a fuel's name, its availability check
 * icon and a dimmed or full fuel icon. setFuelPrice writes either a dash or a price with currency
 * and unit.
 */
package com.galrabex.android.navily.port.gas

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.ui.InputSelectItemDefault
import com.galrabex.android.navily.corepresentation.utils.text.getCurrencySymbol
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.model.port.GasStation
import com.galrabex.android.navily.port.R
import com.google.android.material.button.MaterialButton

import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class GasStationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var gasStation: GasStation? = null

    init {
        // Attaching to this view makes the layout's children children of this ConstraintLayout,
        // which the findViewById calls in populateView rely on.
        LayoutInflater.from(context).inflate(R.layout.gas_station_layout, this, true)
    }

    fun populateView(gasStation: GasStation, portCurrency: String?, editGasStationClickCallback: () -> Unit) {
        this.gasStation = gasStation

        val currencySymbol: String = getCurrencySymbol(portCurrency)

        // Destructuring takes the fuels by position as diesel, 98 unleaded and 95 unleaded, so
        // this order must follow the declaration order in Fuels.
        val (diesel, unleaded98, unleaded95) = gasStation.fuels
        val unit = gasStation.unit

        findViewById<InputSelectItemDefault>(R.id.unleaded95View).apply {
            setFuel(this, unleaded95, R.drawable.fuel_95)
        }
        findViewById<TextView>(R.id.unleaded95PriceTV).apply {
            setFuelPrice(this, unleaded95?.price, unit, currencySymbol)
        }

        findViewById<InputSelectItemDefault>(R.id.unleaded98View).apply {
            setFuel(this, unleaded98, R.drawable.fuel_98)
        }
        findViewById<TextView>(R.id.unleaded98PriceTV).apply {
            setFuelPrice(this, unleaded98?.price, unit, currencySymbol)
        }

        findViewById<InputSelectItemDefault>(R.id.dieselView).apply {
            setFuel(this, diesel, R.drawable.fuel_diesel)
        }
        findViewById<TextView>(R.id.dieselPriceTV).apply {
            setFuelPrice(this, diesel?.price, unit, currencySymbol)
        }

        // Any exception while formatting, for example from a null updatedAt, becomes null here,
        // and the update row is then hidden.
        val updatedOnString = runCatching {
            StringsFormatter.formatString(resources, R.string.port_gas_station_updated_on, "date",
                    DateTimeFormatter.ofPattern("dd/MM/yyyy").withZone(ZoneId.systemDefault()).format(gasStation.updatedAt)
            )
        }.getOrNull()
        findViewById<TextView>(R.id.updatedOnTV).text = updatedOnString
        findViewById<TextView>(R.id.updatedOnTV).visibleOrGone(updatedOnString != null)

        // Setting the listener again on each call replaces the old one, so only the latest
        // callback runs.
        findViewById<MaterialButton>(R.id.editGasStationBT).apply {
            setOnClickListener {
                editGasStationClickCallback()
            }
        }

    }

    /**
     * For example, a price of 1.85 with symbol "€" and unit "L" gives "1.85€/L", while a null
     * price gives "-".
     */
    private fun setFuelPrice(view: TextView, price: Double?, unit: String?, currencySymbol: String?) {
        val priceString = if (price == null) "-" else "$price$currencySymbol/$unit"
        view.text = priceString
    }

    /**
     * A null fuel returns without touching the item, so whatever an earlier call showed stays
     * visible.
     */
    private fun setFuel(selectItem: InputSelectItemDefault, fuel: GasStation.Fuel?, resIcon: Int) {
        fuel?.also {
            selectItem.apply {
                setText(it.name)

                // The three states are: true gives a checked item with a green check, false an
                // unchecked item with a red-orange cancel icon, and null an unchecked item with
                // the unknown-status icon.
                when (it.available) {
                    true -> {
                        isChecked = true
                        setCheckIconTint(R.color.ufo_green)
                        setCheckIcon(R.drawable.ic_controls_check_circle)
                    }
                    false -> {
                        isChecked = false
                        setCheckIconTint(R.color.red_orange)
                        setCheckIcon(R.drawable.ic_controls_cancel_circle)
                    }
                    null -> {
                        isChecked = false
                        setCheckIconTint(R.color.midnight)
                        setCheckIcon(R.drawable.gas_status_unknown)
                    }
                }.exhaustive

                setCheckIconVisible(true)
                setIconDrawableTint(null)

                // Icon is dimmed unless the fuel is known to be available
                setIcon(ContextCompat.getDrawable(context, resIcon)?.mutate()?.apply {
                    alpha = if (fuel.available == true) 255 else 102
                })
            }
        }
    }
}
