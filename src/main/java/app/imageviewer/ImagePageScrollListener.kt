/*
 * Keeps an image pager's page counter in step with scrolling. On every scroll it finds the snapped
 * page, stores that page's position on the fragment and shows a one-based position over the
 * checksum count.
 */
package app.imageviewer

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.ViewRecordImagesFragment

class ImagePageScrollListener(
    val snapHelper: PagerSnapHelper,
    val fragment: ViewRecordImagesFragment,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        // No snap view (an empty list, or a pass before any page is laid out) leaves the counter as it is.
        val view: View =
            snapHelper.findSnapView(
                fragment.layoutManager,
            ) ?: return
        val viewRecordImagesFragment = fragment
        // The fragment's columns field holds the zero-based position, and the counter adds one, so
        // position 2 of 5 checksums reads 3/5. A null checksumList throws.
        viewRecordImagesFragment.columns = viewRecordImagesFragment.layoutManager.getPosition(view)
        (fragment.findCachedViewById(R.id.tabCounter) as TextView).text =
            String.format(
                (fragment.columns + 1).toString() + "/" + fragment.erxRecords.checksumList!!.size,
            )
    }
}
