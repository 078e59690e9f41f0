/*
 * Runs the onboarding screen. It inflates a data-bound layout backed by the view model and fills a
 * skipper-type list; tapping an entry sends the matching enum to the view model. When the view
 * model emits its start-animations event, the images are revealed one after another on a timer.
 * When it emits its navigate event, the login flow navigation receives the host activity. The
 * delayed steps are queued on a main-thread handler, which is cleared in onDestroyView so that no
 * queued step runs after the view is torn down.
 */
package com.galrabex.android.navily.login.onboarding

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.galrabex.android.navily.corepresentation.extensions.requireAppCompatActivity
import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.login.LoginFlowNavigation
import com.galrabex.android.navily.login.R
import com.galrabex.android.navily.login.databinding.OnboardingFragmentBinding
import com.galrabex.android.navily.repository.tools.EventObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnBoardingFragment : BaseFragment() {

    private lateinit var binding: OnboardingFragmentBinding
    private val onBoardingViewModel: OnBoardingViewModel by viewModel()
    private val loginFlowNavigation: LoginFlowNavigation by inject()

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnboardingFragmentBinding.inflate(inflater, container, false)
        // With the view's lifecycle as owner, the layout's LiveData bindings update only while the
        // view exists, not for the fragment's longer lifetime.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = onBoardingViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, so a
        // recreated view does not add a second one.
        onBoardingViewModel.navigateToNextScreenAction.observe(viewLifecycleOwner, EventObserver {
            loginFlowNavigation.onOnBoardingFinishedExplore(requireAppCompatActivity())
        })

        // Populate with list of choice
        with(binding.skipperTypeView) {
            // Labels come from skipperTypeList in order, so a list position maps back to the same
            // pair on click; for example, position 0 yields CAPTAIN.
            onboardingSkipperTypeList.adapter = ArrayAdapter(
                requireContext(),
                R.layout.skipper_type_item_view,
                skipperTypeList.map { getString(it.second) }
            )

            onboardingSkipperTypeList.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                onBoardingViewModel.onSkipperTypeSelected(skipperTypeList[position].first)
            }
        }

        onBoardingViewModel.startAnimations.observe(viewLifecycleOwner, EventObserver {
            launchOnBoardingAnimation()
        })
    }

    override fun onDestroyView() {
        // Passing null removes every pending reveal step posted by launchOnBoardingAnimation.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun launchOnBoardingAnimation() {
        showWithSlideFadeAnimation(binding.marinasImageview, R.anim.slide_fade_in)
        // Delays are counted from this call: the marinas image at 0, the anchor at 1200 ms, the
        // user image and text at 2300 ms, and the search-mode container fade at 3800 ms.
        handler.postDelayed({
            showWithSlideFadeAnimation(binding.anchorImageview, R.anim.slide_fade_in)
        }, 1200)

        handler.postDelayed({
            showWithSlideFadeAnimation(binding.userImageview, R.anim.slide_fade_in)
            showWithSlideFadeAnimation(binding.userTextImageview, R.anim.slide_fade_in)
        }, 2300)

        handler.postDelayed({
            showWithSlideFadeAnimation(binding.searchModeView.onboardingSearchModeContainer, R.anim.fade_in)
        }, 3800)
    }

    /**
     * Visibility is set to VISIBLE so the view stays shown once the animation ends; requireContext
     * throws if the fragment is no longer attached.
     */
    private fun showWithSlideFadeAnimation(view: View, animation: Int) {
        view.startAnimation(AnimationUtils.loadAnimation(requireContext(), animation))
        view.visibility = View.VISIBLE
    }

    /**
     * The order of the pairs sets both the display order and the position-to-enum mapping used by
     * the click listener.
     */
    private val skipperTypeList = listOf(
        OnBoardingViewModel.SkipperType.CAPTAIN to R.string.intro_about_answer_captain,
        OnBoardingViewModel.SkipperType.CRUISING to R.string.intro_about_answer_cruising,
        OnBoardingViewModel.SkipperType.YACHTING to R.string.intro_about_answer_yachting,
        OnBoardingViewModel.SkipperType.DAY to R.string.intro_about_answer_day,
        OnBoardingViewModel.SkipperType.FISHERMAN to R.string.intro_about_answer_fisherman,
        OnBoardingViewModel.SkipperType.NOT_A_BOATER to R.string.intro_about_answer_notaboater,
        OnBoardingViewModel.SkipperType.OTHER to R.string.intro_about_answer_other
    )
}
