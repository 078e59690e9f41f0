package com.galrabex.android.navily.corepresentation

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Base class for all Interactors.
 * Generic parameters:
 *      P: Passing parameters (Passing Unit always mean no parameter needed)
 *      T: Return type of a UseCase
 */
abstract class BaseUseCase<in P, T> {
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main

    /**
     * Parent of running work; replaced in executeAsync and suspendExecute because a cancelled Job
     * cannot take new children.
     */
    private var parentJob = Job()

    protected abstract suspend fun execute(executeParams: P): T

    /**
     * Call Interactor in coroutine scope,
     * get deferred object as result.
     */
    suspend fun suspendExecute(executeParams: P): Deferred<T> {
        Timber.d("BaseUseCase inside suspendExecute, thread: '${Thread.currentThread().name}'")

        if (!parentJob.isActive) {
            parentJob = Job()
        }

        // Runs on IO as a child of parentJob, so unsubscribe also cancels this deferred.
        return CoroutineScope(backgroundDispatcher + parentJob).async {
            Timber.d("BaseUseCase inside suspendExecute.async{}, thread: '${Thread.currentThread().name}'")
            execute(executeParams)
        }
    }

    /**
     * Call Interactor in coroutine scope,
     * get execute result immediately.
     */
    suspend fun executeNow(executeParams: P): T {
        return execute(executeParams)
    }


    /**
     * Uses executeAsync when the operation needs to be cancel by receiver side,
     * with unsubscribe method.
     */
    fun executeAsync(
        executeParams: P,
        block: UseCaseResult<T>.() -> Unit
    ) {
        val result = UseCaseResult<T>()
        // Callbacks are registered before any work starts, so none can be missed.
        result.block()

        // Cancels the previous run, so only the latest executeAsync call delivers results.
        unsubscribe()

        val newParentJob = Job()
        // A fresh job is needed because unsubscribe left the old one cancelled.
        parentJob = newParentJob

        CoroutineScope(mainDispatcher + newParentJob)
            .launch {
                try {
                    // The work runs on IO; callbacks below always run on the main dispatcher.
                    val executeResult = withContext(backgroundDispatcher) {
                        execute(executeParams)
                    }
                    result(executeResult)
                } catch (cancellationException: CancellationException) {
                    Timber.d("canceled by user")
                    // Resolves to the CancellationException overload, so onCancel is called.
                    result(cancellationException)
                } catch (exception: Exception) {
                    Timber.d(exception, "exception")
                    // Resolves to the Throwable overload, so onError is called.
                    result(exception)
                }
            }
    }

    fun unsubscribe() {
        parentJob.cancelChildren()
        parentJob.cancel()
    }

    class UseCaseResult<T> {
        private var onComplete: ((result: T) -> Unit)? = null
        private var onError: ((error: Throwable) -> Unit)? = null
        private var onCancel: ((error: CancellationException) -> Unit)? = null

        fun onComplete(block: (T) -> Unit) { onComplete = block }
        fun onError(block: (Throwable) -> Unit) { onError = block }
        fun onCancel(block: (CancellationException) -> Unit) { onCancel = block }

        /**
         * A callback that was never registered is skipped.
         */
        operator fun invoke(result: T) { onComplete?.invoke(result) }
        operator fun invoke(error: Throwable) { onError?.invoke(error) }
        operator fun invoke(error: CancellationException) {
            onCancel?.invoke(error)
        }
    }
}
