/*
 * Keeps two pending flags, both starting false, in a ViewModel so they outlive view recreation.
 */
package app.click3

import javax.inject.Inject

import androidx.lifecycle.ViewModel

class AddImageBottomSheetViewModel @Inject constructor() : ViewModel() {
    var isCameraPending = false
    var isGalleryPending = false
}
