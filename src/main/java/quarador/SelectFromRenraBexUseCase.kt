/*
 * Passes the given string to the repository's markCoverImage and returns Unit, so nothing is
 * reported back except completion or an exception.
 */
package quarador

import javax.inject.Inject

import app.interactor.ResultInteractor2
import app.providers2.QuaraDorRepo

class SelectFromRenraBexUseCase @Inject constructor(
    private val repository: QuaraDorRepo
) : ResultInteractor2<String, Unit>() {

    override suspend fun execute(parameter: String) {
        repository.markCoverImage(parameter)
    }
}
