/*
 * Shows six port equipment toggles (electricity, water, showers, restrooms, fuel, wifi) and keeps
 * an immutable MainEquipmentsData in step with them. populateView must be called first: it stores
 * the data, fills each item through setEquipment and attaches one shared checked-change listener.
 * Each toggle replaces the stored data with a copy in which only the matching equipment's
 * isAvailable changes, then passes the new value to the registered callbacks. setEditable switches
 * all six items together.
 */
package com.galrabex.android.navily.port.edit

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrabex.android.navily.corepresentation.ui.CheckableFilterTextView
import com.galrabex.android.navily.corepresentation.ui.InputSelectItemDefault
import com.galrabex.android.navily.port.R
import com.galrabex.android.navily.port.setEquipment

internal class PortMainEquipmentsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the lookups run only after init has inflated the layout that holds these ids.
     */
    private val allEquipmentViews by lazy {
        listOf(
            findViewById<InputSelectItemDefault>(R.id.equipmentsElectricityView),
            findViewById<InputSelectItemDefault>(R.id.equipmentsWaterView),
            findViewById<InputSelectItemDefault>(R.id.equipmentsShowerView),
            findViewById<InputSelectItemDefault>(R.id.equipmentsRestroomsView),
            findViewById<InputSelectItemDefault>(R.id.equipmentsFuelView),
            findViewById<InputSelectItemDefault>(R.id.equipmentsWifiView)
        )
    }

    private var listener: PortMainEquipmentsEditViewCallbacks? = null
    /**
     * Reading this before populateView throws UninitializedPropertyAccessException.
     */
    private lateinit var mainEquipmentsData: MainEquipmentsData

    init {
        // Attaching to this view makes the layout's children direct descendants, which every
        // findViewById here depends on.
        LayoutInflater.from(context).inflate(R.layout.port_main_equipments_layout, this, true)
    }

    fun populateView(mainEquipmentsData: MainEquipmentsData) {
        this.mainEquipmentsData = mainEquipmentsData
        with(mainEquipmentsData) {
            findViewById<InputSelectItemDefault>(R.id.equipmentsElectricityView).setEquipment(mainEquipmentElectricity)
            findViewById<InputSelectItemDefault>(R.id.equipmentsWaterView).setEquipment(mainEquipmentWater)
            findViewById<InputSelectItemDefault>(R.id.equipmentsShowerView).setEquipment(mainEquipmentShowers)
            findViewById<InputSelectItemDefault>(R.id.equipmentsRestroomsView).setEquipment(mainEquipmentRestrooms)
            findViewById<InputSelectItemDefault>(R.id.equipmentsFuelView).setEquipment(mainEquipmentFuel)
            findViewById<InputSelectItemDefault>(R.id.equipmentsWifiView).setEquipment(mainEquipmentWifi)
        }
        // All six items share one listener instance, which tells them apart by parent view rather
        // than by a separate listener per item.
        allEquipmentViews.forEach {
            it.setOnCheckedChangeListener(internalCheckChangeListener)
        }
    }

    fun setEditable(editable: Boolean) {
        allEquipmentViews.forEach { it.setEditable(editable) }
    }

    /**
     * Only one callback is held, so setting a new one replaces the previous one.
     */
    fun setPortMainEquipmentsEditViewCallbacks(newListener: PortMainEquipmentsEditViewCallbacks) {
        listener = newListener
    }

    private fun onMainEquipmentsDataChanged() {
        listener?.onMainEquipmentsDataChanged(mainEquipmentsData = mainEquipmentsData)
    }

    // Updates the equipment whose item view contains the toggled checkbox
    private val internalCheckChangeListener = object : CheckableFilterTextView.OnCheckedChangeListener {
        // The parent of the toggled checkbox is matched against each item view, and views compare
        // by identity. For example, checking the water checkbox yields a copy with
        // mainEquipmentWater.isAvailable = true and every other equipment unchanged. A null view
        // or an unknown parent reaches the else branch and keeps the data as it was.
        override fun onCheckedChanged(view: CheckableFilterTextView?, isChecked: Boolean) {
            mainEquipmentsData = mainEquipmentsData.run {
                val parentView = view?.parent
                when (parentView) {
                    findViewById<InputSelectItemDefault>(R.id.equipmentsElectricityView) ->
                        copy(mainEquipmentElectricity = mainEquipmentElectricity.copy(isAvailable = isChecked))
                    findViewById<InputSelectItemDefault>(R.id.equipmentsWaterView) ->
                        copy(mainEquipmentWater = mainEquipmentWater.copy(isAvailable = isChecked))
                    findViewById<InputSelectItemDefault>(R.id.equipmentsShowerView) ->
                        copy(mainEquipmentShowers = mainEquipmentShowers.copy(isAvailable = isChecked))
                    findViewById<InputSelectItemDefault>(R.id.equipmentsRestroomsView) ->
                        copy(mainEquipmentRestrooms = mainEquipmentRestrooms.copy(isAvailable = isChecked))
                    findViewById<InputSelectItemDefault>(R.id.equipmentsFuelView) ->
                        copy(mainEquipmentFuel = mainEquipmentFuel.copy(isAvailable = isChecked))
                    findViewById<InputSelectItemDefault>(R.id.equipmentsWifiView) ->
                        copy(mainEquipmentWifi = mainEquipmentWifi.copy(isAvailable = isChecked))
                    else -> mainEquipmentsData
                }
            }
            // Runs even when the else branch left the data unchanged.
            onMainEquipmentsDataChanged()
        }
    }

    interface PortMainEquipmentsEditViewCallbacks {

        fun onMainEquipmentsDataChanged(mainEquipmentsData: MainEquipmentsData)
    }

    /**
     * Saves only this view's own state, so the framework does not store the children's checked
     * states. What is shown after restore comes from populateView.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    /**
     * Mirrors the save step by restoring only this view's own state and skipping the children.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }
}
