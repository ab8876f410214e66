// Stand-in for the MoEngage SDK's instance (one per app id), which the registry does not serve:
// it carries the app id, the instance's logger and its task handler.
package sdk

import logger.Logger
import sdkcore.TaskHandler

class CouponDetailsContentKt(val appId: String) {
    val logger = Logger("MoEngage_$appId")
    val taskHandler = TaskHandler()
}
