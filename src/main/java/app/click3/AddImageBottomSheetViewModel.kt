package app.click3

import androidx.lifecycle.ViewModel

/**
 * Pending flags live in the ViewModel so they outlive configuration changes.
 */
class AddImageBottomSheetViewModel : ViewModel() {
    var isCameraPending = false
    var isGalleryPending = false
}
