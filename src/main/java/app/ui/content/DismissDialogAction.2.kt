package app.ui.content

/**
 * Always passes false, so this can only close, never open.
 */
internal class DismissDialogAction(private val onChange: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() = onChange(false)
}
