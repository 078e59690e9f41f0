/*
 * Navigation contract used to leave the app for the login screen.
 */
package com.galrabex.android.navily.coreerrormanager

interface ErrorNavigation {

    fun popAllAndNavigateToLogin()
}
