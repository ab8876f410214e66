/*
 * Builds a log line naming the coupon action, using its string form, when invoked.
 */
package richpush

import action.Action

internal class CouponActionLogMessage(private val couponAction: Action) : () -> String {
    override fun invoke(): String {
        return "RichPush_4.5.0_DefaultActionUpdater updateCouponActionInPayload() : Coupon Action: $couponAction"
    }
}
