/*
 * Converts and formats lengths, distances, temperatures and speeds for display in a user's chosen
 * units, reading unit labels from Android string resources through the supplied Context. Callers
 * pass values in base units (meters, Celsius, meters per second); the public overloads read the
 * current units, convert them through the UnitOf library, round with a DecimalFormat pattern and
 * optionally append a unit name or symbol. The units are mutable state set at construction or by
 * updateUnits, so the same input can format differently after an update.
 */
package com.galrabex.android.navily.corepresentation.utils.units

import android.content.Context

import com.galrabex.android.navily.corepresentation.R
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.model.UserConfiguration
import com.digidemic.unitof.UnitOf

import java.text.DecimalFormat

/**
 * Keeps a Context for string lookups and the current units; init makes units non-null, which the
 * many units!! reads rely on.
 */
class UnitsFormatter(
    private val context: Context,
    private var units: UserConfiguration.Units? = null
) {
    /**
     * An instance built without units starts metric, metric and Celsius. Only updateUnits
     * switches them.
     */
    init {
        units = units ?: UserConfiguration.Units(
            measure = UserConfiguration.MeasureType.METRIC,
            distance = UserConfiguration.DistanceType.METRIC,
            temperature = UserConfiguration.TemperatureType.CELSIUS,
        )
    }

    /**
     * Replaces the whole units set; later format calls use it, while strings already returned keep
     * the old units.
     */
    fun updateUnits(newUnits: UserConfiguration.Units) {
        units = newUnits
    }

    /*
     * MEASURES
     * Tying the original unit to the destination features that units
     */
    fun formatMeasure(valueInMeters: Float): String {
        // Resolves to the three-argument overload with both flags false, so only the bare
        // converted number is returned.
        return formatMeasure(valueInMeters, false)
    }

    fun formatMeasure(
        valueInMeters: Float,
        appendUnitName: Boolean = false,
        appendSymbolName: Boolean = false
    ): String {
        // The input is always read as meters and converted to the current measure type.
        return formatMeasure(
            value = valueInMeters,
            fromUnit = UserConfiguration.MeasureType.METRIC,
            toUnit = units!!.measure,
            appendUnitName = appendUnitName,
            appendSymbolName = appendSymbolName
        )
    }
    
    /**
     * Inverse of formatMeasure: turns a value entered in the user's measure unit back into meters,
     * e.g. 10 ft becomes about 3.048 m.
     */
    fun convertMeasureToMeters(value: Float): Float {
        return convertMeasure(
            value = value,
            fromUnit = units!!.measure,
            toUnit = UserConfiguration.MeasureType.METRIC
        )
    }

    fun convertMeasureToMeters(valueAsString: String): Float? {
        // Accepts a comma as decimal separator, so "2,5" parses as 2.5; text that does not parse
        // returns null instead of throwing.
        return valueAsString
            .replace(",", ".")
            .toFloatOrNull()
            ?.let { value ->
                convertMeasureToMeters(value)
            }
    }

    fun formatMeasure(
        value: Float,
        fromUnit: UserConfiguration.MeasureType,
        toUnit: UserConfiguration.MeasureType,
        appendUnitName: Boolean = false,
        appendSymbolName: Boolean = false
    ): String {
        val convertedValue = convertMeasure(value, fromUnit, toUnit)
        // Metric keeps up to two decimals (1.256 m gives "1.26"); imperial keeps one decimal below
        // 1 ft and none from 1 ft up, so 12.7 ft gives "13".
        val formattedValue = DecimalFormat(
            when (toUnit) {
                UserConfiguration.MeasureType.METRIC -> "#.##"
                UserConfiguration.MeasureType.IMPERIAL ->
                    if (convertedValue < 1) "#.#" else "#"
            }
        ).format(convertedValue)
        return when {
            // The symbol wins when both flags are set, e.g. "3.05 m" rather than the full word.
            appendSymbolName -> "$formattedValue ${toUnit.toSymbolName()}"
            appendUnitName -> "$formattedValue ${toUnit.toFormattedName()}"
            else -> formattedValue
        }
    }

    private fun convertMeasure(
        value: Float,
        fromUnit: UserConfiguration.MeasureType,
        toUnit: UserConfiguration.MeasureType,
    ): Float {
        // Equal units skip conversion; any non-metric source is read as feet, so 1 m becomes about
        // 3.28 ft and 10 ft about 3.05 m.
        return UnitOf.Length().let {
            var convertedValue: Double = value.toDouble()
            if (fromUnit != toUnit)
                convertedValue = when (fromUnit) {
                    UserConfiguration.MeasureType.METRIC -> it.fromMeters(convertedValue).toFeet()
                    else -> it.fromFeet(convertedValue).toMeters()
                }
            convertedValue.toFloat()
        }
    }

    fun formatStringMeasureUnit(stringRes: Int): String {
        // Resolves the resource text first, then hands it to the String overload.
        return formatStringMeasureUnit(context.getString(stringRes))
    }

    fun formatStringMeasureUnit(string: String): String {
        // Passes "unit" as the key that StringsFormatter fills with the full name of the current
        // measure unit.
        return StringsFormatter.formatString(
            string,
            "unit",
            getCurrentMeasureUnitName()
        )
    }

    /*
     * DISTANCES
     * Tying the original unit to the destination features that units
     */
    fun formatDistance(
        valueInMeters: Float,
        appendUnitName: Boolean = false,
        withPattern2: Boolean = false
    ): String {
        // Both branches take meters and convert to the current distance type; the default path
        // rounds to one decimal and the withPattern2 path to two.
        return if (!withPattern2)
            formatDistance(
                value = valueInMeters,
                fromUnit = UserConfiguration.DistanceType.METRIC,
                toUnit = units!!.distance,
                appendUnitName = appendUnitName
            )
        else
            formatDistanceWithPattern2(
                value = valueInMeters,
                toUnit = units!!.distance,
                appendUnitName = appendUnitName
            )
    }

    fun formatDistance(
        value: Float,
        fromUnit: UserConfiguration.DistanceType,
        toUnit: UserConfiguration.DistanceType,
        appendUnitName: Boolean = false
    ): String {
        // One decimal, e.g. 1852 m to nautical miles shows "1" and 1234 m to metric shows "1.2"
        // (kilometers).
        val formattedValue = DecimalFormat("#.#").format(convertDistance(value, fromUnit, toUnit))
        return if (appendUnitName)
            "$formattedValue ${toUnit.toSymbolName()}"
        else formattedValue
    }

    private fun formatDistanceWithPattern2(
        value: Float,
        toUnit: UserConfiguration.DistanceType,
        appendUnitName: Boolean = false
    ): String {
        // Always converts from metric; 1234 m to metric shows "1.23" here against "1.2" in
        // formatDistance.
        val formattedValue = DecimalFormat("#.##").format(
            convertDistance(value, UserConfiguration.DistanceType.METRIC, toUnit)
        )
        return if (appendUnitName)
            "$formattedValue ${toUnit.toSymbolName()}"
        else formattedValue
    }

    private fun convertDistance(
        value: Float,
        fromUnit: UserConfiguration.DistanceType,
        toUnit: UserConfiguration.DistanceType,
    ): Float {
        return UnitOf.Length().let {
            var convertedValue: Double = value.toDouble()
            // A metric destination always yields kilometers: a metric source is read as meters
            // (1500 m becomes 1.5), an imperial source as miles, a nautical source as nautical
            // miles. Imperial-to-imperial and nautical-to-nautical match no branch and pass
            // through unchanged.
            if (fromUnit == UserConfiguration.DistanceType.METRIC && toUnit == UserConfiguration.DistanceType.METRIC)
                convertedValue = it.fromMeters(convertedValue).toKilometers()
            else if (fromUnit == UserConfiguration.DistanceType.METRIC && toUnit == UserConfiguration.DistanceType.IMPERIAL)
                convertedValue = it.fromMeters(convertedValue).toMiles()
            else if (fromUnit == UserConfiguration.DistanceType.METRIC && toUnit == UserConfiguration.DistanceType.NAUTICAL_MILES)
                convertedValue = it.fromMeters(convertedValue).toNauticalMilesInternational()
            else if (fromUnit == UserConfiguration.DistanceType.IMPERIAL && toUnit == UserConfiguration.DistanceType.METRIC)
                convertedValue = it.fromMiles(convertedValue).toKilometers()
            else if (fromUnit == UserConfiguration.DistanceType.IMPERIAL && toUnit == UserConfiguration.DistanceType.NAUTICAL_MILES)
                convertedValue = it.fromMiles(convertedValue).toNauticalMilesInternational()
            else if (fromUnit == UserConfiguration.DistanceType.NAUTICAL_MILES && toUnit == UserConfiguration.DistanceType.METRIC)
                convertedValue = it.fromNauticalMilesInternational(convertedValue).toKilometers()
            else if (fromUnit == UserConfiguration.DistanceType.NAUTICAL_MILES && toUnit == UserConfiguration.DistanceType.IMPERIAL)
                convertedValue = it.fromNauticalMilesInternational(convertedValue).toMiles()
            // Conversion runs in Double and narrows to Float only here.
            convertedValue.toFloat()
        }
    }

    /*
     * TEMPERATURE
     * All im Celsius
     */
    fun formatTemperature(valueInCelsius: Float): String {
        // Resolves to the two-argument overload with no unit suffix.
        return formatTemperature(valueInCelsius, false)
    }

    fun formatTemperature(
        valueInCelsius: Float,
        appendUnitName: Boolean = false
    ): String {
        // The input is always read as Celsius and converted to the current temperature type.
        return formatTemperature(
            value = valueInCelsius,
            fromUnit = UserConfiguration.TemperatureType.CELSIUS,
            toUnit = units!!.temperature,
            appendUnitName = appendUnitName
        )
    }

    fun formatTemperature(
        value: Float,
        fromUnit: UserConfiguration.TemperatureType,
        toUnit: UserConfiguration.TemperatureType,
        appendUnitName: Boolean = false
    ): String {
        // Rounds to whole degrees, e.g. 21.5 °C to Fahrenheit is 70.7 and shows "71".
        val formattedValue = DecimalFormat("#").format(
            convertTemperature(value, fromUnit, toUnit)
        )
        return if (appendUnitName) "$formattedValue ${toUnit.toSymbolName()}"
        else formattedValue
    }

    private fun convertTemperature(
        value: Float,
        fromUnit: UserConfiguration.TemperatureType,
        toUnit: UserConfiguration.TemperatureType,
    ): Float {
        // Equal units skip conversion; any non-Celsius source is read as Fahrenheit.
        return UnitOf.Temperature().let {
            var convertedValue: Double = value.toDouble()
            if (fromUnit != toUnit)
                convertedValue = when (fromUnit) {
                    UserConfiguration.TemperatureType.CELSIUS ->
                        it.fromCelsius(convertedValue).toFahrenheit()
                    else -> it.fromFahrenheit(convertedValue).toCelsius()
                }
            convertedValue.toFloat()
        }
    }

    /*
     * SPEED
     */
    fun formatSpeed(
        valueInMPerSecond: Float,
        appendUnitName: Boolean = false,
        appendSymbolName: Boolean = false
    ): String {
        // Speed is always shown in knots with one decimal, whatever the user's units, e.g. 5 m/s
        // is about 9.72 kn and shows "9.7"; String.format uses the default locale, so the
        // separator may be a comma.
        return String.format(
            "%.1f",
            UnitOf.Speed().fromMetersPerSecond(valueInMPerSecond.toDouble()).toKnots()
        ).let {
            when {
                // Here the full word wins when both flags are set, the opposite order from
                // formatMeasure.
                appendUnitName -> "$it ${context.getString(R.string.word_knots)}"
                appendSymbolName -> "$it ${context.getString(R.string.units_knots)}"
                else -> it
            }
        }
    }

    /*
     * GET UNITS
     */
    fun getCurrentMeasureUnitName() = units!!.measure.toFormattedName()

    /**
     * These getters read the current units, so they follow the last updateUnits call;
     * getDistanceTypeUnitSymbol instead uses only the type passed in.
     */
    fun getCurrentDistanceTypeName() = units!!.distance.toFormattedName()

    fun getCurrentMeasureSystemName() = units!!.measure.toSystemName()

    fun getCurrentTemperatureSystemName() = units!!.temperature.toSystemName()

    fun getDistanceTypeUnitSymbol(distanceType: UserConfiguration.DistanceType) = distanceType.toSymbolName()

    /*
     * UTILS
     */
    fun UserConfiguration.MeasureType.toFormattedName(): String = context.getString(
        when (this) {
            // Imperial uses word_ft for both the full name and the symbol, while metric has
            // separate word_meters and word_m resources.
            UserConfiguration.MeasureType.IMPERIAL -> R.string.word_ft
            UserConfiguration.MeasureType.METRIC -> R.string.word_meters
        }
    )

    fun UserConfiguration.MeasureType.toSymbolName(): String = context.getString(
        when (this) {
            UserConfiguration.MeasureType.IMPERIAL -> R.string.word_ft
            UserConfiguration.MeasureType.METRIC -> R.string.word_m
        }
    )

    /**
     * These extensions are class members, so they can only be called with a UnitsFormatter in
     * scope, and each reads its label through that instance's context.
     */
    fun UserConfiguration.MeasureType.toSpeedSymbol(): String = context.getString(
        when (this) {
            UserConfiguration.MeasureType.IMPERIAL -> R.string.word_mph
            UserConfiguration.MeasureType.METRIC -> R.string.word_kmh
        }
    )

    fun UserConfiguration.DistanceType.toFormattedName(): String = context.getString(
        when (this) {
            // Full distance names come from the profile settings strings, while toSymbolName below
            // uses the short word_ resources.
            UserConfiguration.DistanceType.IMPERIAL -> R.string.profile_settings_distance_mi
            UserConfiguration.DistanceType.METRIC -> R.string.profile_settings_distance_km
            UserConfiguration.DistanceType.NAUTICAL_MILES -> R.string.profile_settings_distance_nm
        }
    )

    fun UserConfiguration.DistanceType.toSymbolName(): String = context.getString(
        when (this) {
            UserConfiguration.DistanceType.IMPERIAL -> R.string.word_mi
            UserConfiguration.DistanceType.METRIC -> R.string.word_km
            UserConfiguration.DistanceType.NAUTICAL_MILES -> R.string.word_nm
        }
    )

    fun UserConfiguration.TemperatureType.toSymbolName(): String = context.getString(
        when (this) {
            UserConfiguration.TemperatureType.CELSIUS -> R.string.word_celsius_symbol
            UserConfiguration.TemperatureType.FAHRENHEIT -> R.string.word_fahrenheit_symbol
        }
    )

    /**
     * Feeds getCurrentMeasureSystemName; the temperature version below feeds
     * getCurrentTemperatureSystemName.
     */
    fun UserConfiguration.MeasureType.toSystemName(): String = context.getString(
        when (this) {
            UserConfiguration.MeasureType.IMPERIAL -> R.string.profile_settings_measure_imperial
            UserConfiguration.MeasureType.METRIC -> R.string.profile_settings_measure_metric
        }
    )

    fun UserConfiguration.TemperatureType.toSystemName(): String = context.getString(
        when (this) {
            UserConfiguration.TemperatureType.CELSIUS -> R.string.profile_settings_temperature_celsius
            UserConfiguration.TemperatureType.FAHRENHEIT -> R.string.profile_settings_temperature_fahrenheit
        }
    )
}
