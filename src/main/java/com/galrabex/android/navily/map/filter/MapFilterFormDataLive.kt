/*
 * Holds the map filter form as one observable field per input and merges them into a single
 * MapFilterData in exposedFormData. Each field is a source of that MediatorLiveData. When a field
 * changes, its callback compares the new value with the matching property of the current
 * MapFilterData. Only if they differ does it replace that MapFilterData with a copy carrying the
 * new value. The eleven port mooring-type checkboxes instead add or remove one enum entry in the
 * portMooringTypes list. initWith, and resetAllValues through it, pushes a whole MapFilterData
 * into every field and then sets exposedFormData directly, which seeds the value the callbacks
 * copy from; until then every callback keeps exposedFormData null.
 */
package com.galrabex.android.navily.map.filter

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.model.port.Port

/**
 * All writes here go through LiveData.setValue, so every method of this class must run on the main
 * thread.
 */
class MapFilterFormDataLive {
    /**
     * The four visibility toggles are unwrapped with !! when copied into MapFilterData, so a null
     * in any of them throws once exposedFormData holds a value; the other Boolean fields fall back
     * to false instead.
     */
    val showPorts = MutableLiveData<Boolean>()
    val showMoorings = MutableLiveData<Boolean>()
    val showUsers = MutableLiveData<Boolean>()
    val topSpots = MutableLiveData<Boolean>()

    val portBookableWithNavily = MutableLiveData<Boolean>()
    val portEquipmentElectricity = MutableLiveData<Boolean>()
    val portEquipmentWater = MutableLiveData<Boolean>()
    val portEquipmentShower = MutableLiveData<Boolean>()
    val portEquipmentWc = MutableLiveData<Boolean>()
    val portEquipmentFuel = MutableLiveData<Boolean>()
    val portEquipmentWifi = MutableLiveData<Boolean>()
    val portEquipmentCamera = MutableLiveData<Boolean>()
    val portEquipmentCrane = MutableLiveData<Boolean>()
    /**
     * Unlike the other port fields, a null draught is passed through to MapFilterData as null
     * rather than replaced by a default.
     */
    val portDraught = MutableLiveData<Float>()
    val portMultiHull = MutableLiveData<Boolean>()
    val portRating = MutableLiveData<Float>()
    /**
     * Each mooring-type checkbox stands for one Port.MooringType entry; they are not copied
     * one-to-one into MapFilterData but merged into its portMooringTypes list by
     * updateExposedFormDataPortMooringType.
     */
    val portMooringTypeAlongside = MutableLiveData<Boolean>()
    val portMooringTypeAnchor = MutableLiveData<Boolean>()
    val portMooringTypeBuoy = MutableLiveData<Boolean>()
    val portMooringTypeLine = MutableLiveData<Boolean>()
    val portMooringTypeCatway = MutableLiveData<Boolean>()
    val portMooringTypeRaftedUp = MutableLiveData<Boolean>()
    val portMooringTypeRack = MutableLiveData<Boolean>()
    val portMooringTypeCradle = MutableLiveData<Boolean>()
    val portMooringTypeStranding = MutableLiveData<Boolean>()
    val portMooringTypeQuayDock = MutableLiveData<Boolean>()
    val portMooringTypePile = MutableLiveData<Boolean>()

    val mooringRating = MutableLiveData<Float>()
    val mooringFacilitiesOptionShops = MutableLiveData<Boolean>()
    val mooringFacilitiesOptionBeach = MutableLiveData<Boolean>()
    val mooringFacilitiesOptionWater = MutableLiveData<Boolean>()
    val mooringFacilitiesOptionDock = MutableLiveData<Boolean>()
    val mooringProtections = MutableLiveData<List<Mooring.Protection>>()
    /**
     * Declared as MediatorLiveData but given no sources here, so it only changes when its value is
     * set directly; like portDraught, a null value is forwarded to MapFilterData unchanged.
     */
    val mooringTypeOption = MediatorLiveData<Mooring.MooringType>()
    val mooringSeabedMud = MutableLiveData<Boolean>()
    val mooringSeabedRocks = MutableLiveData<Boolean>()
    val mooringSeabedSand = MutableLiveData<Boolean>()
    val mooringSeabedSeaweed = MutableLiveData<Boolean>()

