/*
 * The three phases a NetworkState reports: running, succeeded or failed.
 */
package com.galrabex.android.navily.repository.tools.listing

enum class Status {
    RUNNING,
    SUCCESS,
    FAILED
}
