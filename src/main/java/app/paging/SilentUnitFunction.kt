/*
 * A shared function that accepts any value, including null, and does nothing.
 */
package app.paging

object SilentUnitFunction : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
    }

}
