/*
 * Sends a remove request for pictureId and suspends until the use case's flow emits its first
 * value, then stops collecting.
 */
package app.ui.handlers

import kotlinx.coroutines.flow.first

class RemovePictureJob(
    private val viewModel: QuaraDorViewModel,
    private val pictureId: String,
) {

    suspend operator fun invoke() {
        viewModel.removePictureUseCase.invoke(pictureId).first()
    }
}
