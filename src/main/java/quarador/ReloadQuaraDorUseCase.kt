package quarador

import app.interactor.ResultInteractor2
import app.providers2.QuaraDorRepo
import com.alveza.mhcpanel.data.models.entities.QuaraDor

class ReloadQuaraDorUseCase(
    private val repository: QuaraDorRepo,
) : ResultInteractor2<Unit, List<QuaraDor>?>() {
    /**
     * Forces a repository fetch; the list may be null.
     */
    override suspend fun execute(parameter: Unit): List<QuaraDor>? {
        return repository.fetchQuaraDor()
    }
}
