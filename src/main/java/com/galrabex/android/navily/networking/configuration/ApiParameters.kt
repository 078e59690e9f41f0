/*
 * Request settings that ApiManager replaces at runtime as whole copies.
 */
package com.galrabex.android.navily.networking.configuration

data class ApiParameters(
    val language: String,
    val token: String?,
    val coordinate: Pair<Double, Double>?,
    val useProdDomain: Boolean = true
) {

}
