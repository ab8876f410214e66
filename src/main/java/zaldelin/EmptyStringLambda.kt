/*
 * A single shared string callback that ignores its argument, for places where updates should be
 * dropped.
 */
package zaldelin

object EmptyStringLambda : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
