/*
 * Hands a File to the repository's uploadFile, not uploadDocument as the document upload does, and
 * returns its untyped result.
 */
package app.usecase

import agentdata.PanelRepository
import app.dispatchers.AppCoroutineDispatchers
import app.di2.SuspendUseCase
import java.io.File
import javax.inject.Inject

class UploadAgentSignatureUseCase @Inject constructor(
    private val agentRepository: PanelRepository,
    dispatchers: AppCoroutineDispatchers
) : SuspendUseCase<File, Any?>(dispatchers.ioDispatcher) {
    
    /**
     * The untyped result comes straight back to the caller.
     */
    override suspend fun execute(parameters: File) = agentRepository.uploadFile(parameters)
}