    /**
     * Callbacks run only while this mediator has an active observer; on becoming active, each
     * source that holds a value dispatches it once, and the inequality checks turn those replays
     * into no-ops when the merged data already matches. Every callback reads value?.copy, so
     * nothing but null is produced until initWith has set a base value.
     */
    val exposedFormData = MediatorLiveData<MapFilterData>().apply {
        addSource(showPorts) {
            // The check avoids re-emitting an equal MapFilterData: showPorts set to true while the
            // merged value already has true leaves observers untouched.
            if (value?.showPorts != showPorts.value) {
                value = value?.copy(showPorts = showPorts.value!!)
            }
        }
        addSource(showMoorings) {
            if (value?.showMoorings != showMoorings.value) {
                value = value?.copy(showMoorings = showMoorings.value!!)
            }
        }
        addSource(showUsers) {
            if (value?.showUsers != showUsers.value) {
                value = value?.copy(showUsers = showUsers.value!!)
            }
        }
        addSource(topSpots) {
            if (value?.topSpots != topSpots.value) {
                value = value?.copy(topSpots = topSpots.value!!)
            }
        }
        addSource(portBookableWithNavily) {
            if (value?.portBookableWithNavily != portBookableWithNavily.value) {
                value = value?.copy(portBookableWithNavily = portBookableWithNavily.value ?: false)
            }
        }
        addSource(portEquipmentElectricity) {
            if (value?.portEquipmentElectricity != portEquipmentElectricity.value) {
                value = value?.copy(portEquipmentElectricity = portEquipmentElectricity.value ?: false)
            }
        }
        addSource(portEquipmentWater) {
            if (value?.portEquipmentWater != portEquipmentWater.value) {
                value = value?.copy(portEquipmentWater = portEquipmentWater.value ?: false)
            }
        }
        addSource(portEquipmentShower) {
            if (value?.portEquipmentShower != portEquipmentShower.value) {
                value = value?.copy(portEquipmentShower = portEquipmentShower.value ?: false)
            }
        }
        addSource(portEquipmentWc) {
            if (value?.portEquipmentWc != portEquipmentWc.value) {
                value = value?.copy(portEquipmentWc = portEquipmentWc.value ?: false)
            }
        }
        addSource(portEquipmentFuel) {
            if (value?.portEquipmentFuel != portEquipmentFuel.value) {
                value = value?.copy(portEquipmentFuel = portEquipmentFuel.value ?: false)
            }
        }
        addSource(portEquipmentWifi) {
            if (value?.portEquipmentWifi != portEquipmentWifi.value) {
                value = value?.copy(portEquipmentWifi = portEquipmentWifi.value ?: false)
            }
        }
        addSource(portEquipmentCamera) {
            if (value?.portEquipmentCamera != portEquipmentCamera.value) {
                value = value?.copy(portEquipmentCamera = portEquipmentCamera.value ?: false)
            }
        }
        addSource(portEquipmentCrane) {
            if (value?.portEquipmentCrane != portEquipmentCrane.value) {
                value = value?.copy(portEquipmentCrane = portEquipmentCrane.value ?: false)
            }
        }
        addSource(portDraught) {
            if (value?.portDraught != portDraught.value) {
                value = value?.copy(portDraught = portDraught.value)
            }
        }
        addSource(portMultiHull) {
            if (value?.portMultiHull != portMultiHull.value) {
                value = value?.copy(portMultiHull = portMultiHull.value ?: false)
            }
        }
        addSource(portRating) {
            if (value?.portRating != portRating.value) {
                // A cleared rating becomes 0f, but the comparison uses the raw value, so a null
                // rating against a stored 0f still counts as a change and emits an equal copy.
                value = value?.copy(portRating = portRating.value ?: 0f)
            }
        }
        // The lambda argument is the checkbox's new state; the enum constant bound here decides
        // which entry of portMooringTypes it toggles.
        addSource(portMooringTypeAnchor) { checked ->
            updateExposedFormDataPortMooringType(checked, Port.MooringType.ANCHOR)
        }
        addSource(portMooringTypeAlongside) { checked ->
            updateExposedFormDataPortMooringType(checked, Port.MooringType.ALONGSIDE)
        }
        addSource(portMooringTypeBuoy) { checked ->
            updateExposedFormDataPortMooringType(checked, Port.MooringType.BUOY)
        }
        addSource(portMooringTypeCatway) { checked ->
            updateExposedFormDataPortMooringType(checked, Port.MooringType.CATWAY)
        }
        addSource(portMooringTypeCradle) { checked ->
            updateExposedFormDataPortMooringType(checked, Port.MooringType.CRADLE)
        }
        addSource(portMooringTypeLine) { checked ->
            updateExposedFormDataPortMooringType(checked, Port.MooringType.LINE)
        }
        addSource(portMooringTypePile) { checked ->
            updateExposedFormDataPortMooringType(checked, Port.MooringType.PILE)
        }
        addSource(portMooringTypeQuayDock) { checked ->
            updateExposedFormDataPortMooringType(checked, Port.MooringType.QUAY_DOCK)
        }
        addSource(portMooringTypeRack) { checked ->
            updateExposedFormDataPortMooringType(checked, Port.MooringType.RACK)
        }
        addSource(portMooringTypeRaftedUp) { checked ->
            updateExposedFormDataPortMooringType(checked, Port.MooringType.RAFTED_UP)
        }
        addSource(portMooringTypeStranding) { checked ->
            updateExposedFormDataPortMooringType(checked, Port.MooringType.STRANDING)
        }
        addSource(mooringRating) {
            if (value?.mooringRating != mooringRating.value) {
                value = value?.copy(mooringRating = mooringRating.value ?: 0f)
            }
        }
        addSource(mooringFacilitiesOptionShops) {
            if (value?.mooringFacilitiesOptionShops != mooringFacilitiesOptionShops.value) {
                value = value?.copy(mooringFacilitiesOptionShops = mooringFacilitiesOptionShops.value ?: false)
            }
        }
        addSource(mooringFacilitiesOptionBeach) {
            if (value?.mooringFacilitiesOptionBeach != mooringFacilitiesOptionBeach.value) {
                value = value?.copy(mooringFacilitiesOptionBeach = mooringFacilitiesOptionBeach.value ?: false)
            }
        }
        addSource(mooringFacilitiesOptionWater) {
            if (value?.mooringFacilitiesOptionWater != mooringFacilitiesOptionWater.value) {
                value = value?.copy(mooringFacilitiesOptionWater = mooringFacilitiesOptionWater.value ?: false)
            }
        }
        addSource(mooringFacilitiesOptionDock) {
            if (value?.mooringFacilitiesOptionDock != mooringFacilitiesOptionDock.value) {
                value = value?.copy(mooringFacilitiesOptionDock = mooringFacilitiesOptionDock.value ?: false)
            }
        }
        addSource(mooringTypeOption) {
            if (value?.mooringTypeOption != mooringTypeOption.value) {
                value = value?.copy(mooringTypeOption = mooringTypeOption.value)
            }
        }
        addSource(mooringProtections) {
            if (value?.mooringProtections != mooringProtections.value) {
                // A null list is stored as an empty list, so this path never writes null
                // protections into MapFilterData.
                value = value?.copy(
                    mooringProtections = mooringProtections.value ?: emptyList()
                )
            }
        }
        addSource(mooringSeabedMud) {
            if (value?.mooringSeabedMud != mooringSeabedMud.value) {
                value = value?.copy(mooringSeabedMud = mooringSeabedMud.value ?: false)
            }
        }
        addSource(mooringSeabedRocks) {
            if (value?.mooringSeabedRocks != mooringSeabedRocks.value) {
                value = value?.copy(mooringSeabedRocks = mooringSeabedRocks.value ?: false)
            }
        }
        addSource(mooringSeabedSand) {
            if (value?.mooringSeabedSand != mooringSeabedSand.value) {
                value = value?.copy(mooringSeabedSand = mooringSeabedSand.value ?: false)
            }
        }
        addSource(mooringSeabedSeaweed) {
            if (value?.mooringSeabedSeaweed != mooringSeabedSeaweed.value) {
                value = value?.copy(mooringSeabedSeaweed = mooringSeabedSeaweed.value ?: false)
            }
        }
    }

