/*
 * Declares the login-flow navigation: screens to open, back-stack popping, and two completion
 * callbacks that receive the current AppCompatActivity.
 */
package com.galrabex.android.navily.login

import androidx.appcompat.app.AppCompatActivity

interface LoginFlowNavigation {

    fun navigateToLogin()
    fun navigateToSignup()
    fun navigateToOnBoarding()
    fun onOnBoardingFinishedExplore(activity: AppCompatActivity)
    fun onLoggedIn(activity: AppCompatActivity)
    fun navigateToLostPassword()
    fun popBackStack()
    fun navigateToTerms()
}
