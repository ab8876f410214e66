/*
 * Click handler with an empty body, so invoking it has no effect.
 */
package customers.screen

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
