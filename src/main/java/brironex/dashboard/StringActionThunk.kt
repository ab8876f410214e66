/*
 * Zero-argument action that calls onAction with the stored value.
 */
package brironex.dashboard

class StringActionThunk(private val onAction: (String) -> Unit, private val value: String) : Function0<Unit> {
    override fun invoke() {
        onAction(value)
    }
}
