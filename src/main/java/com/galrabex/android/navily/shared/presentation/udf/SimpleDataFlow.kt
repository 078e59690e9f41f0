/*
 * Base ViewModel for one-way data flow. Views call dispatchAction, subclasses write _viewState,
 * and views observe it read-only through viewState.
 */
package com.galrabex.android.navily.shared.presentation.udf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class SimpleDataFlow<ACTION : Action, STATE : UIState> : ViewModel() {

    abstract fun dispatchAction(action: ACTION)

    protected abstract val _viewState: MutableLiveData<STATE>

    abstract val viewState: LiveData<STATE>
}
