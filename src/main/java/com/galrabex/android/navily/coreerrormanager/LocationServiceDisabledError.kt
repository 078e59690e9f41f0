/*
 * Signals that device location services are off; it gets a settings-link dialog.
 */
package com.galrabex.android.navily.coreerrormanager

class LocationServiceDisabledError : Exception()
