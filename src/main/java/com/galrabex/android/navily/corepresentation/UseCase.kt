/*
 * A suspending action on P that declares the dispatcher launchInteractor starts it on.
 */
package com.galrabex.android.navily.corepresentation

import kotlinx.coroutines.CoroutineDispatcher

interface UseCase<in P> {
    val dispatcher: CoroutineDispatcher

    suspend operator fun invoke(executeParams: P)
}
