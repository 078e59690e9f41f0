/*
 * Fetches tutorials, their slides, intro slides and premium-advantage video URLs through
 * TutorialApi. The three tutorial lookups convert the API's pending results into DataResult with
 * awaitDataResult, on the caller's coroutine context. The video URL lookup instead runs on the
 * injected dispatcher, which defaults to Dispatchers.IO, and returns a nullable string rather than
 * a DataResult.
 */
package com.galrabex.android.navily.shared.infrastructure.repositories

import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tutorial.Tutorial
import com.galrabex.android.navily.repository.tools.awaitDataResult
import com.galrabex.android.navily.repository.tutorial.TutorialApi
import com.galrabex.android.navily.shared.business.repositories.TutorialRepository
import com.galrabex.android.navily.shared.business.valueObjects.PremiumAdvantage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementation for [TutorialRepository].*/
class TutorialRepositoryImpl(
    private val tutorialApi: TutorialApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : TutorialRepository {

    override suspend fun getTutorials(type: String): DataResult<List<Tutorial>> {
        return tutorialApi.getTutorials(type).awaitDataResult()
    }

    override suspend fun getTutorialSlides(id: Int): DataResult<List<Tutorial.Slide>> {
        return tutorialApi.getTutorialSlides(id).awaitDataResult()
    }

    override suspend fun getTutorialIntroSlides(type: String): DataResult<List<Tutorial.Slide>> {
        return tutorialApi.getTutorialIntroSlides(type).awaitDataResult()
    }

    override suspend fun getPremiumAdvantageVideoUrl(
        advantage: PremiumAdvantage
    ): String? {
        // Only this method switches dispatcher.
        return withContext(dispatcher) {
            // Any exception from the call yields null, including a ClassCastException when the
            // "url" entry is not a String. A missing entry also yields null.
            runCatching { tutorialApi.getPremiumAdvantageUrl(advantage.apiName())["url"] as String?}.getOrNull()
        }
    }
}
