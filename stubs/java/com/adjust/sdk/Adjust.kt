// Stand-in for the Adjust ad-attribution SDK (4.x names). Attribution is an ad service this build
// does not reach: the served client reports each session to its back end once started, so it is
// replaced by this plain stand-in, which only logs what the app reports.
package com.adjust.sdk

import android.content.Context
import android.net.Uri
import android.util.Log

object Adjust {
    private const val TAG = "Adjust"

    @JvmStatic
    fun onCreate(config: AdjustConfig) {
        Log.d(TAG, "started for ${config.appToken} (${config.environment})")
    }

    @JvmStatic
    fun trackEvent(event: AdjustEvent) {
        Log.d(TAG, "event ${event.eventToken} ${event.revenue ?: ""} ${event.currency ?: ""}")
    }

    @JvmStatic
    fun appWillOpenUrl(url: Uri?, context: Context) {
        Log.d(TAG, "opened with $url")
    }
}

class AdjustConfig(val context: Context, val appToken: String, val environment: String) {
    companion object {
        const val ENVIRONMENT_PRODUCTION = "production"
    }
}

class AdjustEvent(val eventToken: String) {
    var revenue: Double? = null
        private set
    var currency: String? = null
        private set

    fun setRevenue(revenue: Double, currency: String) {
        this.revenue = revenue
        this.currency = currency
    }
}
