/*
 * Gives subclasses a main-dispatcher coroutine scope whose single job is cancelled in onCleared,
 * ending coroutines launched in it.
 */
package com.galrabex.android.navily.corepresentation

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

open class NavilyViewModel : ViewModel() {

    private val job: CompletableJob = Job()

    val scope = CoroutineScope(Dispatchers.Main + job)

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
