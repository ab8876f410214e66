package quarador

import app.interactor.ResultInteractor2
import app.providers2.QuaraDorRepo
import com.alveza.mhcpanel.data.models.entities.QuaraDor

class ReloadQuaraDorUseCase(
    private val repository: QuaraDorRepo,
) : ResultInteractor2<Unit, Result<List<QuaraDor>?>>() {
    /**
     * Forces a repository fetch; a successful Result may still hold a null list.
     */
    override suspend fun execute(parameter: Unit): Result<List<QuaraDor>?> {
        return repository.fetchQuaraDor()
    }
}
