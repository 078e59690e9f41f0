/*
 * Loads a spot's forecasts from the mooring or port repository, chosen by the spot's kind. It
 * drops every forecast listed before the one closest to the current time. Each remaining forecast
 * is wrapped as WeatherData, with a flag on the first entry and its offset from that entry in
 * whole hours. Any other kind produces an error result.
 */
package com.galrabex.android.navily.libspot.views.weather.usecase

import com.galrabex.android.navily.model.SearchItem
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.model.weather.Weather
import com.galrabex.android.navily.model.weather.WeatherData
import com.galrabex.android.navily.repository.mooring.MooringRepository
import com.galrabex.android.navily.repository.port.PortRepositoryImpl
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

import kotlin.math.abs

import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

/**
 * Takes a spot id and kind through Params and returns a DataResult holding the trimmed forecast
 * list.
 */
class GetSpotWeatherUseCase(private val portRepository: PortRepositoryImpl,
                            private val mooringRepository: MooringRepository) : BaseUseCaseDataResult<GetSpotWeatherUseCase.Params, List<WeatherData>>() {

    override suspend fun execute(executeParams: Params): DataResult<List<WeatherData>> {
        // Stays null for kinds other than mooring and port, which leads to the error branch at the
        // end.
        val weathers: List<Weather>? = when (executeParams.kind) {
            SearchItem.Kind.MOORING -> mooringRepository.getMooringWeather(executeParams.spotId).getOrThrow()
            SearchItem.Kind.PORT -> portRepository.getPortWeather(executeParams.spotId).getOrThrow()
            else -> null
        }
        val now = OffsetDateTime.now()
        var startWeatherIndex = 0
        // Starting at Long.MAX_VALUE makes the first forecast the initial best. The strict
        // comparison below keeps the earliest index on ties.
        var durationInSeconds = Long.MAX_VALUE

        // Find the forecast closest to the current time
        weathers?.forEachIndexed { index, weather ->
            val duration = abs(Duration.between(now, weather.at.atZoneSameInstant(ZoneId.systemDefault())).seconds)
            // Example: forecasts at 09:00, 12:00 and 15:00 with now at 11:00 give differences of
            // 7200, 3600 and 14400 seconds, so the index becomes 1.
            if (duration < durationInSeconds) {
                startWeatherIndex = index
                durationInSeconds = duration
            }
        }
        val firstWeather = weathers?.getOrNull(startWeatherIndex)

        // An empty forecast list gives an empty success. Offsets are truncated by toHours, so
        // 12:00 and 13:30 give 0 and 1.
        return weathers?.subList(startWeatherIndex, weathers.size)
                ?.mapIndexed { index, weather ->
                    WeatherData(weather, index == 0, Duration.between(firstWeather?.at, weather.at).toHours())
                }
                ?.let { DataResult.Success(it) }
                ?: DataResult.Error(java.lang.Exception("Unknown spot kind"))
    }

    data class Params(val spotId: Int, val kind: SearchItem.Kind)

}
