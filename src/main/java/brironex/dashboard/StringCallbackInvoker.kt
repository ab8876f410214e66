/*
 * Like StringActionThunk, this calls onAction with the value bound at construction.
 */
package brironex.dashboard

class StringCallbackInvoker(private val onAction: (String) -> Unit, private val value: String) : Function0<Unit> {
    override fun invoke() {
        onAction(value)
    }
}
