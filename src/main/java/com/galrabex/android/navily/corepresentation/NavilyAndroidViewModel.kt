/*
 * Gives subclasses a main-thread coroutine scope that is cancelled when this application-aware
 * view model is cleared.
 */
package com.galrabex.android.navily.corepresentation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

open class NavilyAndroidViewModel(application: Application) : AndroidViewModel(application) {
    private val job: CompletableJob = Job()

    val scope = CoroutineScope(Dispatchers.Main + job)

    override fun onCleared() {
        super.onCleared()
        // Cancels coroutines in scope; later launches in scope will not run.
        job.cancel()
    }
}
