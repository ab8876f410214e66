/*
 * Turns a flow of navigation directions into fragment navigation while the lifecycle owner is at
 * least minState. repeatOnLifecycle starts collection when that state is reached and cancels it
 * when the owner drops below. Each emitted NavDirections goes to an inner FlowCollector, which
 * calls navigateSafe on the fragment's navigation helper.
 */
package activeorders

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.auth.model.NavigationHelper
import app.navigation.navigateSafe
import com.alveza.mhcpanel.feature_oms.ui.activeorders.ActiveOrdersFragment
import androidx.navigation.NavDirections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActiveOrdersImageCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<NavDirections>,
    private val fragment: ActiveOrdersFragment,
) {

    /**
     * Suspends until the owner's lifecycle is destroyed, so call it from a coroutine tied to the
     * fragment. Emissions that arrive while the owner is below minState are not collected by this
     * call.
     */
    suspend fun collectImages() {
        lifecycleOwner.repeatOnLifecycle(minState) {
            // A fresh emitter is built each time the block restarts after the owner returns to
            // minState.
            flow.collect(ActiveOrdersImageEmitter(this, fragment))
        }
    }

    class ActiveOrdersImageEmitter(
        private val scope: CoroutineScope,
        private val fragment: ActiveOrdersFragment,
    ) : FlowCollector<NavDirections> {

        override suspend fun emit(value: NavDirections) {
            NavigationHelper.forFragment(fragment).navigateSafe(value)
        }
    }
}
