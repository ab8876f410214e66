package app.di5

import com.alveza.mhcpanel.feature_home.ui.home.HomeFragment
import kotlinx.coroutines.delay

/**
 * If the caller's scope is cancelled during the delay, isFirstLaunch stays false.
 */
class ShowToastOnBackPressCoroutine(private val fragment: HomeFragment) {
    suspend operator fun invoke() {
        // Keep the flag off for 1.5 seconds after a back press, then turn it on again
        fragment.viewModel.isFirstLaunch = false
        delay(1500)
        fragment.viewModel.isFirstLaunch = true
    }
}
