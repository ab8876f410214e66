/*
 * Collects the view model's navigation actions for the order details fragment and carries out each
 * one. PDF URLs open in a viewer activity. Plain directions navigate this fragment's controller,
 * and parent directions navigate the controller found from the grandparent fragment.
 */
package order.details

import app.auth.model.NavigationHelper
import app.navigation.navigateSafe
import app.orderdetails.OrderDetailsNavigation
import app.ui3.AppDialogs
import app.ui3.getGrandparentFragment
import com.alveza.mhcpanel.feature_oms.ui.orderdetails.OrderDetailsFragment
import kotlinx.coroutines.flow.collectLatest

class ObserveActionEventsJob(private val fragment: OrderDetailsFragment) {
    /**
     * run does not return while the actions flow keeps emitting, so it occupies the coroutine that
     * calls it.
     */
    suspend fun run() {
        val viewModel = fragment.viewModel
        val flow = viewModel.actions
        val handler = ActionEventHandler(fragment)
        flow.collectLatest { handler(it) }
    }
}

private class ActionEventHandler(private val fragment: OrderDetailsFragment) {
    operator fun invoke(event: OrderDetailsNavigation) {
        when (event) {
            is OrderDetailsNavigation.Url -> {
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the event arrives.
                val context = fragment.requireContext()
                val intent = AppDialogs.createPdfViewerIntent(context, event.url)
                fragment.startActivity(intent)
            }
            is OrderDetailsNavigation.Navigation -> {
                val navController = NavigationHelper.findNavController(fragment)
                navController.navigateSafe(event.directions)
            }
            is OrderDetailsNavigation.ParentNavigation -> {
                // The controller is looked up from the grandparent fragment rather than this one,
                // so the directions resolve against that controller.
                val parent = fragment.getGrandparentFragment()
                val navController = NavigationHelper.findNavController(parent)
                navController.navigateSafe(event.directions)
            }
        }
    }
}
