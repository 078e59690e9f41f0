/*
 * Runs a subclass's execute on the IO dispatcher and hands back its DataResult in several ways: as
 * a Deferred, by a direct call, through a callback, through LiveData or through a SharedFlow. Some
 * of these wrap the result in LoadingDataResult first. Every launching method except
 * suspendExecute first cancels the previous run through unsubscribe and then installs a fresh
 * parentJob. Launched coroutines start on Main and switch to IO only for execute. parentJob is the
 * only mutable state, and comparing a run's captured job with it decides whether a cancelled run
 * still reports an error.
 */
package com.galrabex.android.navily.repository.tools.usecase

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.model.tools.toLoadingDataResult

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow

import timber.log.Timber

abstract class BaseUseCaseDataResult<P, R> {

    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main

    /**
     * Parent of the coroutines started here. Each launching method replaces it, so a captured
     * runJob that no longer matches it marks a run that was superseded by a newer call.
     */
    private var parentJob: CompletableJob = Job()

    /**
     * The launching wrappers turn thrown exceptions and cancellation into Error results.
     * suspendExecute instead leaves the exception in the Deferred, and executeNow lets it
     * propagate to the caller.
     */
    protected abstract suspend fun execute(executeParams: P): DataResult<R>


    // Runs execute on the background dispatcher and hands back the pending result
    suspend fun suspendExecute(executeParams: P): Deferred<DataResult<R>> {

        Timber.d("BaseUseCase inside suspendExecute, thread: '${Thread.currentThread().name}'")

        val deferred: Deferred<DataResult<R>> =
            CoroutineScope(backgroundDispatcher + parentJob).async {
                Timber.d("BaseUseCase inside suspendExecute.async{}, thread: '${Thread.currentThread().name}'")
                execute(executeParams)
            }

        return deferred
    }

    // Runs execute directly in the caller's coroutine
    suspend fun executeNow(executeParams: P): DataResult<R> {
        // Not attached to parentJob, so unsubscribe never cancels it, and it runs on whatever
        // dispatcher the caller is using.
        return execute(executeParams)
    }

    // Execute async, result delivered via callback
    fun executeAsync(executeParams: P, block: (DataResult<R>) -> Unit) {
        // The previous run is cancelled before the replacement job exists. There is no runJob
        // check here, so the old coroutine's catch still calls its block with an Error.
        unsubscribe()
        parentJob = Job()

        CoroutineScope(mainDispatcher + parentJob).launch {

            try {
                // Only execute runs on IO, and block is then invoked back on Main.
                val result = withContext(backgroundDispatcher) { execute(executeParams) }

                block(result)

            } catch (e: CancellationException) {
                Timber.d("canceled by user")
                block( DataResult.Error(e) )
            } catch (e: Exception){
                Timber.d(e, "exception")
                block( DataResult.Error(e) )
            }

        }
    }

    // Execute async... via LiveData, Data<DataResult<R> >
    fun executeAsyncLiveData(executeParams: P, result: MutableLiveData<DataResult<R>>) {
        unsubscribe()
        parentJob = Job()
        // Captured so the cancellation handler can tell a run superseded by a new call from one
        // stopped by a plain unsubscribe.
        val runJob = parentJob

        CoroutineScope(mainDispatcher + parentJob).launch {

            try {
                val dataResult = withContext(backgroundDispatcher) { execute(executeParams) }

                result.postValue(dataResult)

            } catch (e: CancellationException) {
                Timber.d("canceled by user")
                // Example: run A is active and a new call replaces parentJob with B, cancelling A.
                // A's handler sees runJob A !== B and posts nothing, so it cannot overwrite B's
                // state. A direct unsubscribe leaves parentJob as A, so the Error is posted.
                if (runJob === parentJob) result.postValue( DataResult.Error(e) )
            } catch (e: Exception){
                Timber.d(e, "exception")
                result.postValue( DataResult.Error(e) )
            }

        }
    }

    //*********************************** LoadingDataResult Calls ******************************************************

