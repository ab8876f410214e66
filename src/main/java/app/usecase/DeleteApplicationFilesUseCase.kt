/*
 * Deletes a list of paths under the app's private files directory, switching to the IO dispatcher
 * itself.
 */
package app.usecase

import javax.inject.Inject

import android.content.Context
import app.dispatchers.AppCoroutineDispatchers
import app.interactor.Interactor
import kotlinx.coroutines.withContext
import java.io.File

class DeleteApplicationFilesUseCase @Inject constructor(
    private val context: Context,
    private val dispatchers: AppCoroutineDispatchers
) : Interactor<List<String>>() {
    override suspend fun execute(parameters: List<String>) {
        withContext(dispatchers.ioDispatcher) {
            // Each entry is resolved against filesDir, directories are removed with their
            // contents, and the Boolean result is ignored, so a failed delete raises nothing.
            parameters.forEach { fileUrl ->
                File(context.filesDir, fileUrl).deleteRecursively()
            }
        }
    }
}
