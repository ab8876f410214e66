/*
 * Calls the fragment's optManualTrack each time a ViewPager2 page is selected.
 */
package app.notifications

import androidx.viewpager2.widget.ViewPager2
import com.alveza.mhcpanel.ui.notificationsandoffers.NotificationsAndOffersFragment

class NotificationsPageChangeListener(private val fragment: NotificationsAndOffersFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        fragment.optManualTrack()
    }
}
