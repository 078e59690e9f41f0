/*
 * Fetches the tutorial list by handing straight off to the tutorial repository and returning its
 * DataResult unchanged; it needs no input, so callers pass Unit.
 */
package com.galrabex.android.navily.profiletutorials.home

import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tutorial.Tutorial
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.shared.business.repositories.TutorialRepository

class GetTutorialsUseCase(
    private val tutorialRepository: TutorialRepository
) : BaseUseCaseDataResult<Unit, List<Tutorial>>() {
    override suspend fun execute(executeParams: Unit): DataResult<List<Tutorial>> {
        return tutorialRepository.getTutorials()
    }
}
