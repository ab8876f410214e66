/*
 * Loads the time picker with the stored start or end time when the matching tab is chosen. It also
 * records in isStartSelected whether the first tab is the active one.
 */
package app.profile.timing

import app.databinding4.TimePickerBinding
import com.google.android.material.tabs.TabLayout
import com.alveza.mhcpanel.feature_profile.ui.profile.timing.SetupStoreTimingsFragment

class TimingTabSelectedListener(
    private val fragment: SetupStoreTimingsFragment,
    private val binding: TimePickerBinding
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        fragment.viewModel.isStartSelected = tab?.position == 0
        // A null tab, or any position other than 0 or 1, leaves the picker unchanged, though
        // isStartSelected still becomes false.
        when (tab?.position) {
            0 -> {
                val hour = fragment.hourOf(fragment.viewModel.startMinutes)
                // The picker's minute is the remainder after whole hours, so 570 gives 30; the
                // hour comes from the fragment's hourOf.
                val minutes = fragment.viewModel.startMinutes % 60
                binding.timePicker.currentHour = hour
                binding.timePicker.currentMinute = minutes
            }
            1 -> {
                val hour = fragment.hourOf(fragment.viewModel.endMinutes)
                val minutes = fragment.viewModel.endMinutes % 60
                binding.timePicker.currentHour = hour
                binding.timePicker.currentMinute = minutes
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
