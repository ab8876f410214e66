// Stand-in for the MoEngage SDK's registry of instances and their controllers, which the registry
// does not serve: MoEngage is not initialized here, so no instance is found for an app id.
package sdkcore

import sdk.CouponDetailsContentKt

object InstanceRegistry {
    fun findInstance(appId: String): CouponDetailsContentKt? = null
}

object ControllerRegistry {
    fun getController(sdkInstance: CouponDetailsContentKt) = SdkController(sdkInstance)
}

class SdkController(val sdkInstance: CouponDetailsContentKt) {
    val dataTracker = DataTracker(sdkInstance)

    fun trackEvent(context: android.content.Context, eventName: String, properties: sdkproperties.EventParams) {
        sdkInstance.logger.log(3) { "Core_DataTracker trackEvent() : $eventName ${properties.values}" }
    }
}
