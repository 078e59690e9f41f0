/*
 * Saves and restores WeatherRecyclerView's selectedPosition for StateSaver. save puts the parent
 * view state and the position, under the key SelectedPosition, into one Bundle. restore reads the
 * position back into the view and returns the parent state for the superclass.
 */
package com.galrabex.android.navily.libspot.views.weather

import android.os.Bundle
import android.os.Parcelable
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

// StateSaver finds this class by its name
open class `WeatherRecyclerView$$StateSaver`<T : WeatherRecyclerView> : Injector.View<T>() {
    override fun save(target: T, state: Parcelable?): Parcelable? {
        val bundle = HELPER.putParent(state)
        HELPER.putInt(bundle, "SelectedPosition", target.selectedPosition)
        return bundle
    }

    override fun restore(target: T, state: Parcelable?): Parcelable? {
        // state must be the Bundle produced by save. The key read next must match the one written
        // there.
        val bundle = state as Bundle?
        target.selectedPosition = HELPER.getInt(bundle, "SelectedPosition")
        return HELPER.getParent(bundle)
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER =
            InjectionHelper("com.galrabex.android.navily.libspot.views.weather.WeatherRecyclerView\$\$StateSaver", BUNDLERS)
    }
}
