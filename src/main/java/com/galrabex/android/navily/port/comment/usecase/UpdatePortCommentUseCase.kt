/*
 * Updates an existing comment through the port repository. execute forwards the comment id and new
 * PortCommentData to updatePortComment and returns its DataResult of Comment unchanged.
 */
package com.galrabex.android.navily.port.comment.usecase

import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.port.PortApi
import com.galrabex.android.navily.repository.port.PortRepositoryImpl
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class UpdatePortCommentUseCase(
    private val portRepository: PortRepositoryImpl
) : BaseUseCaseDataResult<UpdatePortCommentUseCase.Params, Comment>() {

    /**
     * Unlike the create use case's Params, the Int here identifies the comment rather than the
     * port.
     */
    data class Params(val commentId: Int, val portCommentData: PortApi.PortCommentData)

    override suspend fun execute(executeParams: Params): DataResult<Comment> {
        return portRepository.updatePortComment(executeParams.commentId, executeParams.portCommentData)
    }
}
