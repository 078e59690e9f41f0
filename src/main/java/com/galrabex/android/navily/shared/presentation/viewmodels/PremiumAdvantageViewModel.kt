/*
 * Caches the tutorial video id for a premium advantage. It fetches the URL from TutorialRepository
 * inside viewModelScope and keeps the text after its last slash.
 */
package com.galrabex.android.navily.shared.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrabex.android.navily.shared.business.repositories.TutorialRepository
import com.galrabex.android.navily.shared.business.valueObjects.PremiumAdvantage
import kotlinx.coroutines.async

class PremiumAdvantageViewModel(
    private val tutorialRepository: TutorialRepository
) : ViewModel() {

    private var lastCalledAdvantage: PremiumAdvantage? = null

    /**
     * Null until a fetch returns a URL, so a null URL makes the next call fetch again.
     */
    private var videoId: String? = null

    // Returns the cached video id, or fetches the video URL and keeps its last path segment
    suspend fun getVideoIdForAdvantage(advantage: PremiumAdvantage) = run {
        if (videoId == null || lastCalledAdvantage != advantage)
            // For example, a URL ending in /abc123 yields abc123.
            videoId = viewModelScope.async { tutorialRepository.getPremiumAdvantageVideoUrl(advantage) }
                .await()
                ?.substringAfterLast("/")
        videoId
    }
}
