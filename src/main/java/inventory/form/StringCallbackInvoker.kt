/*
 * Binds a fixed string to a callback to make a no-argument action that calls the callback with
 * that string each time it runs.
 */
package inventory.form

class StringCallbackInvoker(private val callback: (String) -> Unit, private val value: String) : () -> Unit {
    override fun invoke() {
        callback.invoke(value)
    }
}
