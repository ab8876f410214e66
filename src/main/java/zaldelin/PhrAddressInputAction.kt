/*
 * Binds a callback to a fixed string so that invoking it later passes that string.
 */
package zaldelin

class PhrAddressInputAction(
    private val callback: (String) -> Unit,
    private val input: String
) : () -> Unit {
    override fun invoke() {
        callback(input)
    }
}
