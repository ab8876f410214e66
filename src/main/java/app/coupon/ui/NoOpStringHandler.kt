/*
 * A singleton (String) -> Unit that accepts any string and ignores it.
 */
package app.coupon.ui

object NoOpStringHandler : (String ) -> Unit {
    override fun invoke(
        p1: String,
    ) {

    }

}
