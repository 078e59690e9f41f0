/*
 * Groups three coroutine dispatchers so callers receive them as one injected value.
 */
package com.galrabex.android.navily.shared.infrastructure.tools

import kotlinx.coroutines.CoroutineDispatcher

data class AppCoroutineDispatchers(
    val io: CoroutineDispatcher,
    val computation: CoroutineDispatcher,
    val main: CoroutineDispatcher,
)
