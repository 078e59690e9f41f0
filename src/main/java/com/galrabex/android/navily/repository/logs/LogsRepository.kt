/*
 * Turns typed action-log calls into the string fields that LogsApi posts. Callers describe the
 * main item and an optional secondary item as Content, and pick an ActionType and an optional
 * status. logAction lowercases each enum name, passes the values to LogsApi and awaits the
 * resulting call.
 */
package com.galrabex.android.navily.repository.logs

import com.galrabex.android.navily.repository.tools.awaitDataResult

class LogsRepository(private val logsApi: LogsApi) {

    enum class Kind {
        PORT, MOORING, SHOP, USER_SUBSCRIPTION, USER
    }

    data class Content(
            val id: Int? = null,
            val kind: Kind
    )

    enum class ActionType {
        PHONE,
        EMAIL,
        LINK,
        PAGE,
        ITINERARY,
        CHECK_SUBSCRIPTION,
        START_BOOKING,
        COMPLETE_USER_AND_BOAT_PROFILE,
        SIMULATE_DEMAND,
        VIEW_BOOKING_SUMMARY,
    }

    enum class ActionTypeStatus {
        SUCCESS,
        QUIT,
        ERROR
    }

    /**
     * Enum names are the values sent to the server, so START_BOOKING goes out as "start_booking"
     * and renaming a constant changes what is sent. A null subContent or typeStatus passes null
     * for those fields.
     */
    suspend fun logAction(
            content: Content,
            subContent: Content?,
            type: ActionType,
            typeStatus: ActionTypeStatus? = null,
            sessionTimestamp: String? = null
    ) = logsApi.logAction(
            kind = content.kind.name.lowercase(),
            id = content.id,
            subKind = subContent?.kind?.name?.lowercase(),
            subId = subContent?.id,
            type = type.name.lowercase(),
            typeStatus = typeStatus?.name?.lowercase(),
            sessionTimestamp = sessionTimestamp
    ).awaitDataResult()

}
