/*
 * Keeps exactly one of three views visible for a RecyclerView: a loading view, an empty view, or
 * the list itself. It starts in the loading state on construction. On any adapter change
 * notification, it switches to the empty view or the list based on the adapter's current item
 * count. It only receives those callbacks once registered on the adapter as a data observer.
 */
package app.tordalia

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyStateObserver(
    private val recyclerView: RecyclerView,
    private val emptyView: View?,
    private val loadingView: View?
) : RecyclerView.AdapterDataObserver() {


    init {
        // Shows the loading state until the adapter reports a change
        updateVisibility(true)
    }

    override fun onChanged() {
        updateVisibility()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        updateVisibility()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        updateVisibility()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        updateVisibility()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        updateVisibility()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        updateVisibility()
    }


    /**
     * isLoading is true only from init; every callback recomputes the state from the item count.
     */
    private fun updateVisibility(isLoading : Boolean = false) {
        if (isLoading){
            recyclerView.visibility = View.GONE
            emptyView?.visibility = View.GONE
            loadingView?.visibility = View.VISIBLE
        } else {
            // A null adapter gives a null itemCount, which is not 0, so the list is shown. A null
            // emptyView or loadingView is simply skipped.
            if (recyclerView.adapter?.itemCount == 0) {
                recyclerView.visibility = View.GONE
                loadingView?.visibility = View.GONE
                emptyView?.visibility = View.VISIBLE
            } else {
                loadingView?.visibility = View.GONE
                emptyView?.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
            }
        }
    }
}
