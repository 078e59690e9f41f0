/*
 * Picks the backend by document type. Identification goes through the user repository. Insurance
 * and every other type go through the boat repository, using the current user's boat.
 */
package com.lorlebex.android.navily.profiledocuments.document.usecase

import com.lorlebex.android.navily.profiledocuments.document.ProfileDocumentType
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.repository.boat.BoatApi
import com.galrabex.android.navily.repository.boat.BoatRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.repository.user.UserRepository

class DeleteDocumentUseCase(
    private val boatRepository: BoatRepository,
    private val userRepository: UserRepository
) : BaseUseCaseDataResult<DeleteDocumentUseCase.Params, Any>() {

    /**
     * Removes the document on the server, then drops it from the cached current user.
     */
    override suspend fun execute(executeParams: Params): DataResult<Any> {
        // The updated user from removeIdentity replaces the cached one. On failure, getOrThrow
        // throws rather than returning an Error.
        if (executeParams.documentType == ProfileDocumentType.USER_IDENTIFICATION) {
            userRepository.updateCurrentUser(userRepository.removeIdentity().getOrThrow())
            return DataResult.Success(Unit)
        }
        // Without a boat there is nothing to delete, so an error is returned before any request.
        val boat = userRepository.getCurrentUser().boat
            ?: return DataResult.Error(GetDocumentUseCase.NoBoatException())
        val isInsurance = executeParams.documentType == ProfileDocumentType.BOAT_INSURANCE
        // Any type other than insurance or identification maps to FRANCISATION.
        val type = if (isInsurance) BoatApi.DocumentType.INSURANCE else BoatApi.DocumentType.FRANCISATION
        return boatRepository.removeDocument(boat.id, type).also {
            if (it is DataResult.Success) {
                // Only a successful removal clears the matching field on the cached boat. The
                // repository's result is returned either way.
                userRepository.updateCurrentUser { user ->
                    user.copy(boat = user.boat?.let { b -> if (isInsurance) b.copy(insurance = null) else b.copy(francisation = null) })
                }
            }
        }
    }

    data class Params(val documentType: ProfileDocumentType)
}
