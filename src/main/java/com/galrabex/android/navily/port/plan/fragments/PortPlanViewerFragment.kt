/*
 * Shows one port plan media full screen in a pager under a black toolbar. The media is read from
 * arguments built with createArgsBundle. onCreateView inflates the binding, creates the adapter
 * bound to the pager, passes it the media and then sets up the toolbar. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.galrabex.android.navily.port.plan.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.core.os.bundleOf
import com.alexvasilkov.gestures.commons.DepthPageTransformer
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.port.R
import com.galrabex.android.navily.port.databinding.PortPlanViewerFragmentBinding
import com.galrabex.android.navily.port.plan.adapter.PortPlanPagerAdapter
import timber.log.Timber

class PortPlanViewerFragment : BaseFragment() {

    companion object {
        private const val MEDIA = "media"

        /**
         * Callers build the fragment arguments with this method so the key matches the one media
         * reads.
         */
        fun createArgsBundle(media: Media): Bundle {
            return bundleOf(MEDIA to media)
        }
    }

    private val media by lazy {
        // Resolved on first use; throws if the fragment was created without a Media under this
        // key.
        arguments?.getParcelable<Media>(MEDIA)!!
    }

    private var _binding: PortPlanViewerFragmentBinding? = null
    /**
     * Throws if used outside the window from onCreateView to onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var planPagerAdapter: PortPlanPagerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PortPlanViewerFragmentBinding.inflate(inflater, container, false)
        // Must run before setMedia, because it is where the lateinit adapter is assigned.
        initPager()
        planPagerAdapter.setMedia(media)

        // A failure in toolbar setup is only logged, so the plan is still shown.
        try {
            navigationUiManager.setupNavigationUI(this, null, binding.toolbar)
            binding.toolbar.apply {
                setBackgroundColor(Color.BLACK)
                setNavigationIcon(R.drawable.ic_close_white_24dp)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references, because the fragment can outlive its view.
        _binding = null
    }

    private fun initPager() {
        binding.planViewer.apply {
            // The adapter gets the pager itself so each page can link its gestures to it.
            planPagerAdapter = PortPlanPagerAdapter(this)
            adapter = planPagerAdapter
            // Passing true reverses the drawing order of pages for the depth transition.
            setPageTransformer(true, DepthPageTransformer())
        }
    }
}
