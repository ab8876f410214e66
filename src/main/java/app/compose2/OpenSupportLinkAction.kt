/*
 * Opens the agent help URL by turning it into a Uri and passing it to the fragment's navigator.
 */
package app.compose2

import androidx.core.net.toUri
import com.alveza.mhcpanel.feature_customers.ui.coupons.change_customer.ChangeCouponCustomerFragment
import app.link.WebUrls.agentHelpUrl

class OpenSupportLinkAction(
    private val fragment: ChangeCouponCustomerFragment
) : () -> Unit {
    override fun invoke() {
        val agentHelpUrl = agentHelpUrl()
        val uri = agentHelpUrl.toUri()
        fragment.navigator.navigateUri(uri)
    }
}