    // Execute async... via LiveData, Data<LoadingDataResult<R> >
    fun executeAsyncLoadingLiveData(
        executeParams: P,
        result: MutableLiveData<LoadingDataResult<R>>,
        onSuccess: ((R) -> Unit)? = null
    ) {
        unsubscribe()
        parentJob = Job()
        val runJob = parentJob

        CoroutineScope(mainDispatcher + parentJob).launch {

            try {

                // postValue keeps only the latest pending value, so Loading can be dropped if the
                // result is posted before the main thread delivers it.
                result.postValue(LoadingDataResult.Loading())

                val dataResult = withContext(backgroundDispatcher) { execute(executeParams) }

                result.postValue( dataResult.toLoadingDataResult(onSuccess) )

            } catch (e: CancellationException) {
                Timber.d("canceled by user")
                if (runJob === parentJob) result.postValue( LoadingDataResult.Error(e) )
            } catch (e: Exception){
                Timber.d(e, "exception")
                result.postValue( LoadingDataResult.Error(e) )
            }

        }
    }

    fun executeAsyncLoadingFlow(
        executeParams: P,
        result: MutableSharedFlow<LoadingDataResult<R>>,
        onSuccess: ((R) -> Unit)? = null
    ) {
        unsubscribe()
        parentJob = Job()
        val runJob = parentJob

        CoroutineScope(mainDispatcher + parentJob).launch {

            try {
                // Emitted before execute is started, so collectors see Loading ahead of the result
                // or error.
                result.emit(LoadingDataResult.Loading())

                val dataResult = withContext(backgroundDispatcher) { execute(executeParams) }

                result.emit(dataResult.toLoadingDataResult(onSuccess))

            } catch (e: CancellationException) {
                Timber.d("canceled by user")
                // Same superseded-run check as the LiveData variants, applied to the flow.
                if (runJob === parentJob) result.emit(LoadingDataResult.Error(e))
            } catch (e: Exception) {
                Timber.d(e, "exception")
                result.emit(LoadingDataResult.Error(e))
            }
        }
    }

    // The converted result is not kept; the conversion only triggers onSuccess
    fun executeAsyncLoadingLiveData(
        executeParams: P,
        onSuccess: ((R) -> Unit)? = null
    ) {
        unsubscribe()
        parentJob = Job()

        CoroutineScope(mainDispatcher + parentJob).launch {

            try {
                val dataResult = withContext(backgroundDispatcher) { execute(executeParams) }

                dataResult.toLoadingDataResult(onSuccess)

            } catch (e: CancellationException) {
                // Cancellation and failures are only logged, and nothing reaches the caller
                // because this overload has no result holder.
                Timber.d("canceled by user")
            } catch (e: Exception) {
                Timber.d(e, "exception")
            }

        }

    }

//  Nullable Responses from usecases

    fun executeAsyncNullableLoadingLiveData(
            executeParams: P,
            result: MutableLiveData<LoadingDataResult<R?>>
    ) {
        unsubscribe()
        parentJob = Job()
        val runJob = parentJob

        CoroutineScope(mainDispatcher + parentJob).launch {

            try {

                result.postValue(LoadingDataResult.Loading())

                val dataResult = withContext(backgroundDispatcher) { execute(executeParams) }

                // Called without onSuccess, and the nullable R? lets a null success value be
                // carried as a result.
                result.postValue( dataResult.toLoadingDataResult() )

            } catch (e: CancellationException) {
                Timber.d("canceled by user")
                if (runJob === parentJob) result.postValue( LoadingDataResult.Error(e) )
            } catch (e: Exception){
                Timber.d(e, "exception")
                result.postValue( LoadingDataResult.Error(e) )
            }

        }

    }

    /**
     * Same body as the MutableLiveData overload. A MediatorLiveData argument resolves to this
     * overload because it is the more specific type.
     */
    fun executeAsyncNullableLoadingLiveData(
            executeParams: P,
            result: MediatorLiveData<LoadingDataResult<R?>>
    ) {
        unsubscribe()
        parentJob = Job()
        val runJob = parentJob

        CoroutineScope(mainDispatcher + parentJob).launch {

            try {

                result.postValue(LoadingDataResult.Loading())

                val dataResult = withContext(backgroundDispatcher) { execute(executeParams) }

                result.postValue( dataResult.toLoadingDataResult() )

            } catch (e: CancellationException) {
                Timber.d("canceled by user")
                if (runJob === parentJob) result.postValue( LoadingDataResult.Error(e) )
            } catch (e: Exception){
                Timber.d(e, "exception")
                result.postValue( LoadingDataResult.Error(e) )
            }

        }

    }
//*********************************** LoadingDataResult Calls ******************************************************

    fun unsubscribe() {
        // Cancelling the children and then the job leaves parentJob cancelled. Launching methods
        // install a new job before reuse, but suspendExecute reuses the current job as it is.
        parentJob.cancelChildren()
        parentJob.cancel()

    }

}
