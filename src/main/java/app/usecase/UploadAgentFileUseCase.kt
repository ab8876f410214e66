/*
 * Hands a File to the repository's uploadDocument and returns its untyped result, passing the IO
 * dispatcher to the SuspendUseCase base.
 */
package app.usecase

import agentdata.PanelRepository
import app.dispatchers.AppCoroutineDispatchers
import app.di2.SuspendUseCase
import java.io.File
import javax.inject.Inject

class UploadAgentFileUseCase @Inject constructor(
    private val agentRepository: PanelRepository,
    dispatchers: AppCoroutineDispatchers
) : SuspendUseCase<File, Any?>(dispatchers.ioDispatcher){
    /**
     * Uses uploadDocument on the IO dispatcher.
     */
    override suspend fun execute(parameters: File): Any? = agentRepository.uploadDocument(parameters)
}
