// Stand-in for the MoEngage SDK's instance (one per app id), which the registry does not serve:
// it carries the app id and the instance's logger.
package sdk

import logger.Logger

class CouponDetailsContentKt(val appId: String) {
    val logger = Logger("MoEngage_$appId")
}
