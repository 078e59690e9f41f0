/*
 * ViewModel base that adds one-off effects to observable state. sendEffect launches a coroutine in
 * viewModelScope that pushes the effect into the channel the subclass supplies, and subclasses
 * expose that channel as viewEffects.
 */
package com.galrabex.android.navily.shared.presentation.udf

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

abstract class DataFlow<ACTION : Action, STATE : UIState, EFFECT : UIEffect> 
    : SimpleDataFlow<ACTION, STATE>() {

    /**
     * The returned Job is cancelled together with viewModelScope when the ViewModel is cleared.
     */
    fun sendEffect(effect: EFFECT): Job = viewModelScope.launch {
        _viewEffectsChannel.send(effect)
    }

    protected abstract val _viewEffectsChannel: Channel<EFFECT>

    abstract val viewEffects: Flow<EFFECT> 
}
