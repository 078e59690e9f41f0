/*
 * Records a user action by passing each Params field by name to LogsRepository.logAction and
 * returning its DataResult as is.
 */
package com.galrabex.android.navily.repository.tools.usecase.log

import com.galrabex.android.navily.model.tools.DataResult
import com.galrabex.android.navily.repository.logs.LogsRepository
import com.galrabex.android.navily.repository.tools.usecase.BaseUseCaseDataResult

class LogActionUseCase(
    private val logsRepository: LogsRepository
) : BaseUseCaseDataResult<LogActionUseCase.Params, Any>() {

    /**
     * Only content and type are required; the sub-content, status and session timestamp default to
     * null when the caller leaves them out.
     */
    data class Params(
        val content: LogsRepository.Content,
        val subContent: LogsRepository.Content? = null,
        val type: LogsRepository.ActionType,
        val typeStatus: LogsRepository.ActionTypeStatus? = null,
        val sessionTimestamp: String? = null
    )

    override suspend fun execute(executeParams: Params): DataResult<Any> {
        return logsRepository.logAction(
            content = executeParams.content,
            subContent = executeParams.subContent,
            type = executeParams.type,
            typeStatus = executeParams.typeStatus,
            sessionTimestamp = executeParams.sessionTimestamp
        )
    }
}
