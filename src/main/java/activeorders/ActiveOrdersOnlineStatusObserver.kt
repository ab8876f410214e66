/*
 * Forwards each Boolean from the flow to the fragment's summary view model as a store online
 * status update request, collecting only while the lifecycle is at least minState.
 */
package activeorders

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.alveza.mhcpanel.data.models.request.RequestUpdateStoreOnlineStatus
import com.alveza.mhcpanel.feature_oms.ui.activeorders.ActiveOrdersFragment
import kotlinx.coroutines.flow.Flow

class ActiveOrdersOnlineStatusObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val fragment: ActiveOrdersFragment
) {
    suspend fun observe() {
        lifecycleOwner.repeatOnLifecycle(minState) {
            // Every emission sends a request, repeated values included; each restart of collection
            // can send more.
            flow.collect { isOnline ->
                fragment.summaryViewModel.updateStoreOnlineStatus(
                    RequestUpdateStoreOnlineStatus(fragment.ordersViewModel.profile.storeId(), isOnline)
                )
            }
        }
    }
}
