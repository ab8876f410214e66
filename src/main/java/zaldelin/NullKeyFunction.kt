/*
 * Function that ignores its argument and always returns null.
 */
package zaldelin

internal data object NullKeyFunction : (Any?) -> Any? {
    override fun invoke(p1: Any?) = null
}
