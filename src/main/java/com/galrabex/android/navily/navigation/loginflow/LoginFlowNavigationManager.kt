/*
 * Routes every login flow step by navigating whatever NavController the hosting activity has
 * bound, and opens the terms page in a browser. Because navigation goes through the nullable
 * controller, requests made while unbound do nothing.
 */
package com.galrabex.android.navily.navigation.loginflow

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import com.galrabex.android.navily.corepresentation.extensions.browse
import com.galrabex.android.navily.login.LoginFlowNavigation
import com.galrabex.android.navily.main.R

/**
 * The only class responsible to user's navigation on the log in flow
 */
class LoginFlowNavigationManager(private val context: Context) : LoginFlowNavigation {

    /**
     * Null between unbind and the next bind, so every navigate and popBackStack call is skipped
     * rather than failing.
     */
    private var navController: NavController? = null

    override fun navigateToLogin() {
        navController?.navigate(R.id.action_loginChoiceFragment_to_loginFragment)
    }

    override fun navigateToSignup() {
        navController?.navigate(R.id.action_loginChoiceFragment_to_signUpFragment)
    }

    override fun navigateToOnBoarding() {
        navController?.navigate(R.id.action_signUpFragment_to_onBoardingFragment)
    }

    override fun onLoggedIn(activity: AppCompatActivity) {
        // Opens the main activity destination, then finishes the passed activity so the login flow
        // is not left behind it.
        navController?.navigate(R.id.mainActivity)
        activity.finish()
    }

    override fun onOnBoardingFinishedExplore(activity: AppCompatActivity) {
        navController?.navigate(R.id.mainActivity)
        activity.finish()
    }

    override fun navigateToLostPassword() {
        navController?.navigate(R.id.action_loginFragment_to_darkLostPasswordFragment)
    }

    override fun navigateToTerms() {
        // Uses only the context, so it works even while no controller is bound.
        context.browse("https://terms-site.example/cgu", true)
    }

    override fun popBackStack() {
        navController?.popBackStack()
    }

    fun bind(navController: NavController) {
        this.navController = navController
    }

    fun unbind() {
        navController = null
    }

}
