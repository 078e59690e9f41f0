/*
 * Shows a tutorial's slides in a ViewPager with previous and next buttons. The tutorial id comes
 * from the arguments and goes to the view model once the activity is created, and a successful
 * result fills the pager adapter that onCreateView created. Page changes and button clicks both
 * end in refreshButtonsStates, which enables and dims the buttons from the current page and the
 * page count.
 */
package com.galrabex.android.navily.profiletutorials.slides

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager

import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.model.tools.LoadingDataResult
import com.galrabex.android.navily.profiletutorials.R
import com.galrabex.android.navily.profiletutorials.databinding.TutorialSlidesFragmentBinding

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TutorialSlidesFragment : BaseFragment() {

	private val tutorialSlidesViewModel by viewModel<TutorialSlidesViewModel>()

	private val profileTutorialSlidesNavigation by inject<ProfileTutorialSlidesNavigation>()

	/**
	 * A null arguments bundle throws, but a bundle without the key yields 0 from getInt rather
	 * than throwing.
	 */
	private val argsTutorialId by lazy { arguments?.getInt(EXTRA_TUTORIAL_ID) ?: throw IllegalStateException("no tutorialId") }

	companion object {
		private const val EXTRA_TUTORIAL_ID = "tutorial_id"
		/**
		 * Builds the arguments bundle to set on this fragment so that argsTutorialId can read the
		 * id.
		 */
		fun getArgsBundle(tutorialId: Int)
				= bundleOf(EXTRA_TUTORIAL_ID to tutorialId)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val binding = TutorialSlidesFragmentBinding.inflate(inflater, container, false).apply {
			lifecycleOwner = viewLifecycleOwner
			viewModel = tutorialSlidesViewModel
			navigationManager = profileTutorialSlidesNavigation
		}

		pagerAdapter = TutorialSlidesViewPagerAdapter(requireContext())
		binding.tutorialSlidesVP.adapter = pagerAdapter

		binding.tutorialSlidesVP.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
			override fun onPageScrollStateChanged(state: Int) {
			}

			override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
			}

			override fun onPageSelected(position: Int) {
				refreshButtonsStates()
			}

		})

		binding.previousBT.setOnClickListener {
			val vp = requireView().findViewById<ViewPager>(R.id.tutorialSlidesVP)
			// Moves back one page with animation; ViewPager clamps index -1 to 0, so a click on
			// the first page leaves the pager where it is.
			vp.setCurrentItem(requireView().findViewById<ViewPager>(R.id.tutorialSlidesVP).currentItem - 1, true)
			refreshButtonsStates()
		}

		binding.nextBT.setOnClickListener {
			val vp = requireView().findViewById<ViewPager>(R.id.tutorialSlidesVP)
			// Moves forward one page; an index past the last page is clamped to the last page.
			vp.setCurrentItem(requireView().findViewById<ViewPager>(R.id.tutorialSlidesVP).currentItem + 1, true)
			refreshButtonsStates()
		}

		return binding.root
	}
	private var pagerAdapter : TutorialSlidesViewPagerAdapter? = null


	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)


		tutorialSlidesViewModel.initWith(argsTutorialId)


		tutorialSlidesViewModel.getTutorialSlidesResult.observe(viewLifecycleOwner) { result ->
			when(result) {
				is LoadingDataResult.Loading -> {
					// nothing
				}
				is LoadingDataResult.Success -> {
					// Only each slide's media is handed to the adapter, and notifyDataSetChanged
					// makes the pager rebuild its pages before the buttons are refreshed.
					pagerAdapter!!.setMedias(result.data.map { it.media })
					pagerAdapter!!.notifyDataSetChanged()

					refreshButtonsStates()
				}
				is LoadingDataResult.Error -> {
					showErrorDialog(result)
				}
			}
		}

	}

	private fun refreshButtonsStates() {

		val previousBt = requireView().findViewById<AppCompatImageView>(R.id.previousBT)
		val vp = requireView().findViewById<ViewPager>(R.id.tutorialSlidesVP)
		previousBt.isEnabled = vp.currentItem > 0

		val nextBt = requireView().findViewById<AppCompatImageView>(R.id.nextBT)
		// Next is enabled only below the last index: with 3 slides, pages 0 and 1 enable it and
		// page 2 disables it; with no adapter or no slides the bound is -1, so it stays disabled.
		nextBt.isEnabled = requireView().findViewById<ViewPager>(R.id.tutorialSlidesVP).currentItem < (pagerAdapter?.count ?: 0) - 1

		// Disabled buttons are drawn at a quarter of full opacity.
		previousBt.alpha = if (previousBt.isEnabled) 1f else .25f
		nextBt.alpha = if (nextBt.isEnabled) 1f else .25f
	}
}
