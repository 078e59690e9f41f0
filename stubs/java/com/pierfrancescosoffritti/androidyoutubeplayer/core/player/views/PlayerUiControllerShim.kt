// Shim for youtube player core 11.1.0: the 10.x player view's `playerUiController`, whose
// full-screen button the app listens to. Core 11.1.0 no longer puts that control bar on the view;
// this puts the library's own DefaultPlayerUiController on it once the player is ready.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views

import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

class PlayerUiControllerShim(private val playerView: YouTubePlayerView) {
    fun setFullScreenButtonClickListener(listener: View.OnClickListener) {
        playerView.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                val controller = DefaultPlayerUiController(playerView, youTubePlayer)
                controller.setFullScreenButtonClickListener(listener)
                playerView.setCustomPlayerUi(controller.rootView)
            }
        })
    }
}

val YouTubePlayerView.uiControllerShim: PlayerUiControllerShim
    get() = PlayerUiControllerShim(this)
