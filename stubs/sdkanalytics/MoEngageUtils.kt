// Stand-in for the MoEngage SDK's analytics helper, which the registry does not serve: MoEngage is
// not initialized here, so the user's id and attributes are only logged by the instance there is.
package sdkanalytics

import android.content.Context
import sdk.CouponDetailsContentKt
import sdkcore.MoEngageHolder

object MoEngageUtils {
    val FailureMessage: () -> String = { "Core_MoEAnalyticsHelper trackUserAttribute() : " }

    fun setUniqueId(context: Context, uniqueId: String, sdkInstance: CouponDetailsContentKt) {
        sdkInstance.logger.log(3) { "Core_MoEAnalyticsHelper setUniqueId() : $uniqueId" }
    }

    fun setUserAttribute(context: Context, name: String, value: Any) {
        MoEngageHolder.defaultInstance?.logger?.log(3) { "Core_MoEAnalyticsHelper setUserAttribute() : $name" }
    }
}
