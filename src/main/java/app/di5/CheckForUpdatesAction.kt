/*
 * Starts an app update request on the home fragment's view model when invoked, for example from
 * the snackbar action button.
 */
package app.di5

import androidx.lifecycle.viewModelScope
import com.alveza.mhcpanel.feature_home.ui.home.HomeFragment
import kotlinx.coroutines.launch

class CheckForUpdatesAction(
    private val fragment: HomeFragment
) : Function0<Unit> {

    override fun invoke() {
        val homeViewModel = fragment.viewModel
        // The coroutine runs in viewModelScope. It is cancelled only when the ViewModel is
        // cleared, not when the fragment's view is destroyed.
        homeViewModel.viewModelScope.launch {
            homeViewModel.requestUpdate()
        }
    }
}
