/*
 * Shared ViewModel that passes a spot being edited between screens and signals, through a one-shot
 * Event, that its comment changed; a receiver reads editedSpot, then calls consumeEditedSpot to
 * clear it.
 */
package com.galrabex.android.navily.libspot.views

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galrabex.android.navily.model.Spot
import com.galrabex.android.navily.repository.tools.Event
import com.galrabex.android.navily.repository.tools.sendEvent

class SharedEditedSpotViewModel : ViewModel() {

    private val _editedSpot = MutableLiveData<Spot?>()

    val editedSpot: LiveData<Spot?>
        get() = _editedSpot

    private val _updatedComment = MutableLiveData<Event<Unit>>()

    val updatedComment: LiveData<Event<Unit>>
        get() = _updatedComment

    fun setEditedSpot(spot: Spot?) {
        _editedSpot.value = spot
    }

    fun consumeEditedSpot() {
        // Skips the write when already null, since assigning a LiveData value notifies observers
        // even if unchanged.
        if (_editedSpot.value != null) {
            _editedSpot.value = null
        }
    }

    fun onSpotCommentEdited() {
        _updatedComment.sendEvent()
    }
}
