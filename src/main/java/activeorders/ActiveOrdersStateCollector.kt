/*
 * Renders a flow of main view states for active orders while the lifecycle owner is at least
 * minState. repeatOnLifecycle cancels collection below that state and restarts it on return. Every
 * emitted state goes to an inner FlowCollector. That collector passes the filter list and the
 * order list to the fragment's two adapters and then hands the whole state to the data binding.
 */
package activeorders

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.activeorders.ActiveOrdersMainViewState
import app.oms.binding.AbstractActiveOrdersBinding
import com.alveza.mhcpanel.feature_oms.ui.activeorders.ActiveOrdersFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActiveOrdersStateCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<ActiveOrdersMainViewState>,
    private val fragment: ActiveOrdersFragment,
    private val binding: AbstractActiveOrdersBinding,
) {

    /**
     * Suspends until the owner is destroyed. Each restart of the block collects the flow again
     * with a new emitter.
     */
    suspend fun collectStates() {
        lifecycleOwner.repeatOnLifecycle(minState) {
            flow.collect(
                ActiveOrdersStateEmitter(
                    scope = this,
                    fragment = fragment,
                    binding = binding,
                )
            )
        }
    }

    class ActiveOrdersStateEmitter(
        private val scope: CoroutineScope,
        private val fragment: ActiveOrdersFragment,
        private val binding: AbstractActiveOrdersBinding,
    ) : FlowCollector<ActiveOrdersMainViewState> {

        override suspend fun emit(value: ActiveOrdersMainViewState) {
            // The safe calls skip the submission when an adapter is null, for example before it
            // has been created. The binding update below still runs in that case.
            fragment.sectionAdapter?.submitList(value.filters)
            fragment.ordersAdapter?.submitList(value.orders)

            // This runs after both lists have been submitted, so views bound to viewState read the
            // same state that the adapters were given.
            binding.viewState = value
        }
    }
}
