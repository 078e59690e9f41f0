// Shim for koin-android: the Koin 2 form `Fragment.getViewModel(qualifier, state, owner, clazz,
// parameters)` that the app's *ViewModelProvider classes call. koin-android 3.1.2 has the same
// lookup on Koin itself, and this hands on to it.
package org.koin.androidx.viewmodel.ext.android

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

fun <T : ViewModel> Fragment.getViewModel(
    qualifier: Qualifier?,
    state: (() -> Bundle)?,
    owner: () -> ViewModelOwner,
    clazz: KClass<T>,
    parameters: (() -> ParametersHolder)?
): T = getKoin().getViewModel(qualifier, state, owner, clazz, parameters)
