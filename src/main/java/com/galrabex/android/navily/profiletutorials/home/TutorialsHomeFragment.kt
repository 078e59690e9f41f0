/*
 * Shows the tutorial list and a support chat button. The layout is bound to the view model and to
 * a navigation object taken from the Koin root scope. Once the activity exists, the fragment
 * observes the view model's tutorials result and rebuilds the list container on each success,
 * while errors go to the base fragment's error dialog. Each row opens its tutorial through the
 * navigation interface, and the chat button starts the chat activity.
 */
package com.galrabex.android.navily.profiletutorials.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.galrabex.android.navily.corepresentation.ui.ListRowView
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.profiletutorials.R
import com.galrabex.android.navily.profiletutorials.databinding.TutorialsHomeFragmentBinding
import im.crisp.client.ChatActivity
import im.crisp.client.Crisp
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel

class TutorialsHomeFragment : BaseFragment() {
    /**
     * Koin view model, kept across configuration changes by the fragment's view model store.
     */
    private val tutorialsHomeViewModel by viewModel<TutorialsHomeViewModel>()
    private val tutorialsHomeNavigation by lazy {
        getKoin().scopeRegistry.rootScope.get<ProfileTutorialsHomeNavigation>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = TutorialsHomeFragmentBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = tutorialsHomeViewModel
            navigationManager = tutorialsHomeNavigation

            // The session string is set before the activity starts, so it is already in place when
            // the chat screen opens.
            supportChatBT.setOnClickListener {
                val crispIntent = Intent(requireContext(), ChatActivity::class.java)
                Crisp.setSessionString("Tutorials Home", "vue")
                startActivity(crispIntent)
            }
        }

        return wrapLayoutInCoordinatorLayout(binding.root, true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observing with the view lifecycle owner stops updates once the view is destroyed.
        tutorialsHomeViewModel.getTutorialsResult.observe(viewLifecycleOwner) { dataResult ->
            when (dataResult) {
                is LoadingDataResult.Loading -> {
                    // Nothing is shown while loading
                }
                is LoadingDataResult.Success -> {
                    // Clearing first keeps a repeated Success, such as one delivered again after
                    // the view is recreated, from duplicating rows; an empty list leaves the
                    // container empty.
                    view?.findViewById<LinearLayout>(R.id.tutorialsListLL)!!
                        .removeAllViews()
                    dataResult.data.forEach { tutorial ->
                        val tutorialsView = ListRowView(requireContext()).apply {
                            setTitle(tutorial.name)
                            setEndIcon(R.drawable.ic_navigation_arrow_arrow_right)
                            setEndIconTint(R.color.botticelli)
                            setOnClickListener {
                                // The click captures this tutorial's id, so each row opens its own
                                // tutorial.
                                tutorialsHomeNavigation.navigateToTutorial(tutorial.id)
                            }
                        }
                        view?.findViewById<LinearLayout>(R.id.tutorialsListLL)!!
                            .addView(tutorialsView)
                    }
                }
                is LoadingDataResult.Error -> {
                    showErrorDialog(dataResult)
                }
            }
        }
    }
}
