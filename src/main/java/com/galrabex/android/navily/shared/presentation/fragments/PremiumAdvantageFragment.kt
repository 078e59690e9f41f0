/*
 * Shows a screen about one premium advantage, chosen by a serialized argument. It fills a title, a
 * subtitle, a placeholder image and up to three icon-titled sections from string and drawable
 * resources, and cues a YouTube video when the view model returns an id for that advantage. Views
 * are bound in onCreateView and used from onViewCreated, so that order must hold. A tracker
 * records the playing video and position so the full-screen button can pass them to a separate
 * activity, while other buttons open premium info or go back.
 */
package com.galrabex.android.navily.shared.presentation.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.galrabex.android.navily.corepresentation.ui.base.BaseFragment
import com.galrabex.android.navily.shared.R
import com.galrabex.android.navily.shared.business.valueObjects.PremiumAdvantage
import com.galrabex.android.navily.shared.databinding.FragmentPremiumAdvantageBinding
import com.galrabex.android.navily.shared.presentation.SharedNavigation
import com.galrabex.android.navily.shared.presentation.activities.YoutubeFullScreenActivity
import com.galrabex.android.navily.shared.presentation.viewmodels.PremiumAdvantageViewModel
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PremiumAdvantageFragment: BaseFragment() {

    private val premiumAdvantageViewModel: PremiumAdvantageViewModel by viewModel()
    private val sharedNavigation: SharedNavigation by inject()

    /**
     * Read once, on first access in onViewCreated. A missing argument throws
     * IllegalStateException. A value of another type fails the cast instead, so arguments should
     * come from createArgsBundle.
     */
    private val argsDisplayedAdvantage: PremiumAdvantage by lazy {
        arguments?.getSerializable(EXTRA_DISPLAYED_ADVANTAGE) as PremiumAdvantage?
            ?: throw IllegalStateException("Could not display unknown advantage")
    }

    /**
     * All view references below are assigned in onCreateView. Reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var youtubeView: YouTubePlayerView
    private lateinit var advantageTitle: TextView
    private lateinit var advantageSubtitle: TextView
    private lateinit var youtubePlaceholder: ImageView
    private lateinit var firstSectionTitle: TextView
    private lateinit var firstSectionBody: TextView
    private lateinit var secondSectionTitle: TextView
    private lateinit var secondSectionBody: TextView
    private lateinit var thirdSectionTitle: TextView
    private lateinit var thirdSectionBody: TextView
    private lateinit var thirdSectionGroup: Group
    private lateinit var discoverPremiumButton: Button
    private lateinit var closeButtonImg: ImageView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        val binding = FragmentPremiumAdvantageBinding.inflate(inflater, container, false)
        youtubeView = binding.youtubeView
        discoverPremiumButton = binding.discoverPremiumButton
        closeButtonImg = binding.closeButton
        advantageTitle = binding.advantageTitle
        advantageSubtitle = binding.advantageSubtitle
        youtubePlaceholder = binding.youtubePlaceholder
        firstSectionTitle = binding.firstSectionTitle
        firstSectionBody = binding.firstSectionBody
        secondSectionTitle = binding.secondSectionTitle
        secondSectionBody = binding.secondSectionBody
        thirdSectionTitle = binding.thirdSectionTitle
        thirdSectionBody = binding.thirdSectionBody
        thirdSectionGroup = binding.thirdSectionGroup
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new tracker is made for each view creation. It holds nothing until onReady adds it to
        // the player, after which it follows the cued video's id and current second.
        val tracker = YouTubePlayerTracker()
        // The player view observes this fragment's view lifecycle, so it follows the view's pauses
        // and destruction without explicit calls here.
        viewLifecycleOwner.lifecycle.addObserver(youtubeView)
        // Hands the tracker's recorded video id and second to the full-screen activity. Those
        // values exist only once onReady has attached the tracker and cued a video.
        youtubeView.playerUiController.setFullScreenButtonClickListener {
            // Acts only while the embedded player is not already full screen.
            if (!youtubeView.isFullScreen()) {
                enterFullScreen(tracker.videoId!!, tracker.currentSecond)
            }
        }

        discoverPremiumButton.setOnClickListener { navigateToPremiumInfo() }
        // Delegates to the activity's back handling, which pops this fragment or finishes the
        // activity depending on the back stack.
        closeButtonImg.setOnClickListener { requireActivity().onBackPressed() }

        // The video id lookup suspends. The player listener is registered only when it yields a
        // non-null id, so with no id nothing is cued and the player is never made visible here.
        lifecycleScope.launch {
            premiumAdvantageViewModel.getVideoIdForAdvantage(argsDisplayedAdvantage)?.let { videoId ->
                youtubeView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        // onReady may arrive after the fragment stops being visible. In that case
                        // nothing is cued and the player keeps its current visibility.
                        if (!isVisible) return
                        // The tracker is added before cueing so it observes the state changes of
                        // this video. cueVideo loads it from 0 seconds without starting playback.
                        youTubePlayer.addListener(tracker)
                        youTubePlayer.cueVideo(videoId, 0f)
                        youtubeView.visibility = View.VISIBLE
                    }
                })
            }
        }

        // Picks the content set for the advantage. Any other value leaves the layout's default
        // texts and images. WEATHER and ITINERARY fill two sections and hide the third; the other
        // two fill all three.
        when(argsDisplayedAdvantage) {
            PremiumAdvantage.MAP_FILTERS -> displayMapFiltersContent()
            PremiumAdvantage.OFFLINE_MODE -> displayOfflineModeContent()
            PremiumAdvantage.WEATHER -> displayWeatherContent()
            PremiumAdvantage.ITINERARY -> displayItineraryContent()
            else -> {}
        }
    }

    /**
     * Each display method follows the same steps: resolve the icons, set the title, subtitle and
     * placeholder, then give each section a title with a leading icon and a body.
     */
    private fun displayMapFiltersContent() {
        val context = requireContext()
        val firstImg = ContextCompat.getDrawable(context, R.drawable.ic_contact_user)
        val secondImg = ContextCompat.getDrawable(context, R.drawable.ic_maritime_marina)
        val thirdImg = ContextCompat.getDrawable(context, R.drawable.ic_maritime_anchor)
        advantageTitle.text = getString(R.string.map_filter_title)
        advantageSubtitle.text = getString(R.string.map_filter_subtitle)
        youtubePlaceholder.setImageResource(R.drawable.premium_map_filters_advantage)
        firstSectionTitle.apply {
            text = getString(R.string.premiumAdvantage_mapFilters_firstSectionTitle)
            // The four arguments are left, top, right and bottom. Only the left slot gets an icon,
            // drawn at its intrinsic size before the title text.
            setCompoundDrawablesWithIntrinsicBounds(firstImg, null, null, null)
        }
        firstSectionBody.text = getString(R.string.premiumAdvantage_mapFilters_firstSectionSubtitle)
        secondSectionTitle.apply {
            text = getString(R.string.premiumAdvantage_mapFilters_secondSectionTitle)
            setCompoundDrawablesWithIntrinsicBounds(secondImg, null, null, null)
        }
        secondSectionBody.text = getString(R.string.premiumAdvantage_mapFilters_secondSectionSubtitle)
        thirdSectionTitle.apply {
            text = getString(R.string.premiumAdvantage_mapFilters_thirdSectionTitle)
            setCompoundDrawablesWithIntrinsicBounds(thirdImg, null, null, null)
        }
        thirdSectionBody.text = getString(R.string.premiumAdvantage_mapFilters_thirdSectionSubtitle)
    }

    private fun displayOfflineModeContent() {
        val context = requireContext()
        val firstImg = ContextCompat.getDrawable(context, R.drawable.ic_communication_download)
        val secondImg = ContextCompat.getDrawable(context, R.drawable.ic_world_small)
        val thirdImg = ContextCompat.getDrawable(context, R.drawable.ic_general_info)
        advantageTitle.text = getString(R.string.offline_title)
        advantageSubtitle.text = getString(R.string.offline_subtitle)
        youtubePlaceholder.setImageResource(R.drawable.premium_offline_advantage)
        firstSectionTitle.apply {
            text = getString(R.string.premiumAdvantage_offline_firstSectionTitle)
            setCompoundDrawablesWithIntrinsicBounds(firstImg, null, null, null)
        }
        firstSectionBody.text = getString(R.string.premiumAdvantage_offline_firstSectionSubtitle)
        secondSectionTitle.apply {
            text = getString(R.string.premiumAdvantage_offline_secondSectionTitle)
            setCompoundDrawablesWithIntrinsicBounds(secondImg, null, null, null)
        }
        secondSectionBody.text = getString(R.string.premiumAdvantage_offline_secondSectionSubtitle)
        thirdSectionTitle.apply {
            text = getString(R.string.premiumAdvantage_offline_thirdSectionTitle)
            setCompoundDrawablesWithIntrinsicBounds(thirdImg, null, null, null)
        }
        thirdSectionBody.text = getString(R.string.premiumAdvantage_offline_thirdSectionSubtitle)
    }

    /**
     * Weather has only two sections, so it loads just two icons.
     */
    private fun displayWeatherContent() {
        val context = requireContext()
        val firstImg = ContextCompat.getDrawable(context, R.drawable.ic_time_time)
        val secondImg = ContextCompat.getDrawable(context, R.drawable.ic_general_settings)
        advantageTitle.text = getString(R.string.weather_score_help_alert_title)
        advantageSubtitle.text = getString(R.string.weather_score_help_alert_text)
        youtubePlaceholder.setImageResource(R.drawable.premium_weather_advantage)
        firstSectionTitle.apply {
            text = getString(R.string.premiumAdvantage_weather_firstSectionTitle)
            setCompoundDrawablesWithIntrinsicBounds(firstImg, null, null, null)
        }
        firstSectionBody.text = getString(R.string.premiumAdvantage_weather_firstSectionSubtitle)
        secondSectionTitle.apply {
            text = getString(R.string.premiumAdvantage_weather_secondSectionTitle)
            setCompoundDrawablesWithIntrinsicBounds(secondImg, null, null, null)
        }
        secondSectionBody.text = getString(R.string.premiumAdvantage_weather_secondSectionSubtitle)
        // Hiding the whole group with GONE removes the third section's title and body from layout,
        // so the views below move up instead of leaving a gap.
        thirdSectionGroup.visibility = View.GONE
    }

    private fun displayItineraryContent() {
        val context = requireContext()
        // Reuses the same settings icon as the weather content's second section.
        val firstImg = ContextCompat.getDrawable(context, R.drawable.ic_general_settings)
        val secondImg = ContextCompat.getDrawable(context, R.drawable.ic_map_location)
        advantageTitle.text = getString(R.string.itinerary_title)
        advantageSubtitle.text = getString(R.string.itinerary_subtitle)
        youtubePlaceholder.setImageResource(R.drawable.premium_itinerary_advantage)
        firstSectionTitle.apply {
            text = getString(R.string.premiumAdvantage_itinerary_firstSectionTitle)
            setCompoundDrawablesWithIntrinsicBounds(firstImg, null, null, null)
        }
        firstSectionBody.text = getString(R.string.premiumAdvantage_itinerary_firstSectionSubtitle)
        secondSectionTitle.apply {
            text = getString(R.string.premiumAdvantage_itinerary_secondSectionTitle)
            setCompoundDrawablesWithIntrinsicBounds(secondImg, null, null, null)
        }
        secondSectionBody.text = getString(R.string.premiumAdvantage_itinerary_secondSectionSubtitle)
        // Hides the group for the same reason as in the weather content. Each new view starts from
        // the layout's own visibility, so nothing needs to restore it.
        thirdSectionGroup.visibility = View.GONE
    }

    /**
     * The extras keys "video_id" and "start_seconds" must match the keys the full-screen activity
     * reads. For example, a tracker at 42.5 seconds gives start_seconds 42.5f, so playback can
     * resume there rather than at 0.
     */
    private fun enterFullScreen(videoId: String, startSeconds: Float) {
        val intent = Intent(requireContext(), YoutubeFullScreenActivity::class.java).apply {
            putExtras(
                bundleOf(
                    "video_id" to videoId,
                    "start_seconds" to startSeconds
                )
            )
        }
        // The embedded player is not paused here. It keeps following this fragment's view
        // lifecycle while the new activity is in front.
        startActivity(intent)
    }

    private fun navigateToPremiumInfo() {
        // The destination is chosen by the injected SharedNavigation, not by this fragment.
        sharedNavigation.sharedNavigateToPremiumInfo()
    }

    companion object {
        /**
         * Shared by createArgsBundle and argsDisplayedAdvantage, so the writer and the reader of
         * the argument use the same key.
         */
        private const val EXTRA_DISPLAYED_ADVANTAGE = "displayed_advantage"

        /**
         * Builds the arguments this fragment expects. bundleOf stores the enum as a Serializable,
         * which is why argsDisplayedAdvantage reads it back with getSerializable.
         */
        fun createArgsBundle(advantage: PremiumAdvantage) = bundleOf(
            EXTRA_DISPLAYED_ADVANTAGE to advantage
        )
    }
}
