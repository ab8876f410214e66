/*
 * Keeps a page counter in step with a snapping RecyclerView. On every scroll callback it finds the
 * snapped child and stores its adapter position in the fragment's pageNumber. It then writes
 * "page/total" into the tabCounter view.
 */
package ui.erximages

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.alveza.mhcpanel.patient_old_flow.R.id as ViewIds
import com.alveza.mhcpanel.patient_old_flow.ui.followup.ViewPhysicalErxFragment

class ErxScrollListener(
    @JvmField val snapHelper: PagerSnapHelper,
    @JvmField val fragment: ViewPhysicalErxFragment
) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val view = snapHelper.findSnapView(fragment.layoutManager)
        fragment.pageNumber = fragment.layoutManager.getPosition(view!!)
        val textCount: TextView = fragment.requireView().requireViewById(ViewIds.tabCounter)
        // Positions are zero-based, so the third of five pages reads "3/5".
        val totalCount = "${(fragment.pageNumber + 1)}/${(fragment.erxRecords.checksumList!!.size)}"
        textCount.text = String.format(totalCount)
    }

}
