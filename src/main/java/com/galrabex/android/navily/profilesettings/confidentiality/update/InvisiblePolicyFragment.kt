/*
 * Shows the invisible-policy screen: it inflates a data-bound layout tied to the view model, fills
 * one text view with HTML-formatted policy text, and watches the update result so it can navigate
 * back. Koin's `viewModel` and `inject` delegates resolve the view model and the navigation
 * lazily, the first time each is used.
 */
package com.galrabex.android.navily.profilesettings.confidentiality.update

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.profilesettings.R
import com.galrabex.android.navily.profilesettings.databinding.InvisiblePolicyFragmentBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvisiblePolicyFragment : BaseFragment() {

    private val invisiblePolicyViewModel by viewModel<InvisiblePolicyViewModel>()
    private val invisiblePolicyNavigation: InvisiblePolicyNavigation by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = InvisiblePolicyFragmentBinding.inflate(inflater, container, false).apply {
            // Using the view's lifecycle owner means LiveData bound in the layout stops updating
            // once the view is destroyed, even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = invisiblePolicyViewModel
        }

        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // `Html.fromHtml` turns the markup in the string resource into styled text, and
        // `requireView` works here because `onCreateView` has already returned a view.
        requireView().findViewById<TextView>(R.id.contentContentTextTV).text =
            Html.fromHtml(getString(R.string.invisible_policy_content_text))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        observeLCE(invisiblePolicyViewModel.updateInvisiblePolicyResult) {
            invisiblePolicyNavigation.navigateBack()
        }
    }

}
