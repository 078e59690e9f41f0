/*
 * Runs the login screen by inflating a data binding backed by LoginViewModel. Once the activity
 * exists, it subscribes to the view model's one-shot events and maps each one to an action: hiding
 * the keyboard, flow navigation, an analytics event, the support chat, or an error dialog. The
 * toolbar's help item calls back into the view model, which in turn emits navigateToHelpAction.
 * Outside the production environment, the login button is tinted red.
 */
package com.galrabex.android.navily.login.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.galrabex.android.navily.coreerrormanager.ErrorDialogFragment
import com.galrabex.android.navily.corepresentation.extensions.hideKeyboard
import com.galrabex.android.navily.corepresentation.extensions.requireAppCompatActivity
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.login.LoginFlowNavigation
import com.galrabex.android.navily.login.R
import com.galrabex.android.navily.login.databinding.LoginFragmentBinding
import com.galrabex.android.navily.networking.ApiManager
import com.galrabex.android.navily.repository.tools.EventObserver

import im.crisp.client.ChatActivity
import im.crisp.client.Crisp

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : BaseFragment() {

    private val loginViewModel: LoginViewModel by viewModel()

    private val loginFlowNavigation: LoginFlowNavigation by inject()
    private val apiManager: ApiManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = LoginFragmentBinding.inflate(inflater, container, false)
        // Setting the view lifecycle owner lets LiveData expressions in the layout update, and
        // stop updating, with the fragment's view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = loginViewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The !! assumes the inflated layout always contains loginBT; onCreateView has already
        // returned, so view is set here.
        if (!apiManager.isUsingProdEnv()) {
            view?.findViewById<Button>(R.id.loginBT)!!.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.button_bg_red_color_selector)
        }
        configureToolbarMenu()

        // Every observer is tied to viewLifecycleOwner, so subscriptions end with the view and are
        // not stacked when the view is recreated.
        loginViewModel.hideKeyboardAction.observe(viewLifecycleOwner, EventObserver {
            hideKeyboard()
        })

        loginViewModel.navigateUpAction.observe(viewLifecycleOwner, EventObserver {
            loginFlowNavigation.popBackStack()
        })

        loginViewModel.navigateToNextScreenAction.observe(viewLifecycleOwner, EventObserver {
            // The analytics event is recorded before onLoggedIn hands control to the next screen.
            Adjust.trackEvent(AdjustEvent("2soslr"))
            loginFlowNavigation.onLoggedIn(requireAppCompatActivity())
        })

        loginViewModel.navigateToHelpAction.observe(viewLifecycleOwner, EventObserver {
            val intent = Intent(requireContext(), ChatActivity::class.java)
            // The session string is set before ChatActivity starts, so the chat opens with it
            // already attached.
            Crisp.setSessionString("Login", "Vue")
            this@LoginFragment.startActivity(intent)

        })

        loginViewModel.navigateToLostPasswordAction.observe(viewLifecycleOwner, EventObserver {
            this.loginFlowNavigation.navigateToLostPassword()
        })

        loginViewModel.showError.observe(viewLifecycleOwner, EventObserver<Throwable> {
            // The dialog is shown on parentFragmentManager under the tag "ErrorDialog", one per
            // emitted Throwable.
            ErrorDialogFragment.newInstance(it)
                .show(parentFragmentManager, "ErrorDialog")
        })
    }

    private fun configureToolbarMenu() {
        // requireView only succeeds after onCreateView, and the cast fails if R.id.toolbar is not
        // a Toolbar.
        val toolbar = requireView().findViewById<View>(R.id.toolbar) as Toolbar
        toolbar.inflateMenu(R.menu.login_menu)
        toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.help) {
                loginViewModel.onHelpClick()
            }
            // Returning true marks every menu click as handled, including items other than help.
            true
        }
    }
}
