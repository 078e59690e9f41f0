// Shim for youtube player core 11.1.0: `playerUiController` as the 10.x player view had it,
// for the calls in this package (an extension is only seen unimported in its own package).
package com.galrabex.android.navily.shared.presentation.fragments

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.uiControllerShim

internal val YouTubePlayerView.playerUiController
    get() = uiControllerShim
