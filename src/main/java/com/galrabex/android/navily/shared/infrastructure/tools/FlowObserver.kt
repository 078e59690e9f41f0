package com.galrabex.android.navily.shared.infrastructure.tools

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

fun <T> Flow<T>.observeOnLifecycle(
    lifecycleOwner: LifecycleOwner,
    collector: suspend (T) -> Unit
) = FlowObserver<T>(lifecycleOwner, this, collector)

/**
 * Same observer with an empty collector, so emitted values are ignored.
 */
fun <T> Flow<T>.observeInLifecycle(
    lifecycleOwner: LifecycleOwner
) = FlowObserver<T>(lifecycleOwner, this) {}
