/*
 * Exposes each CardApi endpoint as a suspend function that awaits the Call through awaitDataResult
 * and returns a DataResult. Callers never touch the Retrofit Call themselves.
 */
package com.galrabex.android.navily.repository.card

import com.galrabex.android.navily.model.card.SetupIntent
import com.galrabex.android.navily.model.demand.Card
import com.galrabex.android.navily.model.payment.FailedPaymentIntent
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.tools.awaitDataResult

class CardRepository(private val cardApi: CardApi) {

    /**
     * Takes card details that already carry a Stripe token id. createCardSCA sends only a payment
     * method id instead.
     */
    suspend fun createCard(body: CardApi.CardData): DataResult<Card> {
        return cardApi.createCard(body).awaitDataResult()
    }

    suspend fun createCardSCA(paymentMethodId: String): DataResult<Card> {
        return cardApi.createCardSCA(paymentMethodId).awaitDataResult()
    }

    suspend fun getCards(): DataResult<List<Card>> {
        return cardApi.getCards().awaitDataResult()
    }

    suspend fun removeCard(cardId: Int): DataResult<Any> {
        return cardApi.removeCard(cardId).awaitDataResult()
    }

    /**
     * Each call builds a new Call, so calling this twice sends two setup-intent requests.
     */
    suspend fun setupIntent(): DataResult<SetupIntent> {
        return cardApi.setupIntent().awaitDataResult()
    }

    /**
     * The server response is decoded as FailedPaymentIntent and handed back inside the DataResult
     * for the caller to inspect.
     */
    suspend fun confirmPaymentIntent(paymentIntent: String): DataResult<FailedPaymentIntent> {
        return cardApi.confirmPaymentIntent(paymentIntent).awaitDataResult()
    }

}
