package com.galrabex.android.navily.corepresentation.extensions

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * Emits the source's value once it has not changed for [duration] milliseconds.
 */
fun <T> LiveData<T>.debounce(duration: Long): LiveData<T> = MediatorLiveData<T>().also { mediator ->
    val handler = Handler(Looper.getMainLooper())
    val emit = Runnable { mediator.value = this.value }
    mediator.addSource(this) {
        handler.removeCallbacks(emit)
        handler.postDelayed(emit, duration)
    }
}

/**
 * Replaces the current value with the one [update] builds from it; the current value is both the
 * receiver and the argument of [update]. Nothing is set while there is no value.
 */
fun <T> MutableLiveData<T>.setValue(update: T.(T) -> T) {
    value?.let { value = it.update(it) }
}

/**
 * Turns a `when` statement into an expression, so the compiler checks that it covers every case.
 */
val <T> T.exhaustive: T
    get() = this
