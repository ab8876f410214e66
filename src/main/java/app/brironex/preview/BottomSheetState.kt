/*
 * Models which bottom sheet the preview screen shows, each state carrying its callbacks;
 * HiddenSheetState means no sheet, and dismissAction gives every state a uniform dismiss hook.
 */
package app.brironex.preview

sealed class BottomSheetState {
    /**
     * Defaults to a no-op, so hidden and image-picker states dismiss without side effects.
     */
    open val dismissAction: () -> Unit = EmptyDismissAction
    object HiddenSheetState : BottomSheetState()

    data class ImagePicker(
        val onClickPhoto: () -> Unit = EmptyPhotoAction,
        val onChooseGallery: () -> Unit = EmptyGalleryAction
    ) : BottomSheetState()

    data class EditBanner(
        val cardId: String,
        val title: String,
        val description: String,
        val showOnWebsite: Boolean,
        val onSave: (String, String, String, Boolean) -> Unit,
        val onDismiss: () -> Unit
    ) : BottomSheetState() {
        /**
         * Routes the shared dismiss hook to this state's own onDismiss callback.
         */
        override val dismissAction: () -> Unit = onDismiss
    }
}
