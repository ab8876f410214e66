/*
 * A shared function that accepts any value, including null, and does nothing.
 */
package app.paging

object SilentUnitFunctionTwo : Function1<Any?, Unit> {

    override fun invoke(dummy: Any?) {
    }

}
