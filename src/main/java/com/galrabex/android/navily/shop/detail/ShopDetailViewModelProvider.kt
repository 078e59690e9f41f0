/*
 * Resolves a ShopDetailViewModel through Koin when invoked and passes the qualifier, state, owner
 * and parameters straight through. It has the same shape as SharedEditedSpotViewModelProvider and
 * differs only in the class it requests.
 */
package com.galrabex.android.navily.shop.detail

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ShopDetailViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {
    /**
     * The owner supplier is called at resolution time, so the owner it returns then decides which
     * store holds the instance.
     */
    override fun invoke(): ViewModel = this.fragment.getViewModel(
        qualifier = qualifier,
        state = state,
        owner = owner,
        clazz = ShopDetailViewModel::class,
        parameters = parameters
    )
}
