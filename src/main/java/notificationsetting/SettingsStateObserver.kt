/*
 * Collects view states from the given flow while the fragment's view lifecycle is at least the
 * given state. Each state is bound to the layout through setViewModel, and its setting items are
 * submitted to the settings fragment's adapter.
 */
package notificationsetting

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.databinding4.ApplicationSettingsBinding2
import com.alveza.mhcpanel.feature_profile.ui.notificationsetting.NotificationSettingFragment
import kotlinx.coroutines.flow.Flow
import notificationsetting2.NotificationSettingViewState

internal class SettingsStateObserver(
    private val fragment: NotificationSettingFragment,
    private val state: Lifecycle.State,
    private val flow: Flow<NotificationSettingViewState>,
    private val binding: ApplicationSettingsBinding2,
    private val settingsFragment: NotificationSettingFragment
) {

    suspend fun observe() {
        // repeatOnLifecycle restarts this block each time the view lifecycle reaches the state and
        // cancels it when the lifecycle drops below.
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            flow.collect {
                binding.setViewModel(it)
                settingsFragment.settingsAdapter.submitList(it.settingItems)
            }
        }
    }
}
