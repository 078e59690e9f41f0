package com.galrabex.android.navily.shared.presentation.activities

import android.os.Bundle
import android.view.View
import com.galrabex.android.navily.corepresentation.ui.base.BaseActivity
import com.galrabex.android.navily.shared.databinding.ActivityYoutubeFullscreenBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class YoutubeFullScreenActivity: BaseActivity() {
    companion object {
        const val EXTRA_VIDEO_ID = "video_id"
        const val EXTRA_START_SECONDS = "start_seconds"
    }

    private lateinit var youtubePlayerView: YouTubePlayerView

    /**
     * Lazy, so the intent is read when the player first becomes ready. A missing video id throws
     * there, not at creation.
     */
    private val argsVideoId by lazy {
        intent.getStringExtra(EXTRA_VIDEO_ID) ?: throw IllegalStateException("No video id passed for Youtube")
    }

    private val argsStartSeconds by lazy {
        // With no start extra, playback starts at 0 seconds.
        intent.getFloatExtra(EXTRA_START_SECONDS, 0F)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityYoutubeFullscreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        youtubePlayerView = binding.youtubePlayer

        // Observing the lifecycle lets the player view react to this activity's lifecycle events.
        lifecycle.addObserver(youtubePlayerView)

        hideSystemUI()

        youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Loading happens here because the player instance only exists once onReady
                // delivers it.
                youtubePlayerView.enterFullScreen()
                youTubePlayer.loadVideo(argsVideoId, argsStartSeconds)
            }
        })

        // The full-screen button acts as exit. It restores the system bars before closing the
        // activity.
        youtubePlayerView.playerUiController.setFullScreenButtonClickListener {
            showSystemUI()
            finish()
        }

    }

    private fun hideSystemUI() {
        // Enables sticky immersive mode.
        window.decorView.systemUiVisibility = ((View.SYSTEM_UI_FLAG_FULLSCREEN)
                // Set the content to appear under the system bars so that the
                // content doesn't resize when the system bars hide and show.
                or (View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                or (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
                or (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                // Hide the nav bar and status bar
                or (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                or (View.SYSTEM_UI_FLAG_FULLSCREEN)
                // Swiping only reveals the bars transiently.
                or (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY))
    }

    // Shows the system bars by removing all the flags
    // except for the ones that make the content appear under the system bars.
    private fun showSystemUI() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
    }
}
