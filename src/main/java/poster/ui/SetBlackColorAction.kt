/*
 * Callback that passes the hex color "#000000" to onColorSelect on every call.
 */
package poster.ui

internal class SetBlackColorAction(
    private val onColorSelect: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onColorSelect("#000000")
    }
}
