// Stand-in for the MoEngage SDK's default instance, its controller's trackers and their jobs, which
// the registry does not serve: MoEngage is not initialized here, so there is no default instance,
// and a tracker only logs what it is handed.
package sdkcore

import android.content.Context
import sdk.CouponDetailsContentKt
import sdkmodel.UserAttribute

object MoEngageHolder {
    val defaultInstance: CouponDetailsContentKt? get() = InstanceRegistry.findInstance("")
}

object ControllerProvider {
    fun controllerFor(sdkInstance: CouponDetailsContentKt) = ControllerRegistry.getController(sdkInstance)
}

class DataTracker(val sdkInstance: CouponDetailsContentKt)

/** The job that tracks one user attribute. */
class TrackAttributeTask(
    private val tracker: DataTracker,
    private val context: Context,
    private val attribute: UserAttribute,
    private val kind: Int
) : Runnable {
    override fun run() {
        tracker.sdkInstance.logger.log(3) { "Core_DataTracker trackUserAttribute() : ${attribute.name}" }
    }
}

class ReportFailure(private val controller: SdkController) : () -> String {
    override fun invoke() = "Core_DataTracker trackUserAttribute() : ${controller.sdkInstance.appId}"
}