    /**
     * Works on a mutable copy of the current list, so the list held by the existing MapFilterData,
     * which may be the same instance passed to initWith, is never changed in place. Example:
     * starting from [ANCHOR], checking BUOY gives [ANCHOR, BUOY], then unchecking ANCHOR gives
     * [BUOY], and checking BUOY again changes nothing and emits nothing. If exposedFormData has no
     * value, mooringTypes is null and the null-versus-null comparison below skips the update.
     */
    private fun updateExposedFormDataPortMooringType(isChecked: Boolean, portMooringType: Port.MooringType) {
        val mooringTypes = exposedFormData.value?.portMooringTypes?.toMutableList()
        if (isChecked && mooringTypes?.contains(portMooringType) == false) {
            mooringTypes.add(portMooringType)
        } else if (isChecked.not() && mooringTypes?.contains(portMooringType) == true) {
            // removeAll drops every occurrence, so a list holding the same type twice loses both
            // in one uncheck.
            mooringTypes.removeAll { it == portMooringType }
        }
        // List equality compares content and order, so only a real add or remove produces a new
        // emission.
        if (mooringTypes != exposedFormData.value?.portMooringTypes) {
            exposedFormData.value = exposedFormData.value?.copy(
                portMooringTypes = mooringTypes ?: emptyList()
            )
        }
    }

