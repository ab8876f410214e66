package quarador

import app.interactor.ResultInteractor2
import app.providers2.QuaraDorRepo

class RemoveStorePictureUseCase(
    private val repository: QuaraDorRepo
) : ResultInteractor2<String, Result<Unit?>>() {

    /**
     * Passes the string to deleteStorePicture and returns its Result unchanged.
     */
    override suspend fun execute(parameter: String): Result<Unit?> {
        return repository.deleteStorePicture(parameter)
    }

}
