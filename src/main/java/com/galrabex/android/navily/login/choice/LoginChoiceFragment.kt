/*
 * Shows the screen where the user chooses between logging in and signing up, with its layout bound
 * to LoginChoiceViewModel and the view model's events handled here. The Facebook button passes the
 * returned access token to the view model. The view model's loginResult stream then drives a
 * progress dialog, Adjust tracking and the final hand-off to LoginFlowNavigation. While the
 * fragment is resumed, a runnable that re-posts itself cycles through paired onboarding titles and
 * photos. Five taps on the logo switch ApiManager's environment. initFacebook must run before
 * onActivityResult, because that method uses the lateinit callbackManager.
 */
package com.galrabex.android.navily.login.choice

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.os.Handler
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.galrabex.android.navily.corepresentation.extensions.exhaustive
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.corepresentation.ui.NavilyBaseProgressDialog
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.login.LoginFlowNavigation
import com.galrabex.android.navily.login.R
import com.galrabex.android.navily.login.choice.tools.MultiTapDetector
import com.galrabex.android.navily.login.databinding.LoginChoiceFragmentBinding
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.networking.ApiManager
import com.galrabex.android.navily.repository.tools.EventObserver
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

import kotlinx.android.synthetic.main.login_choice_fragment.*

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginChoiceFragment : BaseFragment() {
    private val loginChoiceViewModel: LoginChoiceViewModel by viewModel()
    internal val loginFlowNavigation: LoginFlowNavigation by inject()
    private val apiManager by inject<ApiManager>()
    /**
     * Created in initFacebook. onActivityResult forwards Facebook's activity result to it so the
     * registered FacebookCallback fires.
     */
    private lateinit var callbackManager: CallbackManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LoginChoiceFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = loginChoiceViewModel
        // The dev label is visible only when ApiManager is not on the production environment.
        binding.devTV.visibleOrGone(show = !apiManager.isUsingProdEnv())
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Five taps on the logo toggle between the production and development environments
        MultiTapDetector(navilyLogo2IV) { tapCount, inside ->
            if (tapCount >= 5 && inside) {
                // The haptic pulse confirms that the gesture was recognised before the environment
                // changes.
                navilyLogo2IV.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                apiManager.switchEnv(!apiManager.isUsingProdEnv())
                // The environment is read again after the switch, so the label follows whatever
                // ApiManager now reports, and it shakes when it appears.
                devTV.visibleOrGone(show = !apiManager.isUsingProdEnv(), visibleAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.error_shake_animation))
            }
        }

        initFacebook()

        loginChoiceViewModel.animateScrews.observe(viewLifecycleOwner, EventObserver {
            // Posting puts the rotation on the view's message queue, so it starts after the
            // current pass. The screws turn from 90 degrees back to 0 over 500 ms.
            portholeScrews.post {
                val animation = ObjectAnimator.ofFloat(portholeScrews, "rotation", 90f, 0f)
                animation.duration = 500
                animation.interpolator = AccelerateDecelerateInterpolator()
                animation.start()
            }
        })

        loginChoiceViewModel.navigateToLoginAction.observe(viewLifecycleOwner, EventObserver {
            loginFlowNavigation.navigateToLogin()
        })

        loginChoiceViewModel.navigateToSignUpAction.observe(viewLifecycleOwner, EventObserver {
            loginFlowNavigation.navigateToSignup()
        })

        loginChoiceViewModel.loginResult.observe(viewLifecycleOwner, Observer { loginResult ->
            when (loginResult) {
                is LoadingDataResult.Loading -> {
                    showNavilyProgressDialog()
                }
                is LoadingDataResult.Success -> {
                    // Tracking and navigation run in the dismiss callback, so they happen only
                    // after the success animation of the dialog.
                    dismissNavilyProgressDialog(animation = NavilyBaseProgressDialog.Anim.SUCCESS) {
                        // A null register flag is treated like false, so it tracks the second
                        // event token.
                        if (loginResult.data.register == true) {
                            Adjust.trackEvent(AdjustEvent("budvhm"));
                        } else {
                            Adjust.trackEvent(AdjustEvent("2soslr"));
                        }

                        (activity as? AppCompatActivity)?.let {
                            loginFlowNavigation.onLoggedIn(it)
                        }
                    }
                }
                is LoadingDataResult.Error -> {
                    dismissNavilyProgressDialogAndShowErrorDialog(loginResult)
                }
            }.exhaustive
        })
    }

    private val onBoardingDelay = 2500L
    /**
     * This index is shared by onBoardingTitles and onBoardingPhotos. It wraps by the size of the
     * title list, so both lists must keep the same length.
     */
    private var currentOnBoardingIndex = 0
    private val onBoardingTitles = listOf(
        R.string.onboarding_message_guide,
        R.string.onboarding_message_community,
        R.string.onboarding_message_pins,
        R.string.onboarding_message_share,
        R.string.onboarding_message_book
    )
    private val onBoardingPhotos = listOf(
        R.drawable.onboarding_photo_1,
        R.drawable.onboarding_photo_2,
        R.drawable.onboarding_photo_3,
        R.drawable.onboarding_photo_4,
        R.drawable.onboarding_photo_5
    )
    private val handler = Handler()
    private val onBoardingSwapRunnable: Runnable by lazy {
        Runnable {
            // On the first run the view has no drawable yet, so the title and photo are set
            // directly without animation.
            val isPrevDrawableNull = portholePhoto.drawable == null
            // The index is captured because withEndAction runs later, after currentOnBoardingIndex
            // has already moved on.
            val index = currentOnBoardingIndex
            if (isPrevDrawableNull) {
                titleTV.setText(onBoardingTitles[index])
                portholePhoto.setImageResource(onBoardingPhotos[index])
            } else {
                titleTV.animate().setDuration(300).alpha(0f).withEndAction {
                    // Safe calls guard against the view being gone when the fade-out ends.
                    titleTV?.setText(onBoardingTitles[index])
                    titleTV?.animate()?.setDuration(300)?.alpha(1f)
                }

                // Crossfades from whatever drawable the view shows now to the next photo over 600
                // ms.
                val transition = TransitionDrawable(
                    arrayOf(
                        portholePhoto.drawable,
                        ContextCompat.getDrawable(requireContext(), onBoardingPhotos[index])
                    )
                )

                portholePhoto.setImageDrawable(transition)
                transition.startTransition(600)
            }
            // Wraps the index, for example from 4 to (4 + 1) % 5 = 0, back to the first title and
            // photo.
            currentOnBoardingIndex = (currentOnBoardingIndex + 1) % onBoardingTitles.size

            // The runnable re-posts itself every 2500 ms, and onPause breaks the loop by removing
            // it.
            handler.postDelayed(onBoardingSwapRunnable, onBoardingDelay)
        }
    }

    private fun initFacebook() {
        callbackManager = CallbackManager.Factory.create()
        val loginManager = LoginManager.getInstance()
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                loginChoiceViewModel.loginWithFacebookToken(loginResult.accessToken.token)
            }

            // Cancelling leaves the screen as it is and shows no dialog.
            override fun onCancel() {}
            override fun onError(exception: FacebookException) {
                showErrorDialog(exception)
            }
        })

        facebookBT.setOnClickListener {
            // Clearing any cached Facebook session first means each tap starts a new login that
            // asks for the listed read permissions.
            LoginManager.getInstance().logOut()
            LoginManager.getInstance()
                .logInWithReadPermissions(this, listOf("public_profile", "email"))
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the slideshow while paused. The index is kept, so on resume the slideshow
        // continues with the next item.
        handler.removeCallbacks(onBoardingSwapRunnable)
    }

    override fun onResume() {
        super.onResume()
        // Removing the runnable before posting it keeps more than one copy of the loop from being
        // queued.
        handler.removeCallbacks(onBoardingSwapRunnable)
        handler.post(onBoardingSwapRunnable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Routes Facebook's login result to the callback registered in initFacebook, which then
        // calls loginWithFacebookToken or shows the error.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }
}
