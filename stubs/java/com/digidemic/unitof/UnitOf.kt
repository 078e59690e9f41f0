// Stand-in for UnitOf (no registry serves it): the length, temperature and speed conversions the
// app makes. Each from... call sets the value; each to... call converts it.
package com.digidemic.unitof

object UnitOf {
    private const val METERS_PER_FOOT = 0.3048
    private const val METERS_PER_MILE = 1609.344
    private const val METERS_PER_NAUTICAL_MILE = 1852.0

    class Length {
        private var meters = 0.0

        fun fromMeters(value: Double) = apply { meters = value }
        fun fromFeet(value: Double) = apply { meters = value * METERS_PER_FOOT }
        fun fromMiles(value: Double) = apply { meters = value * METERS_PER_MILE }
        fun fromNauticalMilesInternational(value: Double) = apply { meters = value * METERS_PER_NAUTICAL_MILE }

        fun toMeters() = meters
        fun toFeet() = meters / METERS_PER_FOOT
        fun toKilometers() = meters / 1000.0
        fun toMiles() = meters / METERS_PER_MILE
        fun toNauticalMilesInternational() = meters / METERS_PER_NAUTICAL_MILE
    }

    class Temperature {
        private var celsius = 0.0

        fun fromCelsius(value: Double) = apply { celsius = value }
        fun fromFahrenheit(value: Double) = apply { celsius = (value - 32.0) * 5.0 / 9.0 }

        fun toCelsius() = celsius
        fun toFahrenheit() = celsius * 9.0 / 5.0 + 32.0
    }

    class Speed {
        private var metersPerSecond = 0.0

        fun fromMetersPerSecond(value: Double) = apply { metersPerSecond = value }

        fun toKnots() = metersPerSecond * 3600.0 / METERS_PER_NAUTICAL_MILE
    }
}
