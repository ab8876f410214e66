/*
 * Declares geofence callbacks for logout, SDK disable and app open, each receiving a context and
 * SDK instance.
 */
package app.geofence

import android.content.Context
import sdk.CouponDetailsContentKt

internal interface GeofenceHandler {

    fun onLogout(context: Context, sdkInstance: CouponDetailsContentKt)

    fun onSdkDisabled(context: Context, sdkInstance: CouponDetailsContentKt)

    fun onAppOpen(context: Context, sdkInstance: CouponDetailsContentKt)
}
