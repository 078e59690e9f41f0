/*
 * Bridges Retrofit's callback-based Call into coroutines. Each extension enqueues the call,
 * suspends until a callback fires, and registers a hook that cancels the HTTP call if the
 * coroutine is cancelled. The three differ only in how outcomes surface. await throws on an HTTP
 * error or a missing body, awaitResponse returns the raw Response whatever its status, and
 * awaitDataResult wraps every outcome in DataResult instead of throwing.
 */
package com.galrabex.android.navily.repository.tools

import com.galrabex.android.navily.model.tools.DataResult
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun <T : Any> Call<T>.await(): T {
    return suspendCancellableCoroutine { continuation ->
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // runCatching turns the exceptions thrown below into a failed Result, so
                // resumeWith resumes the caller by throwing them.
                continuation.resumeWith(runCatching {
                    if (response.isSuccessful) {
                        // A successful status with no body, such as 204, still fails here.
                        response.body() ?: throw NullPointerException("Response body is null: $response")
                    } else {
                        throw HttpException(response)
                    }
                })
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Don't bother with resuming the continuation if it is already cancelled.
                if (continuation.isCancelled) return
                continuation.resumeWithException(t)
            }
        })

        // Cancelling the coroutine cancels the in-flight call. The resulting onFailure is then
        // skipped by the isCancelled check.
        registerOnCompletion(continuation)
    }
}

suspend fun <T : Any> Call<T>.awaitResponse(): Response<T> {
    return suspendCancellableCoroutine { continuation ->
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // Resumes normally even for error statuses such as 404, so only transport failures
                // throw.
                continuation.resume(response)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Don't bother with resuming the continuation if it is already cancelled.
                if (continuation.isCancelled) return
                continuation.resumeWithException(t)
            }
        })

        registerOnCompletion(continuation)
    }
}

/**
 * Maps outcomes without throwing. For example, a 500 becomes Error(HttpException), a 200 with no
 * body becomes Error(NullPointerException), and an IOException becomes Error(IOException).
 */
suspend fun <T : Any> Call<T>.awaitDataResult(): DataResult<T> {
    return suspendCancellableCoroutine { continuation ->
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                continuation.resumeWith(runCatching {
                    if(response.isSuccessful) {
                        response.body()
                            ?.let { body -> DataResult.Success(body) }
                            ?: DataResult.Error(NullPointerException("Response body is null"))
                    }
                    else DataResult.Error(HttpException(response))
                })
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Don't bother with resuming the continuation if it is already cancelled.
                if (continuation.isCancelled) return
                continuation.resume(DataResult.Error(t))
            }
        })

        registerOnCompletion(continuation)
    }
}

/**
 * Shared by all three extensions to tie the coroutine's cancellation to cancelling this Call.
 */
private fun Call<*>.registerOnCompletion(continuation: CancellableContinuation<*>){
    continuation.invokeOnCancellation {
        try {
            // Exceptions from cancel are swallowed, so nothing escapes from the cancellation
            // handler.
            cancel()
        }
        catch (ex: Throwable) {
            // Failures while cancelling the call are ignored.
        }
    }
}
