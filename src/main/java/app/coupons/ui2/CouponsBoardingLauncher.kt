/*
 * Opens the coupons boarding page by passing one fixed URI to the deeplink navigator on every
 * call.
 */
package app.coupons.ui2

import android.net.Uri
import app.deeplink.DeeplinkNavigator

internal class CouponsBoardingLauncher(
    private val navigator: DeeplinkNavigator,
) : () -> Unit {
    override fun invoke() {
        val parsedBoardingUrl = Uri.parse("https://ssdl.example/couponsBoarding")
        navigator.navigateUri(parsedBoardingUrl)
    }
}
