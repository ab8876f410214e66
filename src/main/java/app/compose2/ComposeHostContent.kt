/*
 * Top-level composable for the host view. It wraps the change-customer screen in
 * ComposeContainer.Render and passes the view model, view and fragment through unchanged.
 */
package app.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.alveza.mhcpanel.feature_customers.ui.coupons.change_customer.ChangeCouponCustomerFragment
import changecustomer.ChangeCouponCustomerViewModel
import ui.lifecycle.compose.ComposeContainer

class ComposeHostContent(

    private val viewModel: ChangeCouponCustomerViewModel,
    private val composeView: ComposeView,
    private val fragment: ChangeCouponCustomerFragment,
) {
    @Composable
    operator fun invoke() {
        ComposeContainer.Render {
            // The trailing () invokes the new instance at once, so the screen is composed inside
            // the container's content.
            ChangeCustomerScreenContent(
                viewModel = viewModel,
                composeView = composeView,
                fragment = fragment
            )()
        }
    }
}
