/*
 * Clears the shown message from photoPicker by its id.
 */
package storephoto

object UiMessageShownCoroutine {
    suspend operator fun invoke(
        viewModel: StorePhotoDocumentViewModel,
        messageId: Long
    ) {
        viewModel.photoPicker.clearMessage(messageId)
    }
}
