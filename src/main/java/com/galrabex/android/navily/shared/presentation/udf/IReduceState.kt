/*
 * Builds a new state from the current state and a partial update.
 */
package com.galrabex.android.navily.shared.presentation.udf

interface IReduceState<STATE : UIState, PARTIAL_STATE> {

    fun reduceState(state: STATE, partialState: PARTIAL_STATE) : STATE
}
