/*
 * Inflates the sea grass detail layout through view binding and hands its root to the base class
 * to be wrapped in a coordinator layout; no data is loaded or bound here.
 */
package com.galrabex.android.navily.mooring.seagrassdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.mooring.databinding.SeagrassDetailFragmentBinding

/**
 * [BaseFragment] subclass.
 */
class SeaGrassDetailFragment : BaseFragment() {

    private lateinit var _binding: SeagrassDetailFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment framework attaches the view that
        // onCreateView returns.
        _binding = SeagrassDetailFragmentBinding.inflate(inflater, container, false)

        return wrapLayoutInCoordinatorLayout(_binding.root, true)
    }
}
