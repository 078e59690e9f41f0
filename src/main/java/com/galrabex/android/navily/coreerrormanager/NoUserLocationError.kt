/*
 * Error type mapped to the location permission title in getErrorMessage.
 */
package com.galrabex.android.navily.coreerrormanager

class NoUserLocationError : Exception()
