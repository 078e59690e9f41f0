package com.galrabex.android.navily.repository.port

import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.port.BookablePortSummary
import com.galrabex.android.navily.model.port.GasStation
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.weather.Weather
import com.galrabex.android.navily.repository.tools.awaitDataResult
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Only the two runCatching methods switch to the dispatcher, which defaults to IO. The other
 * methods wrap the call's outcome in a DataResult through awaitDataResult.
 */
class PortRepositoryImpl(
    private val portApi: PortApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * @return null si une erreur se produit.
     * */
    suspend fun getSimulatedDemandsCount() = withContext(dispatcher) {
        // Any failure yields null, and so does a response without the "lastSimulatedDemandCounts"
        // key. Callers cannot tell these two cases apart. IOException is treated as a network
        // error and is not logged. Every other exception goes to Timber.
        runCatching { portApi.getLastSimulatedDemandsCount()["lastSimulatedDemandCounts"] }
            .onFailure {
                // Les erreurs réseau ne sont pas journalisées
                if (it !is IOException) Timber.e(it)
            }
            .getOrNull()
    }

    /**
     * @return null si une erreur se produit
     * */
    suspend fun getAllBookablePortsNearby(portId: Int): List<BookablePortSummary>? =
        withContext(dispatcher) {
            // null means the call failed. An empty list is a successful answer with no bookable
            // ports.
            runCatching { portApi.getBookablePortsNearbySummaries(portId) }
                .onFailure {
                    // Les erreurs réseau ne sont pas journalisées
                    if (it !is IOException) Timber.e(it)
                }
                .getOrNull()
        }

    suspend fun getPort(portId: Int) = portApi.getPort(portId).awaitDataResult()

    /**
     * Récupère les photos du port.
     * */
    suspend fun getPortPhotos(portId: Int) =
        portApi.getPortPhotos(portId, 1, 300).awaitDataResult()

    /**
     * The date string is passed through unchanged, with no format check here.
     */
    suspend fun getHarbourOfficeSchedules(portId: Int, date: String) =
        portApi.getHarbourOfficeSchedules(portId, date).awaitDataResult()

    /**
     * Récupère les horaires d'écluses
     *
     * @param portId l'id du port auquel les horaires appartiennent
     * @param date la date demandée
     *
     * @return l'ensemble des horaires correspondant
     * */
    suspend fun getSluiceSchedules(portId: Int, date: String) =
        portApi.getSluiceSchedules(portId, date).awaitDataResult()

    suspend fun sharePort(portId: Int) = portApi.sharePort(portId).awaitDataResult()

    /**
     * Permet de créer un port à partir d'un body fourni
     * */
    suspend fun createPort(body: PortApi.CreatePortRequestBody) =
        portApi.createPort(body).awaitDataResult()

    /**
     * A null boatId is forwarded to the API as is.
     */
    suspend fun getPortPricing(portId: Int, boatId: Int?) =
        portApi.getPortPricing(portId, boatId).awaitDataResult()

    /**
     * Récupère le prix du port pour cette nuit
     * */
    suspend fun getPortPriceTonight(portId: Int) =
        portApi.getPortPriceTonight(portId).awaitDataResult()

    /**
     * Récupère les dates pour lesquelles l'option [PortDemand] ne peut être activée
     * */
    suspend fun getPortDisabledDates(portId: Int) =
        portApi.getPortDisabledDates(portId).awaitDataResult()

    suspend fun updateDetails(
        portId: Int,
        type: PortApi.UpdateType,
        value: Any
    ) = portApi.updateDetails(portId, type, value).awaitDataResult()

    suspend fun deletePort(portId: Int) = portApi.deletePort(portId).awaitDataResult()

    /**
     * This overload sends a typed body. The one above pairs an UpdateType with an untyped value.
     */
    suspend fun updateDetails(portId: Int, value: PortApi.UpdateBody) =
        portApi.updateDetails(portId, value).awaitDataResult()

    suspend fun addPhoto(portId: Int, mediaId: Int) = portApi.addPhoto(portId, mediaId).awaitDataResult()

    suspend fun likePort(portId: Int) = portApi.likePort(portId).awaitDataResult()

    suspend fun unlikePort(portId: Int) = portApi.unlikePort(portId).awaitDataResult()

    suspend fun reportPort(portId: Int, message: String) =
        portApi.reportPort(portId, message).awaitDataResult()

    /**
     * Récupère les commentaires d'un port dans un ordre donnée et pour une page donnée
     *
     * @param portId l'id du port concerné
     * @param page la page à récupérer
     * @param perPage la taille de la page (nombre de résultats)
     * */
    suspend fun getPortComments(
        portId: Int,
        page: Int,
        perPage: Int,
        commentSortMode: Comment.CommentSortMode
    ) = portApi.getPortComments(portId, page, perPage, commentSortMode.value).awaitDataResult()

    /**
     * Only page 1 is requested, with up to 300 comments. Any comments beyond the first 300 are not
     * returned.
     */
    suspend fun getAllPortComments(
        portId: Int,
        commentSortMode: Comment.CommentSortMode
    ) = portApi.getPortComments(portId, 1, 300, commentSortMode.value)
        .awaitDataResult()

    suspend fun createPortComment(
        portId: Int,
        body: PortApi.PortCommentData
    ): DataResult<Comment> = portApi.createPortComment(portId, body).awaitDataResult()

    suspend fun updatePortComment(
        commentId: Int,
        body: PortApi.PortCommentData
    ): DataResult<Comment> = portApi.updatePortComment(commentId, body).awaitDataResult()

    suspend fun getPortWeather(portId: Int): DataResult<List<Weather>> =
        portApi.getPortWeather(portId).awaitDataResult()

    suspend fun updateGasStation(
        portId: Int,
        value: PortApi.GasStationUpdateBody
    ): DataResult<GasStation> = portApi.updatePortGasStation(portId, value).awaitDataResult()
}
