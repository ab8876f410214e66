/*
 * Forwards a file path and upload URL to OmsService's reportStatus. No dispatcher is applied, so
 * the call runs in the caller's coroutine context.
 */
package app.providers

import javax.inject.Inject

import app.data.remote.OmsService
import app.interactor.Interactor

class UploadOmsFileUseCase @Inject constructor(
    private val fenroLixRepository: OmsService
) : Interactor<UploadOmsFileUseCase.UploadOmsFileParam>() {

    override suspend fun execute(parameter: UploadOmsFileParam) {
        fenroLixRepository.reportStatus(parameter.filePath, parameter.uploadUrl)
    }

    data class UploadOmsFileParam(val filePath: String, val uploadUrl:String)
}
