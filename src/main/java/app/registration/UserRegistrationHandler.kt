/*
 * Accepts a context and SDK instance without keeping them; only a fixed tag is exposed.
 */
package app.registration

import android.content.Context
import sdk.CouponDetailsContentKt

class UserRegistrationHandler(
    context: Context,
    sdkInstance: CouponDetailsContentKt
) {
    val tag = "Core_UserRegistrationHandler"
}
