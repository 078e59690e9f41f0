/*
 * Exposes alert operations as suspending calls. Each method forwards its arguments to the matching
 * AlertApi call and waits on it through awaitDataResult, so callers get a DataResult rather than a
 * raw call. Implementing LikableRepository and DislikableRepository lets shared like and dislike
 * code act on alerts by id alone.
 */
package com.galrabex.android.navily.repository.alert

import com.galrabex.android.navily.model.alert.SimplifiedAlert
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.tools.DislikableRepository
import com.galrabex.android.navily.repository.tools.LikableRepository
import com.galrabex.android.navily.repository.tools.awaitDataResult

class AlertRepository(private val alertApi: AlertApi) : LikableRepository, DislikableRepository {

    suspend fun getAlert(id: Int): DataResult<SimplifiedAlert> = alertApi.getAlert(id).awaitDataResult()

    /**
     * No return type is declared here, so the DataResult type follows whatever AlertApi.endAlert
     * returns.
     */
    suspend fun endAlert(id: Int) = alertApi.endAlert(id).awaitDataResult()

    suspend fun createAlert(body: AlertApi.CreateAlertRequestBody): DataResult<SimplifiedAlert> =
        alertApi.createAlert(body).awaitDataResult()

    suspend fun createSpotAlert(body: AlertApi.CreateSpotAlertRequestBody): DataResult<SimplifiedAlert> =
        alertApi.createSpotAlert(body).awaitDataResult()

    suspend fun updateSpotAlert(alertId: Int, description: String?): DataResult<SimplifiedAlert> =
        alertApi.updateSpotAlert(alertId, description).awaitDataResult()

    /**
     * Shared like code passes the alert id as likableId, and the three vote methods below map
     * their ids to alertApi in the same way.
     */
    override suspend fun likeObject(likableId: Int) =
        alertApi.likeAlert(likableId).awaitDataResult()

    override suspend fun unlikeObject(likableId: Int) =
        alertApi.unlikeAlert(likableId).awaitDataResult()

    override suspend fun dislikeObject(dislikableId: Int) =
        alertApi.dislikeAlert(dislikableId).awaitDataResult()

    override suspend fun undislikeObject(dislikableId: Int) =
        alertApi.undislikeAlert(dislikableId).awaitDataResult()
}
