/*
 * String callback that drops its argument; the fixed screen uses it for input.
 */
package cysano

internal object IgnoreStringCallback : (String) -> Unit {
    override fun invoke(it: String) {

    }

}
