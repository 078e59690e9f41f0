/*
 * A zero-argument callback that does nothing, for any place that requires a Function0<Unit>.
 */
package com.galrabex.android.navily.mooring

object NoOpCallback : Function0<Unit> {
    override fun invoke() {}
}
