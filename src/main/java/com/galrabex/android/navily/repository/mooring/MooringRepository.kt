/*
 * Wraps each MooringApi endpoint for moorings in a suspending call that turns the returned call
 * into a DataResult through awaitDataResult, so callers handle success and failure as values. The
 * class holds no state of its own, and every method is a single forwarding call. The methods cover
 * reading a mooring, its photos, comments and weather; creating, updating and deleting it; liking,
 * reporting and sharing it; and listing the moorings the user created. Some methods fix the paging
 * values instead of taking them from the caller.
 */
package com.galrabex.android.navily.repository.mooring

import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.Paging
import com.galrabex.android.navily.model.Share
import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.weather.Weather
import com.galrabex.android.navily.repository.tools.awaitDataResult

/**
 * Mooring repository
 */
class MooringRepository(private val mooringApi: MooringApi) {
    suspend fun getMooring(mooringId: Int): DataResult<Mooring> =
        mooringApi.getMooring(mooringId).awaitDataResult()

    /**
     * Always asks for page 1 with 300 items per page, so one request returns at most the first 300
     * photos, and later pages are never fetched here.
     */
    suspend fun getMooringPhotos(mooringId: Int): DataResult<Paging<Media>> =
        mooringApi.getMooringPhotos(
            mooringId = mooringId,
            page = 1,
            perPage = 300
        ).awaitDataResult()

    suspend fun shareMooring(portId: Int): DataResult<Share> =
        mooringApi.shareMooring(portId).awaitDataResult()

    suspend fun getUserCreatedMooring(page: Int, perPage: Int): DataResult<Paging<Mooring>> =
        mooringApi.getUserCreatedMooring(page, perPage).awaitDataResult()

    suspend fun createMooring(body: MooringApi.CreateMooringRequestBody): DataResult<Mooring> =
        mooringApi.createMooring(body).awaitDataResult()

    /**
     * Updates one detail chosen by type; value is passed untyped as Any?, so its shape must match
     * what MooringApi expects for that UpdateType.
     */
    suspend fun updateDetails(
        mooringId: Int,
        type: MooringApi.UpdateType,
        value: Any?
    ): DataResult<Mooring> =
        mooringApi.updateDetails(mooringId, type, value).awaitDataResult()

    /**
     * This overload sends a whole UpdateBody instead of a single typed field.
     */
    suspend fun updateDetails(mooringId: Int, value: MooringApi.UpdateBody): DataResult<Mooring> =
        mooringApi.updateDetails(mooringId, value).awaitDataResult()

    suspend fun deleteMooring(mooringId: Int): DataResult<Any> =
        mooringApi.deleteMooring(mooringId).awaitDataResult()

    suspend fun addPhoto(mooringId: Int, mediaId: Int): DataResult<Mooring> =
        mooringApi.addPhoto(mooringId, mediaId).awaitDataResult()

    suspend fun likeMooring(mooringId: Int): DataResult<Any> =
        mooringApi.likeMooring(mooringId).awaitDataResult()

    suspend fun unlikeMooring(mooringId: Int): DataResult<Any> =
        mooringApi.unlikeMooring(mooringId).awaitDataResult()

    suspend fun reportMooring(
        mooringId: Int,
        message: String
    ): DataResult<Any> =
        mooringApi.reportMooring(
            mooringId = mooringId,
            message = message
        ).awaitDataResult()

    /**
     * Passes commentSortMode.value rather than the enum itself, so the API receives the mode's own
     * value field.
     */
    suspend fun getMooringComments(
        mooringId: Int,
        page: Int,
        perPage: Int,
        commentSortMode: Comment.CommentSortMode
    ): DataResult<Paging<Comment>> =
        mooringApi.getMooringComments(
            mooringId = mooringId,
            page = page,
            perPage = perPage,
            commentSortMode = commentSortMode.value
        ).awaitDataResult()

    /**
     * Calls the same endpoint as getMooringComments but is pinned to page 1 with 300 per page, so
     * a mooring with more than 300 comments returns only the first 300 in the chosen order.
     */
    suspend fun getAllMooringComments(
        mooringId: Int,
        commentSortMode: Comment.CommentSortMode
    ): DataResult<Paging<Comment>> =
        mooringApi.getMooringComments(
            mooringId = mooringId,
            page = 1,
            perPage = 300,
            commentSortMode = commentSortMode.value
        ).awaitDataResult()

    suspend fun createMooringComment(
        mooringId: Int,
        commentData: Comment.CommentData
    ): DataResult<Comment> =
        mooringApi.createMooringComment(
            mooringId = mooringId,
            body = commentData
        ).awaitDataResult()

    suspend fun updateMooringComment(
        commentId: Int,
        commentData: Comment.CommentData
    ): DataResult<Comment> =
        mooringApi.updateMooringComment(
            commentId = commentId,
            body = commentData
        ).awaitDataResult()

    suspend fun getMooringWeather(mooringId: Int): DataResult<List<Weather>> =
        mooringApi.getMooringWeather(mooringId).awaitDataResult()
}
