// Stand-in for RxPaparazzo (no registry serves it): the app only registers it, naming the
// FileProvider path for new images; it picks and shoots images through its own intents.
package com.miguelbcr.ui.rx_paparazzo2

import android.app.Application

object RxPaparazzo {
    class Registration internal constructor(val application: Application) {
        var fileProviderPath: String? = null
            private set

        fun withFileProviderPath(path: String) = apply { fileProviderPath = path }
    }

    var registration: Registration? = null
        private set

    fun register(application: Application) = Registration(application).also { registration = it }
}