    /**
     * Drives the checkboxes from a list rather than writing portMooringTypes itself. Each
     * assignment feeds back through the matching source callback, which adds or removes the entry
     * while exposedFormData is active. Types in the list other than these eleven are not reflected
     * in any checkbox.
     */
    private fun updatePortMooringTypes(mooringTypes: List<Port.MooringType>) {
        portMooringTypeAlongside.value = mooringTypes.contains(Port.MooringType.ALONGSIDE)
        portMooringTypeAnchor.value = mooringTypes.contains(Port.MooringType.ANCHOR)
        portMooringTypeBuoy.value = mooringTypes.contains(Port.MooringType.BUOY)
        portMooringTypeCatway.value = mooringTypes.contains(Port.MooringType.CATWAY)
        portMooringTypeCradle.value = mooringTypes.contains(Port.MooringType.CRADLE)
        portMooringTypeLine.value = mooringTypes.contains(Port.MooringType.LINE)
        portMooringTypePile.value = mooringTypes.contains(Port.MooringType.PILE)
        portMooringTypeQuayDock.value = mooringTypes.contains(Port.MooringType.QUAY_DOCK)
        portMooringTypeRack.value = mooringTypes.contains(Port.MooringType.RACK)
        portMooringTypeRaftedUp.value = mooringTypes.contains(Port.MooringType.RAFTED_UP)
        portMooringTypeStranding.value = mooringTypes.contains(Port.MooringType.STRANDING)
    }

    fun resetAllValues() {
        // Resets to whatever defaults the no-argument MapFilterData constructor supplies.
        initWith(MapFilterData())
    }

    /**
     * Fields are written first and exposedFormData last. While the mediator is active, each field
     * write fires its callback against the old merged value and emits an intermediate
     * MapFilterData. The final assignment then replaces it with a copy of initialFormData, so
     * observers always end on exactly the given data.
     */
    fun initWith(initialFormData: MapFilterData) {
        showPorts.value = initialFormData.showPorts
        showMoorings.value = initialFormData.showMoorings
        showUsers.value = initialFormData.showUsers
        topSpots.value = initialFormData.topSpots

        portBookableWithNavily.value = initialFormData.portBookableWithNavily
        portEquipmentElectricity.value = initialFormData.portEquipmentElectricity
        portEquipmentWater.value = initialFormData.portEquipmentWater
        portEquipmentShower.value = initialFormData.portEquipmentShower
        portEquipmentWc.value = initialFormData.portEquipmentWc
        portEquipmentFuel.value = initialFormData.portEquipmentFuel
        portEquipmentWifi.value = initialFormData.portEquipmentWifi
        portEquipmentCamera.value = initialFormData.portEquipmentCamera
        portEquipmentCrane.value = initialFormData.portEquipmentCrane
        portDraught.value = initialFormData.portDraught
        portMultiHull.value = initialFormData.portMultiHull
        portRating.value = initialFormData.portRating
        // Checkbox states come from the list; whatever list the callbacks build in exposedFormData
        // meanwhile is overwritten by the final copy.
        updatePortMooringTypes(initialFormData.portMooringTypes)

        mooringRating.value = initialFormData.mooringRating
        mooringFacilitiesOptionShops.value = initialFormData.mooringFacilitiesOptionShops
        mooringFacilitiesOptionBeach.value = initialFormData.mooringFacilitiesOptionBeach
        mooringFacilitiesOptionWater.value = initialFormData.mooringFacilitiesOptionWater
        mooringFacilitiesOptionDock.value = initialFormData.mooringFacilitiesOptionDock
        // Stores a new list instance so the form's value is not the same object as the caller's
        // list.
        mooringProtections.value = initialFormData.mooringProtections.toList()
        mooringTypeOption.value = initialFormData.mooringTypeOption
        mooringSeabedMud.value = initialFormData.mooringSeabedMud
        mooringSeabedRocks.value = initialFormData.mooringSeabedRocks
        mooringSeabedSand.value = initialFormData.mooringSeabedSand
        mooringSeabedSeaweed.value = initialFormData.mooringSeabedSeaweed

        // copy() is shallow: list properties of the result are the same instances as in
        // initialFormData, which is why the mooring-type update copies the list before editing it.
        exposedFormData.value = initialFormData.copy()
    }
}
