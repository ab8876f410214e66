package app.usecase

import agentdata.PanelRepository
import app.dispatchers.AppCoroutineDispatchers
import app.di2.SuspendUseCase
import java.io.File

class UploadAgentFileUseCase(
    private val agentRepository: PanelRepository,
    dispatchers: AppCoroutineDispatchers
) : SuspendUseCase<File, Any?>(dispatchers.ioDispatcher){
    /**
     * Uses uploadDocument on the IO dispatcher, and the declared result here is non-null Any.
     */
    override suspend fun execute(parameters: File): Any = agentRepository.uploadDocument(parameters)
}
