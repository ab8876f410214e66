/*
 * After a 200 ms pause, replaces the view model's preview list with one entry per URL, in URL
 * order, marking the entry whose position equals selectedIndex as selected.
 */
package zoomview

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class UpdateArgsBlock(
    private val viewModel: ZoomViewFragmentViewModel,
    private val urls: List<String>,
    private val selectedIndex: Int,
) {
    suspend operator fun invoke() {
        // The pause puts off the update, so callers see the previous list for about 200 ms.
        delay(200)
        viewModel.previewImages.update {
            // A single image is never marked as selected
            urls.mapIndexed { index, url ->
                ZoomPreviewAdapter.ZoomPreviewImage(index, url, if (urls.size != 1 && index == selectedIndex) true else false)
            }
        }
    }
}
