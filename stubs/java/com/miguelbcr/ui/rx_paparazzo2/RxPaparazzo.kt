// Stand-in for RxPaparazzo (no registry serves it): the app only registers it, naming the
// FileProvider path for new images; it picks and shoots images through its own intents.
package com.miguelbcr.ui.rx_paparazzo2

import android.app.Application

object RxPaparazzo {
    class Registration internal constructor(private val application: Application) {
        private var fileProviderPath: String? = null

        fun withFileProviderPath(path: String) = apply { fileProviderPath = path }
    }

    fun register(application: Application) = Registration(application)
}
