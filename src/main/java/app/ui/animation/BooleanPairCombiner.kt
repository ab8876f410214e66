/*
 * Pairs two Booleans into a Pair, keeping argument order.
 */
package app.ui.animation

object BooleanPairCombiner : (Boolean, Boolean) -> Pair<Boolean, Boolean> {
    override fun invoke(p1: Boolean, p2: Boolean): Pair<Boolean, Boolean> {
        return p1 to p2
    }

}
