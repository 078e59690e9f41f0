package com.galrabex.android.navily.shared.business.valueObjects

import com.squareup.moshi.Json

/**
 * Represents the possible premium advantages.
 */
enum class PremiumAdvantage {
    @Json(name = "premium_filters_for_the_map")
    MAP_FILTERS,
    @Json(name = "premium_distances_and_itineraries")
    ITINERARY,
    @Json(name = "premium_offline_mode")
    OFFLINE_MODE,
    @Json(name = "premium_weather_and_scoring")
    WEATHER;

    /**
     * @return the name of the advantage as used by the back-end.
     */
    fun apiName(): String {
        // Each string must match the @Json name on the same constant, or parsed values and values
        // sent to the back-end stop agreeing.
        return when (this) {
            MAP_FILTERS -> "premium_filters_for_the_map"
            ITINERARY -> "premium_distances_and_itineraries"
            OFFLINE_MODE -> "premium_offline_mode"
            WEATHER -> "premium_weather_and_scoring"
        }
    }
}
