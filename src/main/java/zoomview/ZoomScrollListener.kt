/*
 * When the preview list comes to rest, selects the preview at the first visible position, so the
 * selection follows the scroll.
 */
package zoomview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alveza.mhcpanel.common_ui.zoomview.ZoomViewFragment
import kotlinx.coroutines.flow.asStateFlow

class ZoomScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val fragment: ZoomViewFragment,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        // NO_POSITION (-1) when nothing is visible; getOrNull then returns null and no selection
        // is made.
        val lastFirstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        // Takes a snapshot of the current list, so an index past its end is ignored.
        val last = fragment.viewModel.previewImages.asStateFlow().value
        last.getOrNull(lastFirstVisiblePosition)?.let(fragment.viewModel::selectImage)
    }
}
