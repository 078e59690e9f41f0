/*
 * A setter writes a private MutableLiveData, and a MediatorLiveData re-emits each value wrapped in
 * a new Event for observers.
 */
package com.galrabex.android.navily.map.search

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galrabex.android.navily.corepresentation.NavilyViewModel
import com.galrabex.android.navily.map.itinerary.SearchLocation
import com.galrabex.android.navily.repository.tools.Event

/**
 * Holds the current search location and publishes each change as a one-shot [Event].
 */
class SharedMapSearchPositionViewModel : NavilyViewModel() {

  private val _currentSearchLocation = MutableLiveData<SearchLocation>()
  /**
   * The mediator observes its source only while it has active observers; on becoming active it
   * gets the latest location once.
   */
  val currentSearchLocationChanged = MediatorLiveData<Event<SearchLocation>>().apply {
    addSource(_currentSearchLocation) {
      value = Event(it)
    }
  }

  /**
   * Uses setValue, so callers must be on the main thread.
   */
  fun setNewSearchLocation(searchLocation: SearchLocation?) {
    _currentSearchLocation.value = searchLocation
  }
}
