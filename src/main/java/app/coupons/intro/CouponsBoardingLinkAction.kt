/*
 * Opens the coupons boarding screen by handing a fixed deep-link URI to the injected navigator
 * whenever the action is invoked.
 */
package app.coupons.intro

import android.net.Uri
import app.deeplink.DeeplinkNavigator
import app.deeplink.navigateUri

class CouponsBoardingLinkAction(
    private val navigator: DeeplinkNavigator
) : Function0<Unit> {

    override fun invoke() {
        // The URI is parsed again on every call. Nothing is cached, so each click produces its own
        // Uri instance.
        val intent = Uri.parse("https://deeplinks.example/couponsBoarding")
        navigator.navigateUri(intent)
    }
}
