package com.galrabex.android.navily.repository.tools

import androidx.lifecycle.Observer

/**
 * Observer that forwards the content of an [Event] to [onEventUnhandledContent]
 * only if that content has not been handled yet.
 */
class EventObserver<T>(
    private val onEventUnhandledContent: (T) -> Unit
) : Observer<Event<out T>?> {
    /**
     * Drops a null event, and anything getContentIfNotHandled does not return. A null content is
     * dropped too.
     */
    override fun onChanged(event: Event<out T>?) {
        event?.getContentIfNotHandled()?.let { value ->
            onEventUnhandledContent(value)
        }
    }
}
