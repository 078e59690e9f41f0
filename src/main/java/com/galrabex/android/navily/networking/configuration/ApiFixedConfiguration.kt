/*
 * Holds the settings fixed for the client's lifetime: credentials, base URL, log switch, and app
 * and device details. Each nested type joins its fields into a slash-separated description.
 */
package com.galrabex.android.navily.networking.configuration

data class ApiFixedConfiguration(
    val apiKey: String,
    val apiSecret: String,
    val apiBaseUrl: String,
    val debugLogs: Boolean = false,
    val appInfo: AppInfo,
    val deviceInfo: DeviceInfo
) {
    data class AppInfo(
        val versionCode: String,
        val versionName: String,
    ) {
        /**
         * For example, versionCode "42" and versionName "3.1" give "42/3.1".
         */
        val description = "$versionCode/$versionName"
    }

    data class DeviceInfo(
        val udid: String,
        val deviceName: String,
        val codeName: String,
        val osVersion: String
    ) {
        val description: String = "$udid/$deviceName/$codeName/android/$osVersion"
    }
}
