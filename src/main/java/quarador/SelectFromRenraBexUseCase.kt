package quarador

import app.interactor.ResultInteractor2
import app.providers2.QuaraDorRepo

class SelectFromRenraBexUseCase(
    private val repository: QuaraDorRepo
) : ResultInteractor2<String, Unit>() {

    /**
     * Forwards the string to markCoverImage; no outcome is returned to callers.
     */
    override suspend fun execute(parameter: String) {
        repository.markCoverImage(parameter)
    }
}
