/*
 * Builds a callback that opens the coupon-purpose add-customer link when run.
 */
package app.customers.search2

import android.net.Uri
import app.deeplink.DeeplinkNavigator

object AddCustomerLinkAction {
    /**
     * The URI is parsed again on each call of the returned lambda.
     */
    operator fun invoke(
        browser: DeeplinkNavigator,
    ): () -> Unit =
        {
            browser.navigateUri(
                Uri.parse(
                    "https://links.example/add_new_customer" + ("?purpose=" + "COUPONS")
                )
            )
        }
}
