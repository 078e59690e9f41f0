/*
 * Builds the sign-up screen from a data-bound layout tied to the view model, then turns the view
 * model's event streams into UI actions: hiding the keyboard, going back, going on to onboarding
 * or terms, opening the help chat, showing an error dialog or shaking the email field. The view
 * model holds the logic, and the fragment only reacts to it. Observers are registered in
 * onActivityCreated, after onCreateView has built the view that requireView reads, and they are
 * bound to viewLifecycleOwner.
 */
package com.galrabex.android.navily.login.signup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import androidx.core.content.ContextCompat
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.galrabex.android.navily.coreerrormanager.ErrorDialogFragment
import com.galrabex.android.navily.corepresentation.extensions.hideKeyboard
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.login.LoginFlowNavigation
import com.galrabex.android.navily.login.R
import com.galrabex.android.navily.login.databinding.SignupFragmentBinding
import com.galrabex.android.navily.networking.ApiManager
import com.galrabex.android.navily.repository.tools.EventObserver
import com.google.android.material.textfield.TextInputEditText
import im.crisp.client.ChatActivity
import im.crisp.client.Crisp
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpFragment : BaseFragment() {

    private val signUpViewModel: SignUpViewModel by viewModel()

    private val loginFlowNavigation: LoginFlowNavigation by inject()

    private val apiManager: ApiManager by inject()

    /**
     * Loaded on first use because requireContext needs the fragment to be attached. The same
     * Animation instance is reused for every later shake.
     */
    private val errorAnim: Animation by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.error_shake_animation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = SignupFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = signUpViewModel
        // Without a lifecycle owner, LiveData bound in the layout would not update the views. The
        // view's lifecycle is used rather than the fragment's so that updates stop when the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Outside production the sign-up button is tinted red
        if (apiManager.isUsingProdEnv().not()) {
            requireView().findViewById<Button>(R.id.signupBT).setBackgroundTintList(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.button_bg_red_color_selector
                )
            )
        }

        signUpViewModel.hideKeyboardAction.observe(viewLifecycleOwner, EventObserver {
            hideKeyboard()
        })
        signUpViewModel.navigateUpAction.observe(viewLifecycleOwner, EventObserver {
            loginFlowNavigation.popBackStack()
        })
        signUpViewModel.navigateToNextScreenAction.observe(viewLifecycleOwner, EventObserver {
            // The Adjust event is sent before navigating, so it is recorded on every successful
            // pass through this action.
            Adjust.trackEvent(AdjustEvent("budvhm"))
            loginFlowNavigation.navigateToOnBoarding()
        })
        signUpViewModel.navigateToTermsAction.observe(viewLifecycleOwner, EventObserver {
            loginFlowNavigation.navigateToTerms()
        })
        signUpViewModel.navigateToHelpAction.observe(viewLifecycleOwner, EventObserver {
            val intent = Intent(requireContext(), ChatActivity::class.java);
            // The session string is set before the chat activity starts, so it is already in place
            // when the chat opens.
            Crisp.setSessionString("SignUp", "Vue")
            startActivity(intent)
        })
        signUpViewModel.showError.observe(viewLifecycleOwner, EventObserver { e ->
            ErrorDialogFragment.newInstance(e).show(requireFragmentManager(), "ErrorDialog")
        })
        signUpViewModel.shakeEmailField.observe(viewLifecycleOwner, EventObserver {
            // The field is looked up from the root view each time because the binding is a local
            // in onCreateView and is not kept.
            requireView().findViewById<TextInputEditText>(R.id.emailET).startAnimation(
                errorAnim
            )
        })
    }
}
