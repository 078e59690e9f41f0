/*
 * Renames an offline area. A blank name is rejected before storage is touched; otherwise a renamed
 * copy goes to the repository's update, and the Boolean it returns maps to Ok with the renamed
 * area or to Err carrying the new name.
 */
package com.galrabex.android.navily.offline.business.useCases

import com.galrabex.android.navily.shared.business.entities.OfflineArea
import com.galrabex.android.navily.shared.business.failures.Failure
import com.galrabex.android.navily.shared.business.failures.InvalidParameterFailure
import com.galrabex.android.navily.shared.business.failures.UpdateOfflineAreaNameFailure
import com.galrabex.android.navily.shared.business.repositories.IStoreOfflineArea
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import kotlinx.coroutines.coroutineScope

class UpdateOfflineAreaNameUseCase(@Suppress("PropertyName") internal val offlineAreaRepository: IStoreOfflineArea) {
    suspend operator fun invoke(offlineArea: OfflineArea, newName: String): Result<OfflineArea, Failure> = coroutineScope {

        // isBlank rejects empty and whitespace-only names such as "  ".
        if (newName.isBlank()) return@coroutineScope Err(InvalidParameterFailure(newName))

        val offlineAreaWithUpdatedName = offlineArea.copy(name = newName)
        val isUpdated = offlineAreaRepository.update(offlineAreaWithUpdatedName)

        if (isUpdated) {
            // A fresh renamed copy is built from the argument, which itself stays unchanged.
            Ok(offlineArea.copy(name = newName))
        } else {
            Err(UpdateOfflineAreaNameFailure(newName))
        }
    }

}
