/*
 * Fetches the slides of one tutorial from the tutorial repository, with the tutorial id passed in
 * through Params; execute forwards that id and returns the repository result unchanged.
 */
package com.galrabex.android.navily.profiletutorials.slides

import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tutorial.Tutorial
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.shared.business.repositories.TutorialRepository

class GetTutorialSlidesUseCase(
	private val tutorialRepository: TutorialRepository
) : BaseUseCaseDataResult<GetTutorialSlidesUseCase.Params,List<Tutorial.Slide>>() {

	data class Params(
		val tutorialId : Int
	)

	override suspend fun execute(executeParams: Params)
		= tutorialRepository.getTutorialSlides(executeParams.tutorialId)
}
