/*
 * On any selection change, this fetches order details using the tab index as the order id.
 */
package app.order.container

import com.alveza.mhcpanel.feature_oms.ui.order.OrderContainerFragment

class TabSelectedListener(private val fragment: OrderContainerFragment, private val tabIndex: Int) : (Boolean) -> Unit {

    override fun invoke(selected: Boolean) {
        fragment.viewModel.fetchOrderDetails(tabIndex)
    }
}
