/*
 * Creates a port comment through the port repository. execute passes the port id and
 * PortCommentData from Params to createPortComment and returns its DataResult of Comment
 * unchanged.
 */
package com.galrabex.android.navily.port.comment.usecase

import com.galrabex.android.navily.model.Comment
import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.port.PortApi
import com.galrabex.android.navily.repository.port.PortRepositoryImpl
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class CreatePortCommentUseCase(
    private val portRepository: PortRepositoryImpl
) : BaseUseCaseDataResult<CreatePortCommentUseCase.Params, Comment>() {

    /**
     * portId selects the port, and portCommentData is passed through untouched as the comment
     * content.
     */
    data class Params(val portId: Int, val portCommentData: PortApi.PortCommentData)

    override suspend fun execute(executeParams: Params): DataResult<Comment> {
        return portRepository.createPortComment(executeParams.portId, executeParams.portCommentData)
    }
}
