/*
 * Handles tab changes the same way as TimingTabSelectedListener. Selecting the first tab shows
 * startMinutes on the picker, the second shows endMinutes, and isStartSelected tracks which one is
 * active.
 */
package app.profile.timing

import app.databinding4.TimePickerBinding
import com.google.android.material.tabs.TabLayout
import com.alveza.mhcpanel.feature_profile.ui.profile.timing.SetupStoreTimingsFragment

class TimingTabSelectionHandler(
    private val fragment: SetupStoreTimingsFragment,
    private val binding: TimePickerBinding
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        fragment.viewModel.isStartSelected = tab?.position == 0
        when (tab?.position) {
            0 -> {
                val hour = fragment.hourOf(fragment.viewModel.startMinutes)
                val minutes = fragment.viewModel.startMinutes % 60
                // Calling setCurrentHour and setCurrentMinute has the same effect as assigning the
                // currentHour and currentMinute properties.
                binding.timePicker.setCurrentHour(hour)
                binding.timePicker.setCurrentMinute(minutes)
            }
            1 -> {
                val hour = fragment.hourOf(fragment.viewModel.endMinutes)
                // For endMinutes 1020 the minute shown is 1020 % 60 = 0.
                val minutes = fragment.viewModel.endMinutes % 60
                binding.timePicker.setCurrentHour(hour)
                binding.timePicker.setCurrentMinute(minutes)
            }
        }
    }

    /**
     * Unselect and reselect are ignored, so tapping the active tab again does not reload the
     * picker.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
