/*
 * Second do-nothing handler; invoking it returns at once without side effects.
 */
package customers.screen

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
