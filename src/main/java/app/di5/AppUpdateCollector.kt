/*
 * Turns an UPDATE_AVAILABLE state into a one-off navigation event on the view model, and ignores
 * every other state.
 */
package app.di5

import com.alveza.mhcpanel.base_android.utils.helpers.InAppUpdateManager.AppUpdates
import app.events.ValueHolder
import kotlinx.coroutines.flow.FlowCollector

class AppUpdateCollector(private val viewModel: HomeViewModel) : FlowCollector<AppUpdates?> {
    override suspend fun emit(value: AppUpdates?) {
        if (value == AppUpdates.UPDATE_AVAILABLE) {
            // Uses setValue rather than postValue, so this must run on the main thread.
            viewModel.navigationEventLiveData.value = ValueHolder(Unit)
        }
    }
}
