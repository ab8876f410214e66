/*
 * Forwards each String it receives to onAction unchanged.
 */
package brironex.dashboard

class StringCallbackAdapter(private val onAction: (String) -> Unit) : Function1<String, Unit> {
    override fun invoke(it: String) {
        onAction(it)
    }
}
