package com.galrabex.android.navily.repository.tools

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * Uses setValue, so this must run on the main thread. Each call wraps a new Event, so observers
 * get it even when the payload equals the last one.
 */
fun MutableLiveData<Event<Unit>>.sendEvent() {
    this.value = Event(Unit)
}

/**
 * The same as [MutableLiveData.sendEvent], for the callers that pass the LiveData.
 */
@JvmName("sendEventTo")
fun sendEvent(liveData: MutableLiveData<Event<Unit>>) = liveData.sendEvent()

fun <T> MutableLiveData<Event<T>>.sendEvent(event: T) {
    this.value = Event(event)
}

/**
 * The observer is returned so the caller can remove it before the owner is destroyed.
 */
fun <T> LiveData<Event<T>>.observeEvent(owner: LifecycleOwner, onChanged: (T) -> Unit): EventObserver<T> {
    val observer = EventObserver(onChanged)
    observe(owner, observer)
    return observer
}

//region Event MediatorLiveData extensions

/**
 * Encapsulate LiveData into MediatorLiveData and react on new events.
 */
fun <T, K, R> LiveData<T>.combineWith(liveData: LiveData<K>, block: (T?, K?) -> R): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this) { result.value = block(this.value, liveData.value) }
    result.addSource(liveData) { result.value = block(this.value, liveData.value) }
    return result
}

/**
 * Encapsulate LiveData into MediatorLiveData and react on new events.
 */
fun <T, K, R, S> LiveData<T>.combineWith(liveData: LiveData<K>, liveData2: LiveData<S>, block: (T?, K?, S?) -> R): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this) { result.value = block(this.value, liveData.value, liveData2.value) }
    result.addSource(liveData) { result.value = block(this.value, liveData.value, liveData2.value) }
    result.addSource(liveData2) { result.value = block(this.value, liveData.value, liveData2.value) }
    return result
}

/**
 * Encapsulate LiveData into MediatorLiveData and react on new events.
 */
fun <T, K, R, S, U> LiveData<T>.combineWith(liveData: LiveData<K>, liveData2: LiveData<S>, liveData3: LiveData<U>, block: (T?, K?, S?, U?) -> R): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this) { result.value = block(this.value, liveData.value, liveData2.value, liveData3.value) }
    result.addSource(liveData) { result.value = block(this.value, liveData.value, liveData2.value, liveData3.value) }
    result.addSource(liveData2) { result.value = block(this.value, liveData.value, liveData2.value, liveData3.value) }
    result.addSource(liveData3) { result.value = block(this.value, liveData.value, liveData2.value, liveData3.value) }
    return result
}

//endregion

/**
 * A value sent once through LiveData: getContentIfNotHandled hands it out the first time only,
 * peekContent always.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}

/**
 * The same as [MutableLiveData.sendEvent] with a payload, for the callers that pass the LiveData.
 */
@JvmName("sendEventTo")
fun <T> sendEvent(liveData: MutableLiveData<Event<T>>, event: T) = liveData.sendEvent(event)
