/*
 * Launches a UseCase from any CoroutineScope on the dispatcher the use case declares, returning
 * the Job.
 */
@file:JvmName("UseCaseKt")

package com.galrabex.android.navily.corepresentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun <P> CoroutineScope.launchInteractor(interactor: UseCase<P>, param: P): Job =
    launch(interactor.dispatcher) { interactor(param) }

/**
 * Shorthand that supplies Unit as the parameter.
 */
fun CoroutineScope.launchInteractor(interactor: UseCase<Unit>): Job = launchInteractor(interactor, Unit)
