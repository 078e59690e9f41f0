/*
 * Shows a user's contributor score screen. The binding receives the view lifecycle, the view model
 * and an injected navigation handler, so the layout itself observes the data and handles
 * navigation. Once the activity is created, the User from the arguments goes to the view model,
 * which derives the display data.
 */
package com.galrabex.android.navily.user.contributor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.user.databinding.UserContributorScoreBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserContributorScoreFragment : BaseFragment() {

    private val userContributorScoreNavigation: UserContributorScoreNavigation by inject()
    private val userContributorScoreViewModel: UserContributorScoreViewModel by viewModel()

    private val argsUser by lazy {
        // Read on first access. Throws IllegalStateException when the arguments hold no User under
        // the key.
        arguments?.getParcelable<User>(EXTRA_USER) ?: throw IllegalStateException("no user")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return UserContributorScoreBinding.inflate(inflater, container, false).apply {
            this.lifecycleOwner = viewLifecycleOwner
            this.viewModel = userContributorScoreViewModel
            this.navigationManager = userContributorScoreNavigation
        }.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        userContributorScoreViewModel.initWith(argsUser)
    }

    companion object {
        private const val EXTRA_USER = "user"
        /**
         * Build the fragment's arguments with this, so the User sits under the key that argsUser
         * reads.
         */
        fun getArgsBundle(user: User) = bundleOf(EXTRA_USER to user)
    }
}
