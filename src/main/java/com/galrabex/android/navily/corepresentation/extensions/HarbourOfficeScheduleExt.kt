/*
 * Turns port and shop schedules into display text and open/closed checks, indexing each week list
 * Sunday-first from the device clock. Port hours prefer a temporary closure, then the harbour
 * office week, then a fallback week. The shop summary returns text plus a status code. For a
 * closed shop, getTextForClosedShop and textForNextDay call each other, stepping forward a day at
 * a time and wrapping after Saturday, until a reopening is found or the start day comes round
 * again. Time strings must hold three colon-separated parts (HH:mm:ss), or the split-based parsing
 * fails.
 */
package com.galrabex.android.navily.corepresentation.extensions

import android.content.Context

import com.galrabex.android.navily.corepresentation.R
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.model.opening.OpeningHours
import com.galrabex.android.navily.model.opening.OpeningStatus
import com.galrabex.android.navily.model.opening.SluiceSchedule
import com.galrabex.android.navily.model.opening.WeekSchedule
import com.galrabex.android.navily.model.port.Port

import java.text.SimpleDateFormat
import java.util.Locale

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * A temporary closure wins over any weekly hours, and its end is shown as day/month.
 */
fun Port.HoursInformation.getCurrentHoursFormatted(context: Context): String? {
    when {
        portClosed != null -> {
            val formatter = DateTimeFormatter.ofPattern("dd/MM")
            return StringsFormatter.formatString(context, R.string.port_hours_close_until, "date", formatter.format(portClosed!!.to))
        }
        harbourOffice != null -> {
            return harbourOffice.getCurrentHoursFormatted(context)
        }
        else -> {
            return getCurrentPeriodOfflineWeekSchedule().getCurrentHoursFormatted(context)
        }
    }
}

fun WeekSchedule?.getCurrentHoursFormatted(context: Context): String? {
    // ISO weekdays run Monday=1 to Sunday=7, so modulo 7 gives Sunday=0 through Saturday=6, the
    // order of the week lists and weekday names below.
    val dayIndex = (OffsetDateTime.now().dayOfWeek.value % 7)
    val daySchedule = this?.week?.get(dayIndex)
    if (daySchedule == null) return null
    return formatHoursStatus(context, daySchedule.status, daySchedule.hours)
}

fun WeekSchedule?.getCurrentHoursFormattedForShop(context: Context): Pair<String, Int> {
    val dayIndex = (OffsetDateTime.now().dayOfWeek.value % 7)
    return formatHoursStatusForShop(context, this?.week, dayIndex)
}

/**
 * Unlike the formatted text, the absence of both a closure and a harbour office counts as open
 * here.
 */
fun Port.HoursInformation.isClosed(): Boolean {
    when {
        portClosed != null -> {
            return true
        }
        harbourOffice != null -> {
            return harbourOffice.isClosed()
        }
        else -> {
            return false
        }
    }
}

/**
 * A null schedule counts as closed.
 */
fun WeekSchedule?.isClosed(): Boolean {
    val dayIndex = (OffsetDateTime.now().dayOfWeek.value % 7)
    val daySchedule = this?.week?.get(dayIndex)
    return daySchedule?.isClosed() ?: true
}

/**
 * Closed unless the current time lies in some range, with the opening inclusive and the closing
 * exclusive. A null receiver or null hours also counts as closed.
 */
fun WeekSchedule.DayHours?.isClosed(): Boolean {
    if (this?.status == OpeningStatus.CLOSE) return true
    if (this?.status == OpeningStatus.ALL_DAY) return false
    return this?.hours?.none { hour ->
        val simpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        val pattern = DateTimeFormatter.ofPattern("HH:mm:ss")
        val closingDate = simpleDateFormat.parse(hour.closing)
        val openingDate = simpleDateFormat.parse(hour.opening)
        // Now is formatted and reparsed with the same pattern, so all three values are times of
        // day on one date and compare directly; 10:30:00 against 09:00:00–12:00:00 is open.
        val now = simpleDateFormat.parse(OffsetDateTime.now().format(pattern))
        now != null && now >= openingDate && now < closingDate
    } ?: true
}

fun WeekSchedule.getHoursFormatted(context: Context, dayOfWeek: Int): String {
    return week[dayOfWeek].getHoursFormatted(context)
}

