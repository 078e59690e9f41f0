package com.galrabex.android.navily.repository.tools.usecase

import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.tools.Blockable
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.user.UserRepository

class ToggleBlockGenericUseCase(private val userRepository: UserRepository) :
        BaseUseCaseDataResult<ToggleBlockGenericUseCase.Params, Any>() {

    /**
     * Only a User can be toggled; any other Blockable returns an Error without calling the
     * repository or the callback.
     */
    override suspend fun execute(executeParams: ToggleBlockGenericUseCase.Params): DataResult<Any> {
        return when (val blockableRepository = executeParams.blockable) {
            is User -> {
                val currentBlocked = blockableRepository.isBlocked
                // Local state flips and the callback fires before the backend call, so the view
                // updates at once; a failure fires the callback a second time.
                val blockRequest =
                        if (!currentBlocked) {
                            // On block -> we call [didBlock] to update the view
                            blockableRepository.didBlock()
                            executeParams.onBlockFieldUpdatedCallback.invoke()

                            // Call repository to update backend
                            userRepository.blockObject(blockableRepository.id)

                        } else {
                            // On Unblock -> we call [didUnblock] to update the view
                            blockableRepository.didUnblock()
                            executeParams.onBlockFieldUpdatedCallback.invoke()

                            // Call repository to update backend
                            userRepository.unblockObject(blockableRepository.id)
                        }

                when (blockRequest) {
                    is DataResult.Success -> {
                        // The repository's payload is dropped; callers only learn that the toggle
                        // succeeded.
                        DataResult.Success(Unit)
                    }
                    is DataResult.Error -> {
                        // If we get error from the repository, call the opposite method to set the block field before it has been called
                        if (blockableRepository.isBlocked) {
                            blockableRepository.didUnblock()
                        } else {
                            blockableRepository.didBlock()
                        }

                        // Re-call the closure to update the view
                        executeParams.onBlockFieldUpdatedCallback.invoke()

                        // Returned unchanged after the rollback, so callers still see the backend
                        // failure.
                        blockRequest
                    }
                }
            }
            else -> {
                DataResult.Error(Exception("Unknown blockableRepository"))
            }
        }
    }

    data class Params(val blockable: Blockable, val onBlockFieldUpdatedCallback: () -> Unit)
}
