// Stand-in for the Places SDK (no usable version is served, and the Places service cannot be
// reached here): initialize keeps the API key; createClient gives a client for it.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient

object Places {
    private var apiKey: String? = null

    fun initialize(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    fun createClient(context: Context) = PlacesClient()
}
