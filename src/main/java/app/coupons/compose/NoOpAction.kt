/*
 * A shared do-nothing function for slots that require a click handler.
 */
package app.coupons.compose

object NoOpAction: Function0<Unit> {

    override fun invoke() {
        //no-op
    }
}
