/*
 * A suspend-based source of tutorials, their slides and premium-advantage video URLs; list results
 * are wrapped in DataResult.
 */
package com.galrabex.android.navily.shared.business.repositories

import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tutorial.Tutorial
import com.galrabex.android.navily.shared.business.valueObjects.PremiumAdvantage

interface TutorialRepository {
    /**
     * Both list methods default type to "android", so callers pass it only when they need another
     * type.
     */
    suspend fun getTutorials(type: String = "android"): DataResult<List<Tutorial>>
    suspend fun getTutorialIntroSlides(type: String = "android"): DataResult<List<Tutorial.Slide>>
    suspend fun getTutorialSlides(id: Int): DataResult<List<Tutorial.Slide>>
    /**
     * Returns a plain nullable String rather than a DataResult.
     */
    suspend fun getPremiumAdvantageVideoUrl(advantage: PremiumAdvantage): String?
}
