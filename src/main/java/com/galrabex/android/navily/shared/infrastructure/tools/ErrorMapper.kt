/*
 * Maps a thrown error to an infrastructure failure, or returns null for errors it does not
 * recognise; network exceptions become a connection failure.
 */
package com.galrabex.android.navily.shared.infrastructure.tools

import com.galrabex.android.navily.networking.domain.ApiError
import com.galrabex.android.navily.shared.business.failures.ConnectionFailure
import com.galrabex.android.navily.shared.business.failures.InfraFailure
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object ErrorMapper {

    fun mapToFailure(error: Throwable): InfraFailure? {
        // Errors of a known type are used as they are; any other error is replaced by its cause,
        // one level deep, if it has one.
        val throwable =  if (error is UnknownHostException || error is SocketTimeoutException || error is ConnectException || error is ApiError) error else error.cause ?: error
        return when(throwable) {
            is UnknownHostException -> ConnectionFailure
            is SocketTimeoutException -> ConnectionFailure
            is ConnectException -> ConnectionFailure
            is ApiError -> throwable.toFailure()
            else -> null
        }
    }
}
