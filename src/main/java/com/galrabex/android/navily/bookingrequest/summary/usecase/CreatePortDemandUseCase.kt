/*
 * Creates a port demand for the current user's boat, optionally as a simulation, and reports a
 * revenue event to Adjust only for real demands. An optional simulated demand decides whether the
 * user's card id is sent.
 */
package com.galrabex.android.navily.bookingrequest.summary.usecase

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.galrabex.android.navily.model.demand.Demand
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.repository.demand.DemandApi
import com.galrabex.android.navily.repository.demand.DemandRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.repository.user.UserRepository

import org.threeten.bp.LocalDate

class CreatePortDemandUseCase(
    private val demandRepository: DemandRepository,
    private val userRepository: UserRepository
) : BaseUseCaseDataResult<CreatePortDemandUseCase.Params, Demand>() {

    data class Params(
        val portId: Int,
        val arrivalDate: LocalDate,
        val departureDate: LocalDate,
        val comment: String?,
        val simulate: Boolean,
        val simulatedDemand: Demand?
    )

    override suspend fun execute(executeParams: Params): DataResult<Demand> {
        /**
         * The user must have a boat: user.boat!! below throws otherwise.
         */
        val user = userRepository.getCurrentUser()

        // The user's card id is sent unless the simulated demand says it isn't needed
        val cardIdIsNeeded = executeParams.simulatedDemand?.needCardIdForBooking() ?: true
        /**
         * The card id becomes null when it is not needed; getOrThrow unwraps the created demand or
         * exits execute by throwing.
         */
        val demand = demandRepository.createDemand(
            DemandApi.DemandData(
                executeParams.portId,
                user.boat!!.id,
                user.card.takeIf { cardIdIsNeeded }?.id,
                executeParams.arrivalDate,
                executeParams.departureDate,
                executeParams.comment,
                executeParams.simulate
            )
        ).getOrThrow()

        // Adjust tracking
        if (!executeParams.simulate) {
            val price = customAdjustPrice(demand.payment.price, demand.dates.duration)
            Adjust.trackEvent(AdjustEvent("mqfmmy").apply {
                // Currency falls back to EUR when the demand carries none.
                setRevenue(price, demand.currency ?: "EUR")
            })
        }

        return DataResult.Success(demand)
    }

    private fun customAdjustPrice(initialPrice: Double?, duration: Int): Double {
        // With no price or a zero price, revenue is duration times 2.2, e.g. 3 -> 6.6; otherwise
        // it is a tenth of the price, e.g. 150.0 -> 15.0.
        return if (initialPrice == null || initialPrice == 0.0) duration * 2.2 else 0.1 * initialPrice
    }
}
