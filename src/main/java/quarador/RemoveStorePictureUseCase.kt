package quarador

import javax.inject.Inject

import app.interactor.ResultInteractor2
import app.providers2.QuaraDorRepo

class RemoveStorePictureUseCase @Inject constructor(
    private val repository: QuaraDorRepo
) : ResultInteractor2<String, Boolean>() {

    /**
     * Passes the string to deleteStorePicture and returns its answer unchanged.
     */
    override suspend fun execute(parameter: String): Boolean {
        return repository.deleteStorePicture(parameter)
    }

}
