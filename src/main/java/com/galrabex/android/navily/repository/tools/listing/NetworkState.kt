/*
 * Holds a request state; the private constructor leaves only the shared LOADED and LOADING values
 * and error(msg), which marks FAILED.
 */
package com.galrabex.android.navily.repository.tools.listing

data class NetworkState private constructor(val status: Status, val msg: String? = null) {

    companion object {
        val LOADED = NetworkState(Status.SUCCESS)
        val LOADING = NetworkState(Status.RUNNING)
        fun error(msg: String?) = NetworkState(Status.FAILED, msg)
    }

}
