/*
 * Keeps the preview list in a MutableStateFlow and derives the selected position from it.
 * updateArgs launches UpdateArgsBlock to fill the list after a delay, and selectImage changes
 * which entries are marked. selectedIndex follows each list change while it has subscribers and
 * stays active for 5 s after the last one leaves.
 */
package zoomview

import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ZoomViewFragmentViewModel @Inject constructor() : ViewModel() {
    /**
     * Starts empty, so selectedIndex reads 0 until updateArgs has run.
     */
    val previewImages = MutableStateFlow<List<ZoomPreviewAdapter.ZoomPreviewImage>>(listOf())
    // Position of the first selected preview, or 0 when none is selected
    val selectedIndex = previewImages.map { it.indexOfFirst { it.isSelected }.let { if (it > 0) it else 0 } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)

    /**
     * Marks every entry whose URL equals the image's URL, so duplicates are all selected. An image
     * not in the list clears every mark.
     */
    fun selectImage(image: ZoomPreviewAdapter.ZoomPreviewImage) {
        previewImages.update {
            it.map {
                if (it.url == image.url)
                    it.copy(isSelected = true)
                else
                    it.copy(isSelected = false)
            }
        }
    }

    /** Publishes the previews of the given images, the one at selectedIndex marked. */
    fun updateArgs(urls: List<String>, selectedIndex: Int) {
        // Returns at once; the list changes only after the block's delay, and the coroutine is
        // cancelled when the view model is cleared.
        viewModelScope.launch { UpdateArgsBlock(this@ZoomViewFragmentViewModel, urls, selectedIndex)() }
    }
}
