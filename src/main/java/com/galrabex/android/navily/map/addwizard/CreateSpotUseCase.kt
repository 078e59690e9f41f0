/*
 * Creates a new spot from the wizard's form data, calling the port repository when port data is
 * present and the mooring repository otherwise. Two private extension functions turn each form
 * object into its API request body before the call. The repository's DataResult is returned
 * unchanged.
 */
package com.galrabex.android.navily.map.addwizard

import com.galrabex.android.navily.map.addwizard.mooring.mooringinfo.AddWizardMooringInfoFormData
import com.galrabex.android.navily.map.addwizard.mooring.mooringinfo.AddWizardPortInfoFormData
import com.galrabex.android.navily.model.Spot
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.mooring.MooringApi
import com.galrabex.android.navily.repository.mooring.MooringRepository
import com.galrabex.android.navily.repository.port.PortApi
import com.galrabex.android.navily.repository.port.PortRepositoryImpl
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class CreateSpotUseCase(
	private val mooringRepository: MooringRepository,
	private val portRepository: PortRepositoryImpl
) : BaseUseCaseDataResult<CreateSpotUseCase.Params, Spot>() {
	data class Params(
		val portData: AddWizardPortInfoFormData? = null,
		val mooringData: AddWizardMooringInfoFormData? = null
	)

	/**
	 * portData takes precedence, so if both are set, only the port is created. If neither is set,
	 * mooringData!! throws a NullPointerException.
	 */
	override suspend fun execute(executeParams: Params): DataResult<Spot> {
		return if (executeParams.portData != null)
			portRepository.createPort(executeParams.portData!!.toApiPortData())
		else
			mooringRepository.createMooring(executeParams.mooringData!!.toApiMooringData())
	}

	/**
	 * name and location must be non-null, or !! throws before any repository call.
	 */
	private fun AddWizardPortInfoFormData.toApiPortData(): PortApi.CreatePortRequestBody {
		return PortApi.CreatePortRequestBody(
			name!!,
			location!!.latitude,
			location.longitude
		)
	}

	private fun AddWizardMooringInfoFormData.toApiMooringData(): MooringApi.CreateMooringRequestBody {
		return MooringApi.CreateMooringRequestBody(
			name,
			location!!.latitude,
			location.longitude,
			seebeds.joinToString(",") { it.value },
			protections?.let { if (it.isEmpty()) null else it.joinToString(",") { it.value } },
			0,
			hasShops,
			hasBeach,
			hasWaterSource, hasDock,
			authorizeAnchor,
			hasMooringBuoy,
			hasHawser,
			hasPontoon,
			hasSeaGrass
		)
	}
}
