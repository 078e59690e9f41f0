/*
 * Connects RadioGroups to nullable enum LiveData through two-way data binding for four settings:
 * distance, measure, temperature and map display mode. Each setting uses the same three adapters.
 * A setter checks the RadioButton whose tag equals the enum's toString(). A getter maps the
 * checked button's tag back with valueOf. An AttrChanged adapter relays each check change to the
 * binding listener, which then reads the getter. Each button's tag must be a String naming an enum
 * constant, or the getter yields null.
 */
package com.galrabex.android.navily.profilesettings.databinding

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.MutableLiveData
import com.galrabex.android.navily.corepresentation.utils.maps.MapsDisplayMode
import com.galrabex.android.navily.model.UserConfiguration.DistanceType
import com.galrabex.android.navily.model.UserConfiguration.MeasureType
import com.galrabex.android.navily.model.UserConfiguration.TemperatureType

@BindingAdapter("lengthType")
fun RadioGroup.setLengthType(itemLiveData: MutableLiveData<DistanceType?>) {
    // A null value leaves the current selection untouched, and the comparison skips checking a
    // button that already shows the value. If no button carries the tag, nothing changes.
    if (itemLiveData.value != null && this.getLengthType() != itemLiveData.value) {
        findViewWithTag<RadioButton>(itemLiveData.value?.toString())?.isChecked = true
    }
}

@InverseBindingAdapter(attribute = "lengthType")
fun RadioGroup.getLengthType(): DistanceType? {

    // With no button checked, checkedRadioButtonId is -1, so findViewById returns null and the
    // cast throws; an unknown tag makes valueOf throw; both cases fall through to null.
    return try {
        (this.findViewById<RadioButton>(checkedRadioButtonId).tag as String)
            .let { tag -> DistanceType.valueOf(tag) }
    } catch (ex: Exception) {
        null
    }
}

@BindingAdapter("lengthTypeAttrChanged")
fun RadioGroup.setLengthTypeChanged(listener: InverseBindingListener) {
    // A group holds a single checked-change listener, so this replaces any listener set on the
    // group elsewhere.
    setOnCheckedChangeListener { _, _ -> listener.onChange() }
}


@BindingAdapter("measureType")
fun RadioGroup.setMeasureType(itemLiveData: MutableLiveData<MeasureType?>) {
    if (itemLiveData.value != null && this.getMeasureType() != itemLiveData.value) {
        findViewWithTag<RadioButton>(itemLiveData.value?.toString())?.isChecked = true
    }
}

@InverseBindingAdapter(attribute = "measureType")
fun RadioGroup.getMeasureType(): MeasureType? {

    // Same tag-to-constant mapping as getLengthType, here against MeasureType.
    return try {
        (this.findViewById<RadioButton>(checkedRadioButtonId).tag as String)
            .let { tag -> MeasureType.valueOf(tag) }
    } catch (ex: Exception) {
        null
    }
}

@BindingAdapter("measureTypeAttrChanged")
fun RadioGroup.setMeasureTypeChanged(listener: InverseBindingListener) {
    setOnCheckedChangeListener { _, _ -> listener.onChange() }
}

// Temperature type
@BindingAdapter("temperatureType")
fun RadioGroup.setTemperatureType(itemLiveData: MutableLiveData<TemperatureType?>) {
    if (itemLiveData.value != null && this.getTemperatureType() != itemLiveData.value) {
        findViewWithTag<RadioButton>(itemLiveData.value?.toString())?.isChecked = true
    }
}

@InverseBindingAdapter(attribute = "temperatureType")
fun RadioGroup.getTemperatureType(): TemperatureType? {

    return try {
        (this.findViewById<RadioButton>(checkedRadioButtonId).tag as String)
            .let { tag -> TemperatureType.valueOf(tag) }
    } catch (ex: Exception) {
        null
    }
}

@BindingAdapter("temperatureTypeAttrChanged")
fun RadioGroup.setTemperatureTypeChanged(listener: InverseBindingListener) {
    setOnCheckedChangeListener { _, _ -> listener.onChange() }
}

// MapsDisplayMode


@BindingAdapter("mapDisplayMode")
fun RadioGroup.setMapsDisplayMode(itemLiveData: MutableLiveData<MapsDisplayMode?>) {
    // Same guard as setLengthType, matched against the tag of a MapsDisplayMode constant.
    if (itemLiveData.value != null && this.getMapsDisplayMode() != itemLiveData.value) {
        findViewWithTag<RadioButton>(itemLiveData.value?.toString())?.isChecked = true
    }
}

@InverseBindingAdapter(attribute = "mapDisplayMode")
fun RadioGroup.getMapsDisplayMode(): MapsDisplayMode? {

    return try {
        (this.findViewById<RadioButton>(checkedRadioButtonId).tag as String)
            .let { tag -> MapsDisplayMode.valueOf(tag) }
    } catch (ex: Exception) {
        null
    }
}

@BindingAdapter("mapDisplayModeAttrChanged")
fun RadioGroup.setMapsDisplayModeChanged(listener: InverseBindingListener) {
    // Fires on every check change, including those made by setMapsDisplayMode.
    setOnCheckedChangeListener { _, _ -> listener.onChange() }
}
