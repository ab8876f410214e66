package order.details

import app.deeplink.navigate
import com.alveza.mhcpanel.feature_oms.ui.orderdetails.OrderDetailsFragment

// Opens the link attached to a tapped nudge.
class ShowMessageListener(private val fragment: OrderDetailsFragment) : (String) -> Unit {
    /**
     * The navigator is read from the fragment on each tap, not when the listener is created.
     */
    override fun invoke(link: String) {
        val orderDetailsNavigator = fragment.sehatSathiNavigator
        orderDetailsNavigator.navigate(link)
    }
}