fun WeekSchedule.DayHours.getHoursFormatted(context: Context): String {
    return formatHoursStatus(context, status, hours)
}

fun WeekSchedule.DayHours.getHoursFormattedForShop(context: Context, lang:String): String {
    return formatHoursStatusForShop(context, status, hours, lang = lang)
}

fun SluiceSchedule.getCurrentHoursFormatted(context: Context): String {
    return formatHoursStatus(context, status, hours)
}

private fun formatHoursStatus(context: Context, status: OpeningStatus, hours: List<OpeningHours>?): String {
    return when (status) {
        OpeningStatus.OPEN -> {
            // Seconds are dropped, giving e.g. "09:00 - 12:00 / 14:00 - 18:00"; null hours give an
            // empty string.
            hours?.joinToString(" / ", transform = { "${it.opening.take(5)} - ${it.closing.take(5)}" }) ?: ""
        }
        OpeningStatus.CLOSE -> {
            context.getString(R.string.port_hours_closed)
        }
        OpeningStatus.ALL_DAY -> {
            context.getString(R.string.port_hours_all_day)
        }
    }
}

fun formatHoursStatusForShop(context: Context, status: OpeningStatus, hours: List<OpeningHours>?, lang:String): String {
    // "14:30:00" renders like "02:30 PM" for English or German, and as "14:30" for other
    // languages.
    val formatter = DateTimeFormatter.ofPattern(if(lang == "en" || lang == "de") {
        // 12-hour clock with AM/PM marker
        "hh:mm a"
    } else {
        "HH:mm"
    })

    return when (status) {
        OpeningStatus.OPEN -> {

            // Each range becomes one line of the resource template.
            hours?.joinToString("\n") {
                val opening = it.opening.split (":")
                val closing = it.closing.split (":")

                val openingTime = OffsetDateTime.now().withHour(opening[0].toInt()).withMinute(opening[1].toInt()).withSecond(opening[2].toInt()).format(formatter)
                val closingTime = OffsetDateTime.now().withHour(closing[0].toInt()).withMinute(closing[1].toInt()).withSecond(closing[2].toInt()).format(formatter)

                context.getString(R.string.shops_detail_schedule_hours)
                    .replace("%first%", openingTime)
                    .replace("%second%", closingTime)

            } ?: ""
        }
        OpeningStatus.CLOSE -> {
            context.getString(R.string.shops_list_schedule_close_allWeek)
        }
        OpeningStatus.ALL_DAY -> {
            context.getString(R.string.port_hours_all_day)
        }
    }
}

/**
 * The Int tells the caller the state: 2 open all day, 1 open now with its closing time, 0 closed.
 * For 0, the search starts at today with startIndex equal to dayOfWeek; a null day falls to that
 * branch and skips ahead.
 */
private fun formatHoursStatusForShop(context: Context,week: List<WeekSchedule.DayHours>?, dayOfWeek: Int): Pair<String, Int> {

    val entity = week?.get(dayOfWeek)

    val endDay = entity?.hours?.last()?.closing?.take(5)

    return when {
        entity?.status == OpeningStatus.ALL_DAY -> {
            (context.getString(R.string.shops_list_schedule_allDay) to 2)
        }

        entity?.isClosed() == false -> {
            (context.getString(R.string.shops_list_schedule_open_close_at, endDay) to 1)
        }

        else -> {
            ((week?.let {  entity.getTextForClosedShop(context, week, dayOfWeek, dayOfWeek) } ?: "") to 0)
        }
    }
}


/**
 * dayOfWeek is the day being inspected and startIndex the day the search began; the result is this
 * day's reopening text or the next day's.
 */
