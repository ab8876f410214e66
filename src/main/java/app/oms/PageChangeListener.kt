/*
 * On each page selection, calls the fragment's optManualTrack and records the new position as the
 * view model's pendingPage.
 */
package app.oms

import androidx.viewpager2.widget.ViewPager2
import com.alveza.mhcpanel.feature_oms.ui.OmsOrdersFragment

class PageChangeListener(
    private val fragment: OmsOrdersFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.optManualTrack()
        fragment.viewModel.pendingPage = position
    }
}
