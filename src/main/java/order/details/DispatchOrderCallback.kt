/*
 * Serves as a no-argument callback that starts DispatchOrderJob in the fragment's view model scope
 * on its io dispatcher. The job is tied to the view model's lifetime, not the fragment's.
 */
package order.details

import androidx.lifecycle.viewModelScope
import com.alveza.mhcpanel.feature_oms.ui.orderdetails.OrderDetailsFragment
import kotlinx.coroutines.launch

class DispatchOrderCallback(private val fragment: OrderDetailsFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
            DispatchOrderJob(viewModel).run()
        }
    }
}
