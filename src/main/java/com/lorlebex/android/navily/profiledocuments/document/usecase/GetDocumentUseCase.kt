/*
 * Reads the media currently stored for one profile document type and wraps it in a DataResult.
 * Boat document types first require the current user to have a boat and fail with NoBoatException
 * otherwise, while identification reads from the user directly. A Success can still carry null
 * when no document of that kind has been stored yet.
 */
package com.lorlebex.android.navily.profiledocuments.document.usecase

import com.lorlebex.android.navily.profiledocuments.document.ProfileDocumentType
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.repository.user.UserRepository

class GetDocumentUseCase(
    private val userRepository: UserRepository
) : BaseUseCaseDataResult<GetDocumentUseCase.Params, Media?>() {

    override suspend fun execute(executeParams: Params): DataResult<Media?> {
        val user = userRepository.getCurrentUser()
        // Because of the early return, boat is non-null for both boat types by the second when;
        // the safe calls there are needed only because the variable is typed nullable.
        val boat = when (executeParams.documentType) {
            ProfileDocumentType.BOAT_DOCUMENTS,
            ProfileDocumentType.BOAT_INSURANCE -> user.boat ?: return DataResult.Error(
                NoBoatException()
            )
            else -> null
        }
        return DataResult.Success(
            when (executeParams.documentType) {
                ProfileDocumentType.USER_IDENTIFICATION -> user.identity
                ProfileDocumentType.BOAT_DOCUMENTS -> boat?.francisation
                ProfileDocumentType.BOAT_INSURANCE -> boat?.insurance
            }
        )
    }

    data class Params(val documentType: ProfileDocumentType)

    class NoBoatException: Exception("User has no boat yet")
}
