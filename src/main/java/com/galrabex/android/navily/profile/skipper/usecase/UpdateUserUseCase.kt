/*
 * Saves skipper form edits: if the edited form holds a new image file that exists, it uploads it
 * and sets the avatar to the uploaded media id, then, unless the image was the only change, sends
 * the form fields as a user update.
 */
package com.galrabex.android.navily.profile.skipper.usecase

import com.galrabex.android.navily.model.User
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.model.tools.getOrThrow
import com.galrabex.android.navily.profile.skipper.SkipperFormData
import com.galrabex.android.navily.repository.media.MediaRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult
import com.galrabex.android.navily.repository.user.UserRepository

class UpdateUserUseCase(
    private val userRepository: UserRepository,
    private val mediaRepository: MediaRepository,
) : BaseUseCaseDataResult<UpdateUserUseCase.Params, User>() {

    data class Params(
        val originalSkipperFormData: SkipperFormData,
        val skipperFormData: SkipperFormData,
    )

    override suspend fun execute(executeParams: Params): DataResult<User> {
        var userDataResult: DataResult<User>
        val newMediaFile = executeParams.skipperFormData.newMediaFile
        if (newMediaFile != null && newMediaFile.exists()) {
            val mediaImage = mediaRepository.uploadMediaImage(newMediaFile).getOrThrow()
            userDataResult = userRepository.updateAvatar(mediaImage.id)
            // A media-only edit returns the avatar update's result directly and skips the second
            // request.
            if (isMediaChangeOnly(executeParams)) {
                return userDataResult
            } else {
                // Otherwise the avatar result is only checked, and the returned result comes from
                // updateUser.
                userDataResult.getOrThrow()
            }
        }
        userDataResult = userRepository.updateUser(executeParams.skipperFormData.toApiUserData())
        return userDataResult
    }

    private fun isMediaChangeOnly(params: Params): Boolean {
        return if (params.skipperFormData.newMediaFile == null) {
            false
        } else {
            // Clearing newMediaFile on a copy makes data-class equality compare only the other
            // fields, so a form that differs from the original just by its image counts as
            // media-only.
            params.skipperFormData.copy(newMediaFile = null) == params.originalSkipperFormData
        }
    }
}
