/*
 * A single shared function that ignores its argument and returns null.
 */
package brironex.dashboard

internal object NullResultLambda2 : (Any?) -> Any? {
    override fun invoke(
        obj: Any?
    ): Nothing? = null
}
