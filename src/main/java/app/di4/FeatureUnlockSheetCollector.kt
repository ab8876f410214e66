/*
 * Collects a boolean flow while the lifecycle is at least minState. Each true value shows the
 * feature-unlocked sheet and starts the stock-purchase-viewed update in the view model's scope.
 */
package app.di4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.alveza.mhcpanel.common_ui.webview.distributorproducts.DistributorWebViewFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.ui3.FragmentActions

class FeatureUnlockSheetCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val stateFlow: Flow<Boolean>,
    private val fragment: DistributorWebViewFragment
) {
    suspend operator fun invoke(){
        // This suspends until the owner is destroyed. Collection is cancelled when the lifecycle
        // drops below minState and restarts when it rises again.
        lifecycleOwner.repeatOnLifecycle(minState) {
            stateFlow.collect {
                if(it) {
                    FragmentActions.showFeatureUnlockedSheet(fragment, 128)
                    // Launching in viewModelScope lets the update keep running if lifecycle-bound
                    // collection is cancelled.
                    fragment.viewModel.viewModelScope.launch {
                        StockPurchaseViewedUpdate(fragment.viewModel).invoke()
                    }
                }
            }
        }
    }
}