fun WeekSchedule.DayHours?.getTextForClosedShop(context: Context,week: List<WeekSchedule.DayHours>  , dayOfWeek: Int, startIndex:Int): String {
    val pattern = DateTimeFormatter.ofPattern("MM-dd-yyyy HH:mm")

    if(this == null) return textForNextDay(context,  week, dayOfWeek+1, startIndex)

    val closingOfDay = this.hours?.last()
    val openingOfDay = this.hours?.first()

    // The last closing time is placed on the real calendar date of the inspected day, then
    // compared with now at minute precision.
    val dateToCompareEndOfCurrentDay = closingOfDay?.closing?.let { SimpleDateFormat("MM-dd-yyyy HH:mm", Locale.getDefault()).parse(createDate(pattern, dayOfWeek, startIndex, it)) }
    val dateOfNow = SimpleDateFormat("MM-dd-yyyy HH:mm", Locale.getDefault()).parse(OffsetDateTime.now().format(pattern))

    // shop opens again later today
    val nextDayOpen = (dateToCompareEndOfCurrentDay != null) && (dateOfNow != null) && (dateToCompareEndOfCurrentDay.toLocalDate().dayOfWeek == dateOfNow.toLocalDate().dayOfWeek) && dateToCompareEndOfCurrentDay > dateOfNow
    // A later day qualifies only when it is OPEN; its first opening time is shown.
    val otherDay = (dateToCompareEndOfCurrentDay != null) && (dateOfNow != null) && (dateToCompareEndOfCurrentDay.toLocalDate().dayOfWeek != dateOfNow.toLocalDate().dayOfWeek) && status == OpeningStatus.OPEN
    // An ALL_DAY day with no hours has no closing time, which marks this case.
    val closeAllWeek = dateToCompareEndOfCurrentDay == null && this.status == OpeningStatus.ALL_DAY
    val weekDaysArrayList = arrayListOf(
        context.getString(R.string.weekday_sunday),
        context.getString(R.string.weekday_monday),
        context.getString(R.string.weekday_tuesday),
        context.getString(R.string.weekday_wednesday),
        context.getString(R.string.weekday_thursday),
        context.getString(R.string.weekday_friday),
        context.getString(R.string.weekday_saturday)
    )

    return when {
        nextDayOpen -> {
            val timeOfNow = OffsetDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm"))
            // The next range starting after now is found by comparing zero-padded HH:mm strings;
            // ranges 09:00–12:00 and 14:00–18:00 at 12:30 give 14:00.
            context.getString(R.string.shops_list_schedule_close_open_at, this.hours?.firstOrNull { it.opening.take(5) > timeOfNow }?.opening?.take(5) ?: closingOfDay?.opening?.take(5))
        }
        otherDay -> {
            // The template must contain "•"; only the text after the first bullet is kept, and
            // %day% gets a three-letter weekday prefix.
            context.getString(R.string.shops_list_schedule_close_other).split("•")[1]
                .let { "• $it" }
                .replace("%day%", weekDaysArrayList[dayOfWeek].substring(0, 3))
                .replace("%date%", openingOfDay?.opening?.take(5) ?: "")
        }
        closeAllWeek -> {
            context.getString(R.string.shops_list_schedule_close_allDay).split("•")[1]
                .let { "• $it" }
                .replace("%day%", weekDaysArrayList[dayOfWeek])

        }
        else -> {
            // Today after closing, a CLOSE day, or a day without usable hours all continue the
            // search.
            textForNextDay(context, week, dayOfWeek+1, startIndex)
        }
    }
}

private fun textForNextDay(context: Context,list: List<WeekSchedule.DayHours>, day: Int, startIndex: Int): String {

    // Returning to the start day means no day reopens, so the text is empty.
    if(startIndex == day) return ""

    // At most seven steps: starting Friday (5) visits 6, wraps to 0, then 1 to 4, and stops at 5.
    return if(day <=  6) {
        val nextDay = list[day]
        nextDay.getTextForClosedShop(context, list, day, startIndex)
    } else {
        // wrapping back to Sunday completes the loop when the search started there
        if(startIndex == 0) return ""
        val nextDay = list[0]
        nextDay.getTextForClosedShop(context, list, 0, startIndex)
    }
}
private fun createDate(formatter: DateTimeFormatter, dayNumber: Int, startIndex: Int, closing: String): String {
    val splitTime = closing.split(":")
    val differenceBetweenDate = dayNumber - startIndex
    // Days ahead modulo 7: a search started on Friday (5) that inspects Tuesday (2) gives -3+7=4.
    val getPlusDay = if(differenceBetweenDate < 0)differenceBetweenDate+7 else differenceBetweenDate

    return OffsetDateTime.now().plusDays(getPlusDay.toLong())
        .withHour(splitTime[0].toInt()).withMinute(splitTime[1].toInt()).withSecond(splitTime[2].toInt())
        .format(formatter)
}
